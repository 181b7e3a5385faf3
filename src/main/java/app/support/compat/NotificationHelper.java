/*
 * Looks up the system NotificationManager from the given context once, at construction. It keeps
 * the manager in a final field for callers.
 */
package app.support.compat;

import android.app.NotificationManager;
import android.content.Context;

import java.util.HashSet;

public final class NotificationHelper {

    public final NotificationManager notificationManager;

    static {
        new HashSet<>();
    }

    public NotificationHelper(
        Context context
    ) {
        this.notificationManager = (NotificationManager) context.getSystemService(
            Context.NOTIFICATION_SERVICE
        );
    }
}
