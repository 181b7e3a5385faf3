package com.fenvavel.freight.utils;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.ConcatAdapter;

import com.fenvavel.freight.Layouts;
import com.fenvavel.freight.databinding.LayoutBottomPayDialogBinding;
import com.fenvavel.freight.ui.mine.DispatchHolder;
import com.kongzue.dialogx.dialogs.FullScreenDialog;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.QuickAdapterHelper;
import com.chad.library.adapter4.loadState.trailing.DefaultTrailingLoadStateAdapter;

public final class CouponConfirmClickListener implements View.OnClickListener {
    public final Context context;
    public final LifecycleOwner owner;
    public final LayoutBottomPayDialogBinding binding;
    public final Double amount;
    public CouponConfirmClickListener(Context context, LifecycleOwner owner, LayoutBottomPayDialogBinding binding, Double amount) {
        this.context = context;
        this.owner = owner;
        this.binding = binding;
        this.amount = amount;
    }

    @Override
    public void onClick(View v) {
        PayHelper.couponStatus = 1;

        // PayHelper.dimenUtil is shared static state. It is re-initialised and given its empty
        // view here, before the dialog binds to it.
        BaseQuickAdapter<?, ?> contentAdapter = PayHelper.dimenUtil;
        ConcatAdapter.Config orientations = ConcatAdapter.Config.DEFAULT;
        DispatchHolder contentHolder = new DispatchHolder(2, owner);
        DefaultTrailingLoadStateAdapter onLoadMore = new DefaultTrailingLoadStateAdapter(true);
        onLoadMore.setOnLoadMoreListener(contentHolder);
        // This must be assigned before FullScreenDialog.show, because CouponDialogBinder.onBind
        // reads PayHelper.payHolder.adapter. Every click replaces the previous holder.
        PayHelper.payHolder = new QuickAdapterHelper.Builder(contentAdapter).setTrailingLoadStateAdapter(onLoadMore).setConfig(orientations).build();

        //初始化
        contentAdapter.setStateViewEnable(true);
        contentAdapter.setStateViewLayout(context, Layouts.layout_empty_view);
        FullScreenDialog.show(new CouponDialogBinder(Layouts.layout_bottom_coupon_dialog, amount, binding));
    }
}
