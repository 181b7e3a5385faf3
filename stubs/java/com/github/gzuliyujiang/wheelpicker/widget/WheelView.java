// Stand-in for AndroidPicker (com.github.gzuliyujiang.wheelpicker): one wheel of items, here a NumberPicker showing
// each item's text (toString; address entities give their name).
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.List;

public class WheelView extends NumberPicker {
    private List<?> data = new ArrayList<>();

    public WheelView(Context context) {
        super(context);
        setWrapSelectorWheel(false);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
    }

    public String formatItem(Object item) {
        return item == null ? "" : item.toString();
    }

    /** Shows the items and selects the one whose text is that of selected (else the first). */
    public void setData(List<?> items, Object selected) {
        data = items == null ? new ArrayList<>() : items;
        String[] texts = new String[Math.max(1, data.size())];
        texts[0] = "";
        int index = 0;
        for (int i = 0; i < data.size(); i++) {
            texts[i] = formatItem(data.get(i));
            if (selected != null && texts[i].equals(formatItem(selected))) index = i;
        }
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(texts.length - 1);
        setDisplayedValues(texts);
        setValue(index);
    }

    public Object getCurrentItem() {
        return getValue() < data.size() ? data.get(getValue()) : null;
    }
}
