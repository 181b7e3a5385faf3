/*
 * Lists the user's coupons under two tabs, each asking the server for a different status, with
 * pull-to-refresh and a load-more footer. The selected tab's position becomes the status string,
 * and a tab change restarts from page 1 through the same path as a pull refresh. getCoupons is the
 * one fetch: it sends user id, page and status, replaces the list on a first page or appends
 * otherwise, and sets the footer's end state from the page count. The swipe spinner is cleared
 * when a request ends or when no user id is stored.
 */
package com.fenvavel.freight.ui.mine;

import android.view.View;

import com.fenvavel.freight.Layouts;
import com.fenvavel.freight.StringIds;
import com.fenvavel.freight.databinding.FragmentCouponBinding;
import com.fenvavel.freight.net.HttpListData;
import com.fenvavel.freight.net.api.GetCouponApi;
import com.fenvavel.freight.ui.base.BaseFragment;
import com.fenvavel.freight.utils.MmkvUtil;
import com.fenvavel.freight.utils.TabSwipeListener;
import com.google.android.material.tabs.TabLayout;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallbackProxy;
import com.luck.picture.lib.utils.DensityUtil;

import ui.adapter.CouponAdapter;
import com.chad.library.adapter4.QuickAdapterHelper;
import com.chad.library.adapter4.loadState.LoadState;
import com.chad.library.adapter4.loadState.trailing.DefaultTrailingLoadStateAdapter;
import androidx.recyclerview.widget.ConcatAdapter;
import okhttp3.Call;

public class CouponFragment extends BaseFragment<FragmentCouponBinding> {

    /**
     * Built in initBinding and dereferenced by the request callbacks, so getCoupons must not run
     * before it exists.
     */
    private QuickAdapterHelper quickAdapterHelper;
    private final CouponAdapter adapter = new CouponAdapter();
    /**
     * Sent with each request; reloadFirstPage resets it to 1.
     */
    public int currentPage = 1;
    /**
     * Starts as "0", matching the first tab's position, so the first load asks for the same status
     * the first tab sends.
     */
    public String currentStatus = "0";

    @Override
    public void onBack() {
        back();
    }

    @Override
    public void onLocationChange(double lat, double lng) {

    }

    @Override
    public void initBinding(FragmentCouponBinding binding) {
        //margin top
        binding.titleBar.barLine.getLayoutParams().height = DensityUtil.getStatusBarHeight();

        binding.titleBar.btnBack.setOnClickListener(this::handleBackClick);
        binding.titleBar.title.setText(StringIds.coupon);

        binding.couponTab.addTab(binding.couponTab.newTab()
                .setText(StringIds.coupon_tab1));
        binding.couponTab.addTab(binding.couponTab.newTab()
                .setText(StringIds.coupon_tab2));
        binding.couponTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The tab position becomes the status: the first tab sends "0", the second "1".
                currentStatus = String.valueOf(tab.getPosition());
                reloadFirstPage();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            // Tapping the tab that is already selected does nothing, so it does not reload.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        DefaultTrailingLoadStateAdapter loadMoreView = new DefaultTrailingLoadStateAdapter(true);
        loadMoreView.setOnLoadMoreListener(new CouponPagingCallbacks(this));
        quickAdapterHelper = new QuickAdapterHelper.Builder(adapter).setTrailingLoadStateAdapter(loadMoreView).setConfig(
                ConcatAdapter.Config.DEFAULT).build();
        adapter.setEmptyViewEnable(true);
        adapter.setEmptyViewLayout(mContext, Layouts.layout_empty_view);

        binding.orderRcv.setAdapter(quickAdapterHelper.getAdapter());
        // The adapter gets its own CouponPagingCallbacks instance, separate from the one given to
        // the footer.
        adapter.helper = new CouponPagingCallbacks(this);
        mBinding.swipeRefresh.setOnRefreshListener(this::reloadFirstPage);
        // The spinner is on before the first fetch and is turned off by onHttpEnd or by the
        // no-user early return.
        mBinding.swipeRefresh.setRefreshing(true);
        getCoupons();


        binding.orderRcv.setOnTouchListener(new TabSwipeListener(binding.couponTab));
    }


    private void handleBackClick(View view) {
        back();
    }

    private void reloadFirstPage() {
        currentPage = 1;
        quickAdapterHelper.setTrailingLoadState(LoadState.Loading.INSTANCE);
        getCoupons();
    }

    public final void getCoupons() {
        // 0 is the default when no USER_ID is stored, and is treated as no user.
        int userId = MmkvUtil.mmkv.getInt("USER_ID", 0);
        if (userId == 0) {
            // Without a request onHttpEnd never runs, so the spinner has to be stopped here.
            mBinding.swipeRefresh.setRefreshing(false);
            return;
        }

        EasyHttp.get(this).api(new GetCouponApi()
                        .setUserPageStatus(userId, currentPage, currentStatus)
                )
                .request(new HttpCallbackProxy<HttpListData<GetCouponApi.CouponList>>(this) {

                    @Override
                    public void onHttpSuccess(HttpListData<GetCouponApi.CouponList> data) {
                        if (data.getData() == null) return;
                        if (data.getData().isFirstPage()) {
                            // A first page replaces the list, so a tab switch or refresh drops the
                            // other status's rows; later pages are appended.
                            adapter.submitList(data.getData().getRecords());
                        } else {
                            adapter.addAll(data.getData().getRecords());
                        }
                        // The footer state is true once currentPage reaches or passes getPages();
                        // e.g. pages 2 gives false on page 1 and true on page 2.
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
                        // Runs whether the request succeeded or failed, so the spinner never stays
                        // on after a response.
                        dismiss();
                        mBinding.swipeRefresh.setRefreshing(false);
                    }

                    @Override
                    public void onHttpFail(Throwable t) {
                        // The footer shows an error state so the user can trigger a retry.
                        quickAdapterHelper.setTrailingLoadState(new LoadState.Error(t));
                    }
                });
    }

}
