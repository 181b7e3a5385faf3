/*
 * Dispatches text size page clicks by constructor index: 0 calls onBack on TextSizeFragment, and
 * every other index hands the clicked view to applyTextSize.
 */
package com.fenvavel.freight.ui.mine;

import android.view.View;

/**
 * 字体大小页的所有点击统一收口。
 */
public final class TextSizeClickListener implements View.OnClickListener {
    public final int index;
    public final TextSizeFragment fragment;

    public TextSizeClickListener(TextSizeFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        switch (index) {
            case 0:
                fragment.onBack();
                return;
            default:
                fragment.applyTextSize(view);
        }
    }
}
