/*
 * Adapter for the order list. onCreateViewHolder inflates item_order, and onBindViewHolder copies
 * one MyOrders into the row, taking route, goods and car from the order's taskVo and the tag icon
 * from its taskType.
 */
package com.fenvavel.freight.ui.order;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.fenvavel.freight.Layouts;
import com.fenvavel.freight.StringIds;
import com.fenvavel.freight.databinding.ItemOrderBinding;
import com.fenvavel.freight.net.api.MyOrderListApi;
import com.fenvavel.freight.utils.CommonUtils;

/**
 * Binds the user's orders to item_order rows: route, fare, car, goods, time and pay status.
 */
public final class OrderAdapter extends BaseQuickAdapter<MyOrderListApi.MyOrders, QuickViewHolder> {

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new QuickViewHolder(LayoutInflater.from(context).inflate(Layouts.item_order, parent, false));
    }

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, MyOrderListApi.MyOrders order) {
        ItemOrderBinding binding = ItemOrderBinding.bind(holder.itemView);
        Context context = holder.itemView.getContext();
        MyOrderListApi.TaskVoEntity task = order.taskVo;
        // Fills price_tag with the total fee as text and the unit "元"; a fee of 12.5 goes in as
        // "12.5".
        binding.price.setText(context.getString(StringIds.price_tag, String.valueOf(order.totalFee), "元"));
        // Only status 0 counts as unpaid; every other value shows had_pay.
        binding.status.setText(order.status == 0 ? StringIds.wait_pay : StringIds.had_pay);
        binding.time.setText(order.createTime);
        // With no taskVo the route, goods and car views are not written, so a recycled row can
        // still show the previous order's values.
        if (task != null) {
            binding.startArea.setText(task.startProvince + " " + task.startCity);
            binding.endArea.setText(task.endProvince + " " + task.endCity);
            binding.goodsValue.setText(task.desc);
            // Length comes before type; a length of 4.2 reads "4.2米 | " followed by the car type.
            binding.carSize.setText(task.getCarLong() + "米 | " + task.getCarType());
        }
        if (!TextUtils.isEmpty(order.taskType)) {
            binding.tag.setVisibility(View.VISIBLE);
            binding.tag.setImageResource(CommonUtils.getTagIcon(order.taskType));
        } else {
            // INVISIBLE rather than GONE keeps the tag's space, so rows with and without a tag
            // keep the same shape.
            binding.tag.setVisibility(View.INVISIBLE);
        }
    }
}
