/*
 * Wraps a TextAppearanceFontCallback so that a font arriving from an asynchronous load is applied
 * to the stored TextPaint through the TextAppearance before it is forwarded. Failures pass
 * straight through and leave the paint unchanged.
 */
package app.font.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

import com.google.android.material.resources.TextAppearanceFontCallback;

public final class ApplyFontCallback extends TextAppearanceFontCallback {
  public final TextAppearance appearance;
  public final Context context;
  public final TextPaint textPaint;
  public final TextAppearanceFontCallback callback;

  public ApplyFontCallback(
      TextAppearance appearance,
      Context context,
      TextPaint textPaint,
      TextAppearanceFontCallback callback) {
    this.appearance = appearance;
    this.context = context;
    this.textPaint = textPaint;
    this.callback = callback;
  }

  @Override
  public final void onFontRetrievalFailed(int reason) {
    callback.onFontRetrievalFailed(reason);
  }

  @Override
  public final void onFontRetrieved(Typeface typeface, boolean fontResolvedSynchronously) {
    // The paint is updated first, so the wrapped callback already sees the new typeface, size and
    // fake styling when it runs.
    appearance.applyTypeface(context, textPaint, typeface);
    callback.onFontRetrieved(typeface, fontResolvedSynchronously);
  }
}
