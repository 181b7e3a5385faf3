/*
 * Routes clicks from several login views by index. 0 calls the fragment's goHome; 1 to 4 replay
 * clicks on the code-login, subtitle, forgot-password and first protocol views; any other index
 * replays one on the second protocol view.
 */
package com.fenvavel.freight.ui.login;

import android.view.View;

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
                fragment.goHome();
                break;
            case 1:
                // Reads the binding through the fragment at click time rather than capturing it,
                // so mBinding must be set when the click arrives.
                fragment.mBinding.loginByCode.performClick();
                break;
            case 2:
                fragment.mBinding.loginSubTitle.performClick();
                break;
            case 3:
                fragment.mBinding.forgetPwd.performClick();
                break;
            case 4:
                fragment.mBinding.textProtocol.performClick();
                break;
            default:
                fragment.mBinding.textProtocol2.performClick();
                break;
        }
    }
}
