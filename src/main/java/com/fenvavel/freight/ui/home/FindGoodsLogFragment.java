/*
 * Shows the logged-in user's paged goods-search history in a tabbed list with swipe-to-refresh and
 * a load-more footer, and lets the user cancel an entry or reopen its route. Every load goes
 * through getLog, which requests page currentPage (filtered by currentStatus when set), replaces
 * or appends adapter items, then sets the footer state from the page count. Refresh and cancel
 * reset currentPage to 1 before calling getLog, so the page must be set before the call. The
 * static methods take the fragment as their first argument and forward to private handlers.
 */
package com.fenvavel.freight.ui.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.fenvavel.freight.App;
import com.fenvavel.freight.ClickDispatcher;
import com.fenvavel.freight.Layouts;
import com.fenvavel.freight.StringIds;
import com.fenvavel.freight.ViewIds;
import com.fenvavel.freight.databinding.FragmentFindLogBinding;
import com.fenvavel.freight.net.HttpData;
import com.fenvavel.freight.net.HttpListData;
import com.fenvavel.freight.net.api.CancelFindApi;
import com.fenvavel.freight.net.api.GetScreeningApi;
import com.fenvavel.freight.net.api.RegisterApi;
import com.fenvavel.freight.ui.base.BaseFragment;
import com.fenvavel.freight.utils.TabSwipeListener;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallbackProxy;
import com.hjq.toast.Toaster;
import com.kongzue.dialogx.dialogs.TipDialog;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.luck.picture.lib.utils.DensityUtil;

import okhttp3.Call;

import app.home.FindLogAdapter;
import kotlin.collections.CollectionsKt;
import listener.LoadMoreListener;
import com.chad.library.adapter4.loadState.LoadState;
import com.chad.library.adapter4.loadState.trailing.DefaultTrailingLoadStateAdapter;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.QuickAdapterHelper;

public class FindGoodsLogFragment extends BaseFragment<FragmentFindLogBinding> {
    private QuickAdapterHelper quickAdapterHelper;
    private final FindLogAdapter adapter = new FindLogAdapter();
    /**
     * 1-based page number sent to the server; getLog compares it with the reported page count to
     * decide whether more pages remain.
     */
    public int currentPage = 1;
    public int currentPosition = 0;
    /**
     * An empty value means no status filter, because getLog then skips setStatus.
     */
    public String currentStatus = "";
    /**
     * On success this shows the server message, resets to page 1 so the reload starts from the
     * top, and refreshes both the list and the user info.
     */
    private void cancelFind(int id){
        CancelFindApi findApi = new CancelFindApi();
        findApi.setId(id);
        EasyHttp.get(this)
                .api(findApi)
                .request(new HttpCallbackProxy<HttpData<Object>>(this) {
                    @Override
                    public void onHttpSuccess(HttpData<Object> result) {
                        TipDialog.show(result.getMsg(), WaitDialog.TYPE.SUCCESS);
                        currentPage = 1;
                            getLog();
                        getUserInfo();
                    }
                });
    }
    public final void getLog() {
        RegisterApi.User user = App.instance.user;
        // Without a user no request is made, so the spinner that initBinding switched on has to be
        // stopped here.
        if(user == null){
            mBinding.swipeRefresh.setRefreshing(false);
            return;
        }

        GetScreeningApi api = new GetScreeningApi();
        api.setUserId(user.id);
        api.setPage(currentPage);
        if(!TextUtils.isEmpty(currentStatus)){
            api.setStatus(currentStatus);
        }
        EasyHttp.get(this)
                .api(api)
                .request(new HttpCallbackProxy< HttpListData<GetScreeningApi.ScreeningEntry> >(this){
                    @Override
                    public void onHttpSuccess(HttpListData<GetScreeningApi.ScreeningEntry> result) {
                        // A response without data leaves the list unchanged.
                        if(result.getData() == null)
                            return;

                        // The server's first-page flag, not currentPage, decides whether the list
                        // is replaced or extended.
                        if(result.getData().isFirstPage()){
                            adapter.submitList(result.getData().getRecords());
                        }else{
                            adapter.addAll(result.getData().getRecords());
                        }
                        // the last page has been reached: mark the end of loading
                        if(currentPage >= result.getData().getPages()){
                            if(quickAdapterHelper.getTrailingLoadStateAdapter() == null) return;
                            quickAdapterHelper.getTrailingLoadStateAdapter().setLoadState(new LoadState.NotLoading(true));
                        }else{
                            // Example: with pages = 3 and currentPage = 2 this branch runs, and
                            // NotLoading(false) keeps load-more active. With currentPage = 3 the
                            // branch above marks the end. In both branches, if no footer adapter
                            // exists, the method returns without setting a state.
                            if(quickAdapterHelper.getTrailingLoadStateAdapter() == null) return;
                            quickAdapterHelper.getTrailingLoadStateAdapter().setLoadState(new LoadState.NotLoading(false));
                        }
                    }

                    @Override
                    public void onHttpStart(Call call) {
                    }

                    @Override
                    public void onHttpEnd(Call call) {
                        // The request has finished, so the dialog and the refresh spinner are
                        // cleared.
                        dismiss();
                        mBinding.swipeRefresh.setRefreshing(false);
                    }

                    @Override
                    public void onHttpFail(Throwable t) {
                        // The failure is shown in the footer as an Error state that carries the
                        // throwable.
                        quickAdapterHelper.setTrailingLoadState(new LoadState.Error(t));
                    }
                });
    }
    @Override
    public void onLocationChange(double lat, double lon) {

    }

    public static void onClickBackToContent(FindGoodsLogFragment cur, View view){
        cur.handleBack(view);
    }

    public static void onClickRefresh(FindGoodsLogFragment cur) {
        cur.handleRefresh();
    }

    @Override
    public void initBinding(FragmentFindLogBinding mBinding) {
        // Sizes the title bar's spacer line to the status-bar height.
        mBinding.titleBar.barLine.getLayoutParams().height = DensityUtil.getStatusBarHeight();
        mBinding.titleBar.btnBack.setOnClickListener(new ClickDispatcher(2, this));
        mBinding.titleBar.title.setText(StringIds.goods_find_log);


        // The helper wraps the adapter with a trailing load-more footer. The RecyclerView gets the
        // helper's combined adapter, not the raw adapter, so the footer is displayed.
        quickAdapterHelper = new QuickAdapterHelper.Builder(adapter)
                .setTrailingLoadStateAdapter(new DefaultTrailingLoadStateAdapter(true).setOnLoadMoreListener(new LoadMoreListener(25, this)))
                .build();
        adapter.setStateViewEnable(true);
        adapter.setStateViewLayout(mContext, Layouts.layout_empty_view);
        mBinding.orderRcv.setAdapter(quickAdapterHelper.getAdapter());

        this.mBinding.swipeRefresh.setOnRefreshListener(new FindGoodsLogCallback(this));
        // The spinner is shown before the first getLog call and is stopped when the request ends,
        // or by the early return when there is no user.
        this.mBinding.swipeRefresh.setRefreshing(true);

        for (int title : new int[]{StringIds.tab_1, StringIds.tab_2, StringIds.tab_3, StringIds.tab_4}) {
            mBinding.orderTab.addTab(mBinding.orderTab.newTab().setText(title));
        }
        // The starting tab is selected before the tab listener is added, so this selection does
        // not reach that listener.
        this.mBinding.orderTab.getTabAt(currentPosition).select();

        adapter.logCallback = new FindGoodsLogCallback(this);
        adapter.setOnItemClickListener(new FindGoodsLogCallback(this));

        mBinding.orderTab.addOnTabSelectedListener(new TabSelectedListener(0, this));
        getLog();
        mBinding.orderRcv.setOnTouchListener(new TabSwipeListener(mBinding.orderTab));
    }

    private void handleBack(View view) {
        back();
    }

    /**
     * A refresh starts again at page 1 and sets the footer to Loading before reloading.
     */
    private void handleRefresh() {
        currentPage = 1;
        quickAdapterHelper.setTrailingLoadState(LoadState.Loading.INSTANCE);
        getLog();
    }

    public static void onItemClick(FindGoodsLogFragment cur, BaseQuickAdapter item, View view, int position){
        cur.handleItemClick(item, view, position);
    }

    private void handleItemClick(BaseQuickAdapter item, View view, int position) {
        // getOrNull gives null for a position outside the list. Only entries with status "1" open
        // the hall; all others show a toast instead.
        GetScreeningApi.ScreeningEntry entry = CollectionsKt.getOrNull(adapter.getItems(), position);
        if(entry == null || !TextUtils.equals(entry.getStatus(),"1")){
            Toaster.show(StringIds.tab_3);
            return;
        }
        // The start and end province, city and area go to the hall destination as string
        // arguments.
        Bundle args = new Bundle();
        args.putString("startProvince", entry.getStartProvince());
        args.putString("startCity", entry.getStartCity());
        args.putString("startArea", entry.getStartArea());
        args.putString("endProvince", entry.getEndProvince());
        args.putString("endCity", entry.getEndCity());
        args.putString("endArea", entry.getEndArea());
        navController()
                .navigate(ViewIds.find_goods_to_home_hall,
                        args,
                        null);

    }
    public static void onItemCancel(FindGoodsLogFragment cur, int position){
        cur.handleCancel(position);
    }

    private void handleCancel(int position) {
        // The entry is found by adapter position, and its id is used for the cancel request; the
        // list reloads when the cancel succeeds.
        GetScreeningApi.ScreeningEntry entry = CollectionsKt.getOrNull(adapter.getItems(), position);
        cancelFind(entry.getId());
    }

    @Override
    public void onBack() {
        back();
    }
}
