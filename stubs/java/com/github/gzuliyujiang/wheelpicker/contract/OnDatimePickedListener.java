// Stand-in for AndroidPicker (com.github.gzuliyujiang.wheelpicker): DatimePicker's confirm callback.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnDatimePickedListener {
    void onDatimePicked(int year, int month, int day, int hour, int minute, int second);
}
