/*
 * Fills the pay screen's coupon rows from GetCouponApi.CouponList items. onCreateViewHolder
 * inflates item_pay_coupon, and onBindViewHolder writes the coupon's label, discount and
 * threshold, then ticks the radio button from the item's own selected flag. The adapter keeps no
 * selection state of its own, so code that changes the choice must update isSelected on the items
 * and have the rows bound again.
 */
package app.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvavel.freight.Layouts;
import com.fenvavel.freight.databinding.ItemPayCouponBinding;
import com.fenvavel.freight.net.api.GetCouponApi;
import com.fenvavel.freight.StringIds;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;

/**
 * Binds selectable coupon rows on the payment screen.
 */
public final class PayCouponAdapter extends BaseQuickAdapter<GetCouponApi.CouponList, QuickViewHolder> {

    @Override
    public QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        // Passing parent with attach set to false gives the row its layout params but leaves
        // adding the row to RecyclerView.
        return new QuickViewHolder(LayoutInflater.from(context).inflate(Layouts.item_pay_coupon, parent, false));
    }

    @Override
    public void onBindViewHolder(QuickViewHolder holder, int position, GetCouponApi.CouponList couponList) {
        // A null item is skipped, so a recycled row keeps its old values.
        if (couponList == null) {
            return;
        }
        ItemPayCouponBinding binding = ItemPayCouponBinding.bind(holder.itemView);
        // Type 0 labels as "满减券", any other type as "无门槛券"; amount 5 with type 0 shows "5元满减券".
        binding.couponValue.setText(new StringBuilder().append(couponList.getAmount()).append("元").append(couponList.getType() == 0 ? "满减券" : "无门槛券").toString());
        // An amount of 12 shows "减12元".
        binding.couponText.setText("减" + couponList.getAmount() + "元");
        // The threshold amount is turned into a string before it is put into the coupon_limit
        // text.
        binding.couponLimit.setText(getContext().getString(StringIds.coupon_limit, "" + couponList.getOverAmount()));
        // The tick is rebuilt from the item on every bind, so a recycled row never keeps another
        // coupon's check.
        binding.radioButton.setChecked(couponList.isSelected());
    }

}
