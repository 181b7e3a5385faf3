/*
 * Resets a password using a verification code sent for a phone number. The get-code button checks
 * the phone, starts a countdown on itself and requests a code. The confirm button checks the
 * phone, the code and both password fields before posting them. A successful change shows the
 * server's message and navigates back; only the success callback is overridden here.
 */
package com.fenvavel.freight.ui.login;

import android.text.InputType;
import android.text.TextUtils;

import com.fenvavel.freight.StringIds;
import com.fenvavel.freight.databinding.FragmentChangePasswordByCodeBinding;
import com.fenvavel.freight.net.HttpData;
import com.fenvavel.freight.net.api.EditPasswordByCodeApi;
import com.fenvavel.freight.net.api.GetCodeApi;
import com.fenvavel.freight.ui.base.BaseFragment;
import com.fenvavel.freight.utils.CommonUtils;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallbackProxy;
import com.hjq.toast.Toaster;
import com.kongzue.dialogx.dialogs.TipDialog;
import com.kongzue.dialogx.dialogs.WaitDialog;

/**
 * 根据验证码修改密码
 */
public class ChangePasswordByCodeFragment extends BaseFragment<FragmentChangePasswordByCodeBinding> {

    /**
     * Posts phone, code and new password; the screen closes via back() only once the server
     * reports success.
     */
    private void changePwd(String username, String code, String password) {
        EasyHttp.post(this)
                .api(new EditPasswordByCodeApi().setPasswordByCode(username, code, password))
                .request(new HttpCallbackProxy<HttpData<Object>>(this) {
                    @Override

                    public void onHttpSuccess(HttpData<Object> data) {
                        TipDialog.show(data.getMsg(), WaitDialog.TYPE.SUCCESS);
                        back();
                    }
                });

    }

    /**
     * Location updates are ignored on this screen.
     */
    @Override
    public void onLocationChange(double latitude, double longitude) {

    }

    @Override
    public void initBinding(FragmentChangePasswordByCodeBinding binding) {
        binding.close.setOnClickListener(v -> back());

        binding.confirmBtn.setOnClickListener(v -> {
            // The code is read before the phone is checked but only validated afterwards.
            String code = binding.codeEt.getText().toString();
            String username = binding.phoneEt.getText().toString();
            // Checks run in a fixed order, so an invalid phone is reported even when every other
            // field is empty.
            if (!CommonUtils.isValidPhone(username)) {
                Toaster.show(StringIds.phone_err);
                return;
            }
            if (TextUtils.isEmpty(code)) {
                Toaster.show(StringIds.register_code_hint);
                return;
            }
            // 检查两次输入的密码是否相同
            String password = binding.passwordEt.getText().toString();
            String againPassword = binding.againPasswordEt.getText().toString();
            if (TextUtils.isEmpty(password) || TextUtils.isEmpty(againPassword)) {
                Toaster.show(StringIds.login_input_password);
                return;
            }
            // Once the two fields are equal, passing againPassword to changePwd is the same as
            // passing password.
            if (!TextUtils.equals(password, againPassword)) {
                Toaster.show(StringIds.password_input_not_same);
                return;
            }
            // 修改密码
            changePwd(username, code, againPassword);

        });

        binding.cgPasswordGetCode.setOnClickListener(v -> {
            String username = binding.phoneEt.getText().toString();
            if (!CommonUtils.isValidPhone(username)) {
                Toaster.show(StringIds.phone_err);
                return;
            }
            // The countdown starts before the request is sent, so the button counts down whether
            // or not the code request succeeds.
            CountDownHelper.CountDownTask task = new CountDownHelper.CountDownTask(binding.cgPasswordGetCode);
            task.start();
            getCode(username);
        });

        binding.showPassword.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Checked shows plain text; unchecked adds the password variation so the input is
            // masked again.
            int inputType = isChecked ? InputType.TYPE_CLASS_TEXT : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD;
            binding.passwordEt.setInputType(inputType);
        });
        binding.againShowPassword.setOnCheckedChangeListener((buttonView, isChecked) -> {
            int inputType = isChecked ? InputType.TYPE_CLASS_TEXT : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD;
            binding.againPasswordEt.setInputType(inputType);
        });
    }


    /**
     * GET request for a code; on success it only shows the server's message.
     */
    private void getCode(String phone) {
        EasyHttp.get(this)
                .api(new GetCodeApi().setPhone(phone))
                .request(new HttpCallbackProxy<HttpData<String>>(this) {

                    @Override
                    public void onHttpSuccess(HttpData<String> data) {
                        TipDialog.show(data.getMsg(), WaitDialog.TYPE.SUCCESS);
                    }
                });

    }

    @Override
    public void onBack() {
        back();
    }
}
