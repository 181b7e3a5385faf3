/*
 * Shows a paged list of goods sources that can be sorted by time or price and filtered by a price
 * range and start/end regions. The filter values live in string fields; navigation arguments, the
 * area picker and the sort and screen dialogs (which are handed this fragment) fill them in. Each
 * change takes effect through refreshData, which resets to page 1 and calls getGoodsSource. A
 * successful reply replaces the list for the first page or appends to it, and sets the trailing
 * load state that drives load-more. Location updates pass coordinates to the adapter and rebind
 * the rows.
 */
package com.fenvavel.freight.ui.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.fenvavel.freight.App;
import com.fenvavel.freight.R;
import com.fenvavel.freight.databinding.FragmentHomeHallBinding;
import com.fenvavel.freight.net.HttpListData;
import com.fenvavel.freight.net.api.HomeGoodsSourceApi;
import com.fenvavel.freight.ui.base.BaseFragment;
import com.fenvavel.freight.ui.mine.DispatchHolder;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.QuickAdapterHelper;
import com.chad.library.adapter4.loadState.LoadState;
import com.github.gzuliyujiang.wheelpicker.AddressPicker;
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallbackProxy;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.luck.picture.lib.utils.DensityUtil;

import okhttp3.Call;

import app.home.HomeOrderAdapter;
import listener.LoadMoreListener;

public class HomeHallFragment extends BaseFragment<FragmentHomeHallBinding> {

    /**
     * Created once with the fragment; onLocationChange writes the origin coordinates into it.
     */
    private final HomeOrderAdapter homeOrderAdapter = new HomeOrderAdapter();

    @Override
    public void initBinding(FragmentHomeHallBinding binding) {
        // Sizes the title bar's spacer view to the status bar height.
        binding.titleBar.barLine.getLayoutParams().height = DensityUtil.getStatusBarHeight();
        binding.titleBar.title.setText(R.string.goods_home);
        binding.titleBar.btnBack.setOnClickListener(this::onBackClick);
        // Arguments carry a preset route. Setting areaSelected makes getGoodsSource always send
        // these regions and turns off the fallback that retries without regions when the result is
        // empty.
        if (getArguments() != null) {
            startProvince = getArguments().getString("startProvince");
            startCity = getArguments().getString("startCity");
            startArea = getArguments().getString("startArea");
            endProvince = getArguments().getString("endProvince");
            endCity = getArguments().getString("endCity");
            endArea = getArguments().getString("endArea");
            areaSelected = true;
        }

        // The helper wraps homeOrderAdapter with a load-more footer. The RecyclerView must get the
        // helper's adapter, not homeOrderAdapter, or the footer never appears.
        quickAdapterHelper = new QuickAdapterHelper.Builder(homeOrderAdapter)
                .setTrailingLoadStateAdapter(new LoadMoreListener(27, this))
                .build();
        homeOrderAdapter.setStateViewEnable(true);
        homeOrderAdapter.setStateViewLayout(mContext, R.layout.layout_empty_view);
        binding.homeRcv.setAdapter(quickAdapterHelper.getAdapter());
        homeOrderAdapter.setOnItemClickListener(this::handleGoodsItemClick);
        mBinding.swipeRefresh.setOnRefreshListener(this::reloadData);
        // The spinner starts at once because refreshData below sends the first request; onHttpEnd
        // turns it off.
        mBinding.swipeRefresh.setRefreshing(true);
        binding.timeCb.setOnClickListener(this::onTimeSortClick);
        binding.priceCb.setOnClickListener(this::onPriceSortClick);
        binding.hallScreen.setOnClickListener(this::handleScreenClick);

        refreshData();
    }

    @Override
    public void onBack() {
        back();
    }

    void onBackClick(View view) {
        back();
    }

    /**
     * Built in initBinding; refreshData and the response callback use it, so neither may run
     * before initBinding.
     */
    private QuickAdapterHelper quickAdapterHelper;

    /**
     * refreshData resets this to 1. getGoodsSource sends it as is and treats the page as the last
     * one once it reaches getPages().
     */
    public int currentPage = 1;
    /**
     * Set once, after an empty first page, when no area was chosen explicitly; nothing here clears
     * it again.
     */
    boolean needShowAllData = false;
    boolean areaSelected = false;

    void handleScreenClick(View view) {
        showScreenDialog(view);
    }

    private void showScreenDialog(View view) {
        CustomDialog.show(new HallScreenDialogBinder(this, R.layout.layout_hall_screen_dialog, view));
    }

    /**
     * Opens the detail screen, passing the tapped record's id under the key "id".
     */
    void handleGoodsItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        Bundle bundle = new Bundle();
        HomeGoodsSourceApi.Record item = homeOrderAdapter.getItem(position);
        bundle.putInt("id", item.getId());
        navController().navigate(R.id.home_hall_to_detail, bundle);
    }

    void reloadData() {
        refreshData();
    }

    void onPriceSortClick(View view) {
        handlePriceSortClick(view);
    }


    /**
     * Marks price as the active sort. The price tab's selected state is true only when priceSort
     * equals "0", and the time tab is reset to its plain look.
     */
    final void priceCbView() {
        setDrawableEnd(mBinding.priceCb, R.drawable.icon_select_tab_blue);
        mBinding.priceCb.setSelected(TextUtils.equals("0", priceSort));
        mBinding.priceCb.setTextColor(getResources().getColor(R.color.main_blue));
        setDrawableEnd(mBinding.timeCb, R.drawable.icon_select_tab);
        mBinding.timeCb.setSelected(false);
        mBinding.timeCb.setTextColor(getResources().getColor(R.color.black));
    }


    void onTimeSortClick(View view) {
        handleTimeSortClick(view);
    }

    /**
     * Request filters; a null or empty value is left out of the request.
     */
    String timeSort, priceSort, maxPrice, minPrice, startProvince, startCity, startArea, endProvince, endCity, endArea;

    private void handleTimeSortClick(View view) {
        showSortDialog(view, false);
    }

    /**
     * isPriceSort tells the shared sort dialog which sort field it edits.
     */
    private void showSortDialog(View view, boolean isPriceSort) {
        CustomDialog.show(new SortDialogBinder(this, R.layout.layout_hall_sort_dialog, view, isPriceSort));
    }

    private void handlePriceSortClick(View view) {
        showSortDialog(view, true);
    }

    final void timeCbView() {
        setDrawableEnd(mBinding.priceCb, R.drawable.icon_select_tab);
        mBinding.priceCb.setSelected(false);
        mBinding.priceCb.setTextColor(getResources().getColor(R.color.black));
        setDrawableEnd(mBinding.timeCb, R.drawable.icon_select_tab_blue);
        mBinding.timeCb.setSelected(TextUtils.equals("0", timeSort));
        mBinding.timeCb.setTextColor(getResources().getColor(R.color.main_blue));
    }

    /**
     * Shows the loading footer before the request, so a later load-more always starts again from
     * page 1.
     */
    final void refreshData() {
        currentPage = 1;
        quickAdapterHelper.setTrailingLoadState(LoadState.Loading.INSTANCE);
        getGoodsSource();
    }

    private void setDrawableEnd(TextView textView, int drawable) {
        // Replaces all four compound drawables, leaving only the end one.
        textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawable, 0);
    }


    public final void getGoodsSource() {
        HomeGoodsSourceApi sourceApi = new HomeGoodsSourceApi();
        sourceApi.setPage(currentPage);
        if (!TextUtils.isEmpty(timeSort))
            sourceApi.setTimeSort(timeSort);
        if (!TextUtils.isEmpty(priceSort)) sourceApi.setPriceSort(priceSort);
        if (!TextUtils.isEmpty(maxPrice)) sourceApi.setMaxPrice(maxPrice);
        if (!TextUtils.isEmpty(minPrice)) sourceApi.setMinPrice(minPrice);
        // A region is sent unless the fallback is active. For example, with areaSelected false and
        // needShowAllData true, startProvince is ignored even when it is set.
        if (!TextUtils.isEmpty(startProvince) && (!needShowAllData || areaSelected))
            sourceApi.setStartRegion(startProvince, startCity, startArea);
        if (!TextUtils.isEmpty(endProvince) && (!needShowAllData || areaSelected))
            sourceApi.setEndRegion(endProvince, endCity, endArea);
        EasyHttp.get(getViewLifecycleOwner()).api(sourceApi).request(new HttpCallbackProxy<HttpListData<HomeGoodsSourceApi.Record>>(this) {
            @Override
            public void onHttpStart(Call call) {

            }

            @Override
            public void onHttpSuccess(HttpListData<HomeGoodsSourceApi.Record> result) {
                // A null data block leaves the list and load state as they were; onHttpEnd still
                // stops the spinner.
                if (result.getData() != null) {
                    // Pagination is marked finished when the page counter reaches getPages() or the
                    // page is empty. NotLoading(true) tells the trailing adapter to stop asking
                    // for more.
                    if (currentPage >= result.getData().getPages() || result.getData().getRecords().isEmpty()) {
                        quickAdapterHelper.setTrailingLoadState(new LoadState.NotLoading(true));
                    } else if (result.getData().getTotal() != 0) {
                        // For example, page 2 of 5 with 20 records gives NotLoading(false), so
                        // more can be loaded. If total is 0 on a non-final, non-empty page, the
                        // state stays unchanged.
                        quickAdapterHelper.setTrailingLoadState(new LoadState.NotLoading(false));
                    }
                    if (result.getData().isFirstPage()) {
                        // Nothing found for the preset area: reload once without the area filter
                        if (result.getData().getRecords().isEmpty() && !areaSelected && !needShowAllData) {
                            // Set before refreshData so the new request leaves out the regions and
                            // cannot fall back again.
                            needShowAllData = true;
                            refreshData();
                        }
                        // Still runs after the retry has been sent, so the empty view shows until
                        // the second reply replaces the list.
                        homeOrderAdapter.submitList(result.getData().getRecords());
                    } else homeOrderAdapter.addAll(result.getData().getRecords());
                }
            }

            @Override
            public void onHttpFail(Throwable throwable) {
                // Only the footer shows the error; the items already loaded stay.
                quickAdapterHelper.setTrailingLoadState(new LoadState.Error(throwable));
            }

            @Override
            public void onHttpEnd(Call call) {
                // Runs after both success and failure, so the refresh spinner always stops.
                dismiss();
                mBinding.swipeRefresh.setRefreshing(false);
            }
        });
    }

    /**
     * The view passed in decides whether the start or the end region is set. The app's last known
     * location, if any, is used as the default selection.
     */
    final void onProvinceCityCounty(TextView view) {
        AddressPicker picker = new AddressPicker(requireActivity());
        picker.setAddressMode("china_address.json", 0, new DispatchHolder(18, 0));
        BDLocation location = App.instance.location;
        if (location != null)
            picker.setDefaultValue(location.getProvince(), App.instance.location.getCity(), App.instance.location.getDistrict());
        picker.setOnAddressPickedListener((province, city, county) -> {
            onAreaPicked(view, province, city, county);
        });
        // Updates the picker title while the wheels scroll, before anything is confirmed.
        picker.getWheelLayout().setOnLinkageSelectedListener((first, second, third) ->
                formatPickedAddress(picker, first, second, third));
        picker.show();
    }

    private void onAreaPicked(TextView view, ProvinceEntity province, CityEntity city, CountyEntity county) {
        handleAreaPicked(view, province, city, county);
    }

    private void handleAreaPicked(TextView view, ProvinceEntity province, CityEntity city, CountyEntity county) {
        // Any view other than start_area writes the end region. Nothing is reloaded here, so
        // callers must call refreshData to apply the change.
        if (view.getId() == R.id.start_area) {
            startProvince = province.getName();
            startCity = city.getName();
            startArea = county.getName();
        } else {
            endProvince = province.getName();
            endCity = city.getName();
            endArea = county.getName();
        }
        // The label shows only the city and county; the province is stored but not displayed.
        view.setText(city.getName() + county.getName());
    }

    /**
     * Builds the title from each wheel's own formatting of its current item.
     */
    private static void formatPickedAddress(AddressPicker ap, Object province, Object city, Object county) {
        ap.getTitleView().setText(String.format("%s%s%s",
                ap.getWheelLayout().getFirstWheelView().formatItem(province),
                ap.getWheelLayout().getSecondWheelView().formatItem(city),
                ap.getWheelLayout().getThirdWheelView().formatItem(county)
        ));
    }

    @Override
    public void onLocationChange(double latitude, double longitude) {
        homeOrderAdapter.originLatitude = latitude;
        homeOrderAdapter.originLongitude = longitude;
        // Rows are rebound with payload true rather than fully, and only when items exist.
        if (!homeOrderAdapter.getItems().isEmpty()) {
            homeOrderAdapter.notifyItemRangeChanged(0, homeOrderAdapter.getItemCount(), true);
        }
    }
}
