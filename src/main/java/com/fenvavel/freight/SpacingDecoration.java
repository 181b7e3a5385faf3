/*
 * An item decoration that converts a dp spacing to pixels once, in the constructor, and then
 * leaves that gap under each item.
 */
package com.fenvavel.freight;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Leaves the given spacing, in dp, below every item of a list.
 */
public class SpacingDecoration extends RecyclerView.ItemDecoration {
    private final int spacing;

    public SpacingDecoration(int spacingDp, Context context) {
        // Adding 0.5 before the cast rounds to the nearest pixel: 5 dp at density 1.5 gives 7.5 +
        // 0.5 = 8 px.
        this.spacing = (int) (spacingDp * context.getResources().getDisplayMetrics().density + 0.5F);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Only the bottom is offset, so the last item also gets the gap below it.
        outRect.set(0, 0, 0, spacing);
    }
}
