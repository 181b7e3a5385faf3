/*
 * Registration screen: it validates phone, code and a repeated password, requests a verification
 * code while starting a countdown on the get-code button, and posts the registration. On success
 * it returns to the previous screen. initBinding also wires the password-visibility checkboxes and
 * two protocol links, which set a shared URL on the App instance before navigating to a common
 * page.
 */
package com.fenvavel.freight.ui.login;

import android.text.InputType;
import android.text.TextUtils;

import com.fenvavel.freight.App;
import com.fenvavel.freight.ViewIds;
import com.fenvavel.freight.StringIds;
import com.fenvavel.freight.databinding.FragmentRegisterBinding;
import com.fenvavel.freight.net.HttpData;
import com.fenvavel.freight.net.api.GetCodeApi;
import com.fenvavel.freight.net.api.RegisterApi;
import com.fenvavel.freight.ui.base.BaseFragment;
import com.fenvavel.freight.utils.CommonUtils;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallbackProxy;
import com.hjq.http.request.GetRequest;
import com.hjq.http.request.PostRequest;
import com.hjq.toast.Toaster;
import com.kongzue.dialogx.dialogs.TipDialog;
import com.kongzue.dialogx.dialogs.WaitDialog;

/**
 * @Description: 注册
 */
public class RegisterFragment extends BaseFragment<FragmentRegisterBinding> {

    @Override
    public void onLocationChange(double latitude, double longitude) {}

    @Override
    public void onBack() {
        back();
    }

    @Override
    public void initBinding(FragmentRegisterBinding binding) {
        binding.close.setOnClickListener(view -> back());
        // Checks run in order and only the first failure is shown: unchecked protocol, invalid
        // phone, empty code, then a blank or mismatched password. For example, an unchecked
        // protocol box reports the protocol tip even when the phone is also invalid.
        binding.registerBtn.setOnClickListener(view -> {
            String code = binding.codeEt.getText().toString();
            String phone = binding.phoneEt.getText().toString();
            String password = binding.passwordEt.getText().toString();
            String againPassword = binding.againPasswordEt.getText().toString();
            // This default tip is shown only by the last branch, which leaves tip unchanged when
            // either password is empty or the two differ.
            int tip = StringIds.login_input_password;
            boolean isTip = false;
            if (!binding.registerProtocol.isChecked()) {
                isTip = true;
                tip = StringIds.tip_register_protocol;
            } else if (!CommonUtils.isValidPhone(phone)) {
                isTip = true;
                tip = StringIds.phone_err;
            } else if (TextUtils.isEmpty(code)) {
                isTip = true;
                tip = StringIds.register_code_hint;
            }else if (TextUtils.isEmpty(password) || TextUtils.isEmpty(againPassword) || !againPassword.equals(password)) {
                isTip = true;
            }
            if (isTip) {
                Toaster.show(tip);
                return;
            }
            register(phone,code,password);
        });
        binding.registerGetCode.setOnClickListener(view -> {
            String phone = binding.phoneEt.getText().toString();
            if (!CommonUtils.isValidPhone(phone)) {
                Toaster.show(StringIds.phone_err);
                return;
            }
            // The countdown starts as soon as the phone passes validation, before the code request
            // is sent.
            CountDownHelper.CountDownTask countDownTask = new CountDownHelper.CountDownTask(binding.registerGetCode);
            countDownTask.start();
            getCode(phone);
        });
        binding.showPassword.setOnCheckedChangeListener((compoundButton, isOpen) -> {
            int inputType = isOpen ? InputType.TYPE_CLASS_TEXT : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD;
            binding.passwordEt.setInputType(inputType);
        });
        binding.againShowPassword.setOnCheckedChangeListener((compoundButton, isOpen) -> {
            int inputType = isOpen ? InputType.TYPE_CLASS_TEXT : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD;
            binding.againPasswordEt.setInputType(inputType);
        });
        binding.textProtocol.setOnClickListener(view -> {
            // privacyUrl is set before navigating so the layer fragment can tell which page to
            // load. Both protocol links go to the same destination and differ only in this value.
            App.instance.privacyUrl = "http://portal.example/#/privacy";
            navController().navigate(ViewIds.layer_fragment, null, null);
        });
        binding.textProtocol2.setOnClickListener(view -> {
            App.instance.privacyUrl = "http://portal.example/#/about";
            navController().navigate(ViewIds.layer_fragment, null, null);
        });
    }

    private void getCode(String phone){
        GetRequest request = EasyHttp.get(this);
        GetCodeApi getCodeApi = new GetCodeApi();
        getCodeApi.setPhone(phone);
        // The callback proxy is bound to this fragment, and only success is handled here, by
        // showing the server's message in a success tip dialog.
        request.api(getCodeApi).request(new HttpCallbackProxy<HttpData<String>>(this) {
            @Override
            public void onHttpSuccess(HttpData<String> data) {
                TipDialog.show(data.getMsg(), WaitDialog.TYPE.SUCCESS);
            }
        });
    }

    private void register(String phone,String code,String password){
        PostRequest request = EasyHttp.post(this);
        RegisterApi registerApi = new RegisterApi();
        registerApi.setRegisterInfo(phone,code,password);
        request.api(registerApi).request(new HttpCallbackProxy<HttpData<RegisterApi.User>>(this) {
            @Override
            public void onHttpSuccess(HttpData<RegisterApi.User> data) {
                // On success the server's message is shown, then back() closes the register
                // screen.
                TipDialog.show(data.getMsg(), WaitDialog.TYPE.SUCCESS);
                back();
            }
        });
    }
}
