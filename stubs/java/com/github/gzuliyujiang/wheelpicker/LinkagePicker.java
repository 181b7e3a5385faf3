// Stand-in for AndroidPicker (com.github.gzuliyujiang.wheelpicker): base of the pickers with three linked wheels.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;

import com.github.gzuliyujiang.dialog.ModalDialog;
import com.github.gzuliyujiang.wheelpicker.widget.LinkageWheelLayout;

public abstract class LinkagePicker extends ModalDialog {
    public final LinkageWheelLayout wheelLayout;

    protected LinkagePicker(Activity activity) {
        super(activity);
        wheelLayout = new LinkageWheelLayout(activity);
        setBody(wheelLayout);
    }

    public LinkageWheelLayout getWheelLayout() {
        return wheelLayout;
    }

    /** Selects the items with these texts where found. */
    public void setDefaultValue(Object first, Object second, Object third) {
        wheelLayout.setDefaultValue(first, second, third);
    }
}
