/*
 * Shows the customer support screen: the title bar's spacer is sized to the status bar height, the
 * title is set, and both the on-screen back button and the system back callback call back().
 * Location updates are ignored.
 */
package com.fenvavel.freight.ui.mine;

import com.fenvavel.freight.StringIds;
import com.fenvavel.freight.databinding.FragmentCustomSupportBinding;
import com.fenvavel.freight.ui.base.BaseFragment;
import com.luck.picture.lib.utils.DensityUtil;

public class CustomSupportFragment extends BaseFragment<FragmentCustomSupportBinding> {

    @Override
    public void onLocationChange(double latitude, double longitude) {

    }

    @Override
    public void initBinding(FragmentCustomSupportBinding binding) {
        // Growing the spacer by the status bar height keeps the title row from sitting under the
        // status bar.
        binding.titleBar.barLine.getLayoutParams().height = DensityUtil.getStatusBarHeight();
        binding.titleBar.btnBack.setOnClickListener(v -> {
            back();
        });
        binding.titleBar.title.setText(StringIds.customer_support);
    }

    @Override
    public void onBack() {
        back();
    }
}
