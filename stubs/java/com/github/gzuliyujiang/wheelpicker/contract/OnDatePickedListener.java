// Stand-in for AndroidPicker (com.github.gzuliyujiang.wheelpicker): DatePicker's confirm callback.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnDatePickedListener {
    void onDatePicked(int year, int month, int day);
}
