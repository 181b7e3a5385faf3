/*
 * Lists the user's source messages page by page, with pull-to-refresh and a load-more footer.
 * initBinding builds a QuickAdapterHelper that puts a trailing load-state footer after the
 * adapter. It routes item clicks and refresh through MessageCenterListener, turns the spinner on
 * and loads page currentPage. getMessageList requests that page for the user id stored in MMKV. It
 * replaces or appends the records and sets the footer from the page count; a failure puts the
 * footer in its error state. Refresh resets to page 1, and an item click navigates with the
 * message id.
 */
package com.fenvavel.freight.ui.home;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.fenvavel.freight.App;
import com.fenvavel.freight.R;
import com.fenvavel.freight.databinding.FragmentRcvBinding;
import com.fenvavel.freight.net.HttpListData;
import com.fenvavel.freight.net.api.MessageCenterApi;
import com.fenvavel.freight.ui.base.BaseFragment;
import com.fenvavel.freight.utils.MmkvUtil;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallbackProxy;
import com.luck.picture.lib.utils.DensityUtil;

import com.chad.library.adapter4.QuickAdapterHelper;
import com.chad.library.adapter4.BaseQuickAdapter;
import callbacks.MessageLoadMoreListener;
import kotlin.collections.CollectionsKt;
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter;
import com.chad.library.adapter4.loadState.trailing.DefaultTrailingLoadStateAdapter;
import com.chad.library.adapter4.loadState.LoadState;
import app.home.MessageCenterAdapter;

import okhttp3.Call;

public class MessageCenterFragment extends BaseFragment<FragmentRcvBinding> {

    /**
     * Built in initBinding; getMessageList and onReloadRequested use it, so they rely on
     * initBinding having run first.
     */
    private QuickAdapterHelper quickAdapterHelper;
    private final MessageCenterAdapter adapter = new MessageCenterAdapter();

    /**
     * Sent as the page number in each request; this class only sets it back to 1.
     */
    public int currentPage = 1;

    public final void getMessageList() {
        int userId = MmkvUtil.mmkv.getInt("USER_ID", 0);

        // 0 is the MMKV default, meaning no stored user. The spinner is stopped here so a refresh
        // does not keep spinning without a request.
        if (userId == 0) {
            mBinding.swipeRefresh.setRefreshing(false);
            return;
        }

        MessageCenterApi api = new MessageCenterApi();
        api.setUserIdPage(userId, currentPage);
        EasyHttp.get(this)
                .api(api)
                .request(new HttpCallbackProxy<HttpListData<MessageCenterApi.SourceMessage>>(this) {
                    @Override
                    public void onHttpStart(@NonNull Call call) {
                        // skips the default start handling
                    }

                    @Override
                    public void onHttpEnd(@NonNull Call call) {
                        // Runs after success or failure, ending both the dialog and the refresh
                        // spinner.
                        dismiss();
                        mBinding.swipeRefresh.setRefreshing(false);
                    }

                    @Override
                    public void onHttpSuccess(HttpListData<MessageCenterApi.SourceMessage> data) {

                        // A null payload leaves both the list and the footer unchanged.
                        if (data.getData() != null) {
                            // A first page replaces the list, so a refresh drops the old items;
                            // later pages are appended.
                            if (data.getData().isFirstPage()) {
                                adapter.submitList(data.getData().getRecords());
                            } else {
                                adapter.addAll(data.getData().getRecords());
                            }

                            // Passes true once currentPage reaches getPages(), e.g. page 3 of
                            // 3 pages; page 2 passes false. The footer may be null, so it is
                            // checked first.
                            if (currentPage >= data.getData().getPages()) {
                                TrailingLoadStateAdapter<?> loadMoreModule = quickAdapterHelper.getTrailingLoadStateAdapter();
                                if (loadMoreModule != null) loadMoreModule.setLoadState(new LoadState.NotLoading(true));
                            } else {
                                TrailingLoadStateAdapter<?> loadMoreModule = quickAdapterHelper.getTrailingLoadStateAdapter();
                                if (loadMoreModule != null) loadMoreModule.setLoadState(new LoadState.NotLoading(false));
                            }
                        }

                    }

                    @Override
                    public void onHttpFail(Throwable e) {
                        // The footer shows the error state with the throwable.
                        quickAdapterHelper.setTrailingLoadState(new LoadState.Error(e));
                    }
                });
    }

    @Override
    public void onLocationChange(double latitude, double longitude) {

    }

    @Override
    public void initBinding(FragmentRcvBinding binding) {
        binding.titleBar.barLine.getLayoutParams().height = DensityUtil.getStatusBarHeight();

        binding.titleBar.title.setText(R.string.goods_find_message);
        binding.titleBar.btnBack.setOnClickListener(this::onBackButtonClick);

        //上拉加载更多
        TrailingLoadStateAdapter<?> loadMoreFooter = new DefaultTrailingLoadStateAdapter(true);
        // The footer's load-more callback goes to MessageLoadMoreListener, which is handed this
        // fragment.
        loadMoreFooter.setOnLoadMoreListener(new MessageLoadMoreListener(28, this));
        // The helper concatenates the message adapter with the footer using the default
        // ConcatAdapter config.
        quickAdapterHelper = new QuickAdapterHelper.Builder(adapter).setTrailingLoadStateAdapter(loadMoreFooter)
                .setConfig(androidx.recyclerview.widget.ConcatAdapter.Config.DEFAULT).build();
        // Shows layout_empty_view in place of the list when it has no items.
        adapter.setStateViewEnable(true);
        adapter.setStateViewLayout(mContext, R.layout.layout_empty_view);

        // The RecyclerView gets the helper's combined adapter, not the raw one, so the footer is
        // drawn after the messages.
        binding.messageRcv.setAdapter(quickAdapterHelper.getAdapter());

        // Separate listener instances serve the two roles, and both forward to this fragment.
        adapter.setOnItemClickListener(new MessageCenterListener(this));

        mBinding.swipeRefresh.setOnRefreshListener(new MessageCenterListener(this));
        // The spinner is turned on before the first load and is cleared in onHttpEnd or by the
        // early return for a missing user.
        mBinding.swipeRefresh.setRefreshing(true);

        getMessageList();
    }

    @Override
    public void onBack() {
        back();
    }

    private void onBackButtonClick(View v) {
        back();
    }

    //下拉刷新
    void onReloadRequested() {
        //重置页码
        currentPage = 1;
        //重置列表状态
        quickAdapterHelper.setTrailingLoadState(LoadState.None.INSTANCE);
        // With the page back at 1, a response flagged as the first page makes submitList replace
        // the list.
        getMessageList();
    }

    //列表项点击事件
    void onMessageItemClick(@NonNull BaseQuickAdapter item, View v, int position) {
        // Opening a message requires a logged-in user; otherwise the login screen opens.
        if (App.instance.user == null) {
            goLogin();
            return;
        }
        //重置页码
        currentPage = 1;

        Bundle b = new Bundle();
        // Passes the clicked item's id under "id", the key the message detail screen reads.
        b.putInt("id", ((MessageCenterApi.SourceMessage) CollectionsKt.getOrNull(item.getItems(), position)).getId());

        navController().navigate(R.id.message_to_detail, b, null);
    }

}
