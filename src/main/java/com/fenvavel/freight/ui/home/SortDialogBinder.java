/*
 * Binds the hall sort dialog, which offers two choices for either price or time depending on
 * isPriceSort. It highlights the choice matching the fragment's current sort value and gives each
 * choice a SortOptionClickListener. That listener writes the new value back to the fragment, so
 * the next opening highlights it.
 */
package com.fenvavel.freight.ui.home;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.fenvavel.freight.Colors;
import com.fenvavel.freight.StringIds;
import com.fenvavel.freight.databinding.LayoutHallSortDialogBinding;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;

import java.util.Objects;

public final class SortDialogBinder extends OnBindView {
    public final HomeHallFragment hallFragment;
    public final View anchorView;
    public final boolean isPriceSort;

    @Override
    public final void onBind(Object dialog, View v) {
        CustomDialog customDialog = (CustomDialog) dialog;
        customDialog.setAlignBaseViewGravity(anchorView, Gravity.BOTTOM);
        LayoutHallSortDialogBinding binding = LayoutHallSortDialogBinding.bind(v);
        final HomeHallFragment fragment = this.hallFragment;
        final boolean byPrice = this.isPriceSort;
        // value1 is tied to sort value "0" and value2 to any other non-empty value. For example,
        // priceSort "0" colours value1 blue, priceSort "1" colours value2 blue, and an empty or
        // null value sets both black. When one choice is highlighted, the other's colour is left
        // unchanged.
        if (byPrice) {
            binding.value1.setText(StringIds.price_sort_1);
            binding.value2.setText(StringIds.price_sort_0);
            if (!TextUtils.isEmpty(fragment.priceSort)) {
                if (Objects.equals(fragment.priceSort, "0")) {
                    binding.value1.setTextColor(fragment.getResources().getColor(Colors.main_blue));
                } else {
                    binding.value2.setTextColor(fragment.getResources().getColor(Colors.main_blue));
                }
            } else {
                binding.value1.setTextColor(fragment.getResources().getColor(Colors.black));
                binding.value2.setTextColor(fragment.getResources().getColor(Colors.black));
            }
        } else {
            // The time branch follows the same rule, using timeSort and the time labels.
            binding.value1.setText(StringIds.time_sort_1);
            binding.value2.setText(StringIds.time_sort_0);
            if (!TextUtils.isEmpty(fragment.timeSort)) {
                if (Objects.equals(fragment.timeSort, "0")) {
                    binding.value1.setTextColor(fragment.getResources().getColor(Colors.main_blue));
                } else {
                    binding.value2.setTextColor(fragment.getResources().getColor(Colors.main_blue));
                }
            } else {
                binding.value1.setTextColor(fragment.getResources().getColor(Colors.black));
                binding.value2.setTextColor(fragment.getResources().getColor(Colors.black));
            }
        }
        // byPrice is passed through so the listener knows which of priceSort and timeSort to set.
        // Index 0 writes "0" and index 1 writes "1", matching the highlight rule above.
        binding.value1.setOnClickListener(new SortOptionClickListener(this, byPrice, customDialog, 0));
        binding.value2.setOnClickListener(new SortOptionClickListener(this, byPrice, customDialog, 1));
    }

    public SortDialogBinder(HomeHallFragment fragment, int resId, View anchorView, boolean sortByPrice) {
        super(resId);
        this.hallFragment = fragment;
        this.anchorView = anchorView;
        this.isPriceSort = sortByPrice;
    }

}
