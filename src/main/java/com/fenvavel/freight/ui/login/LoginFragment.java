/*
 * Runs the login screen in two modes that share one input field. Password login posts phone and
 * password, and code login sends phone and verification code as a GET. Both end in loginSuccess,
 * which saves the login flag and user id, keeps the user on App.instance and goes home.
 * isLoginByCode decides which check and request the login button uses; switchLoginType flips it
 * and reshapes the field. Privacy and about links first store a URL in App.instance.privacyUrl,
 * then open the same layer screen.
 */
package com.fenvavel.freight.ui.login;

import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import com.fenvavel.freight.App;
import com.fenvavel.freight.ViewIds;
import com.fenvavel.freight.StringIds;
import com.fenvavel.freight.databinding.FragmentLoginBinding;
import com.fenvavel.freight.net.HttpData;
import com.fenvavel.freight.net.api.CodeLoginApi;
import com.fenvavel.freight.net.api.GetCodeApi;
import com.fenvavel.freight.net.api.LoginApi;
import com.fenvavel.freight.net.api.RegisterApi;
import com.fenvavel.freight.ui.base.BaseFragment;
import com.fenvavel.freight.utils.CommonUtils;
import com.fenvavel.freight.utils.MmkvUtil;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallbackProxy;
import com.hjq.toast.Toaster;
import com.kongzue.dialogx.dialogs.TipDialog;
import com.kongzue.dialogx.dialogs.WaitDialog;

public class LoginFragment extends BaseFragment<FragmentLoginBinding> {
    /**
     * False means password mode; when true, the password field holds the verification code
     * instead.
     */
    private boolean isLoginByCode = false;

    private void codeLogin(String username, String code) {
        EasyHttp.get(this)
                .api(new CodeLoginApi().setPhoneCode(username, code))
                .request(new HttpCallbackProxy<HttpData<RegisterApi.User>>(this) {

                    @Override
                    public void onHttpSuccess(HttpData<RegisterApi.User> data) {
                        loginSuccess(data);

                    }
                });
    }

    private void openRegisterClick(View btn) {
        // Navigates with no arguments and no navigation options.
        navController().navigate(ViewIds.login_to_register, null, null);
    }

    private void openEditPasswordClick(View btn) {
        navController().navigate(ViewIds.login_to_edit_pwd, null, null);
    }

    private void openPrivacyClick(View btn) {
        // Privacy and about write the same field, so the layer screen gets whichever URL was set
        // last.
        App.instance.privacyUrl = "http://portal.example/#/privacy";
        navController().navigate(ViewIds.layer_fragment, null, null);
    }

    private void openAboutClick(View btn) {
        App.instance.privacyUrl = "http://portal.example/#/about";
        navController().navigate(ViewIds.layer_fragment, null, null);
    }

    private void login(String username, String password) {
        EasyHttp.post(this)
                .api(new LoginApi().setPhonePassword(username, password))
                .request(new HttpCallbackProxy<HttpData<RegisterApi.User>>(this) {

                    @Override
                    public void onHttpSuccess(HttpData<RegisterApi.User> data) {
                        // 请求成功，直接进入首页
                        loginSuccess(data);
                    }
                });
    }

    /**
     * getData() must be non-null here, since its id is read; MMKV and App.instance are updated
     * before navigation starts.
     */
    private void loginSuccess(HttpData<RegisterApi.User> data) {
        TipDialog.show(data.getMsg(), WaitDialog.TYPE.SUCCESS);
        MmkvUtil.put("HAS_LOGIN", true);
        MmkvUtil.put("USER_ID", data.getData().id);
        App.instance.user = data.getData();
        // goHome is posted through runOnUiThread, so navigation happens on the UI thread.
        runOnUiThread(this::goHome);
    }

    @Override
    public void onLocationChange(double latitude, double longitude) {

    }

    @Override
    public void initBinding(FragmentLoginBinding binding) {
        binding.loginBtn.setOnClickListener(v -> {
            // The protocol checkbox is checked first, before the phone number.
            if (!binding.loginProtocol.isChecked()) {
                Toaster.show(StringIds.tip_register_protocol);
                return;
            }
            // 检查手机号
            String username = binding.username.getText().toString();
            if (!CommonUtils.isValidPhone(username)) {
                Toaster.show(StringIds.phone_err);
                return;
            }
            String password = binding.password.getText().toString();
            // Both modes read the same field; only the empty-field message and the request differ.
            if (isLoginByCode) {
                if (TextUtils.isEmpty(password)) {
                    Toaster.show(StringIds.register_code_hint);
                    return;
                }
                codeLogin(username, password);
            } else {
                if (TextUtils.isEmpty(password)) {
                    Toaster.show(StringIds.login_input_password);
                    return;
                }
                login(username, password);
            }
        });

        // Close goes home without logging in.
        binding.close.setOnClickListener(v -> goHome());
        binding.loginByCode.setOnClickListener(v -> switchLoginType());
        binding.loginSubTitle.setOnClickListener(this::openRegisterClick);
        binding.forgetPwd.setOnClickListener(this::openEditPasswordClick);
        binding.showPassword.setOnCheckedChangeListener((buttonView, isChecked) -> {
            int inputType = isChecked ? InputType.TYPE_CLASS_TEXT : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD;
            binding.password.setInputType(inputType);
        });
        // As on the password-reset screen, the countdown starts before the code request, whatever
        // its result.
        binding.loginGetCode.setOnClickListener(v -> {
            // 获取验证码
            String username = binding.username.getText().toString();

            if (!CommonUtils.isValidPhone(username)) {
                Toaster.show(StringIds.phone_err);
                return;
            }
            CountDownHelper.CountDownTask task = new CountDownHelper.CountDownTask(binding.loginGetCode);
            task.start();
            getCode(username);
        });
        binding.textProtocol.setOnClickListener(this::openPrivacyClick);
        binding.textProtocol2.setOnClickListener(this::openAboutClick);
    }

    private void getCode(String username) {
        EasyHttp.get(this)
                .api(new GetCodeApi().setPhone(username))
                .request(new HttpCallbackProxy<HttpData<String>>(this) {

                    @Override
                    public void onHttpSuccess(HttpData<String> data) {
                        TipDialog.show(data.getMsg(), WaitDialog.TYPE.SUCCESS);
                    }
                });
    }

    /**
     * Either direction clears the field, so text typed in one mode never carries into the other.
     */
    private void switchLoginType() {
        if (isLoginByCode) {
            // Code mode leaves the input type untouched, so returning to password mode reapplies
            // masking from the current checkbox state.
            mBinding.password.setInputType(mBinding.showPassword.isChecked() ? InputType.TYPE_CLASS_TEXT : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            mBinding.loginByCode.setText(StringIds.login_by_code);
            mBinding.password.setText(null);
            mBinding.password.setHint(StringIds.login_input_password);
            mBinding.showPassword.setVisibility(View.VISIBLE);
            mBinding.loginGetCode.setVisibility(View.GONE);
            isLoginByCode = false;
        } else {
            // In code mode the show-password toggle is hidden and the get-code button appears.
            isLoginByCode = true;
            mBinding.password.setText(null);
            mBinding.password.setHint(StringIds.register_code_hint);
            mBinding.loginByCode.setText(StringIds.login_by_pwd);
            mBinding.showPassword.setVisibility(View.GONE);
            mBinding.loginGetCode.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Back closes the whole activity rather than popping this fragment.
     */
    @Override
    public void onBack() {
        requireActivity().finish();
    }
}
