/*
 * Loads each home banner image with Glide into the banner's image view, using the context of the
 * owning header adapter.
 */
package app.home;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.fenvavel.freight.net.api.GetImgListApi;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.utils.ActivityCompatHelper;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

public final class HomeBannerAdapter extends BannerImageAdapter<GetImgListApi.BannerList> {

    public final HomeHeaderAdapter owner;

    public HomeBannerAdapter(HomeHeaderAdapter owner, List<GetImgListApi.BannerList> list) {
        super(list);
        this.owner = owner;
    }

    @Override
    public void onBindView(BannerImageHolder bannerHolder, GetImgListApi.BannerList bannerList, int position, int size) {
        Context context = owner.getContext();

        // Returns before any loading when assertValidRequest rejects the context, so no Glide
        // request is started for it.
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }

        String url = bannerList.getImgUrl();
        // An empty or null URL leaves the image view unchanged.
        if (!TextUtils.isEmpty(url)) {
            Glide.with(context).load(url).into(bannerHolder.imageView);
        }
    }
}
