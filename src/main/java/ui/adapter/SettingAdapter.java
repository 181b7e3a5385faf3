/*
 * Binds each MineSettingItem into an item_mine_setting row. One TextView shows the title from
 * titleRes and has the drawable from iconRes placed above it.
 */
package ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvavel.freight.databinding.ItemMineSettingBinding;
import com.fenvavel.freight.Layouts;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;

/**
 * 设置项列表
 *
 */
public final class SettingAdapter extends BaseQuickAdapter<MineSettingItem, QuickViewHolder> {

    @Override
    protected final void onBindViewHolder(QuickViewHolder itemHolder, int position, MineSettingItem data) {
        // A null item leaves the recycled row with its previous title and icon.
        if (data != null) {
            ItemMineSettingBinding settingBinding = ItemMineSettingBinding.bind(itemHolder.itemView);
            // titleRes must be a string resource id, because the int overload of setText resolves
            // it as one.
            settingBinding.settingIcon.setText(data.titleRes);

            // 根据资源ID获取Drawable
            Drawable drawable = androidx.core.content.ContextCompat.getDrawable(getContext(), data.iconRes);

            // 调用setCompoundDrawablesWithIntrinsicBounds函数，把Drawable置到TextView
            settingBinding.settingIcon.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
        }
    }

    @Override
    protected final QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new QuickViewHolder(LayoutInflater.from(context).inflate(Layouts.item_mine_setting, parent, false));
    }
}
