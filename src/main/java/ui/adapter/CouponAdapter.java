/*
 * Binds each coupon into an item_coupon row with amount, kind, threshold, deadline and a status
 * label. Status "0" is shown as usable in coupon_red, "1" as used, and any other value, null
 * included, as expired in sub_color_2.
 */
package ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvavel.freight.databinding.ItemCouponBinding;
import com.fenvavel.freight.net.api.GetCouponApi;
import com.fenvavel.freight.StringIds;
import com.fenvavel.freight.Colors;
import com.fenvavel.freight.Layouts;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;

import java.util.Objects;

/**
 * 我的优惠券列表
 *
 */
public final class CouponAdapter extends BaseQuickAdapter<GetCouponApi.CouponList, QuickViewHolder> {

    /**
     * Dereferenced only when a status-"0" coupon is bound, so it must be set before that happens.
     */
    public com.fenvavel.freight.ui.mine.CouponPagingCallbacks helper;

    @Override
    protected final void onBindViewHolder(QuickViewHolder itemHolder, int position, GetCouponApi.CouponList data) {
        if (data != null) {
            ItemCouponBinding couponBinding = ItemCouponBinding.bind(itemHolder.itemView);

            // Type 0 is a threshold coupon and any other type has no threshold; amount 20 with
            // type 0 shows "20元满减券".
            couponBinding.couponValue.setText(data.getAmount() + "元" + (data.getType() == 0 ? "满减券" : "无门槛券"));
            couponBinding.couponText.setText("￥" + data.getAmount());
            // Concatenating with an empty string turns overAmount into a String for the format
            // argument.
            couponBinding.couponLimit.setText(getContext().getString(StringIds.coupon_limit, data.getOverAmount() + ""));
            couponBinding.couponTime.setText(getContext().getString(StringIds.coupon_time, data.getDeadline()));
            if (Objects.equals(data.getStatus(), "0")) {
                couponBinding.useCoupon.setText(StringIds.use_coupon);
                couponBinding.useCoupon.setTextColor(getContext().getColor(Colors.coupon_red));
                couponBinding.card.setCardBackgroundColor(getContext().getColor(Colors.coupon_red));
                helper.getClass();
            } else {
                // Since Objects.equals tolerates null, a missing status reaches this branch and
                // shows the expired text.
                couponBinding.useCoupon.setText(Objects.equals(data.getStatus(), "1") ? StringIds.coupon_has_use : StringIds.coupon_over_time);
                couponBinding.useCoupon.setTextColor(getContext().getColor(Colors.sub_color_2));
                couponBinding.card.setCardBackgroundColor(getContext().getColor(Colors.sub_color_2));
            }
        }
    }

    @Override
    protected final QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new QuickViewHolder(LayoutInflater.from(context).inflate(Layouts.item_coupon, parent, false));
    }
}
