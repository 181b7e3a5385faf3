/*
 * Switches the login screen's password field between visible and masked text as a compound button
 * is toggled, with the target cast only in the index 0 branch.
 */
package com.fenvavel.freight.ui.login;

import android.text.InputType;
import android.widget.CompoundButton;

import com.fenvavel.freight.databinding.FragmentLoginBinding;

/**
 * Index 0 expects a FragmentLoginBinding as target; any other index does nothing.
 */
public final class LoginCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final int index;
    public final Object target;

    public LoginCheckedListener(int index, Object target) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (index) {
            // Checked shows plain text; unchecked restores password masking.
            case 0:
                ((FragmentLoginBinding) target).password.setInputType(isChecked ? InputType.TYPE_CLASS_TEXT : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                break;
        }
    }
}
