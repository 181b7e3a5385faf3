/*
 * Opens the coupon picker for a payment. On each click it resets the shared coupon paging state in
 * PayHelper and wraps the shared coupon adapter in a fresh QuickAdapterHelper with a trailing
 * load-more adapter. It then enables the adapter's empty-state layout and shows a full-screen
 * dialog whose CouponDialogBinder reads that helper. The amount and the pay-dialog binding pass
 * unchanged to the binder, which hands them to its confirm listener.
 */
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
        // Paging restarts at page 1 every time the dialog is opened.
        PayHelper.couponPage = 1;

        // PayHelper.couponAdapter is shared static state. It is re-initialised and given its empty
        // view here, before the dialog binds to it.
        BaseQuickAdapter<?, ?> contentAdapter = PayHelper.couponAdapter;
        ConcatAdapter.Config config = ConcatAdapter.Config.DEFAULT;
        DispatchHolder loadMoreListener = new DispatchHolder(2, owner);
        DefaultTrailingLoadStateAdapter loadMoreAdapter = new DefaultTrailingLoadStateAdapter(true);
        loadMoreAdapter.setOnLoadMoreListener(loadMoreListener);
        // This must be assigned before FullScreenDialog.show, because CouponDialogBinder.onBind
        // reads PayHelper.couponAdapterHelper.adapter. Every click replaces the previous holder.
        PayHelper.couponAdapterHelper = new QuickAdapterHelper.Builder(contentAdapter).setTrailingLoadStateAdapter(loadMoreAdapter).setConfig(config).build();

        //初始化
        contentAdapter.setStateViewEnable(true);
        // The context is needed here to inflate the empty-state layout that the adapter shows when
        // it has no items.
        contentAdapter.setStateViewLayout(context, Layouts.layout_empty_view);
        FullScreenDialog.show(new CouponDialogBinder(Layouts.layout_bottom_coupon_dialog, amount, binding));
    }
}
