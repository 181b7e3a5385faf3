/*
 * The order tab: a paged order list filtered by pay status. Choosing a tab, pulling to refresh or
 * opening the view all go through refresh, which resets the page to 1 and fetches. Load-more
 * fetches later pages through the trailing footer. getOrders replaces the list on the first page
 * and appends on later ones, then tells the footer whether more pages remain. Tapping a row stores
 * the order in App.instance.myOrders for the detail page to read.
 */
package com.fenvavel.freight.ui.order;

import com.chad.library.adapter4.QuickAdapterHelper;
import com.chad.library.adapter4.loadState.LoadState;
import com.fenvavel.freight.App;
import com.fenvavel.freight.Layouts;
import com.fenvavel.freight.StringIds;
import com.fenvavel.freight.ViewIds;
import com.fenvavel.freight.databinding.FragmentOrderBinding;
import com.fenvavel.freight.net.HttpListData;
import com.fenvavel.freight.net.api.MyOrderListApi;
import com.fenvavel.freight.net.api.RegisterApi;
import com.fenvavel.freight.ui.base.BaseFragment;
import com.fenvavel.freight.ui.mine.DispatchHolder;
import com.google.android.material.tabs.TabLayout;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallbackProxy;
import com.luck.picture.lib.utils.DensityUtil;

import okhttp3.Call;

/**
 * The order tab: the user's orders by pay status (all, waiting, paid), paged, with
 * pull-to-refresh and load-more; a tap opens the order's detail.
 */
public class OrderFragment extends BaseFragment<FragmentOrderBinding> {
    /**
     * Indexed by tab position and in step with the tab titles added in initBinding: null for all,
     * "0" for waiting, "1" for paid. A new tab needs an entry here too.
     */
    private static final String[] STATUSES = {null, "0", "1"};
    /**
     * Built in initBinding; getOrders and refresh must not run before that.
     */
    private QuickAdapterHelper quickAdapterHelper;
    private final OrderAdapter adapter = new OrderAdapter();
    /**
     * Counts from 1. refresh resets it, and it is compared with the server's page count to detect
     * the end of the list.
     */
    public int currentPage = 1;
    private String currentStatus;

    /**
     * Loads page currentPage of the user's orders with the selected status.
     */
    public final void getOrders() {
        // With no signed-in user the spinner stops and the list stays as it is.
        RegisterApi.User user = App.instance.user;
        if (user == null) {
            mBinding.swipeRefresh.setRefreshing(false);
            return;
        }
        MyOrderListApi api = new MyOrderListApi();
        api.setPageUserIdStatus(currentPage, user.id, currentStatus);
        EasyHttp.get(this)
                .api(api)
                .request(new HttpCallbackProxy<HttpListData<MyOrderListApi.MyOrders>>(this) {
                    @Override
                    public void onHttpSuccess(HttpListData<MyOrderListApi.MyOrders> result) {
                        // With no data the list and footer are left as they were; onHttpEnd still
                        // stops the spinner.
                        if (result.getData() == null) return;
                        // The server's isFirstPage decides whether to replace or append, not
                        // currentPage.
                        if (result.getData().isFirstPage()) {
                            adapter.submitList(result.getData().getRecords());
                        } else {
                            adapter.addAll(result.getData().getRecords());
                        }
                        // On page 3 of 3 the footer ends the list; on page 3 of 5 it can load
                        // again. A page count of 0 also ends it, since 1 >= 0.
                        quickAdapterHelper.setTrailingLoadState(new LoadState.NotLoading(currentPage >= result.getData().getPages()));
                    }

                    @Override
                    public void onHttpEnd(Call call) {
                        // EasyHttp calls this after success and after failure, so the spinner
                        // always stops.
                        dismiss();
                        mBinding.swipeRefresh.setRefreshing(false);
                    }

                    @Override
                    public void onHttpFail(Throwable t) {
                        // The error state lets the footer offer a retry of the same page.
                        quickAdapterHelper.setTrailingLoadState(new LoadState.Error(t));
                    }
                });
    }

    /**
     * The footer is cleared first so an old end-of-list or error state does not linger over page
     * 1.
     */
    private void refresh() {
        currentPage = 1;
        quickAdapterHelper.setTrailingLoadState(LoadState.None.INSTANCE);
        getOrders();
    }

    @Override
    public void initBinding(FragmentOrderBinding binding) {
        binding.barLine.getLayoutParams().height = DensityUtil.getStatusBarHeight();
        quickAdapterHelper = new QuickAdapterHelper.Builder(adapter)
                .setTrailingLoadStateAdapter(new DispatchHolder(1, this))
                .build();
        adapter.setStateViewLayout(mContext, Layouts.layout_empty_view);
        adapter.setStateViewEnable(true);
        // The item is handed to the detail page through the App instance rather than through
        // navigation arguments.
        adapter.setOnItemClickListener((a, view, position) -> {
            App.instance.myOrders = adapter.getItem(position);
            navController().navigate(ViewIds.order_to_detail);
        });
        binding.orderRcv.setAdapter(quickAdapterHelper.getAdapter());
        for (int title : new int[]{StringIds.all_order, StringIds.wait_pay, StringIds.had_pay}) {
            binding.orderTab.addTab(binding.orderTab.newTab().setText(title));
        }
        // Attached after the tabs, so it does not see the first tab being selected as it was
        // added; that is why initBinding loads once itself below.
        binding.orderTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                currentStatus = STATUSES[tab.getPosition()];
                // setRefreshing alone does not call the refresh listener, so the spinner is shown
                // and the load started by hand.
                binding.swipeRefresh.setRefreshing(true);
                refresh();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // A pull reloads page 1 with whatever status is selected.
        binding.swipeRefresh.setOnRefreshListener(this::refresh);
        // a rebuilt view starts again on its first tab, 全部订单, which addTab selected above
        currentStatus = null;
        binding.swipeRefresh.setRefreshing(true);
        refresh();
    }

    @Override
    public void onBack() {
        back();
    }
}
