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

import adapter.AdapterHelper;
import adapter.AdapterItem;
import callbacks.LoadMoreListener;
import helper.SettingItemHelper;
import loadmore.BaseLoadMoreFooter;
import loadmore.LoadMoreFooter;
import loadstate.LoadFailedState;
import loadstate.LoadMoreState;
import loadstate.LoadStateFooter;
import loadstate.LoadStatus;
import app.home.MessageCenterAdapter;

import okhttp3.Call;

/**
 * Paged list of source messages for the stored user, with pull-to-refresh, a load-more footer and
 * an empty view.
 */
public class MessageCenterFragment extends BaseFragment<FragmentRcvBinding> {

    private AdapterHelper quickAdapterHelper;
    private final MessageCenterAdapter adapter = new MessageCenterAdapter();

    /**
     * Page number sent with each request, starting at 1.
     */
    public int currentPage = 1;

    public final void getMessageList() {
        // 0 is both the default and the sign that no user is stored.
        int userId = MmkvUtil.mmkv.getInt("USER_ID", 0);

        // With no user the spinner is stopped here, since no request will end it.
        if (userId == 0) {
            ((FragmentRcvBinding) mBinding).swipeRefresh.setRefreshing(false);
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
                        // Runs after success or failure, so the refresh spinner always stops.
                        dismiss();
                        ((FragmentRcvBinding) mBinding).swipeRefresh.setRefreshing(false);
                    }

                    @Override
                    public void onHttpSuccess(HttpListData<MessageCenterApi.SourceMessage> data) {

                        if (data.getData() != null) {
                            // The first page replaces the list; later pages are appended.
                            if (data.getData().isFirstPage()) {
                                adapter.setList(data.getData().getRecords());
                            } else {
                                adapter.addData(data.getData().getRecords());
                            }

                            // Passes true once currentPage reaches getSize(), e.g. page 3 with
                            // size 3; page 2 passes false. The footer may be null, so it is
                            // checked first.
                            if (currentPage >= data.getData().getSize()) {
                                LoadStateFooter lm = quickAdapterHelper.trailingFooter;
                                if (lm != null) lm.updateState(new LoadMoreState(true));
                            } else {
                                LoadStateFooter lm = quickAdapterHelper.trailingFooter;
                                if (lm != null) lm.updateState(new LoadMoreState(false));
                            }
                        }

                    }

                    @Override
                    public void onHttpFail(Throwable e) {
                        // A failure puts the helper into a failed load state that carries the
                        // error.
                        quickAdapterHelper.setLoadStatus(new LoadFailedState(e));
                    }
                });
    }

    @Override
    public void onLocationChange(double longitude, double latitude) {

    }

    @Override
    public void initBinding(FragmentRcvBinding binding) {
        // Makes the title bar's spacer as tall as the status bar.
        binding.titleBar.barLine.getLayoutParams().height = DensityUtil.getStatusBarHeight();

        binding.titleBar.title.setText(R.string.goods_find_message);
        binding.titleBar.btnBack.setOnClickListener(this::onBackButtonClick);

        //上拉加载更多
        BaseLoadMoreFooter loadMoreFooter = new LoadMoreFooter(true);
        loadMoreFooter.onLoadMoreListener = new LoadMoreListener(28, this);
        quickAdapterHelper = new AdapterHelper(adapter, loadMoreFooter,
                androidx.recyclerview.widget.u5bccu656cu7231u660eu53cbu5f3au6cbb_2.善善谐由友敬强正业);
        adapter.initAdapter();
        adapter.setEmptyView(mContext, R.layout.layout_empty_view);

        binding.messageRcv.setAdapter(quickAdapterHelper.adapter);

        // One listener class serves item clicks here and the refresh callback below.
        adapter.itemClickListener = new MessageCenterListener(this);

        ((FragmentRcvBinding) mBinding).swipeRefresh.setOnRefreshListener(new MessageCenterListener(this));
        ((FragmentRcvBinding) mBinding).swipeRefresh.setRefreshing(true);

        // First load; the spinner is already showing.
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
        quickAdapterHelper.setLoadStatus(LoadStatus.IDLE);
        getMessageList();
    }

    //列表项点击事件
    void onMessageItemClick(@NonNull AdapterItem item, View v, int l) {
        if (App.instance.user == null) {
            goLogin();
            return;
        }
        //重置页码
        currentPage = 0;

        Bundle b = new Bundle();
        // The cast expects SourceMessage items. MessageDetailFragment reads this id from the "id"
        // key.
        b.putInt("id", ((MessageCenterApi.SourceMessage) SettingItemHelper.getItem(l, item.items)).getId());

        navController().navigate(R.id.message_to_detail, b, null);
    }

}
