package app.support.compat;

import android.content.Intent;

public interface NavController {
    /**
     * Supplies the Intent for the support parent activity.
     */
    Intent getSupportParentActivityIntent();
}
