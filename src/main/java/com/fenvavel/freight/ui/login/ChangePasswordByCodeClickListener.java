/*
 * Forwards a click on any view to a button on the change-password-by-code screen, so several views
 * can share one handler. Index 0 triggers the confirm button and any other index triggers the
 * get-code button.
 */
package com.fenvavel.freight.ui.login;

import android.view.View;

import com.fenvavel.freight.databinding.FragmentChangePasswordByCodeBinding;

public final class ChangePasswordByCodeClickListener implements View.OnClickListener {
    public final int index;
    public final ChangePasswordByCodeFragment fragment;
    public final FragmentChangePasswordByCodeBinding binding;

    public ChangePasswordByCodeClickListener(ChangePasswordByCodeFragment fragment, FragmentChangePasswordByCodeBinding binding, int index) {
        this.index = index;
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                // performClick runs whatever listener is already set on confirmBtn, so the confirm
                // logic lives there.
                binding.confirmBtn.performClick();
                break;
            default:
                binding.cgPasswordGetCode.performClick();
                break;
        }
    }
}
