// Stand-in for AndroidPicker (com.github.gzuliyujiang.wheelpicker): base of the date and time layouts: three number
// wheels between a start and an end; a wheel is bounded by the start (end) value only while the
// wheels before it sit on the start's (end's) values, else by lowest/highest.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Locale;

public abstract class RangeWheelLayout extends LinearLayout {
    private final NumberPicker[] wheels = new NumberPicker[3];
    private int[] start;
    private int[] end;

    protected RangeWheelLayout(Context context) {
        super(context);
        for (int i = 0; i < 3; i++) {
            int next = i + 1;
            wheels[i] = new NumberPicker(context);
            wheels[i].setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
            wheels[i].setFormatter(value -> String.format(Locale.ROOT, "%02d", value));
            wheels[i].setOnValueChangedListener((picker, oldValue, newValue) -> {
                update(next, values());
                onSelected();
            });
            addView(wheels[i], new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
    }

    protected abstract int lowest(int index);

    protected abstract int highest(int index, int[] values);

    /** Called after the user moves a wheel. */
    protected void onSelected() {
    }

    /** Keeps the current values (clamped) when selected is null. */
    protected void setRange(int[] start, int[] end, int[] selected) {
        this.start = start;
        this.end = end;
        update(0, selected != null ? selected : values());
    }

    private void update(int from, int[] wanted) {
        for (int i = from; i < 3; i++) {
            boolean atStart = true;
            boolean atEnd = true;
            for (int j = 0; j < i; j++) {
                atStart &= wheels[j].getValue() == start[j];
                atEnd &= wheels[j].getValue() == end[j];
            }
            int low = atStart ? start[i] : lowest(i);
            int high = Math.max(low, atEnd ? end[i] : highest(i, values()));
            wheels[i].setMinValue(low);
            wheels[i].setMaxValue(high);
            wheels[i].setValue(Math.min(Math.max(wanted[i], low), high));
        }
    }

    protected int[] values() {
        return new int[]{wheels[0].getValue(), wheels[1].getValue(), wheels[2].getValue()};
    }
}
