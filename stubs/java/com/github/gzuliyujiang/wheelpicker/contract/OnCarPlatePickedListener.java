// Stand-in for AndroidPicker (com.github.gzuliyujiang.wheelpicker): CarPlatePicker's confirm callback.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnCarPlatePickedListener {
    void onCarNumberPicked(String province, String letter);
}
