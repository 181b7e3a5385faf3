package ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvavel.freight.databinding.ItemMineSettingBinding;
import com.fenvavel.freight.Layouts;

import viewholder.ItemViewHolder;

/**
 * 设置项列表
 *
 */
public final class SettingAdapter extends base.AdapterItem {

    @Override
    public final void onBind(RecyclerView.ViewHolder holder, int position, Object item) {
        ItemViewHolder itemHolder = (ItemViewHolder) holder;
        MineSettingItem data = (MineSettingItem) item;
        if (data != null) {
            ItemMineSettingBinding settingBinding = ItemMineSettingBinding.bind(itemHolder.itemView);
            // titleRes goes to setText(int), so it must be a string resource id.
            settingBinding.settingIcon.setText(data.titleRes);

            // 根据资源ID获取Drawable
            Drawable drawable = com.bumptech.glide.u6b63u6b63u6587_2.信民公公善(getContext(), data.iconRes);

            // 调用setCompoundDrawablesWithIntrinsicBounds函数，把Drawable置到TextView
            settingBinding.settingIcon.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(Context context, ViewGroup parent) {
        return new ItemViewHolder(LayoutInflater.from(context).inflate(Layouts.item_mine_setting, parent, false));
    }
}
