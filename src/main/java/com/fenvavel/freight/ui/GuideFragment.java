/*
 * Shows a two-image onboarding banner on first launch and otherwise jumps straight to login. The
 * FIRST_USE flag in MMKV decides which path runs. It defaults to true and is stored as false only
 * when the last guide image is clicked, so later launches skip the guide. While the guide shows,
 * the activity's layer dialog is opened.
 */
package com.fenvavel.freight.ui;

import com.fenvavel.freight.MipmapIds;
import com.fenvavel.freight.ViewIds;
import com.fenvavel.freight.MainActivity;
import com.fenvavel.freight.databinding.FragmentGuideBinding;
import com.fenvavel.freight.ui.base.BaseFragment;
import com.fenvavel.freight.utils.MmkvUtil;
import com.youth.banner.adapter.BannerAdapter;

import java.util.Arrays;

import banner.GuideBannerAdapter;
import app.support.compat.MultiCallbackAdapter;

public class GuideFragment extends BaseFragment<FragmentGuideBinding> {

    /**
     * Static entry point that forwards to the private onGuideSelected, with pageIndex as the banner
     * position.
     */
    public static void handleBannerClick(GuideFragment fragment, Integer drawableId, int pageIndex) {
        fragment.onGuideSelected(drawableId, pageIndex);
    }

    @Override
    public void onLocationChange(double latitude, double longitude) {

    }

    @Override
    public void initBinding(FragmentGuideBinding binding) {
        // A missing key reads as true, so a fresh install shows the guide.
        boolean isFirstUse = MmkvUtil.mmkv.getBoolean("FIRST_USE", true);
        if(!isFirstUse){
            // Returning here skips the layer dialog and all banner setup.
            navController().navigate(ViewIds.guide_to_login, null, null);
            return;
        }
        if (getActivity() != null) {
            ((MainActivity) getActivity()).showLayerDialog();
        }

        BannerAdapter guideBannerAdapter =
                new GuideBannerAdapter(Arrays.asList(MipmapIds.guid_1, MipmapIds.guid_2));

        binding.guideBanner
                .setAdapter(guideBannerAdapter);

        guideBannerAdapter.setOnBannerListener(new MultiCallbackAdapter(5, this));
    }






    @Override
    public void onBack() {
        back();
    }


    private void onGuideSelected(Integer drawableId, int pageIndex) {
        // Index 1 is the second and last image in the list; a click on index 0 does nothing. The
        // flag is written before navigating so the guide is not shown again even if navigation is
        // interrupted.
        if (pageIndex == 1) {
            //点击了 去认证
            MmkvUtil.put("FIRST_USE", false);
            navController().navigate(ViewIds.guide_to_login, null, null);
        }
    }

}
