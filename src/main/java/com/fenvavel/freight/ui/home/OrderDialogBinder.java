/*
 * Fills the full-screen order dialog when its layout is bound. It rounds the corners, copies
 * province, city and district from the app's current location into the HomeFragment, and sets the
 * fragment's default end time. It also wires the start, end, time and confirm views to
 * BottomDialogClickListener instances, each built with this binder and its own action code; cancel
 * only dismisses.
 */
package com.fenvavel.freight.ui.home;

import android.view.View;

import com.baidu.location.BDLocation;
import com.fenvavel.freight.App;
import com.fenvavel.freight.databinding.LayoutBottomDialogBinding;
import com.fenvavel.freight.utils.CommonUtils;
import com.kongzue.dialogx.dialogs.FullScreenDialog;
import com.kongzue.dialogx.interfaces.OnBindView;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public final class OrderDialogBinder extends OnBindView {
    public final HomeFragment fragment;

    public OrderDialogBinder(HomeFragment fragment, int layoutId) {
        super(layoutId);
        this.fragment = fragment;
    }

    @Override
    public final void onBind(Object obj, View view) {
        // The bound object must be a FullScreenDialog; any other type throws ClassCastException
        // here.
        FullScreenDialog dialog = (FullScreenDialog) obj;
        dialog.setRadius(CommonUtils.dpToPx(16.0F));
        LayoutBottomDialogBinding binding = LayoutBottomDialogBinding.bind(view);
        BDLocation location = App.instance.location;
        // Location is null until a fix arrives; until then the start stays unset, as showBottomDialog
        // cleared it.
        if (location != null) {
            fragment.startProvince = location.getProvince();
            fragment.startCity = App.instance.location.getCity();
            fragment.startArea = App.instance.location.getDistrict();
            // Only province and city are shown, even though the district is stored as well.
            binding.startArea.setText(fragment.startProvince + fragment.startCity);
        }
        binding.startArea.setOnClickListener(new BottomDialogClickListener(this, binding, 0));
        binding.endArea.setOnClickListener(new BottomDialogClickListener(this, binding, 1));

        binding.endTime.setOnClickListener(new BottomDialogClickListener(this, binding, 2));
        // Default end time is the next day at the current hour with minutes and seconds zeroed;
        // built at 14:37:12, it becomes 14:00:00 the following day.
        Calendar instance = Calendar.getInstance();
        instance.add(Calendar.DAY_OF_YEAR, 1); // 加一天
        instance.set(Calendar.MINUTE, 0); // 设置分钟为0
        instance.set(Calendar.SECOND, 0); // 设置秒为0
        // SimpleDateFormat uses the device's default locale and time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        fragment.endTime = sdf.format(instance.getTime());
        // Confirm receives the dialog rather than the binding, unlike the three field listeners.
        binding.confirm.setOnClickListener(new BottomDialogClickListener(this, dialog, 3));
        binding.cancel.setOnClickListener(new DialogDismissClickListener(dialog, 0));
    }
}
