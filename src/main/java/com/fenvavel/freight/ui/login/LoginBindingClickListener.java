/*
 * Lets extra login views reuse existing button handlers. Index 0 replays a click on the login
 * button and any other index replays one on the get-code button.
 */
package com.fenvavel.freight.ui.login;

import android.view.View;

import com.fenvavel.freight.databinding.FragmentLoginBinding;

public final class LoginBindingClickListener implements View.OnClickListener {
    public final int index;
    public final LoginFragment fragment;
    public final FragmentLoginBinding binding;

    public LoginBindingClickListener(LoginFragment fragment, FragmentLoginBinding binding, int index) {
        this.index = index;
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                // performClick dispatches to the listener already registered on loginBtn, so this
                // class adds no behaviour of its own.
                binding.loginBtn.performClick();
                break;
            default:
                binding.loginGetCode.performClick();
                break;
        }
    }
}
