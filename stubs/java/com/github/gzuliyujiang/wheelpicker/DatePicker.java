// Stand-in for AndroidPicker (com.github.gzuliyujiang.wheelpicker): year, month and day picker.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;

import com.github.gzuliyujiang.dialog.ModalDialog;
import com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener;
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;

public class DatePicker extends ModalDialog {
    public final DateWheelLayout wheelLayout;
    public OnDatePickedListener onDatePickedListener;

    public DatePicker(Activity activity) {
        super(activity);
        wheelLayout = new DateWheelLayout(activity);
        setBody(wheelLayout);
    }

    @Override
    protected void onOk() {
        if (onDatePickedListener == null) return;
        onDatePickedListener.onDatePicked(wheelLayout.getSelectedYear(), wheelLayout.getSelectedMonth(), wheelLayout.getSelectedDay());
    }
}
