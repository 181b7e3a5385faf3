/*
 * Click handler for the hall filter dialog's area and cancel buttons. Indices 0 and 1 open the
 * province/city/county picker for the start or end area text view. Any other index, used by the
 * cancel button, clears every filter and reloads the list from page 1.
 */
package com.fenvavel.freight.ui.home;

import android.view.View;

import com.fenvavel.freight.StringIds;
import com.fenvavel.freight.databinding.LayoutHallScreenDialogBinding;

public final class HallScreenAreaClickListener implements View.OnClickListener {
    public final int index;
    public final HallScreenDialogBinder binder;
    public final LayoutHallScreenDialogBinding binding;

    public HallScreenAreaClickListener(HallScreenDialogBinder binder, LayoutHallScreenDialogBinding binding, int i) {
        this.index = i;
        this.binder = binder;
        this.binding = binding;
    }

    @Override
    public final void onClick(View v) {
        final LayoutHallScreenDialogBinding dialogBinding = this.binding;
        switch (index) {
            default:
                // 取消
                HomeHallFragment fragment = binder.fragment;
                // All price and area filter fields are reset to null together, and the matching
                // inputs are set back to their placeholders or empty text. This keeps the dialog
                // and the fragment in agreement. needShowAllData is set true and areaSelected
                // false before refreshData, so the reload sees the cleared state.
                fragment.minPrice = fragment.maxPrice = fragment.startProvince = fragment.startCity = fragment.startArea
                        = fragment.endProvince = fragment.endCity = fragment.endArea = null;
                dialogBinding.startArea.setText(StringIds.start_area);
                dialogBinding.endArea.setText(StringIds.end_area);
                dialogBinding.minPrice.setText(null);
                dialogBinding.maxPrice.setText(null);
                fragment.currentPage = 1;
                fragment.needShowAllData = true;
                fragment.areaSelected = false;
                fragment.refreshData();
                break;
            case 0:
                binder.fragment.onProvinceCityCounty(dialogBinding.startArea);
                break;
            case 1:
                binder.fragment.onProvinceCityCounty(dialogBinding.endArea);
                break;
        }
    }
}
