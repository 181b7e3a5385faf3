/*
 * Static helper that sets whether an ObjectAnimator cancels others animating the same properties
 * on start.
 */
package app.util.drawable;

import android.animation.ObjectAnimator;

public abstract class AnimatorUtils {

    public static void applyAutoCancel(ObjectAnimator objectAnimator,
                                       boolean autoCancel) {
        objectAnimator.setAutoCancel(autoCancel);
    }
}
