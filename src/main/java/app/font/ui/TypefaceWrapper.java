package app.font.ui;

import android.graphics.Typeface;

import com.fenvavel.freight.ui.mine.PageLoadListener;

import callbacks.FontCallback;

import typefaces.TypefaceHolder;

/**
 * Resets the target's applied state when its typeface matches.
 */
public final class TypefaceWrapper extends FontCallback {
	
	public  final PageLoadListener sourceFont;           // sourceFont proxy. sourceFont 代理。
	public        boolean          disabled;             // 是否禁用？
	public  final Typeface         typeface;             // 字体属性。
	
	public TypefaceWrapper(PageLoadListener fontProxy, Typeface typeface) {
		this.typeface = typeface;
		this.sourceFont = fontProxy;
	}

	/**
	 * This compares the holder with the incoming typeface. onTextSizeChanged compares with the
	 * typeface fixed at construction instead.
	 */
	@Override public final void onTypefaceChanged(Typeface tf, boolean async) {
		
		// While disabled, both callbacks return before touching the holder.
		if (disabled) {
			return;
		}
		
		// The cast throws ClassCastException if sourceFont.target is not a TypefaceHolder.
		final TypefaceHolder fp = (TypefaceHolder) sourceFont.target;
		if (fp.matches(tf)) {
			fp.setApplied(false);
		}
		
	}

	@Override public final void onTextSizeChanged(int newSize) {
		
		if (disabled) {
			return;
		}
		
		final TypefaceHolder fp = (TypefaceHolder) sourceFont.target;
		if (fp.matches(typeface)) {
			fp.setApplied(false);
		}
		
	}

}
