/*
 * Feeds the vertical ticker on the home header, showing each message's body and its creation time.
 * Rows are inflated through BannerUtils.getView from the item_home_message layout and filled
 * through their view binding.
 */
package app.home;

import android.view.ViewGroup;

import com.fenvavel.freight.Layouts;
import com.fenvavel.freight.databinding.ItemHomeMessageBinding;
import com.fenvavel.freight.net.api.MessageCenterApi;
import com.fenvavel.freight.utils.CommonUtils;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

public final class HomeMessageAdapter extends BannerAdapter<MessageCenterApi.SourceMessage, HomeMessageHolder> {

    public HomeMessageAdapter(List<MessageCenterApi.SourceMessage> list) {
        super(list);
    }

    @Override
    public HomeMessageHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new HomeMessageHolder(BannerUtils.getView(parent, Layouts.item_home_message));
    }

    @Override
    public void onBindView(HomeMessageHolder messageHolder, MessageCenterApi.SourceMessage message, int position, int size) {
        ItemHomeMessageBinding binding = ItemHomeMessageBinding.bind(messageHolder.itemView);
        binding.title.setText(message.getBody());
        // The creation time goes to CommonUtils.reformatDate with the target pattern HH:mm, so the
        // ticker row carries only hour and minute fields.
        binding.time.setText(CommonUtils.reformatDate(message.getCreateTime(), "HH:mm"));
    }


}
