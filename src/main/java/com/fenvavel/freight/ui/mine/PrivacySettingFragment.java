/*
 * Privacy settings screen with back, account closing and a link to the privacy protocol page.
 * Closing an account takes three steps: handleCloseAccount requires a logged-in user,
 * showConfirmDialog asks for the password, and removeAccount posts a CloseAccountApi request. Only
 * a successful response shows the server's message and sends the user to login.
 */
package com.fenvavel.freight.ui.mine;

import android.text.TextUtils;
import android.view.View;

import com.fenvavel.freight.App;
import com.fenvavel.freight.StringIds;
import com.fenvavel.freight.ViewIds;
import com.fenvavel.freight.databinding.FragmentPrivacySettingBinding;
import com.fenvavel.freight.net.HttpData;
import com.fenvavel.freight.net.api.CloseAccountApi;
import com.fenvavel.freight.ui.base.BaseFragment;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallbackProxy;
import com.hjq.toast.Toaster;
import com.kongzue.dialogx.dialogs.InputDialog;
import com.luck.picture.lib.utils.DensityUtil;

public class PrivacySettingFragment extends BaseFragment<FragmentPrivacySettingBinding> {
    @Override
    public void onLocationChange(double lat, double lng) {

    }

    @Override
    public void initBinding(FragmentPrivacySettingBinding binding) {
        binding.titleBar.barLine.getLayoutParams().height = DensityUtil.getStatusBarHeight();
        binding.titleBar.btnBack.setOnClickListener(this::handleBack);
        binding.titleBar.title.setText(StringIds.privacy_setting);
        binding.closeAccount.setOnClickListener(this::handleCloseAccount);
        binding.protocol.setOnClickListener(this::handleProtocol);
    }

    private void handleBack(View view) {
        back();
    }

    void handleCloseAccount(View view) {
        // With no logged-in user the tap does nothing, which also protects removeAccount from
        // reading a null user.
        if (null == App.instance.user) return;
        showConfirmDialog();
    }

    void handleProtocol(View view) {
        // The address is stored on App before navigating, so it is in place when the destination
        // opens.
        App.instance.privacyUrl = "http://portal.example/#/privacy";
        navController().navigate(ViewIds.layer_fragment, null, null);
    }

    private void showConfirmDialog() {
        InputDialog.show(
                StringIds.close_account,
                StringIds.close_account_tip,
                StringIds.close_account,
                StringIds.cancel
        )
                .setOkButtonClickListener((dialog, v, inputStr) -> {
                    // Returning true keeps the dialog open so the user can still type a password,
                    // and no request is sent.
                    if (TextUtils.isEmpty(inputStr)) {
                        Toaster.show(StringIds.login_input_password);
                        return true;
                    }
                    // Returning false lets the dialog close while the request runs.
                    removeAccount(inputStr);
                    return false;
                })
                .setInputHintText(StringIds.login_input_password);
    }

    private void removeAccount(String password) {
        CloseAccountApi api = new CloseAccountApi();
        // The request carries the user id, the typed password and the stored phone number.
        api.setParams(
                App.instance.user.id,
                password,
                App.instance.user.phone
        );
        EasyHttp.post(this)
                .api(api)
                .request(new HttpCallbackProxy<HttpData<String>>(PrivacySettingFragment.this) {
                    @Override
                    public void onHttpSuccess(HttpData<String> data) {
                        // The success body's data string is shown as the message.
                        Toaster.show(data.getData());
                        PrivacySettingFragment.this.goLogin();
                    }
                });
    }

    @Override
    public void onBack() {
        back();
    }
}
