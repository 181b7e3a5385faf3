// Stand-in for AndroidPicker (com.github.gzuliyujiang.wheelpicker): plate prefix picker, province abbreviation and letter.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;

import com.github.gzuliyujiang.wheelpicker.contract.LinkageProvider;
import com.github.gzuliyujiang.wheelpicker.contract.OnCarPlatePickedListener;

import java.util.Arrays;
import java.util.List;

public class CarPlatePicker extends LinkagePicker implements LinkageProvider {
    private static final List<String> PROVINCES = Arrays.asList("京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼".split(""));
    private static final List<String> LETTERS = Arrays.asList("ABCDEFGHJKLMNPQRSTUVWXYZ".split(""));
    public OnCarPlatePickedListener onCarPlatePickedListener;

    public CarPlatePicker(Activity activity) {
        super(activity);
        wheelLayout.setData(this);
    }

    @Override
    public List<?> firstData() {
        return PROVINCES;
    }

    @Override
    public List<?> secondData(Object first) {
        return LETTERS;
    }

    @Override
    public List<?> thirdData(Object first, Object second) {
        return null;
    }

    @Override
    protected void onOk() {
        if (onCarPlatePickedListener == null) return;
        onCarPlatePickedListener.onCarNumberPicked((String) wheelLayout.getFirstWheelView().getCurrentItem(),
                (String) wheelLayout.getSecondWheelView().getCurrentItem());
    }
}
