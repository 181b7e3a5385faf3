/*
 * Bridges an androidx font load to a Material font callback: success styles the loaded face,
 * stores it on the target and forwards it, while failure still marks the target resolved and
 * forwards the reason.
 */
package app.font.ui;

import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat.FontCallback;

import com.google.android.material.resources.TextAppearanceFontCallback;

/**
 * A proxy for <code>{@link FontCallback}</code>.
 * 代理。
 */
public final class FontProxy extends FontCallback {

    public final TextAppearance target;      // Target.
    public final TextAppearanceFontCallback delegate;    // Delegate callback.
    
    public FontProxy(TextAppearance target, TextAppearanceFontCallback delegate) {    
    	this.target   = target;
    	this.delegate = delegate;
    }
    
    
    
    @Override public final void onFontRetrievalFailed(int reason) {
        // Set before forwarding, so the delegate sees the load as finished though no typeface was
        // stored.
        target.fontResolved = true;
    	delegate.onFontRetrievalFailed(reason);
    }
    

    /** Applies the target's style to the typeface and forwards it. */
    @Override public final void onFontRetrieved(Typeface tf) {
		
    	// Derives the styled variant from the loaded face, for example bold when textStyle is
    	// Typeface.BOLD.
    	target.typeface     = Typeface.create(tf, target.textStyle);
    	target.fontResolved = true;
		
    	delegate.onFontRetrieved(target.typeface, false);
    }
    
   

}
