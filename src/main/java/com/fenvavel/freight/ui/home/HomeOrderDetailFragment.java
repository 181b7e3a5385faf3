/*
 * Shows one freight task's details and lets the user place an order on it and then pay.
 * initBinding wires the title bar and order button, calls getDetailData to load the task named by
 * the "id" argument, and observes "PAY_STATUS" events. taskId, set by getDetailData, gates
 * order(). order() sends PlaceOrderApi with the task id and the current user's id, and on success
 * passes the returned bean to goPay after 500 ms, which opens the pay dialog. A pay status of 0
 * then runs invalidateCoupon, getUserInfo and back.
 */
package com.fenvavel.freight.ui.home;

import androidx.annotation.NonNull;

import com.fenvavel.freight.App;
import com.fenvavel.freight.R;
import com.fenvavel.freight.databinding.FragmentHomeOrderDetailBinding;
import com.fenvavel.freight.net.HttpData;
import com.fenvavel.freight.net.api.HomeGoodsDetailApi;
import com.fenvavel.freight.net.api.PlaceOrderApi;
import com.fenvavel.freight.ui.base.BaseFragment;
import com.fenvavel.freight.utils.PayHelper;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallbackProxy;
import com.hjq.toast.Toaster;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.utils.DensityUtil;

import okhttp3.Call;

public class HomeOrderDetailFragment extends BaseFragment<FragmentHomeOrderDetailBinding> {

    /**
     * -1 means not read yet and stays -1 only when the fragment has no arguments. A bundle without
     * "id" gives 0, because Bundle.getInt defaults to 0.
     */
    private int taskId = -1;
    private HomeGoodsDetailApi.TransportOrder order;

    private void getDetailData() {
        if (getArguments() == null) return;
        taskId = getArguments().getInt("id");

        HomeGoodsDetailApi api = new HomeGoodsDetailApi();
        api.setId(taskId);
        EasyHttp.get(this)
                .api(api)
                .request(new HttpCallbackProxy<HttpData<HomeGoodsDetailApi.TransportOrder>>(this) {
                    @Override
                    public void onHttpSuccess(HttpData<HomeGoodsDetailApi.TransportOrder> data) {
                        order = data.getData();
                        // A null payload leaves every view at its layout default.
                        if (order == null) return;

                        mBinding.startCity.setText(order.getStartCity());
                        mBinding.startArea.setText(order.getStartArea());

                        mBinding.endCity.setText(order.getEndCity());
                        mBinding.endArea.setText(order.getEndArea());

                        mBinding.orderTime.setText(order.getCreateTime());
                        // Joins type and length, for example type "X" with length 13 gives
                        // "X/13米".
                        mBinding.car.setText(order.getCarType() + "/" + order.getCarLong() + "米");
                        mBinding.goods.setText(order.getDesc());
                        mBinding.loadingTime.setText(order.getZhsjStart() + " 到 " + order.getZhsjEnd() + "可装");
                        mBinding.loadingArea.setText(order.getStartPosition());
                        mBinding.unloadingArea.setText(order.getEndPosition());
                        mBinding.totalCosts.setText(getString(R.string.price_tag, order.getPrice(), order.getPriceUnit()));
                        mBinding.serviceFee.setText(order.getServiceFee() + "元");

                        // Without the supplier block, both templates still get filled with an
                        // empty value, so the labels keep their text.
                        if (order.getGysglb() != null) {
                            mBinding.userName.setText(getString(R.string.goods_owner_tag, order.getGysglb().getGysMc()));
                            mBinding.userCode.setText(getString(R.string.order_num_tag, order.getGysglb().getTaskNum()));
                        } else {
                            mBinding.userName.setText(getString(R.string.goods_owner_tag, ""));
                            mBinding.userCode.setText(getString(R.string.order_num_tag, ""));
                        }
                        // The "" + prefix turns the numeric counts into strings for the format
                        // argument.
                        mBinding.needCarNumCount.setText(getString(R.string.need_car_num_count, "" + order.getCarNumber()));
                        mBinding.needCarNum.setText(getString(R.string.need_car_num, "" + order.getExist()));
                    }
                });
    }

    @Override
    public void onLocationChange(double latitude, double longitude) {

    }

    @Override
    public void initBinding(FragmentHomeOrderDetailBinding binding) {
        binding.titleBar.barLine.getLayoutParams().height = DensityUtil.getStatusBarHeight();

        binding.titleBar.btnBack.setOnClickListener(view -> {
            back();
        });
        binding.titleBar.title.setText(R.string.source_details);

        binding.goOrder.setOnClickListener(view -> order());

        getDetailData();

        // The payload is cast to int, so only an Integer can be posted on this key. The observer
        // is tied to the view lifecycle owner.
        LiveEventBus.get("PAY_STATUS")
                .observe(getViewLifecycleOwner(), object -> {
                    int status = (int) object;
                    // Only status 0 acts; any other value is ignored.
                    if (status == 0) {
                        invalidateCoupon();
                        getUserInfo();
                        back();
                    }
                });
    }

    @Override
    public void onBack() {
        back();
    }

    //抢单
    void order() {
        // With no logged-in user, opens login and sends no request.
        if (App.instance.user == null) {
            goLogin();
            return;
        }

        // Still -1 when the fragment had no arguments, so there is no task to order.
        if (taskId == -1) return;

        PlaceOrderApi api = new PlaceOrderApi();
        api.setTaskIdUserId(taskId, App.instance.user.id);
        EasyHttp.get(this)
                .api(api)
                .request(new HttpCallbackProxy<HttpData<HomeGoodsDetailApi.OrderTaskBean>>(this) {

                    @Override
                    public void onHttpEnd(@NonNull Call call) {
                        // onHttpEnd runs when the call finishes, after success or failure, so the
                        // dialog is closed on both paths.
                        dismiss();
                    }

                    @Override
                    public void onHttpSuccess(HttpData<HomeGoodsDetailApi.OrderTaskBean> data) {
                        dismiss();

                        // data.getData() may be null; goPay handles that case.
                        postDelayed(() -> goPay(data.getData()), 500);
                    }
                });
    }

    final void goPay(HomeGoodsDetailApi.OrderTaskBean bean) {

        // A missing bean or fee shows a toast instead of opening the dialog.
        if (bean == null || bean.getTotalFee() == null) {
            Toaster.show("费用获取失败");
            return;
        }

        // The fee string is parsed with Double.valueOf and the order id is passed as a string.
        PayHelper.showPayDialog(mContext, this, Double.valueOf(bean.getTotalFee()), "抢单", "0", bean.getId() + "");

    }

}
