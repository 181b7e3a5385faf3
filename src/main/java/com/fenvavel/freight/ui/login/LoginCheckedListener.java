package com.fenvavel.freight.ui.login;

import android.widget.CompoundButton;

import com.fenvavel.freight.databinding.FragmentLoginBinding;
import com.google.android.material.chip.Chip;

/**
 * The type of target depends on index. 0 expects a FragmentLoginBinding and any other value a
 * Chip, and a mismatch throws ClassCastException on the first change.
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
            case 0:
                LoginFragment.togglePasswordVisibility((FragmentLoginBinding) target, compoundButton, isChecked);
                break;
            default: {
                // forwards the change to the listener held by the chip
                CompoundButton.OnCheckedChangeListener listener = ((Chip) target).友公自文正自正;
                // Nothing happens while the chip has no listener set.
                if (listener != null) {
                    listener.onCheckedChanged(compoundButton, isChecked);
                }
                break;
            }
        }
    }
}
