package com.fenvavel.freight.ui.mine;

import android.view.View;

import com.fenvavel.freight.databinding.FragmentMineBinding;

/**
 * 我的页头像点击收口：选图后上传。
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int index;
    public final MineFragment fragment;
    public final FragmentMineBinding binding;

    public ActionClickListener(MineFragment fragment, int index, FragmentMineBinding binding) {
        this.index = index;
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public void onClick(View view) {
        MineFragment.pickAvatar(fragment, binding, view);
    }
}
