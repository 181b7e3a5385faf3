/*
 * Routes clicks on the Mine header's name and avatar to static MineFragment methods; the index
 * fixed at construction chooses which one runs.
 */
package com.fenvavel.freight.ui.mine;

import android.view.View;

import com.fenvavel.freight.databinding.FragmentMineBinding;

/**
 * 我的页头像与昵称点击收口：头像选图后上传，昵称弹窗修改。
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int index;
    public final MineFragment fragment;
    /**
     * Only the avatar path uses the binding; index 0 ignores it.
     */
    public final FragmentMineBinding binding;

    public ActionClickListener(MineFragment fragment, int index, FragmentMineBinding binding) {
        this.index = index;
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public void onClick(View view) {
        // 0 opens the rename dialog from the name; any other index picks an avatar for the head.
        switch (index) {
            case 0:
                MineFragment.openNameDialog(fragment, view);
                return;
            default:
                // Every index other than 0 lands here.
                MineFragment.pickAvatar(fragment, binding, view);
        }
    }
}
