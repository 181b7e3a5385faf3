/*
 * Forwards a tap on one of the home header's four menu entries to the header adapter's click
 * callback.
 */
package app.home;

import android.view.View;

import com.fenvavel.freight.ui.home.HomeFragment;

public final class HomeClickListener implements View.OnClickListener {

    public final int index;

    public final HomeHeaderAdapter owner;

    public HomeClickListener(HomeHeaderAdapter owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // Every branch makes the same call with the tapped view's id, so the receiver tells the
        // entries apart by id rather than by index.
        if (index == 0) {
            owner.headerClickCallback.onViewClick(v.getId());
        } else if (index == 1) {
            owner.headerClickCallback.onViewClick(v.getId());
        } else if (index == 2) {
            owner.headerClickCallback.onViewClick(v.getId());
        } else {
            owner.headerClickCallback.onViewClick(v.getId());
        }
    }
}
