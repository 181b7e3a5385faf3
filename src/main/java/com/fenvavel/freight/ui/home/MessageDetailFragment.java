/*
 * Shows one message's title, time and body, fetched by the "id" argument when the view is bound.
 * initBinding sizes the status-bar spacer, sets the title, wires the back button and calls
 * getDetail.
 */
package com.fenvavel.freight.ui.home;

import android.view.View;

import com.fenvavel.freight.R;
import com.fenvavel.freight.databinding.FragmentMessageDetailBinding;
import com.fenvavel.freight.net.HttpData;
import com.fenvavel.freight.net.api.MessageCenterApi;
import com.fenvavel.freight.net.api.MessageDetailApi;
import com.fenvavel.freight.ui.base.BaseFragment;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallbackProxy;
import com.luck.picture.lib.utils.DensityUtil;

public class MessageDetailFragment extends BaseFragment<FragmentMessageDetailBinding> {

    private void getDetail() {
        // A missing "id" key reads as 0, which stops here without a request, so the views keep
        // their layout defaults.
        int id = getArguments().getInt("id", 0);
        if (id == 0) return;

        MessageDetailApi api = new MessageDetailApi();
        api.setId(id);
        EasyHttp.get(this)
                .api(api)
                .request(new HttpCallbackProxy<HttpData<MessageCenterApi.SourceMessage>>(this) {
                    @Override
                    public void onHttpSuccess(HttpData<MessageCenterApi.SourceMessage> data) {
                        MessageCenterApi.SourceMessage item = data.getData();
                        // A null item leaves the fields untouched.
                        if (item != null) {
                            mBinding.type.setText(item.getTitle());
                            mBinding.time.setText(item.getCreateTime());
                            mBinding.value.setText(item.getBody());
                        }
                    }
                });
    }

    @Override
    public void onLocationChange(double latitude, double longitude) {

    }

    @Override
    public void initBinding(FragmentMessageDetailBinding binding) {
        // The spacer takes the status bar's height so the title bar sits below it.
        binding.titleBar.barLine.getLayoutParams().height = DensityUtil.getStatusBarHeight();

        binding.titleBar.title.setText(R.string.source_message);
        binding.titleBar.btnBack.setOnClickListener(this::onBackButtonClick);

        getDetail();
    }

    @Override
    public void onBack() {
        back();
    }

    private void onBackButtonClick(View v) {
        back();
    }

}
