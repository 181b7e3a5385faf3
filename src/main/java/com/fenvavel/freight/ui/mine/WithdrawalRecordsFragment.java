package com.fenvavel.freight.ui.mine;

import android.view.View;

import androidx.recyclerview.widget.u5bccu656cu7231u660eu53cbu5f3au6cbb_2;

import com.fenvavel.freight.Layouts;
import com.fenvavel.freight.StringIds;
import com.fenvavel.freight.databinding.FragmentRcvBinding;
import com.fenvavel.freight.net.HttpListData;
import com.fenvavel.freight.net.api.WithdrawalRecordsApi;
import com.fenvavel.freight.ui.base.BaseFragment;
import com.fenvavel.freight.utils.MmkvUtil;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallbackProxy;
import com.hjq.http.request.GetRequest;
import com.luck.picture.lib.utils.DensityUtil;

import okhttp3.Call;

import ui.adapter.WithdrawalRecordAdapter;
import loadmore.LoadMoreCallbacks;
import loadmore.LoadMoreHelper;
import loadmore.LoadMoreView;
import loadstate.LoadFailedState;
import loadstate.LoadMoreModule;
import loadstate.LoadMoreState;
import loadstate.LoadStatus;
import quickadapter.QuickAdapterHelper;

/**
 * Paged list of withdrawal records: pull-to-refresh restarts at page 1, and load-more appends the
 * next page.
 */
public class WithdrawalRecordsFragment extends BaseFragment<FragmentRcvBinding> {


    private final WithdrawalRecordAdapter adapter = new WithdrawalRecordAdapter();

    /**
     * The 1-based page sent with each request. Load-more increments it before fetching, and only
     * handleResetAndReload sets it back to 1.
     */
    int currentPage = 1;

    private QuickAdapterHelper quickAdapterHelper;

    @Override
    public void initBinding(FragmentRcvBinding binding) {
        binding.titleBar.barLine.getLayoutParams().height =
                DensityUtil.getStatusBarHeight();
        binding.titleBar.btnBack.setOnClickListener(this::handleBackButtonClick);
        binding.titleBar.title.setText(StringIds.monthly_bill);

        /*支持上拉加载更多*/
        LoadMoreCallbacks loadMoreCallbacks = new LoadMoreCallbacks() {
            @Override
            public boolean canLoadMore() {
                return !mBinding.swipeRefresh.自国由强善和文;
            }

            @Override
            public void onLoadMore() {
                // Increment first so that getList requests the following page.
                currentPage++;
                getList();
            }

            @Override
            public void onRefresh() {
                // This path does not reset currentPage, so it refetches whatever page is current.
                getList();
            }
        };
        LoadMoreHelper adapter1 = new LoadMoreView(true);
        adapter1.callbacks = loadMoreCallbacks;

        quickAdapterHelper = new QuickAdapterHelper(adapter, adapter1,
                u5bccu656cu7231u660eu53cbu5f3au6cbb_2.善善谐由友敬强正业);
        adapter.enableAnimation();
        adapter.setEmptyLayout(mContext, Layouts.layout_empty_view);
        binding.messageRcv.setAdapter(quickAdapterHelper.concatAdapter);
        mBinding.swipeRefresh.setOnRefreshListener(this::handleResetAndReload);
        // Shows the spinner for the first load; onHttpEnd clears it.
        mBinding.swipeRefresh.setRefreshing(true);
        getList();
    }

    final void getList() {
        // A stored id of 0 means no user, so no request is sent and only the spinner is stopped.
        int USER_ID = MmkvUtil.mmkv.getInt("USER_ID",
                0);
        if (USER_ID == 0) {
            mBinding.swipeRefresh.setRefreshing(false);
            return;
        }
        GetRequest request = EasyHttp.get(this);
        WithdrawalRecordsApi api = new WithdrawalRecordsApi();
        api.setPageAndUserId(currentPage, USER_ID);
        request.api(api).request(new HttpCallbackProxy<HttpListData<WithdrawalRecordsApi.Transaction>>(this) {
            @Override
            public void onHttpSuccess(HttpListData<WithdrawalRecordsApi.Transaction> result) {
                // A null data body leaves both the list and the load state unchanged.
                if (result.getData() != null) {
                    // A first page replaces the rows so a refresh drops old records; any other
                    // page is appended.
                    if (result.getData().isFirstPage()) {
                        adapter.setList(result.getData().getRecords());
                    } else {
                        adapter.addData(result.getData().getRecords());
                    }
                    // getSize() is compared with currentPage. With 3, pages 1 and 2 pass false to
                    // LoadMoreState and page 3 passes true.
                    if (currentPage >= result.getData()
                            .getSize()) {
                        LoadMoreModule loadMoreModule = quickAdapterHelper.loadMoreModule;
                        LoadMoreState loadMoreState = new LoadMoreState(true);
                        // If no loadMoreModule is present, the state is not applied.
                        if (loadMoreModule != null) {
                            loadMoreModule.setLoadState(loadMoreState);
                        }
                    } else {
                        LoadMoreModule loadMoreModule = quickAdapterHelper.loadMoreModule;
                        LoadMoreState loadMoreState = new LoadMoreState(false);
                        if (loadMoreModule != null) {
                            loadMoreModule.setLoadState(loadMoreState);
                        }
                    }
                }
            }

            @Override
            public void onHttpFail(Throwable throwable) {
                // Failure sets a failed trailing state carrying the error and leaves the loaded
                // rows in place.
                quickAdapterHelper.setTrailingLoadState(new LoadFailedState(throwable));
            }

            @Override
            public void onHttpStart(Call call) {

            }

            @Override
            public void onHttpEnd(Call call) {
                // Runs however the request ended, so the spinner stops after both success and
                // failure.
                dismiss();
                mBinding.swipeRefresh.setRefreshing(false);
            }
        });
    }

    @Override
    public void onBack() {
        back();
    }

    @Override
    public void onLocationChange(double latitude, double longitude) {

    }

    // ==================== 事件处理方法 ====================

    private void handleBackButtonClick(View v) {
        back();
    }

    /**
     * Pull-to-refresh handler: it returns to page 1 before fetching, so the response replaces the
     * list.
     */
    private void handleResetAndReload() {
        currentPage = 1;
        // Clears the trailing state so an earlier failed or end state does not carry over into the
        // reloaded list.
        quickAdapterHelper.setTrailingLoadState(LoadStatus.IDLE);
        getList();
    }
}
