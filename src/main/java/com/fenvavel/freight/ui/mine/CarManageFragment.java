/*
 * Shows the logged-in user's cars in a paged list with pull-to-refresh and a load-more footer, and
 * opens the car detail destination from an item tap or from the title bar's add button.
 * initBinding wires the title bar, empty view, footer and refresh listener, then starts the first
 * fetch with the spinner on. getCarList is the one fetch path for first load, refresh, load-more
 * and retry; its callback replaces the list on a first page, appends otherwise, and sets the
 * footer's end state from the page count. The spinner and footer state are shared: load-more is
 * refused while refreshing, and each request end clears the spinner.
 */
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
import com.chad.library.adapter4.QuickAdapterHelper;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.loadState.LoadState;
import com.chad.library.adapter4.loadState.trailing.DefaultTrailingLoadStateAdapter;
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter;
import androidx.recyclerview.widget.ConcatAdapter;
import okhttp3.Call;

public class CarManageFragment extends BaseFragment<FragmentRcvBinding> {

    /**
     * Built in initBinding and dereferenced by the request callbacks, so getCarList must not run
     * before initBinding.
     */
    private QuickAdapterHelper quickAdapterHelper;
    private final CarAdapter adapter = new CarAdapter();
    /**
     * Compared against the response's page count; load-more increments it and reloadFirstPage
     * resets it to 1.
     */
    public int currentPage = 1;

    public CarManageFragment() {
        // Starts as an empty owner name so the adapter has a value before the first successful
        // response replaces it with the user's name.
        adapter.carUserName = "";
    }

    public final void getCarList() {
        // With no logged-in user nothing is requested and no callback runs, so the swipe spinner
        // keeps whatever state it had.
        if (App.instance.user == null) return;
        EasyHttp.get(this).api(new MyCarListApi()
                        .setUserId(App.instance.user.id)
                )
                .request(new HttpCallbackProxy<HttpListData<MyCarListApi.MyCar>>(this) {

                    @Override
                    public void onHttpSuccess(HttpListData<MyCarListApi.MyCar> data) {
                        if (data.getData() == null) return;
                        adapter.carUserName = App.instance.user.name;
                        // A first page replaces the whole list, which is how a refresh drops
                        // earlier rows; later pages are appended after the existing ones.
                        if (data.getData().isFirstPage()) {
                            adapter.submitList(data.getData().getRecords());
                        } else {
                            adapter.addAll(data.getData().getRecords());
                        }
                        // The footer state is true once currentPage reaches or passes getPages();
                        // e.g. 3 pages give false on pages 1 and 2 and true from page 3 on.
                        if (currentPage >= data.getData().getPages()) {
                            if (null == quickAdapterHelper.getTrailingLoadStateAdapter()) return;
                            quickAdapterHelper.getTrailingLoadStateAdapter().setLoadState(new LoadState.NotLoading(
                                    true
                            ));
                        } else {
                            if (null == quickAdapterHelper.getTrailingLoadStateAdapter()) return;
                            quickAdapterHelper.getTrailingLoadStateAdapter().setLoadState(new LoadState.NotLoading(
                                    false
                            ));
                        }
                    }

                    @Override
                    public void onHttpStart(Call call) {

                    }

                    @Override
                    public void onHttpEnd(Call call) {
                        // Runs after success or failure, so the spinner is cleared whichever way
                        // the request ends.
                        dismiss();
                        mBinding.swipeRefresh.setRefreshing(false);
                    }

                    @Override
                    public void onHttpFail(Throwable t) {
                        // The error state makes the footer offer a retry, which reaches
                        // onFailRetry and calls getCarList again with the same page.
                        quickAdapterHelper.setTrailingLoadState(new LoadState.Error(t));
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
        adapter.setEmptyViewEnable(true);
        adapter.setEmptyViewLayout(mContext, Layouts.layout_empty_view);
        adapter.setOnItemClickListener(this::onItemClick);

        DefaultTrailingLoadStateAdapter loadMoreView = new DefaultTrailingLoadStateAdapter(true);
        loadMoreView.setOnLoadMoreListener(new TrailingLoadStateAdapter.OnTrailingListener() {
            @Override
            public void onLoad() {
            currentPage++;
            getCarList();
            }

            @Override
            public void onFailRetry() {
                getCarList();
            }

            @Override
            public boolean isAllowLoading() {
                // Returning false while the refresh spinner shows keeps a load-more from running
                // alongside a refresh, including the first load started below.
                return !mBinding.swipeRefresh.isRefreshing();
            }
        });
        quickAdapterHelper = new QuickAdapterHelper.Builder(adapter).setTrailingLoadStateAdapter(loadMoreView).setConfig(
                ConcatAdapter.Config.DEFAULT).build();
        binding.messageRcv.setAdapter(quickAdapterHelper.getAdapter());
        // 下拉刷新控制器
        mBinding.swipeRefresh.setOnRefreshListener(this::reloadFirstPage);
        mBinding.swipeRefresh.setRefreshing(true);
        getCarList();
    }

    private void handleBackClick(View view) {
        back();
    }

    void reloadFirstPage() {
        currentPage = 1;
        // The footer is set to Loading first so it does not keep an earlier end or error state
        // while page 1 reloads.
        quickAdapterHelper.setTrailingLoadState(LoadState.Loading.INSTANCE);
        getCarList();
    }

    void onItemClick(
            BaseQuickAdapter<MyCarListApi.MyCar, ?> baseAdapter,
            View view,
            int position
    ) {
        Bundle bundle = new Bundle();
        // The tapped car goes under the key "car"; the cast needs the item type to be
        // Serializable, otherwise it throws ClassCastException.
        bundle.putSerializable(
                "car",
                (Serializable) adapter.getItem(
                        position
                )
        );
        navController().navigate(
                ViewIds.car_manage_to_real_car,
                bundle,
                null
        );
    }

    void onAddClick(View view) {
        // Same destination as an item tap, but with no bundle, so no "car" argument is sent.
        navController().navigate(ViewIds.car_manage_to_real_car, null, null);
    }
}
