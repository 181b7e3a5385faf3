// Stand-in for AndroidPicker (com.github.gzuliyujiang.wheelpicker): told each time the date wheels move.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnDateSelectedListener {
    void onDateSelected(int year, int month, int day);
}
