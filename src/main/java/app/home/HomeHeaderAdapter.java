/*
 * Binds the single header row of the home screen: an image carousel fed by the bound banner list,
 * a vertical text ticker fed by messageList, and four menu entries. Taps on the ticker and on the
 * menu all reach headerClickCallback as a view id. Each bind builds fresh banner and ticker
 * adapters and fresh listeners instead of reusing earlier ones.
 */
package app.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvavel.freight.Layouts;
import com.fenvavel.freight.ViewIds;
import com.fenvavel.freight.net.api.GetImgListApi;
import com.fenvavel.freight.ui.home.FragmentCallback;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.transformer.ZoomOutPageTransformer;

import java.util.List;

import com.chad.library.adapter4.BaseSingleItemAdapter;

public final class HomeHeaderAdapter extends BaseSingleItemAdapter<List<GetImgListApi.BannerList>, HomeHeaderHolder> {

    /**
     * Must be set before the header is tapped, since both the ticker listener and
     * HomeClickListener call it without a null check.
     */
    public FragmentCallback headerClickCallback;

    public List messageList;

    public HomeHeaderAdapter(int viewType) {
        super();
    }

    @Override
    public HomeHeaderHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(Layouts.layout_home_header, parent, false);
        return new HomeHeaderHolder(itemView);
    }

    @Override
    public void onBindViewHolder(HomeHeaderHolder headerHolder, List<GetImgListApi.BannerList> bannerImages) {
        // 轮播图
        Banner banner = headerHolder.itemView.findViewById(ViewIds.banner);

        // The carousel adapter gets this header adapter as its owner so it can load images with
        // this adapter's context.
        banner.setAdapter(new HomeBannerAdapter(this, bannerImages))
            .setIndicator(new CircleIndicator(getContext()))
            .setBannerRound2(10);

        //首页文字走马灯

        Banner messageBanner = headerHolder.itemView.findViewById(ViewIds.message_banner);

        // The ticker reads the messageList field, not the bound data, so that field must be set
        // before the header is bound.
        messageBanner.setAdapter(new HomeMessageAdapter(messageList))
            .setOrientation(Banner.VERTICAL)
            .setPageTransformer(new ZoomOutPageTransformer());

        // The listener ignores which message was tapped and always reports the ticker view's own
        // id.
        messageBanner.getAdapter().setOnBannerListener((item, position) -> headerClickCallback.onViewClick(messageBanner.getId()));

        // 首页菜单栏
        headerHolder.itemView.findViewById(ViewIds.goods_home).setOnClickListener(new HomeClickListener(this, 0));
        // Each menu entry gets its own listener with an index from 0 to 3, but what reaches the
        // callback is still the tapped view's id.
        headerHolder.itemView.findViewById(ViewIds.goods_find).setOnClickListener(new HomeClickListener(this, 1));
        headerHolder.itemView.findViewById(ViewIds.goods_find_log).setOnClickListener(new HomeClickListener(this, 2));
        headerHolder.itemView.findViewById(ViewIds.goods_find_message).setOnClickListener(new HomeClickListener(this, 3));
    }
}
