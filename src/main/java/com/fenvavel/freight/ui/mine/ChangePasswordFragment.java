/*
 * Collects a phone number, the current password and a new password typed twice, checks them
 * locally, and posts them to change the password. Three show-password switches each toggle their
 * own field between plain and masked text. On a successful response the server's message is shown
 * in a success tip and the screen closes.
 */
package com.fenvavel.freight.ui.mine;

import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import com.fenvavel.freight.StringIds;
import com.fenvavel.freight.databinding.FragmentChangePasswordBinding;
import com.fenvavel.freight.net.HttpData;
import com.fenvavel.freight.net.api.EditPasswordApi;
import com.fenvavel.freight.ui.base.BaseFragment;
import com.fenvavel.freight.utils.CommonUtils;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallbackProxy;
import com.hjq.toast.Toaster;
import com.kongzue.dialogx.dialogs.TipDialog;
import com.kongzue.dialogx.dialogs.WaitDialog;

public class ChangePasswordFragment extends BaseFragment<FragmentChangePasswordBinding> {

    @Override
    public void onBack() {
        back();
    }

    @Override
    public void onLocationChange(double lat, double lng) {

    }

    @Override
    public void initBinding(FragmentChangePasswordBinding binding) {
        binding.close.setOnClickListener(this::handleCloseClick);
        binding.confirmBtn.setOnClickListener(v -> handleConfirmClick(binding, v));

        // Each switch is bound to one field: the old-password switch controls codeEt, the other
        // two the new and repeated password fields.
        binding.showPasswordOld.setOnCheckedChangeListener((buttonView, isChecked) -> applyCodeInputType(binding, buttonView, isChecked));
        binding.showPassword.setOnCheckedChangeListener((buttonView, isChecked) -> applyPasswordInputType(binding, buttonView, isChecked));
        binding.againShowPassword.setOnCheckedChangeListener((buttonView, isChecked) -> applyAgainPasswordInputType(binding, buttonView, isChecked));
    }

    private void handleCloseClick(View view) {
        back();
    }

    /**
     * Checks run in order and stop at the first failure, each showing one toast: phone format,
     * then any empty password field, then a mismatch. For example a valid phone with "abc1" and
     * "abc2" as the new passwords passes the first two checks and shows password_input_not_same;
     * only when all pass is changePwd called.
     */
    private void handleConfirmClick(FragmentChangePasswordBinding binding, View view) {
        String phone = binding.phoneEt.getText().toString();
        // The current password is read from codeEt and is passed on as the code argument of
        // changePwd.
        String oldPwd = binding.codeEt.getText().toString();
        String password = binding.passwordEt.getText().toString();
        String againPassword = binding.againPasswordEt.getText().toString();
        if (!CommonUtils.isValidPhone(phone)) {
            Toaster.show(StringIds.phone_err);
        } else if (TextUtils.isEmpty(oldPwd) || TextUtils.isEmpty(password) || TextUtils.isEmpty(againPassword)) {
            Toaster.show(StringIds.login_input_password);
        } else if (!TextUtils.equals(password, againPassword)) {
            Toaster.show(StringIds.password_input_not_same);
        } else {
            changePwd(
                    phone,
                    oldPwd,
                    password
            );
        }
    }

    /**
     * Checked shows the text in plain form; unchecked adds the password variation so it is masked
     * again. The next two methods do the same for their own fields.
     */
    static void applyCodeInputType(FragmentChangePasswordBinding binding, CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            binding.codeEt.setInputType(InputType.TYPE_CLASS_TEXT);
        } else {
            binding.codeEt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
    }

    static void applyPasswordInputType(FragmentChangePasswordBinding binding, CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            binding.passwordEt.setInputType(InputType.TYPE_CLASS_TEXT);
        } else {
            binding.passwordEt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
    }

    static void applyAgainPasswordInputType(FragmentChangePasswordBinding binding, CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            binding.againPasswordEt.setInputType(InputType.TYPE_CLASS_TEXT);
        } else {
            binding.againPasswordEt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
    }

    /**
     * Phone, old password and new password are sent in that order; only success is handled here,
     * showing the tip and then leaving the screen.
     */
    private void changePwd(String phone, String code, String password) {
        EasyHttp.post(this).api(new EditPasswordApi().setParams(phone, code, password))
                .request(new HttpCallbackProxy<HttpData<Object>>(this) {
                    @Override
                    public void onHttpSuccess(HttpData<Object> data) {
                        TipDialog.show(data.getMsg(), WaitDialog.TYPE.SUCCESS);
                        back();
                    }
                });
    }
}
