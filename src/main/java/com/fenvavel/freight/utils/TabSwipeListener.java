/*
 * Turns horizontal swipes on a view into tab changes on a TabLayout. ACTION_DOWN records where the
 * touch starts, and ACTION_UP or ACTION_CANCEL measures the travel and steps currentIndex by one,
 * selecting that tab. The constructor also adds a TabSelectedListener to the layout, built with 3
 * and this instance.
 */
package com.fenvavel.freight.utils;

import android.view.MotionEvent;
import android.view.View;

import com.fenvavel.freight.ui.home.TabSelectedListener;
import com.google.android.material.tabs.TabLayout;

public final class TabSwipeListener implements View.OnTouchListener {
    public final TabLayout tabLayout;
    public int currentIndex = 0;
    public float downX = 0f;
    public float downY = 0f;

    public TabSwipeListener(TabLayout tabLayout) {
        this.tabLayout = tabLayout;
        tabLayout.addOnTabSelectedListener(new TabSelectedListener(3, this));
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                float deltaX = event.getX() - downX;
                float deltaY = event.getY() - downY;
                // Horizontal travel must beat vertical travel by more than 100 px. For example, dx
                // = -150 and dy = 30 gives 120, a left swipe, while dx = 120 and dy = 40 gives 80,
                // which is ignored.
                if (Math.abs(deltaX) - Math.abs(deltaY) > 100) {
                    TabLayout.Tab tab;
                    if (deltaX > 0) {
                        // 向右滑动
                        if (currentIndex == 0) {
                            // At either edge it returns false and leaves the index unchanged.
                            return false;
                        }
                        // The index changes before the lookup, so it already points at the new
                        // tab.
                        tab = tabLayout.getTabAt(--currentIndex);
                    } else {
                        // 向左滑动
                        if (currentIndex >= tabLayout.getTabCount() - 1) {
                            return false;
                        }
                        tab = tabLayout.getTabAt(++currentIndex);
                    }
                    if (tab != null) {
                        tab.select();
                    }
                    // Returning true consumes the gesture even if the tab lookup gave null.
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }
}
