/*
 * One tab listener class serves two screens, chosen by type: type 3 records the selected tab on a
 * TabSwipeListener, and every other type drives a FindGoodsLogFragment. Only selection is handled,
 * so tapping the current tab again does not reload.
 */
package com.fenvavel.freight.ui.home;

import com.fenvavel.freight.utils.TabSwipeListener;
import com.google.android.material.tabs.TabLayout;

public final class TabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final int type;
    public final Object target;

    /**
     * Only stores the two values passed to its constructor.
     */
    public TabSelectedListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    /**
     * Type 3 keeps a TabSwipeListener's index on the selected tab; type 0 shows the find log of the
     * tab's status (all, "1" in effect, "0" not yet, "2" expired) from page 1.
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        if (type == 3) {
            ((TabSwipeListener) target).currentIndex = tab.getPosition();
            return;
        }
        FindGoodsLogFragment fragment = (FindGoodsLogFragment) target;
        fragment.currentPosition = tab.getPosition();
        // Position 2 picks "0". There can be at most four tabs, since a fifth position falls
        // outside the array. Both fields are set before the refresh so that it reads the new tab.
        fragment.currentStatus = new String[]{"", "1", "0", "2"}[tab.getPosition()];
        FindGoodsLogFragment.onClickRefresh(fragment);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
