package com.fenvavel.freight.ui.login;

import android.view.View;

/**
 * Routes a click by index: 0 home, 1 switch login type, 2 register, 3 edit password, 4 privacy.
 * Any other index, negative included, opens About.
 */
public final class LoginClickListener implements View.OnClickListener {
    public final int index;
    public final LoginFragment fragment;

    public LoginClickListener(LoginFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                LoginFragment.goHomeClick(fragment, view);
                break;
            case 1:
                LoginFragment.switchLoginTypeClick(fragment, view);
                break;
            case 2:
                LoginFragment.openRegister(fragment, view);
                break;
            case 3:
                LoginFragment.openEditPassword(fragment, view);
                break;
            case 4:
                LoginFragment.openPrivacy(fragment, view);
                break;
            default:
                LoginFragment.openAbout(fragment, view);
                break;
        }
    }
}
