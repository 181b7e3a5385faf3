/*
 * Monthly bill rows from WithdrawalRecordsApi.Transaction items. onBindViewHolder shows a
 * shortened time, a fixed bill icon, the amount with its unit, a status tag and the full time,
 * using empty text when there is no time.
 */
package ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.fenvavel.freight.Drawables;
import com.fenvavel.freight.Layouts;
import com.fenvavel.freight.StringIds;
import com.fenvavel.freight.databinding.ItemWithdrawalRecordsBinding;
import com.fenvavel.freight.net.api.WithdrawalRecordsApi;

/**
 * 月度账单流水：type "3" 找货、其余抢单；status "1" 已支付，否则待支付；refundStatus "1" 已退款
 */
public final class WithdrawalRecordAdapter extends BaseQuickAdapter<WithdrawalRecordsApi.Transaction, QuickViewHolder> {

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, WithdrawalRecordsApi.Transaction item) {
        if (item == null) return;
        ItemWithdrawalRecordsBinding binding = ItemWithdrawalRecordsBinding.bind(holder.itemView);
        // A null time becomes "" so the substring and the time tag never see null.
        String time = item.getCreateTime() == null ? "" : item.getCreateTime();
        // A time of 7 or more characters keeps its first seven; a shorter one, "" included, is
        // shown whole.
        binding.date.setText(time.length() >= 7 ? time.substring(0, 7) : time);
        binding.icon.setImageResource(Drawables.ic_monthly_bill);
        binding.money.setText(item.getAmount() + getContext().getString(StringIds.money_unit));
        // Refund is checked first, so a refunded record shows the refund tag even when its status
        // is "1".
        if ("1".equals(item.getRefundStatus())) {
            binding.tag.setText(StringIds.money_back_success);
        } else if (!"1".equals(item.getStatus())) {
            binding.tag.setText(StringIds.wait_pay);
        } else {
            // Type "3" shows the find-goods text; any other type, null included, shows the order
            // text.
            binding.tag.setText("3".equals(item.getType()) ? StringIds.money_pay_find_success : StringIds.money_pay_order_success);
        }
        binding.timeTag.setText(time);
    }

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new QuickViewHolder(LayoutInflater.from(context).inflate(Layouts.item_withdrawal_records, parent, false));
    }
}
