/*
 * The order detail page. initBinding reads the order the list stored in App.instance.myOrders,
 * fills the fields, shows the pay button only for status 0, and subscribes to PAY_STATUS events
 * for the view's lifetime. handlePayStatus acts on a pay status value: on 0 it refreshes coupon
 * and user data before leaving. onBackClick and onBack both just go back.
 */
package com.fenvavel.freight.ui.order;

import android.view.View;

import com.fenvavel.freight.App;
import com.fenvavel.freight.ClickDispatcher;
import com.fenvavel.freight.StringIds;
import com.fenvavel.freight.databinding.FragmentOrderDetailBinding;
import com.fenvavel.freight.net.api.MyOrderListApi;
import com.fenvavel.freight.ui.base.BaseFragment;
import com.fenvavel.freight.ui.home.FragmentLiveDataObserver;
import com.fenvavel.freight.utils.PayHelper;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.utils.DensityUtil;

/**
 * Shows the order picked in the order list (App.instance.myOrders); an unpaid one can be paid.
 */
public class OrderDetailFragment extends BaseFragment<FragmentOrderDetailBinding> {

    public static void onBackClick(OrderDetailFragment fragment, View view) {
        fragment.back();
    }

    /**
     * PAY_STATUS 0 (paid) refreshes the coupon and the user, then leaves the page.
     */
    public static void handlePayStatus(OrderDetailFragment fragment, Object status) {
        // The status must be a boxed Integer, since null or any other type fails the cast; any
        // value other than 0 leaves the page open.
        if ((int) status == 0) {
            fragment.invalidateCoupon();
            fragment.getUserInfo();
            fragment.back();
        }
    }

    @Override
    public void initBinding(FragmentOrderDetailBinding binding) {
        // The spacer bar takes the status bar's height so the title sits below it.
        binding.titleBar.barLine.getLayoutParams().height = DensityUtil.getStatusBarHeight();
        binding.titleBar.btnBack.setOnClickListener(new ClickDispatcher(10, this));
        binding.titleBar.title.setText(StringIds.order_detail);
        MyOrderListApi.MyOrders order = App.instance.myOrders;
        // Without an order the page keeps its layout defaults: no fields are filled, the pay
        // button keeps its layout visibility and gets no listener, and nothing subscribes to
        // PAY_STATUS.
        if (order == null) return;
        binding.orderNum.setText(String.valueOf(order.id));
        binding.orderTime.setText(order.createTime);
        // The total here uses price and priceUnit, while the list row shows totalFee.
        binding.totalCosts.setText(getString(StringIds.price_tag, order.price, order.priceUnit));
        binding.serviceFee.setText(order.serviceFee + "元");
        binding.goodsOwner.setText(order.gysMc);
        // A start of "08:00" and an end of "10:00" read "08:00 到 10:00可装".
        binding.loadingTime.setText(order.startTime + " 到 " + order.endTime + "可装");
        MyOrderListApi.TaskVoEntity task = order.taskVo;
        if (task != null) {
            binding.startCity.setText(task.startCity);
            binding.startArea.setText(task.startArea);
            binding.endCity.setText(task.endCity);
            binding.endArea.setText(task.endArea);
            binding.goods.setText(task.desc);
            // Type comes before length here, the reverse of the list row.
            binding.car.setText(task.getCarType() + "/" + task.getCarLong() + "米");
            binding.loadingArea.setText(task.startPosition);
            binding.unloadingArea.setText(task.endPosition);
        }
        binding.goPay.setVisibility(order.status == 0 ? View.VISIBLE : View.GONE);
        // The lambda captures this order, so payment uses the total fee and id of the order shown
        // when the view was built.
        binding.goPay.setOnClickListener(view -> PayHelper.showPayDialog(mContext, this, order.totalFee, "抢单", "0", order.id + ""));
        // Bound to the view's lifecycle, so the observer goes away with the view and a rebuilt
        // view subscribes again.
        LiveEventBus.get("PAY_STATUS").observe(getViewLifecycleOwner(), new FragmentLiveDataObserver(this, 2));
    }

    @Override
    public void onBack() {
        back();
    }
}
