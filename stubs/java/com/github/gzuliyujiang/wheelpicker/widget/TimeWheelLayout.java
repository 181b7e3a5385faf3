// Stand-in for AndroidPicker (com.github.gzuliyujiang.wheelpicker): hour, minute and second wheels (whole day by default).
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;

import com.github.gzuliyujiang.wheelpicker.entity.TimeEntity;

public class TimeWheelLayout extends RangeWheelLayout {
    public TimeWheelLayout(Context context) {
        super(context);
        setRange(TimeEntity.target(0, 0, 0), TimeEntity.target(23, 59, 59), TimeEntity.now());
    }

    public void setRange(TimeEntity start, TimeEntity end, TimeEntity selected) {
        setRange(toArray(start), toArray(end), selected == null ? null : toArray(selected));
    }

    private static int[] toArray(TimeEntity time) {
        return new int[]{time.getHour(), time.getMinute(), time.getSecond()};
    }

    @Override
    protected int lowest(int index) {
        return 0;
    }

    @Override
    protected int highest(int index, int[] values) {
        return index == 0 ? 23 : 59;
    }

    public int getSelectedHour() {
        return values()[0];
    }

    public int getSelectedMinute() {
        return values()[1];
    }

    public int getSelectedSecond() {
        return values()[2];
    }
}
