package com.fenvavel.freight.ui.login;

import android.widget.CompoundButton;

import com.fenvavel.freight.databinding.FragmentChangePasswordByCodeBinding;

/**
 * One checked listener for two toggles. Index 0 shows or hides the password field, and any other
 * index handles the repeat-password field.
 */
public final class ChangePasswordByCodeCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final int index;
    public final FragmentChangePasswordByCodeBinding binding;

    public ChangePasswordByCodeCheckedListener(FragmentChangePasswordByCodeBinding binding, int index) {
        this.index = index;
        this.binding = binding;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (index) {
            case 0:
                ChangePasswordByCodeFragment.togglePasswordVisibility(binding, compoundButton, isChecked);
                break;
            default:
                ChangePasswordByCodeFragment.toggleAgainPasswordVisibility(binding, compoundButton, isChecked);
                break;
        }
    }
}
