/*
 * Sends privacy setting page clicks to PrivacySettingFragment according to the constructor's
 * index: 0 goes back, 1 passes the view to handleCloseAccount, and any other index passes it to
 * handleProtocol.
 */
package com.fenvavel.freight.ui.mine;

/**
 * 隐私设置页面的点击回调统一入口。
 */
public final class PrivacySettingClickListener implements android.view.View.OnClickListener {
    public final int index;
    public final PrivacySettingFragment fragment;

    public PrivacySettingClickListener(PrivacySettingFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public void onClick(android.view.View view) {
        switch (index) {
            case 0:
                fragment.onBack();
                return;
            case 1:
                fragment.handleCloseAccount(view);
                return;
            default:
                fragment.handleProtocol(view);
        }
    }
}
