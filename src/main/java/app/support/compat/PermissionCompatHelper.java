/*
 * Static wrappers around Activity permission calls and shared-element readiness.
 */
package app.support.compat;

import android.app.Activity;
import android.app.SharedElementCallback;

public abstract class PermissionCompatHelper {

    public static void requestPermissionsCompat(
        Activity activity, String[] permissions, int code
    ) {
        // Results arrive later in the activity's onRequestPermissionsResult, carrying this same
        // code.
        activity.requestPermissions(permissions, code);
    }

    /**
     * The listener must be an OnSharedElementsReadyListener, otherwise the cast throws.
     */
    public static void invokeSharedElementsReady(
        Object listener
    ) {
        ((SharedElementCallback.OnSharedElementsReadyListener) listener)
            .onSharedElementsReady();
    }

    public static boolean shouldShowRationale(
        Activity activity, String permission
    ) {
        return activity.shouldShowRequestPermissionRationale(permission);
    }
}
