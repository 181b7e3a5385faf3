// Stand-in for AndroidPicker (com.github.gzuliyujiang.wheelpicker): year, month and day wheels. Default range: fifty
// years either side of today, on today.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;

import com.github.gzuliyujiang.wheelpicker.contract.OnDateSelectedListener;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;

import java.time.YearMonth;

public class DateWheelLayout extends RangeWheelLayout {
    private OnDateSelectedListener onDateSelectedListener;

    public DateWheelLayout(Context context) {
        super(context);
        DateEntity today = DateEntity.today();
        setRange(DateEntity.target(today.getYear() - 50, 1, 1), DateEntity.target(today.getYear() + 50, 12, 31), today);
    }

    public void setRange(DateEntity start, DateEntity end, DateEntity selected) {
        setRange(toArray(start), toArray(end), selected == null ? null : toArray(selected));
    }

    private static int[] toArray(DateEntity date) {
        return new int[]{date.getYear(), date.getMonth(), date.getDay()};
    }

    @Override
    protected int lowest(int index) {
        return 1;
    }

    @Override
    protected int highest(int index, int[] values) {
        return index == 1 ? 12 : YearMonth.of(values[0], Math.max(1, values[1])).lengthOfMonth();
    }

    @Override
    protected void onSelected() {
        if (onDateSelectedListener != null) onDateSelectedListener.onDateSelected(getSelectedYear(), getSelectedMonth(), getSelectedDay());
    }

    public void setOnDateSelectedListener(OnDateSelectedListener listener) {
        onDateSelectedListener = listener;
    }

    public int getSelectedYear() {
        return values()[0];
    }

    public int getSelectedMonth() {
        return values()[1];
    }

    public int getSelectedDay() {
        return values()[2];
    }
}
