/*
 * Home screen fragment: a header of banners and messages sits above a paged list of freight goods
 * sources, and the fragment also runs the paid "find goods" flow. initBinding joins the header
 * adapter and the goods adapter through QuickAdapterHelper with a trailing load-more footer. It
 * then loads the messages, whose request end triggers the banner load, and fetches page 1 of
 * goods. Goods requests filter by the located province and city until a filtered first page comes
 * back empty, after which every later request is unfiltered. For find goods, showBottomDialog
 * clears the route, the pickers fill the route fields and endTime, and getScreenFee leads to
 * setAttachString and the pay dialog. A PAY_STATUS event of 0 with bizType "3" then sends the
 * saved choices through setFindGoods, so these fields and the PayHelper statics are shared state
 * across the whole flow.
 */
package com.fenvavel.freight.ui.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.ConcatAdapter;

import com.baidu.location.BDLocation;
import com.fenvavel.freight.App;
import com.fenvavel.freight.ViewIds;
import com.fenvavel.freight.Layouts;
import com.fenvavel.freight.StringIds;
import com.fenvavel.freight.databinding.FragmentHomeBinding;
import com.fenvavel.freight.net.HttpData;
import com.fenvavel.freight.net.HttpListData;
import com.fenvavel.freight.net.api.AddScreeningApi;
import com.fenvavel.freight.net.api.GetImgListApi;
import com.fenvavel.freight.net.api.GetScreenFeeApi;
import com.fenvavel.freight.net.api.HomeGoodsSourceApi;
import com.fenvavel.freight.net.api.MessageCenterApi;
import com.fenvavel.freight.net.api.MessageUnreadApi;
import com.fenvavel.freight.ui.base.BaseFragment;
import com.fenvavel.freight.ui.mine.DispatchHolder;
import com.fenvavel.freight.utils.CommonUtils;
import com.fenvavel.freight.utils.MmkvUtil;
import com.fenvavel.freight.utils.PayHelper;
import com.github.gzuliyujiang.wheelpicker.AddressPicker;
import com.github.gzuliyujiang.wheelpicker.DatimePicker;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity;
import com.github.gzuliyujiang.wheelpicker.entity.TimeEntity;
import com.github.gzuliyujiang.wheelpicker.utility.AssetAddressLoader;
import com.github.gzuliyujiang.wheelpicker.widget.DatimeWheelLayout;
import com.github.gzuliyujiang.wheelpicker.widget.TimeWheelLayout;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallbackProxy;
import com.hjq.http.listener.OnHttpListener;
import com.hjq.toast.Toaster;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.kongzue.dialogx.dialogs.FullScreenDialog;
import com.luck.picture.lib.utils.DensityUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

import app.home.HomeHeaderAdapter;
import app.home.HomeOrderAdapter;
import kotlin.collections.CollectionsKt;
import com.google.gson.Gson;
import listeners.HomeLoadMoreListener;
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter;
import com.chad.library.adapter4.loadState.trailing.DefaultTrailingLoadStateAdapter;
import com.chad.library.adapter4.loadState.LoadState;
import com.chad.library.adapter4.QuickAdapterHelper;

public class HomeFragment extends BaseFragment<FragmentHomeBinding> {
    /**
     * Goods list adapter; onLocationChange writes its origin coordinates and rebinds its rows.
     */
    private final HomeOrderAdapter homeOrderAdapter = new HomeOrderAdapter(0);
    /**
     * Header adapter; it is placed before the goods adapter, so it is shown above the list.
     */
    private final HomeHeaderAdapter headerAdapter = new HomeHeaderAdapter(0);
    private QuickAdapterHelper quickAdapterHelper;
    /**
     * Starts false and is set to true only when a location-filtered first page is empty; nothing
     * here sets it back, so later refreshes stay unfiltered.
     */
    private boolean needShowAllData = false;

    /**
     * 1-based page number sent by getGoodsSource; refreshData resets it to 1, and the success
     * handler compares it with the server's page count.
     */
    public int currentPage = 1;
    // 选择的交易城市
    String startProvince;
    /**
     * Start region from the address picker; showBottomDialog clears it, and setAttachString and
     * setFindGoods read it.
     */
    String startCity;
    String startArea;
    /**
     * End region, filled when the picker's target view is anything other than start_area.
     */
    private String endProvince;
    private String endCity;
    private String endArea;
    /**
     * Set by the date picker as "year-MM-dd HH:00:00", so minutes are always sent as zero.
     */
    String endTime;         // 选择的截止时间

    public HomeFragment() {
        // The header starts with no banner data until getBannerImg replaces it.
        headerAdapter.setItem(null);
    }

    @Override
    public void onLocationChange(double latitude, double longitude) {
        // Coordinates go into the adapter before any rebind, so rows can work from the new origin.
        homeOrderAdapter.originLatitude = latitude;
        homeOrderAdapter.originLongitude = longitude;
        // Skipped on an empty list; otherwise every row is rebound with payload true, a partial
        // rebind rather than a full one.
        if (!homeOrderAdapter.getItems().isEmpty()) {
            homeOrderAdapter.notifyItemRangeChanged(0, homeOrderAdapter.getItemCount(), true);
        }
    }

    @Override
    public void onBack() {
        back();
    }

    @Override
    public void initBinding(FragmentHomeBinding binding) {
        // 初始化状态栏高度
        binding.barLine.getLayoutParams().height = DensityUtil.getStatusBarHeight();
        // 初始化adapter
        TrailingLoadStateAdapter<?> loadMoreHelper = new DefaultTrailingLoadStateAdapter(true);
        loadMoreHelper.setOnLoadMoreListener(new HomeLoadMoreListener(26, this));
        // The helper wraps the goods adapter with the load-more footer; its combined adapter is
        // what the RecyclerView gets.
        this.quickAdapterHelper = new QuickAdapterHelper.Builder(homeOrderAdapter).setTrailingLoadStateAdapter(loadMoreHelper)
                .setConfig(ConcatAdapter.Config.DEFAULT).build();
        // The header is a separate adapter, so positions in the goods click listener count only
        // goods rows.
        quickAdapterHelper.addBeforeAdapter(headerAdapter);

        // 头部入口的点击跳转
        headerAdapter.headerClickCallback = viewId -> {
            if (viewId == ViewIds.goods_home) {
                navController().navigate(ViewIds.home_to_goods_hall, null, null);
            } else if (viewId == ViewIds.goods_find) {
                showBottomDialog();
            } else if (viewId == ViewIds.goods_find_log) {
                navController().navigate(ViewIds.home_order_to_find_goods, null, null);
            } else if (viewId == ViewIds.goods_find_message || viewId == ViewIds.message_banner) {
                navController().navigate(ViewIds.home_order_to_message, null, null);
            }
        };
        // Turns on the state view so the empty view from initEmptyView appears when the list has
        // no items.
        this.homeOrderAdapter.setStateViewEnable(true);
        initEmptyView();
        binding.homeRcv.setAdapter(this.quickAdapterHelper.getAdapter());
        this.homeOrderAdapter.setOnItemClickListener((adapter, view, position) -> {
            // 跳转详情页面
            Bundle bundle = new Bundle();
            HomeGoodsSourceApi.Record goodsSource =
                    CollectionsKt.getOrNull(homeOrderAdapter.getItems(), position);
            bundle.putInt("id", goodsSource.getId());
            navController().navigate(ViewIds.home_order_to_detail, bundle, null);
        });
        // 下拉刷新的监听队
        mBinding.swipeRefresh.setOnRefreshListener(this::refreshData);
        // The spinner is shown at once because refreshData follows; the goods request's onHttpEnd
        // hides it.
        mBinding.swipeRefresh.setRefreshing(true);

        // Messages load first, and their request end chains into the banner load.
        getMessageList();
        refreshData();

        // Bound to the view lifecycle, so events stop when the view is destroyed. A status of 0
        // with bizType "3" means a find-goods payment, and the route fields set before paying are
        // sent then.
        LiveEventBus.get("PAY_STATUS").observe(getViewLifecycleOwner(), payStatus -> {
            if ((int) payStatus == 0) {
                // 支付单据类型：3：找货服务
                if (PayHelper.bizType.equals("3")) {
                    setFindGoods();
                    invalidateCoupon();
                    getUserInfo();
                }
            }
        });
    }

    private void showBottomDialog() {
        // Clears the six region fields so an earlier route is not carried into the new dialog.
        startProvince = startCity = startArea = endProvince = endCity = endArea = null;
        FullScreenDialog.show(new OrderDialogBinder(this, Layouts.layout_bottom_dialog));
    }

    final void refreshData() {
        // Resets to the first page and marks the footer as loading before the request goes out.
        currentPage = 1;
        quickAdapterHelper.setTrailingLoadState(LoadState.Loading.INSTANCE);
        getGoodsSource();
    }

    public final void getGoodsSource() {
        HomeGoodsSourceApi api = new HomeGoodsSourceApi();
        api.setPage(currentPage);
        // The location filter applies only when a province is known and needShowAllData is still
        // false.
        if (App.instance.location != null
                && !TextUtils.isEmpty(App.instance.location.getProvince())
                && !needShowAllData) {
            api.setStartProvinceCity(App.instance.location.getProvince(), App.instance.location.getCity());
        }
        EasyHttp.get(getViewLifecycleOwner()).api(api)
                .request(new HttpCallbackProxy<HttpListData<HomeGoodsSourceApi.Record>>(this) {
                    @Override
                    public void onHttpStart(Call call) {
                    }
                    @Override
                    public void onHttpEnd(Call call) {
                        // Runs after success or failure, so the loading dialog and the
                        // pull-to-refresh spinner always stop.
                        dismiss();
                        mBinding.swipeRefresh.setRefreshing(false);
                    }
                    @Override
                    public void onHttpFail(Throwable throwable) {
                        // Puts the footer into an error state carrying the failure.
                        quickAdapterHelper.setTrailingLoadState(new LoadState.Error(throwable));
                    }

                    @Override
                    public void onHttpSuccess(HttpListData<HomeGoodsSourceApi.Record> result) {
                        if (result.getData() != null) {
                            // When currentPage reaches getPages(), load-more is marked finished;
                            // e.g. 3 pages on page 3 stops further loads. Otherwise, more pages are
                            // assumed only if total is non-zero.
                            if (currentPage >= result.getData().getPages()) {
                                TrailingLoadStateAdapter<?> loadMoreModule = quickAdapterHelper.getTrailingLoadStateAdapter();
                                if (loadMoreModule != null) {
                                    loadMoreModule.setLoadState(new LoadState.NotLoading(true));
                                }
                            } else if (result.getData().getTotal() != 0) {
                                TrailingLoadStateAdapter<?> loadMoreModule = quickAdapterHelper.getTrailingLoadStateAdapter();
                                if (loadMoreModule != null) {
                                    loadMoreModule.setLoadState(new LoadState.NotLoading(false));
                                }
                            }
                            // The first page replaces the whole list through submitList, and later
                            // pages are appended.
                            if (result.getData().isFirstPage()) {
                                List<HomeGoodsSourceApi.Record> records = result.getData().getRecords();
                                // 附近没有货源时改为加载全部货源
                                if (records.isEmpty() && !needShowAllData) {
                                    needShowAllData = true;
                                    refreshData();
                                }
                                homeOrderAdapter.submitList(result.getData().getRecords());
                            } else {
                                homeOrderAdapter.addAll(result.getData().getRecords());
                            }
                        }
                    }
                });
    }

    private void initEmptyView() {
        // Inflated without a parent, so its layout params must be set by hand.
        View inflate = View.inflate(mContext, Layouts.layout_empty_view, null);
        LinearLayout.LayoutParams layoutParams =
                new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,   // 宽度可以根据需要设置
                        LinearLayout.LayoutParams.WRAP_CONTENT    // 高度可以根据需要设置
                );
        // This value is in raw pixels, not dp.
        layoutParams.topMargin = 150;
        inflate.setLayoutParams(layoutParams);
        homeOrderAdapter.setEmptyView(inflate);
    }



    // 获取找货服务费用
    final void getScreenFee() {
        // A stored id of 0 means no logged-in user, and no fee is requested.
        int userId = MmkvUtil.mmkv.getInt("USER_ID", 0);
        if (userId == 0)
            return;
        // The fragment is passed as both the callback's owner reference and its proxied listener.
        EasyHttp.get(this)
                .api(new GetScreenFeeApi())
                .request(new ScreenFeeCallback(this, this));
    }

    private void getBannerImg() {
        EasyHttp.get(this)
                .api(new GetImgListApi())
                .request(new HttpCallbackProxy<HttpListData<GetImgListApi.BannerList>>(this) {
                    @Override
                    public void onHttpStart(Call call) {
                    }

                    @Override
                    public void onHttpSuccess(HttpListData<GetImgListApi.BannerList> result) {
                        if (result.getData() != null) {
                            // The header is redrawn at adapter position 0 once the banner records
                            // are stored.
                            headerAdapter.setItem(result.getData().getRecords());
                            headerAdapter.notifyItemChanged(0);
                        }
                    }
                });
    }

    private void getMessageList() {
        // Holds a single placeholder message used whenever no real messages are available.
        ArrayList<MessageCenterApi.SourceMessage> list = new ArrayList<>();
        int userId = MmkvUtil.mmkv.getInt("USER_ID", 0);
        // With no user, no request is made, so the banner load is started here directly.
        if (userId == 0) {
            MessageCenterApi.SourceMessage message = new MessageCenterApi.SourceMessage(getString(StringIds.app_name_tips));
            list.add(message);
            headerAdapter.messageList = list;
            getBannerImg();
            return;
        }
        MessageUnreadApi messageUnreadApi = new MessageUnreadApi();
        messageUnreadApi.setUserId(userId);
        EasyHttp.get(this)
                .api(messageUnreadApi)
                .request(new HttpCallbackProxy<HttpListData<MessageCenterApi.SourceMessage>>(this) {
                    @Override
                    public void onHttpStart(Call call) {
                    }

                    @Override
                    public void onHttpEnd(Call call) {
                        // Banners load from onHttpEnd, so they load whether the unread-message
                        // request succeeds or fails.
                        getBannerImg();
                    }

                    @Override
                    public void onHttpSuccess(HttpListData<MessageCenterApi.SourceMessage> result) {
                        // A null or empty result falls back to the placeholder message.
                        if (result.getData() != null && !result.getData().getRecords().isEmpty()) {
                            headerAdapter.messageList = result.getData().getRecords();
                        } else {
                            MessageCenterApi.SourceMessage message = new MessageCenterApi.SourceMessage(getString(StringIds.app_name_tips));
                            list.add(message);
                            headerAdapter.messageList = list;
                        }
                    }
                });
    }

    final void onProvinceCityCounty(TextView view) {
        AddressPicker picker = new AddressPicker(requireActivity());
        DispatchHolder addressParser = new DispatchHolder(18, 0);
        picker.setAddressMode(0);
        picker.setAddressLoader(new AssetAddressLoader(picker.getContext(), "china_address.json"), addressParser);
        // 默认选中当前定位的省市区
        BDLocation location = App.instance.location;
        if (location != null) {
            picker.setDefaultValue(location.getProvince(), App.instance.location.getCity(),
                    App.instance.location.getDistrict());
        }
        picker.setOnAddressPickedListener((province, city, county) -> {
            // The target view's id decides whether the pick fills the start region or the end
            // region.
            if (view.getId() == ViewIds.start_area) {
                startProvince = province.getName();
                startCity = city.getName();
                startArea = county.getName();
            } else {
                endProvince = province.getName();
                endCity = city.getName();
                endArea = county.getName();
            }
            // Only city and county are shown; the province is kept in the fields but not
            // displayed.
            view.setText(city.getName() + county.getName());
        });
        // 标题实时显示当前滚动到的省市区
        picker.getWheelLayout().setOnLinkageSelectedListener((first, second, third) ->
                picker.getTitleView().setText(String.format("%s%s%s",
                        picker.getWheelLayout().getFirstWheelView().formatItem(first),
                        picker.getWheelLayout().getSecondWheelView().formatItem(second),
                        picker.getWheelLayout().getThirdWheelView().formatItem(third))));
        picker.show();
    }

    final void showDatePicker(AppCompatTextView textView) {
        DatimePicker picker = new DatimePicker(requireActivity());
        DatimeWheelLayout wheelLayout = picker.getWheelLayout();
        // The date range runs from now until the same time tomorrow, and the initial selection is
        // now.
        DatimeEntity start = DatimeEntity.now();
        DatimeEntity end = DatimeEntity.now();
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        end.setDate(DateEntity.target(tomorrow));
        wheelLayout.setRange(start, end, DatimeEntity.now());   // 设置范围
        TimeWheelLayout timeWheelLayout = wheelLayout.getTimeWheelLayout();     // 获取时分秒的时间轮布局
        Calendar now = Calendar.getInstance();
        TimeEntity startTime = TimeEntity.target(now.get(Calendar.HOUR_OF_DAY),
                now.get(Calendar.MINUTE), now.get(Calendar.SECOND));
        // 23 minus the current hour, added to now, lands on 23 o'clock today. Example: at
        // 14:25:10, hours is 9 and the end becomes 23:25:10, so today's times run from now to
        // 23:25:10.
        int hours = 23 - DatimeEntity.now().getTime().getHour();
        Calendar endCalendar = Calendar.getInstance();
        endCalendar.add(Calendar.HOUR_OF_DAY, hours);
        timeWheelLayout.setRange(startTime,
                TimeEntity.target(endCalendar.get(Calendar.HOUR_OF_DAY), endCalendar.get(Calendar.MINUTE),
                        endCalendar.get(Calendar.SECOND)), null);

        // Each new date reapplies the time range for that day.
        wheelLayout.getDateWheelLayout().setOnDateSelectedListener((year, month, day) ->
                initTimeWheelRange(wheelLayout, year, month, day));
        picker.setOnDatimePickedListener((year, month, day, hour, minute, second) -> {
            String pickedText = year + "-" + CommonUtils.formatTwoDigits(month) + "-" + CommonUtils.formatTwoDigits(day) + " "
                    + CommonUtils.formatTwoDigits(hour) + ":" + CommonUtils.formatTwoDigits(minute);
            // The hour is kept and the minutes and seconds are zeroed. Example: picking 09:30
            // shows "09:30" in the view but stores "09:00:00".
            endTime = year + "-" + CommonUtils.formatTwoDigits(month) + "-" + CommonUtils.formatTwoDigits(day) + " "
                    + CommonUtils.formatTwoDigits(hour) + ":00:00";
            textView.setText(pickedText);
        });
        picker.show();
    }

    /**
     * Only the day of the month is compared with today. Since the selectable dates are today and
     * tomorrow, which always differ in that field, this is enough to tell them apart.
     */
    private static void initTimeWheelRange(DatimeWheelLayout wheelLayout, int year, int month, int day) {
        // 今天的日期
        int today = DateEntity.today().getDay();
        TimeWheelLayout timeWheelLayout = wheelLayout.getTimeWheelLayout();
        TimeEntity start;
        TimeEntity end;
        if (day == today) {
            Calendar now = Calendar.getInstance();
            start = TimeEntity.target(now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE),
                    now.get(Calendar.SECOND));
            // 获取小时部分作为整数
            int hours = 23 - DatimeEntity.now().getTime().getHour();
            Calendar endCalendar = Calendar.getInstance();
            endCalendar.add(Calendar.HOUR_OF_DAY, hours);
            end = TimeEntity.target(endCalendar.get(Calendar.HOUR_OF_DAY), endCalendar.get(Calendar.MINUTE),
                    endCalendar.get(Calendar.SECOND));
        } else {
            // For tomorrow the range is 00:00:00 up to the current clock time, so the whole window
            // ends exactly 24 hours after now.
            start = TimeEntity.target(0, 0, 0);
            Calendar now = Calendar.getInstance();
            end = TimeEntity.target(now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE),
                    now.get(Calendar.SECOND));
        }
        timeWheelLayout.setRange(start, end, null);
    }

    /**
     * Builds the payment attachment from the route choices; a logged-out user leaves
     * PayHelper.attachData unchanged.
     */
    final void setAttachString() {
        int userId = MmkvUtil.mmkv.getInt("USER_ID", 0);
        if (userId == 0)
            return;
        HashMap<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        // 选择交易城市不为空
        if (!TextUtils.isEmpty(startCity)) {
            map.put("sc", startCity);
            map.put("sa", startArea);
        }
        if (!TextUtils.isEmpty(endCity)) {
            map.put("ec", endCity);
            map.put("ea", endArea);
        }
        // 选择的截止时间
        if (!TextUtils.isEmpty(endTime)) {
            map.put("dl", endTime);
        }
        // The JSON is kept in PayHelper so the later payment request can carry the chosen route.
        PayHelper.attachData = new Gson().toJson(map);
    }

    /**
     * After payment, records a find-goods screening built from the route fields chosen before
     * paying.
     */
    private void setFindGoods() {
        int userId = MmkvUtil.mmkv.getInt("USER_ID", 0);
        if (userId == 0)
            return;

        AddScreeningApi api = new AddScreeningApi();
        api.setUserId(userId);
        // Each region is sent only when its province is non-empty, and the deadline only when one
        // was picked.
        if (!TextUtils.isEmpty(startProvince)) {
            api.setStartRegion(startProvince, startCity, startArea);
        }
        if (!TextUtils.isEmpty(endProvince)) {
            api.setEndRegion(endProvince, endCity, endArea);
        }
        if (!TextUtils.isEmpty(endTime)) {
            api.setDeadline(endTime);
        }
        // Links the screening to the paid order when PayHelper holds an order number.
        if (!TextUtils.isEmpty(PayHelper.orderNo)) {
            api.setOutTradeNo(PayHelper.orderNo);
        }

        EasyHttp.post(this).api(api)
                .request(new HttpCallbackProxy<HttpData<Object>>(this) {
                    @Override
                    public void onHttpSuccess(HttpData<Object> result) {
                        Toaster.show(StringIds.add_screen_tips);
                    }
                });
    }

    /**
     * A static nested class that holds the fragment in a field, so it can reach the fragment's
     * members.
     */
    static class ScreenFeeCallback extends HttpCallbackProxy<HttpData<String>> {
        final HomeFragment fragment;

        ScreenFeeCallback(final HomeFragment fragment, final OnHttpListener listener) {
            super(listener);
            this.fragment = fragment;
        }

        @Override
        public void onHttpEnd(final Call call) {
            this.fragment.dismiss();
        }

        @Override
        public void onHttpSuccess(final HttpData<String> httpData) {
            this.fragment.dismiss();
            if (httpData.getData() == null) {
                return;
            }
            // The fee comes back as text and must parse as a decimal; parseDouble throws
            // NumberFormatException on any other content.
            final Double value = Double.parseDouble(httpData.getData());
            // Runs before the dialog opens so PayHelper.attachData holds the current route when
            // payment starts.
            this.fragment.setAttachString();
            // Opens the pay dialog after 500 ms with biz type "3", the same type the PAY_STATUS
            // observer checks before sending the screening.
            this.fragment.postDelayed(
                    () -> {
                        // 支付选项：3：找货服务
                        PayHelper.showPayDialog(this.fragment.mContext, this.fragment, value,
                                "找货", "3", null);
                    },
                    500L);
        }
    }
}
