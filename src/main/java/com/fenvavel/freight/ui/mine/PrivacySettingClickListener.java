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
        // 0 goes back and 1 closes the account. Any other value, including negatives, goes to
        // privacyClick.
        switch (index) {
            case 0:
                PrivacySettingFragment.goBackClick(fragment, view);
                return;
            case 1:
                PrivacySettingFragment.closeAccountClick(fragment, view);
                return;
            default:
                PrivacySettingFragment.privacyClick(fragment, view);
        }
    }
}
