/*
 * Gathers memory-related settings from a context: the activity manager, a DispatchHolder built
 * from the display metrics, and a cache ratio. The ratio starts at cacheLevel and drops to 0 on
 * low-RAM devices running Android O or later.
 */
package app.memory;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

import com.fenvavel.freight.ui.mine.DispatchHolder;

public final class MemoryConfig {

    /**
     * 4 before Android O and 1 from O on.
     */
    public static final int cacheLevel = Build.VERSION.SDK_INT < Build.VERSION_CODES.O ? 4 : 1;

    public final Context appContext;

    public final DispatchHolder screenConfig;

    public final ActivityManager activityManager;

    public float cacheRatio = cacheLevel;

    public MemoryConfig(Context context) {
        appContext = context;
        activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        screenConfig = new DispatchHolder(6, context.getResources().getDisplayMetrics());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && activityManager.isLowRamDevice()) {
            // low memory device
            cacheRatio = 0f;
        }
    }
}
