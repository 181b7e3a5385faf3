// Stand-in for AndroidPicker (com.github.gzuliyujiang.wheelpicker): three linked wheels (a move refills the wheels
// after it from the provider); the defaults are selected where their text is found.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.github.gzuliyujiang.wheelpicker.contract.LinkageProvider;
import com.github.gzuliyujiang.wheelpicker.contract.OnLinkageSelectedListener;

import java.util.List;

public class LinkageWheelLayout extends LinearLayout {
    private final WheelView[] wheels = new WheelView[3];
    private Object[] defaults = new Object[3];
    private LinkageProvider provider;
    private OnLinkageSelectedListener onLinkageSelectedListener;

    public LinkageWheelLayout(Context context) {
        super(context);
        for (int i = 0; i < 3; i++) {
            int next = i + 1;
            wheels[i] = new WheelView(context);
            wheels[i].setOnValueChangedListener((picker, oldValue, newValue) -> refresh(next));
            addView(wheels[i], new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
    }

    public void setData(LinkageProvider provider) {
        this.provider = provider;
        wheels[0].setData(provider.firstData(), defaults[0]);
        refresh(1);
    }

    public void setDefaultValue(Object first, Object second, Object third) {
        defaults = new Object[]{first, second, third};
        if (provider != null) setData(provider);
    }

    private void refresh(int from) {
        if (provider == null) return;
        Object first = wheels[0].getCurrentItem();
        if (from <= 1) wheels[1].setData(provider.secondData(first), defaults[1]);
        if (from <= 2) {
            List<?> third = provider.thirdData(first, wheels[1].getCurrentItem());
            wheels[2].setVisibility(third == null ? GONE : VISIBLE);
            wheels[2].setData(third, defaults[2]);
        }
        if (onLinkageSelectedListener != null) {
            onLinkageSelectedListener.onLinkageSelected(first, wheels[1].getCurrentItem(), wheels[2].getCurrentItem());
        }
    }

    public void setOnLinkageSelectedListener(OnLinkageSelectedListener listener) {
        onLinkageSelectedListener = listener;
    }

    public WheelView getFirstWheelView() {
        return wheels[0];
    }

    public WheelView getSecondWheelView() {
        return wheels[1];
    }

    public WheelView getThirdWheelView() {
        return wheels[2];
    }
}
