/*
 * Loads the address in App.instance.privacyUrl into a WebView under a title bar. The title depends
 * on which document that address is. Both the on-screen back button and the system back press end
 * in back().
 */
package com.fenvavel.freight.ui;

import android.view.View;

import com.fenvavel.freight.App;
import com.fenvavel.freight.ClickDispatcher;
import com.fenvavel.freight.StringIds;
import com.fenvavel.freight.databinding.FragmentWebBinding;
import com.fenvavel.freight.ui.base.BaseFragment;
import com.luck.picture.lib.utils.DensityUtil;

public class LayerFragment extends BaseFragment<FragmentWebBinding> {

    public static void handleBackClick(LayerFragment fragment, View v) {
        fragment.onBackClick(v);
    }

    @Override
    public void onLocationChange(double latitude, double longitude) {


    }

    @Override
    public void initBinding(FragmentWebBinding binding) {

        int statusBarHeight = DensityUtil.getStatusBarHeight();

        // Setting the spacer to the status bar height keeps the title bar content below the status
        // bar.
        binding.titleBar.barLine.getLayoutParams().height = statusBarHeight;

        binding.titleBar.btnBack.setOnClickListener(new ClickDispatcher(1, this));
        binding.titleBar.title.setText(StringIds.register_protocol_title);

        // Only an exact string match selects the protocol title. Any other address, including the
        // same page written differently, gets layer_user.
        boolean isPrivacy = App.instance.privacyUrl.equals("http://portal.example/#/privacy");

        if (isPrivacy) {
            binding.titleBar.title.setText(StringIds.register_protocol_title);
        } else {
            binding.titleBar.title.setText(StringIds.layer_user);
        }

        binding.webview.loadUrl(App.instance.privacyUrl);
        binding.webview.getSettings().setJavaScriptEnabled(true);
    }

    private void onBackClick(View v) {
        back();
    }


    @Override
    public void onBack() {
        back();
    }
}
