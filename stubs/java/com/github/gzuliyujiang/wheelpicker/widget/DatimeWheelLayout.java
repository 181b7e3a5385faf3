// Stand-in for AndroidPicker (com.github.gzuliyujiang.wheelpicker): date wheels above time wheels. setRange bounds the
// dates; the time wheels keep the whole day until their own range is set.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity;
import com.github.gzuliyujiang.wheelpicker.entity.TimeEntity;

public class DatimeWheelLayout extends LinearLayout {
    private final DateWheelLayout dateWheelLayout;
    private final TimeWheelLayout timeWheelLayout;

    public DatimeWheelLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
        dateWheelLayout = new DateWheelLayout(context);
        timeWheelLayout = new TimeWheelLayout(context);
        addView(dateWheelLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(timeWheelLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setRange(DatimeEntity start, DatimeEntity end, DatimeEntity selected) {
        dateWheelLayout.setRange(start.getDate(), end.getDate(), selected == null ? null : selected.getDate());
        if (selected != null) {
            timeWheelLayout.setRange(TimeEntity.target(0, 0, 0), TimeEntity.target(23, 59, 59), selected.getTime());
        }
    }

    public DateWheelLayout getDateWheelLayout() {
        return dateWheelLayout;
    }

    public TimeWheelLayout getTimeWheelLayout() {
        return timeWheelLayout;
    }
}
