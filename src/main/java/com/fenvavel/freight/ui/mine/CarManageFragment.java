package com.fenvavel.freight.ui.mine;

import android.os.Bundle;
import android.view.View;

import com.fenvavel.freight.App;
import com.fenvavel.freight.Layouts;
import com.fenvavel.freight.StringIds;
import com.fenvavel.freight.ViewIds;
import com.fenvavel.freight.databinding.FragmentRcvBinding;
import com.fenvavel.freight.net.HttpListData;
import com.fenvavel.freight.net.api.MyCarListApi;
import com.fenvavel.freight.ui.base.BaseFragment;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallbackProxy;
import com.luck.picture.lib.utils.DensityUtil;

import java.io.Serializable;

import ui.adapter.CarAdapter;
import listadapter.AdapterLoadHelper;
import listadapter.BaseListAdapter;
import listutil.SettingItemHelper;
import loadmore.LoadMoreView;
import loadstate.LoadFailedState;
import loadstate.LoadMoreState;
import loadstate.LoadStatus;
import okhttp3.Call;

/**
 * Car list screen with pull-to-refresh and load-more paging; item click or the add button opens
 * the same car detail destination.
 */
public class CarManageFragment extends BaseFragment<FragmentRcvBinding> {

    private AdapterLoadHelper quickAdapterHelper;
    private final CarAdapter adapter = new CarAdapter();
    public int currentPage = 1;

    public CarManageFragment() {
        // Gives the adapter a non-null name until the first successful response replaces it with
        // the user's name.
        adapter.carUserName = "";
    }

    public final void getCarList() {
        // With no logged-in user no request is sent, so nothing clears the refresh spinner started
        // in initBinding.
        if (App.instance.user == null) return;
        EasyHttp.get(this).api(new MyCarListApi()
                        .setUserId(App.instance.user.id)
                )
                .request(new HttpCallbackProxy<HttpListData<MyCarListApi.MyCar>>(this) {

                    @Override
                    public void onHttpSuccess(HttpListData<MyCarListApi.MyCar> data) {
                        if (data.getData() == null) return;
                        adapter.carUserName = App.instance.user.getName();
                        // A first-page response replaces the list; any later page is appended, so
                        // refresh and load-more share this callback.
                        if (data.getData().isFirstPage()) {
                            adapter.setData(data.getData().getRecords());
                        } else {
                            adapter.addData(data.getData().getRecords());
                        }
                        // The footer state is true once currentPage reaches or passes getSize();
                        // e.g. size 3 gives false on pages 1 and 2 and true from page 3 on.
                        if (currentPage >= data.getData().getSize()) {
                            // If the helper has no load-more module the footer state is left
                            // unchanged.
                            if (null == quickAdapterHelper.loadMoreModule) return;
                            quickAdapterHelper.loadMoreModule.setState(new LoadMoreState(
                                    true
                            ));
                        } else {
                            if (null == quickAdapterHelper.loadMoreModule) return;
                            quickAdapterHelper.loadMoreModule.setState(new LoadMoreState(
                                    false
                            ));
                        }
                    }

                    @Override
                    public void onHttpStart(Call call) {

                    }

                    @Override
                    public void onHttpEnd(Call call) {
                        // Runs after success and failure alike, so the spinner from initBinding or
                        // a pull always stops here.
                        dismiss();
                        mBinding.swipeRefresh.setRefreshing(false);
                    }

                    @Override
                    public void onHttpFail(Throwable t) {
                        quickAdapterHelper.setLoadStatus(new LoadFailedState(t));
                    }
                });
    }

    @Override
    public void onBack() {
        back();
    }

    @Override
    public void onLocationChange(double lat, double lng) {

    }

    @Override
    public void initBinding(FragmentRcvBinding binding) {
        //margin top
        binding.titleBar.barLine.getLayoutParams().height = DensityUtil.getStatusBarHeight();

        binding.titleBar.btnBack.setOnClickListener(this::handleBackClick);
        binding.titleBar.title.setText(StringIds.car_manage);
        binding.titleBar.rightBtn.setText(StringIds.add);
        binding.titleBar.rightBtn.setOnClickListener(this::onAddClick);

        // 加载更多控制器
        adapter.setupAdapter();
        adapter.setEmptyView(mContext, Layouts.layout_empty_view);
        adapter.onItemClickListener = this::onItemClick;

        LoadMoreView loadMoreView = new LoadMoreView(true);
        loadMoreView.onLoadListener = () -> {
            // The page number is advanced before the request, and the request reads it.
            currentPage++;
            getCarList();
        };
        quickAdapterHelper = new AdapterLoadHelper(adapter, loadMoreView,
                androidx.recyclerview.widget.u5bccu656cu7231u660eu53cbu5f3au6cbb_2.善善谐由友敬强正业);
        // The list gets the helper's adapter, not the raw CarAdapter.
        binding.messageRcv.setAdapter(quickAdapterHelper.adapter);
        // 下拉刷新控制器
        mBinding.swipeRefresh.setOnRefreshListener(this::reloadFirstPage);
        mBinding.swipeRefresh.setRefreshing(true);
        getCarList();
    }

    private void handleBackClick(View view) {
        back();
    }

    private void reloadFirstPage() {
        currentPage = 1;
        quickAdapterHelper.setLoadStatus(LoadStatus.LOADING);
        getCarList();
    }

    private void onItemClick(
            BaseListAdapter baseAdapter,
            View view,
            int position
    ) {
        Bundle bundle = new Bundle();
        // The item is cast to Serializable, so list items must implement it or the click throws.
        bundle.putSerializable(
                "car",
                (Serializable) SettingItemHelper.getItemAt(
                        position,
                        adapter.data
                )
        );
        navController().navigate(
                ViewIds.car_manage_to_real_car,
                bundle,
                null
        );
    }

    private void onAddClick(View view) {
        // Same destination as an item click but with no bundle, so no "car" argument is passed.
        navController().navigate(ViewIds.car_manage_to_real_car, null, null);
    }
}
