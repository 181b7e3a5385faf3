/*
 * Static pass-through wrappers over AppOpsManager and Context. The two note methods return
 * AppOpsManager mode constants; the NoThrow variant reports failure through that mode instead of
 * throwing. permissionToOpCompat yields null when a permission has no matching op.
 * getSystemServiceCompat returns null for unsupported service classes.
 */
package app.support.compat;

import android.app.AppOpsManager;
import android.content.Context;

public abstract class AppOpsHelper {

    public static int noteProxyOpCompat(
        AppOpsManager appOpsManager,
        String op,
        String callingPackage
    ) {
        return appOpsManager.noteProxyOp(
            op,
            callingPackage
        );
    }

    public static int noteProxyOpNoThrowCompat(
        AppOpsManager appOpsManager,
        String permission,
        String callingPackage
    ) {
        return appOpsManager.noteProxyOpNoThrow(
            permission,
            callingPackage
        );
    }

    public static String permissionToOpCompat(String permission) {
        return AppOpsManager.permissionToOp(
            permission
        );
    }

    public static <T> T getSystemServiceCompat(
        Context context, Class<T> serviceClass
    ) {
        return context.getSystemService(serviceClass);
    }
}
