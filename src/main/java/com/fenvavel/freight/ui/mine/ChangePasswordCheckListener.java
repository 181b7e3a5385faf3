/*
 * Routes a checked-state toggle on the change-password page to a static ChangePasswordFragment
 * method picked by the constructor's index: 0 calls applyCodeInputType, 1 applyPasswordInputType,
 * and any other value applyAgainPasswordInputType. Each call gets the binding, the toggled button
 * and the new checked state.
 */
package com.fenvavel.freight.ui.mine;

import android.widget.CompoundButton;

import com.fenvavel.freight.databinding.FragmentChangePasswordBinding;

/**
 * 密码显示状态切换统一入口。
 */
public final class ChangePasswordCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final int index;
    public final FragmentChangePasswordBinding binding;

    public ChangePasswordCheckListener(FragmentChangePasswordBinding binding, int index) {
        this.index = index;
        this.binding = binding;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (index) {
            case 0:
                ChangePasswordFragment.applyCodeInputType(binding, buttonView, isChecked);
                return;
            case 1:
                ChangePasswordFragment.applyPasswordInputType(binding, buttonView, isChecked);
                return;
            default:
                ChangePasswordFragment.applyAgainPasswordInputType(binding, buttonView, isChecked);
        }
    }
}
