/*
 * A centred text view with 8dp horizontal and 4dp vertical padding, and a minimum width that fits
 * 84sp of text plus that padding.
 */
package com.fenvavel.freight.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import com.fenvavel.freight.App;
import com.fenvavel.freight.utils.CommonUtils;

public class CountDownTextView extends AppCompatTextView {
    public CountDownTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        final int hPadding = CommonUtils.dpToPx(8.0F);
        final int vPadding = CommonUtils.dpToPx(4.0F);
        setPadding(hPadding, vPadding, hPadding, vPadding);
        // 84sp converted to pixels, plus the horizontal padding
        setMinWidth(hPadding * 2 + (int) (84.0F * App.instance.getResources().getDisplayMetrics().scaledDensity + 0.5F));
        setGravity(Gravity.CENTER);
    }
}
