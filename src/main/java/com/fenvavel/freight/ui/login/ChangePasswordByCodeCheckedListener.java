/*
 * Toggles masking on one of two password fields on the change-password-by-code screen when a
 * compound button changes state. The index given at construction picks the field: 0 for the first
 * password field, any other value for the repeat field.
 */
package com.fenvavel.freight.ui.login;

import android.text.InputType;
import android.widget.CompoundButton;

import com.fenvavel.freight.databinding.FragmentChangePasswordByCodeBinding;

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
                // Checked shows plain text; unchecked adds the password variation so the
                // characters are masked again.
                binding.passwordEt.setInputType(isChecked ? InputType.TYPE_CLASS_TEXT : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                break;
            default:
                binding.againPasswordEt.setInputType(isChecked ? InputType.TYPE_CLASS_TEXT : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                break;
        }
    }
}
