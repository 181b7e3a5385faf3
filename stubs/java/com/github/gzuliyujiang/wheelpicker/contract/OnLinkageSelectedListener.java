// Stand-in for AndroidPicker (com.github.gzuliyujiang.wheelpicker): told each time a linked wheel moves.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnLinkageSelectedListener {
    void onLinkageSelected(Object first, Object second, Object third);
}
