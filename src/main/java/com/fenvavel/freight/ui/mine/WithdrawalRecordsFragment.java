/*
 * Shows the withdrawal records for the user id stored in MMKV as a paged list with pull-to-refresh
 * and a load-more footer. initBinding wires the title bar, the footer callbacks and the refresh
 * listener, then starts the first fetch. getList requests currentPage and either replaces or
 * appends the records. currentPage and quickAdapterHelper are the shared state: load-more advances
 * the page, pull-to-refresh resets it to 1, and each response sets the footer's load state from
 * the total page count.
 */
package com.fenvavel.freight.ui.mine;

import android.view.View;

import androidx.recyclerview.widget.ConcatAdapter;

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
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter;
import com.chad.library.adapter4.loadState.trailing.DefaultTrailingLoadStateAdapter;
import com.chad.library.adapter4.loadState.LoadState;
import com.chad.library.adapter4.QuickAdapterHelper;

public class WithdrawalRecordsFragment extends BaseFragment<FragmentRcvBinding> {


    /**
     * Created once with the fragment and reused across refreshes; first pages replace its list and
     * later pages append to it.
     */
    private final WithdrawalRecordAdapter adapter = new WithdrawalRecordAdapter();

    /**
     * One-based page number sent with each request, advanced by onLoad and reset by
     * handleResetAndReload.
     */
    int currentPage = 1;

    /**
     * Assigned in initBinding; the request callbacks set the footer state through it.
     */
    private QuickAdapterHelper quickAdapterHelper;

    @Override
    public void initBinding(FragmentRcvBinding binding) {
        binding.titleBar.barLine.getLayoutParams().height =
                DensityUtil.getStatusBarHeight();
        binding.titleBar.btnBack.setOnClickListener(this::handleBackButtonClick);
        binding.titleBar.title.setText(StringIds.monthly_bill);

        /*支持上拉加载更多*/
        TrailingLoadStateAdapter.OnTrailingListener loadMoreCallbacks = new TrailingLoadStateAdapter.OnTrailingListener() {
            // Load-more is refused while the swipe spinner shows, so a footer load cannot run
            // alongside the first load or a pull-to-refresh fetch.
            @Override
            public boolean isAllowLoading() {
                return !mBinding.swipeRefresh.isRefreshing();
            }

            @Override
            public void onLoad() {
                // The page advances before the fetch, so the request asks for the next page.
                currentPage++;
                getList();
            }

            @Override
            public void onFailRetry() {
                // Retry leaves currentPage as it is and fetches the page that failed again.
                getList();
            }
        };
        DefaultTrailingLoadStateAdapter loadMoreFooter = new DefaultTrailingLoadStateAdapter(true);
        loadMoreFooter.setOnLoadMoreListener(loadMoreCallbacks);

        // Combines adapter and the footer into one adapter; the helper is kept because getList
        // later sets the footer's load state through it.
        quickAdapterHelper = new QuickAdapterHelper.Builder(adapter).setTrailingLoadStateAdapter(loadMoreFooter).setConfig(
                ConcatAdapter.Config.DEFAULT).build();
        adapter.setAnimationEnable(true);
        adapter.setEmptyViewLayout(mContext, Layouts.layout_empty_view);
        // The helper's combined adapter goes on the RecyclerView instead of adapter itself, so the
        // footer appears after the rows.
        binding.messageRcv.setAdapter(quickAdapterHelper.getAdapter());
        mBinding.swipeRefresh.setOnRefreshListener(this::handleResetAndReload);
        // Showing the spinner before the first getList also makes isAllowLoading return false
        // until onHttpEnd clears it.
        mBinding.swipeRefresh.setRefreshing(true);
        getList();
    }

    final void getList() {
        // A stored id of 0 means no user id is available; the request is skipped and only the
        // spinner is stopped, leaving the list and the footer unchanged.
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
                // A null data body changes neither the list nor the footer; onHttpEnd still stops
                // the spinner.
                if (result.getData() != null) {
                    // A first page replaces the whole list, which drops the old rows after a
                    // refresh; later pages are appended.
                    if (result.getData().isFirstPage()) {
                        adapter.submitList(result.getData().getRecords());
                    } else {
                        adapter.addAll(result.getData().getRecords());
                    }
                    // getPages() is compared with currentPage. With 3, pages 1 and 2 pass false to
                    // LoadMoreState and page 3 passes true.
                    if (currentPage >= result.getData()
                            .getPages()) {
                        // NotLoading(true) marks the end of the data, so the footer stops calling
                        // onLoad.
                        TrailingLoadStateAdapter<?> loadMoreModule = quickAdapterHelper.getTrailingLoadStateAdapter();
                        LoadState loadMoreState = new LoadState.NotLoading(true);
                        if (loadMoreModule != null) {
                            loadMoreModule.setLoadState(loadMoreState);
                        }
                    } else {
                        // NotLoading(false) keeps load-more open for the next page.
                        TrailingLoadStateAdapter<?> loadMoreModule = quickAdapterHelper.getTrailingLoadStateAdapter();
                        LoadState loadMoreState = new LoadState.NotLoading(false);
                        if (loadMoreModule != null) {
                            loadMoreModule.setLoadState(loadMoreState);
                        }
                    }
                }
            }

            @Override
            public void onHttpFail(Throwable throwable) {
                // An error state lets the footer offer a retry, which goes to onFailRetry and
                // fetches the same currentPage again.
                quickAdapterHelper.setTrailingLoadState(new LoadState.Error(throwable));
            }

            @Override
            public void onHttpStart(Call call) {

            }

            @Override
            public void onHttpEnd(Call call) {
                // Runs once the request has ended, after success or failure, so the dismiss() call
                // and stopping the spinner happen in both cases.
                dismiss();
                mBinding.swipeRefresh.setRefreshing(false);
            }
        });
    }

    @Override
    public void onBack() {
        back();
    }

    /**
     * Location updates are ignored on this page.
     */
    @Override
    public void onLocationChange(double latitude, double longitude) {

    }

    // ==================== 事件处理方法 ====================

    private void handleBackButtonClick(View v) {
        back();
    }

    private void handleResetAndReload() {
        // The page goes back to 1 and the footer to None before fetching, so the request asks for
        // the first page and any earlier end or error state is cleared.
        currentPage = 1;
        quickAdapterHelper.setTrailingLoadState(LoadState.None.INSTANCE);
        getList();
    }
}
