/*
 * Reads text-appearance attributes from a style resource into fields, then applies them to a
 * TextPaint: typeface with fake bold or skew, size, letter spacing, text color and shadow. If the
 * font resource is already cached it is used at once. Otherwise a fallback typeface is applied
 * immediately, and loadFontAsync fetches the real font and re-applies it through
 * ApplyFontCallback. The mutable typeface and fontResolved fields are shared by these methods.
 * createFallbackTypeface fills typeface only while it is null, and loadTypeface returns the stored
 * typeface without retrying once fontResolved is true.
 */
package app.font.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.Log;
import android.util.TypedValue;


import com.google.android.material.resources.MaterialResources;

import com.google.android.material.resources.TextAppearanceFontCallback;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.provider.FontsContractCompat;

import com.google.android.material.R;

/**
 * 保存文本外观设置的类。
 */
public final class TextAppearance {
  /**
   * Matched against android:typeface in createFallbackTypeface. SANS is also the default when that
   * attribute is absent, and any other value maps to Typeface.DEFAULT.
   */
  private static final int SANS = 1;
  private static final int SERIF = 2;
  private static final int MONOSPACE = 3;

  /**
   * Pixel size as returned by getDimension, 0 when unset. It is not final, so it can be changed
   * before applyTypeface copies it into the paint.
   */
  public float textSize;
  public final int fontFamilyResId;
  public final int typefaceIndex;
  public final int textStyle;
  public final ColorStateList textColor;
  public final ColorStateList shadowColor;
  public final float shadowDx;
  public final float shadowDy;
  public final float shadowRadius;
  public final float letterSpacing;
  public final boolean letterSpacingSet;
  public final String fontFamilyName;

  /**
   * Null until a fallback or a loaded font is stored.
   */
  public Typeface typeface;
  public boolean fontResolved = false;

  public TextAppearance(Context context, int id) {
    TypedArray a = context.obtainStyledAttributes(id, R.styleable.TextAppearance);

    textSize = a.getDimension(R.styleable.TextAppearance_android_textSize, 0);
    textColor =
        MaterialResources.getColorStateList(context, a, R.styleable.TextAppearance_android_textColor);
    MaterialResources.getColorStateList(
            context, a, R.styleable.TextAppearance_android_textColorHint);
    MaterialResources.getColorStateList(
            context, a, R.styleable.TextAppearance_android_textColorLink);
    textStyle = a.getInt(R.styleable.TextAppearance_android_textStyle, Typeface.NORMAL);
    typefaceIndex = a.getInt(R.styleable.TextAppearance_android_typeface, SANS);

    // The app-namespace fontFamily wins, and android:fontFamily is read only when that one is
    // absent.
    int fontFamilyResourceId = R.styleable.TextAppearance_fontFamily;

    if (!a.hasValue(fontFamilyResourceId)) {
      fontFamilyResourceId = R.styleable.TextAppearance_android_fontFamily;
    }

    // A value of 0 means no font resource; loadFontAsync then reports the fallback as resolved
    // without a request.
    fontFamilyResId = a.getResourceId(fontFamilyResourceId, 0);
    fontFamilyName = a.getString(fontFamilyResourceId);

    a.getBoolean(R.styleable.TextAppearance_textAllCaps, false);

    shadowColor =
        MaterialResources.getColorStateList(
            context, a, R.styleable.TextAppearance_android_shadowColor);
    shadowDx = a.getFloat(R.styleable.TextAppearance_android_shadowDx, 0);
    shadowDy = a.getFloat(R.styleable.TextAppearance_android_shadowDy, 0);
    shadowRadius = a.getFloat(R.styleable.TextAppearance_android_shadowRadius, 0);

    a.recycle();


    TypedArray m =
        context.obtainStyledAttributes(id, R.styleable.MaterialTextAppearance);
    // Kept apart from the value so that an absent attribute leaves the paint's current spacing
    // alone, while an explicit 0 still resets it.
    letterSpacingSet =
        m.hasValue(R.styleable.MaterialTextAppearance_android_letterSpacing);
    letterSpacing =
        m.getFloat(R.styleable.MaterialTextAppearance_android_letterSpacing, 0);
    m.recycle();
  }


  /**
   * Tries the family name with textStyle first, then maps typefaceIndex; for example index 3 with
   * BOLD gives Typeface.create(MONOSPACE, BOLD). It does nothing when typeface is already set.
   */
  public final void createFallbackTypeface() {
    if (typeface == null && fontFamilyName != null) {
      typeface = Typeface.create(fontFamilyName, textStyle);
    }

    if (typeface == null) {
      switch (typefaceIndex) {
        case SANS:
          typeface = Typeface.SANS_SERIF;
          break;
        case SERIF:
          typeface = Typeface.SERIF;
          break;
        case MONOSPACE:
          typeface = Typeface.MONOSPACE;
          break;
        default:
          typeface = Typeface.DEFAULT;
      }

      typeface = Typeface.create(typeface, textStyle);
    }
  }
  public final void updateDrawState(
      Context context,
      final TextPaint textPaint,
      final TextAppearanceFontCallback callback) {


    if (isSyncFontAvailable(context)) {
      applyTypeface(context, textPaint, loadTypeface(context));
    } else {
      // The fallback is drawn right away so text is visible while the real font loads;
      // ApplyFontCallback replaces it on arrival.
      createFallbackTypeface();
      
      applyTypeface(context, textPaint, typeface);

      this.loadFontAsync(context, new ApplyFontCallback(this, context, textPaint, callback));
    }
  }

  /**
   * Attempts the resource font once and styles it with textStyle, then lets createFallbackTypeface
   * fill any gap. fontResolved is set even on failure, so later calls return the fallback.
   */
  public final Typeface loadTypeface(Context context) {
    if (fontResolved) {
      return typeface;
    }

    if (!context.isRestricted()) {
      try {
        // Not-found and unsupported errors are ignored and other exceptions are only logged; every
        // failure ends in the fallback below.
        typeface = ResourcesCompat.getFont(context, fontFamilyResId);
        if (typeface != null) {
          typeface = Typeface.create(typeface, textStyle);
        }

      } catch (UnsupportedOperationException | Resources.NotFoundException e) {
        // 忽略，下面回退到默认字体
      } catch (Exception e) {
        Log.d("TextAppearance", "Error loading font " + fontFamilyName, e);
      }
    }

    createFallbackTypeface();
    fontResolved = true;
    return typeface;
  }

  /**
   * True only when a font resource id exists, the context is unrestricted and ResourcesCompat
   * already holds that font in its cache, so loading it will not block.
   */
  public final boolean isSyncFontAvailable(Context context) {
    Typeface typeface = null;

    if (fontFamilyResId != 0) {
      if (!context.isRestricted()) {
        typeface = ResourcesCompat.getCachedFont(context, fontFamilyResId);
      }
    }

    return typeface != null;
  }

  /**
   * Colors are picked for the paint's drawableState; a missing textColor gives black and a missing
   * shadowColor gives transparent.
   */
  public final void applyToPaint(
      Context context,
      TextPaint textPaint,
      TextAppearanceFontCallback callback) {
    updateDrawState(context, textPaint, callback);

    final ColorStateList textColor = this.textColor;
    textPaint.setColor(
        textColor != null ? textColor.getColorForState(textPaint.drawableState, textColor.getDefaultColor()) : Color.BLACK);

    final ColorStateList shadowColor = this.shadowColor;
    final int shadowColorValue = shadowColor != null ? shadowColor.getColorForState(textPaint.drawableState, shadowColor.getDefaultColor()) : Color.TRANSPARENT;
    textPaint.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColorValue);
  }

  public final void applyTypeface(
      Context context, TextPaint tp, Typeface typeface) {

    tp.setTypeface(typeface);
    // 字体本身不具备的粗体、斜体样式通过伪粗体和倾斜来模拟
    int fake = ~typeface.getStyle() & textStyle;
    tp.setFakeBoldText((fake & Typeface.BOLD) != 0);
    tp.setTextSkewX((fake & Typeface.ITALIC) != 0 ? -0.25f : 0);

    tp.setTextSize(textSize);

    if (letterSpacingSet) {
      tp.setLetterSpacing(letterSpacing);
    }
  }

  /**
   * When there is no resource or the font is already resolved, the callback fires synchronously
   * with the current typeface. Otherwise the request goes through FontProxy, and a restricted
   * context is reported as a security failure through that proxy.
   */
  public final void loadFontAsync(
      final Context context,
      final TextAppearanceFontCallback callback) {
    if (isSyncFontAvailable(context)) {
      loadTypeface(context);
    } else {
      createFallbackTypeface();
    }

    if (fontFamilyResId == 0) {
      fontResolved = true;
    }

    if (fontResolved) {
      callback.onFontRetrieved(typeface, true /* 已加载字体 */);
      return;
    }

    try {
      ResourcesCompat.FontCallback proxy = new FontProxy(this, callback);
      if (context.isRestricted()) {
        proxy.callbackFailAsync(FontsContractCompat.FontRequestCallback.FAIL_REASON_SECURITY_VIOLATION, null);
      } else {
        ResourcesCompat.getFont(
            context,
            fontFamilyResId,
            proxy, null);
      }
    } catch (Resources.NotFoundException e) {
      // Marked resolved so later loadTypeface calls return the fallback instead of retrying.
      fontResolved = true;
      callback.onFontRetrievalFailed(FontsContractCompat.FontRequestCallback.FAIL_REASON_FONT_NOT_FOUND);
    } catch (Exception e) {
      Log.d("TextAppearance", "Error loading font " + fontFamilyName, e);
      fontResolved = true;
      callback.onFontRetrievalFailed(FontsContractCompat.FontRequestCallback.FAIL_REASON_FONT_LOAD_ERROR);
    }
  }

}
