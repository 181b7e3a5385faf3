package app.font.ui;

import android.graphics.Typeface;

import callbacks.FontCallback;

/**
 * A proxy for <code>{@link FontCallback}</code>.
 * 代理。
 */
public final class FontProxy extends FontCallback {

    public final TextAppearance target;      // Target.
    public final FontCallback   delegate;    // Delegate callback.
    
    public FontProxy(TextAppearance target, FontCallback delegate) {    
    	this.target   = target;
    	this.delegate = delegate;
    }
    
    
    
    @Override public final void onTextSizeChanged(int newSize) {
        // The target is marked resolved before forwarding, so the delegate already sees it set.
        target.fontResolved = true;
    	delegate.onTextSizeChanged(newSize);
    }
    

    /** Applies the target's style to the typeface and forwards it. */
    @Override public final void applyTypeface(Typeface tf) {
		
    	// The delegate receives this styled typeface, not tf, with async false.
    	target.typeface     = Typeface.create(tf, target.textStyle);
    	target.fontResolved = true;
		
    	delegate.onTypefaceChanged(target.typeface, false);
    }
    
   

}
