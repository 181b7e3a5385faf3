/*
 * A banner adapter whose items are plain resource ids; each page puts its id straight into the
 * holder's image view.
 */
package banner;

import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

/**
 * Shows each guide page as the drawable or mipmap with the given resource id.
 */
public class GuideBannerAdapter extends BannerImageAdapter<Integer> {

    public GuideBannerAdapter(List<Integer> images) {
        super(images);
    }

    @Override
    public void onBindView(BannerImageHolder holder, Integer image, int position, int size) {
        // The Integer is unboxed here, so every list entry must be non-null.
        holder.imageView.setImageResource(image);
    }
}
