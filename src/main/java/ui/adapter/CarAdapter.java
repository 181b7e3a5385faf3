/*
 * Binds each MyCar into an item_car_manage row: a Glide-loaded image or a placeholder, plate,
 * trailer number, the shared owner name, and type with length.
 */
package ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvavel.freight.databinding.ItemCarManageBinding;
import com.fenvavel.freight.net.api.MyCarListApi;
import com.fenvavel.freight.StringIds;
import com.fenvavel.freight.Layouts;
import com.fenvavel.freight.Drawables;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.utils.ActivityCompatHelper;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;

/**
 * 我的车辆
 *
 */
public final class CarAdapter extends BaseQuickAdapter<MyCarListApi.MyCar, QuickViewHolder> {

    /**
     * One name is shown on every row; rows already bound keep the earlier value until they are
     * bound again.
     */
    public String carUserName;

    @Override
    protected final void onBindViewHolder(QuickViewHolder itemHolder, int position, MyCarListApi.MyCar data) {
        // A null item leaves the recycled view showing whatever its previous binding put there.
        if (data != null) {
            ItemCarManageBinding carManageBinding = ItemCarManageBinding.bind(itemHolder.itemView);
            Context context = getContext();
            String carUrl = data.getCarUrl();
            AppCompatImageView carImg = carManageBinding.carImg;
            // The image loads only for a context that passes the validity check and a non-empty
            // URL; otherwise the row's last load is cleared and carImg shows the placeholder.
            if (ActivityCompatHelper.assertValidRequest(context) && !TextUtils.isEmpty(carUrl)) {
                Glide.with(context).load(carUrl).into(carImg);
            } else {
                // Clearing cancels any pending load on this reused view, so an earlier row's image
                // cannot replace the placeholder. The application context is used because the
                // adapter context may have failed the check.
                Glide.with(context.getApplicationContext()).clear(carImg);
                carImg.setImageResource(Drawables.icon_real_car);
            }
            carManageBinding.carNum.setText(data.getCarNum());
            carManageBinding.carTrailerNum.setText(getContext().getString(StringIds.car_trailer_num, data.getTrailerNum()));
            carManageBinding.carUser.setText(this.carUserName);
            // Type 厢式 with length 9.6 shows "厢式/9.6米"; a null field prints as "null".
            carManageBinding.carMsg.setText(data.getCarType() + "/" + data.getCarLong() + "米");
        }
    }

    @Override
    protected final QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new QuickViewHolder(LayoutInflater.from(context).inflate(Layouts.item_car_manage, parent, false));
    }
}
