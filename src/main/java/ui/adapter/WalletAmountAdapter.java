/*
 * Amount choices in the wallet. Each row shows a LabeledFlag's label, coloured by its flag. The
 * caller flips flags on the list it already passed and calls setItems again, and the override
 * redraws every row so the colours follow.
 */
package ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.fenvavel.freight.Colors;
import com.fenvavel.freight.Layouts;
import com.fenvavel.freight.databinding.ItemWalletBalanceBinding;

import java.util.List;

/**
 * 钱包金额选项；选中的金额以主题色显示
 */
public final class WalletAmountAdapter extends BaseQuickAdapter<LabeledFlag, QuickViewHolder> {

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, LabeledFlag item) {
        // A null item leaves the recycled row as it was.
        if (item == null) return;
        ItemWalletBalanceBinding binding = ItemWalletBalanceBinding.bind(holder.itemView);
        binding.balance.setText(item.label);
        // Boolean.TRUE.equals maps a null flag to black, the same as false.
        binding.balance.setTextColor(getContext().getColor(Boolean.TRUE.equals(item.flag) ? Colors.main_blue : Colors.black));
    }

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new QuickViewHolder(LayoutInflater.from(context).inflate(Layouts.item_wallet_balance, parent, false));
    }

    /** The caller toggles flags in the same list and sets it again, so every row is redrawn. */
    @Override
    public void setItems(List<? extends LabeledFlag> items) {
        super.setItems(items);
        // The full redraw runs whatever super.setItems did, so a flag changed in place still shows
        // up.
        notifyDataSetChanged();
    }
}
