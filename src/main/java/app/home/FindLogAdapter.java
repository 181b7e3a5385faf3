/*
 * Shows a list of saved screening entries, each as a start and end place, a creation time and a
 * deadline. Entries whose status is "0" get a tappable status view, and its FindLogClickListener
 * hands the tapped position to FindGoodsLogFragment.onItemCancel through the fragment held by
 * logCallback.
 */
package app.home;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvavel.freight.Layouts;
import com.fenvavel.freight.databinding.ItemFindLogBinding;
import com.fenvavel.freight.net.api.GetScreeningApi;
import com.fenvavel.freight.StringIds;
import com.fenvavel.freight.ui.home.FindGoodsLogCallback;

import java.util.Objects;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;

public final class FindLogAdapter extends BaseQuickAdapter<GetScreeningApi.ScreeningEntry, QuickViewHolder> {

    /**
     * Must be set before any visible status view is tapped, because the click listener reads its
     * fragment field without a null check.
     */
    public FindGoodsLogCallback logCallback;

    @Override
    public QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new QuickViewHolder(LayoutInflater.from(context).inflate(Layouts.item_find_log, parent, false));
    }

    @Override
    public void onBindViewHolder(QuickViewHolder holder, int position, GetScreeningApi.ScreeningEntry screeningEntry) {
        // A null entry leaves the row's views as they are.
        if (screeningEntry == null) {
            return;
        }

        ItemFindLogBinding binding = ItemFindLogBinding.bind(holder.itemView);
        // Each empty or null city or area part becomes "*", so a start city of "A" with no area
        // reads "A *", and an entry with neither reads "* *".
        binding.startArea.setText(new StringBuilder()
            .append(TextUtils.isEmpty(screeningEntry.getStartCity()) ? "*" : screeningEntry.getStartCity())
            .append(" ")
            .append(TextUtils.isEmpty(screeningEntry.getStartArea()) ? "*" : screeningEntry.getStartArea()).toString());
        binding.endArea.setText(new StringBuilder()
            .append(TextUtils.isEmpty(screeningEntry.getEndCity()) ? "*" : screeningEntry.getEndCity())
            .append(" ")
            .append(TextUtils.isEmpty(screeningEntry.getEndArea()) ? "*" : screeningEntry.getEndArea()).toString());

        binding.createTime.setText(getContext().getString(StringIds.create_time_value, screeningEntry.getCreateTime()));
        binding.endTime.setText(getContext().getString(StringIds.end_time_value, screeningEntry.getDeadline()));

        // Objects.equals accepts a null status, which counts as not "0" and hides the view.
        if (Objects.equals(screeningEntry.getStatus(), "0")) {
            binding.status.setVisibility(View.VISIBLE);
            binding.status.setOnClickListener(new FindLogClickListener(this, position));
        } else {
            binding.status.setVisibility(View.GONE);
        }
    }
}
