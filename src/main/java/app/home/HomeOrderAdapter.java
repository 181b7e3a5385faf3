/*
 * Binds freight goods-source records to home list rows. The full bind fills price, name, distance,
 * age, route, vehicle size, loading dates, trade count and type tag. The payload bind only
 * recomputes the distance text. Both measure from the public origin fields, so callers set those
 * first; after changing them, a payload notification refreshes just the distances without
 * rebinding the rest of each row.
 */
package app.home;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;

import com.fenvavel.freight.Layouts;
import com.fenvavel.freight.StringIds;
import com.fenvavel.freight.databinding.ItemHomeOrderBinding;
import com.fenvavel.freight.net.api.HomeGoodsSourceApi;
import com.fenvavel.freight.utils.CommonUtils;

import com.chad.library.adapter4.viewholder.QuickViewHolder;

import java.util.List;

public final class HomeOrderAdapter extends BaseQuickAdapter<HomeGoodsSourceApi.Record, QuickViewHolder> {

    /**
     * Origin of every distance shown. Both default to 0.0 until set and are read on each bind, so
     * the shown distances only change on a rebind.
     */
    public double originLatitude;
    public double originLongitude;

    @Override
    public final void onBindViewHolder(QuickViewHolder viewHolder, int position, HomeGoodsSourceApi.Record record, List<?> payloads) {
        ItemHomeOrderBinding itemHomeOrderBinding = ItemHomeOrderBinding.bind(viewHolder.itemView);
        // Any non-empty payload triggers this refresh; its contents are not inspected. Rows whose
        // start latitude or longitude is empty keep their previous distance text. Non-empty
        // coordinates must parse as doubles, or parseDouble throws NumberFormatException.
        if (!payloads.isEmpty() && !TextUtils.isEmpty(record.getStartLatitude()) && !TextUtils.isEmpty(record.getStartLongitude())) {
            String distance = CommonUtils.formatDistance(originLatitude, originLongitude, Double.parseDouble(record.getStartLatitude()), Double.parseDouble(record.getStartLongitude()));
            itemHomeOrderBinding.distance.setText(getContext().getString(StringIds.distance_tag, distance));
        }
    }

    @Override
    public final void onBindViewHolder(QuickViewHolder viewHolder, int position, HomeGoodsSourceApi.Record record) {
        ItemHomeOrderBinding itemHomeOrderBinding = ItemHomeOrderBinding.bind(viewHolder.itemView);
        itemHomeOrderBinding.price.setText(getContext().getString(StringIds.price_tag, record.getPrice(), record.getPriceUnit()));
        itemHomeOrderBinding.userName.setText(record.getName());
        // Every optional field is explicitly cleared in its else branch so a recycled view never
        // shows the previous record's value.
        if (!TextUtils.isEmpty(record.getStartLatitude()) && !TextUtils.isEmpty(record.getStartLongitude())) {
            String distance = CommonUtils.formatDistance(originLatitude, originLongitude, Double.parseDouble(record.getStartLatitude()), Double.parseDouble(record.getStartLongitude()));
            itemHomeOrderBinding.distance.setText(getContext().getString(StringIds.distance_tag, distance));
        } else {
            itemHomeOrderBinding.distance.setText(null);
        }
        if (!TextUtils.isEmpty(record.getCreateTime())) {
            itemHomeOrderBinding.time.setText(CommonUtils.formatTimeAgo(record.getCreateTime()));
        } else {
            itemHomeOrderBinding.time.setText(null);
        }
        // Province and city are joined by one space, e.g. "P" and "C" give "P C"; the same format
        // is used for the end area.
        String startCity = new StringBuilder().append(record.getStartProvince()).append(' ').append(record.getStartCity()).toString();
        String endCity = new StringBuilder().append(record.getEndProvince()).append(' ').append(record.getEndCity()).toString();
        itemHomeOrderBinding.startArea.setText(startCity);
        itemHomeOrderBinding.endArea.setText(endCity);
        // Length, type and minimum load joined with fixed unit text, e.g. 9.6, "T", 20 gives "9.6米
        // | T | 20吨".
        String size = new StringBuilder().append(record.getCarLong()).append("米 | ").append(record.getCarType()).append(" | ").append(record.getMinLoad()).append("吨").toString();
        itemHomeOrderBinding.carSize.setText(size);
        // Each loading bound is reformatted to MM-dd when present and left empty otherwise, so the
        // " 到 " separator always appears, e.g. "D 05-01 到 " when only the start exists.
        String zhsjDesc = new StringBuilder().append(record.getDesc()).append(' ').append(TextUtils.isEmpty(record.getZhsjStart()) ? "" : CommonUtils.reformatDate(record.getZhsjStart(), "MM-dd")).append(" 到 ").append(TextUtils.isEmpty(record.getZhsjEnd()) ? "" : CommonUtils.reformatDate(record.getZhsjEnd(), "MM-dd")).toString();
        itemHomeOrderBinding.goodsValue.setText(zhsjDesc);
        // When supplier info exists, its name replaces the record name set earlier, and the trade
        // count is shown with a fixed prefix.
        if (record.getGysglb() != null) {
            itemHomeOrderBinding.userName.setText(record.getGysglb().getGysMc());
            String type = new StringBuilder().append("交易").append(record.getGysglb().getTaskNum()).toString();
            itemHomeOrderBinding.userType.setText(type);
        } else {
            itemHomeOrderBinding.userType.setText(null);
        }
        if (!TextUtils.isEmpty(record.getType())) {
            itemHomeOrderBinding.tag.setVisibility(View.VISIBLE);
            itemHomeOrderBinding.tag.setImageResource(CommonUtils.getTagIcon(record.getType()));
        } else {
            // INVISIBLE rather than GONE keeps the tag's space, so row layout stays the same with
            // or without a type.
            itemHomeOrderBinding.tag.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public final QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the holder's view itself.
        return new QuickViewHolder(LayoutInflater.from(context).inflate(Layouts.item_home_order, parent, false));
    }

    public HomeOrderAdapter() {
        super();
    }

    public HomeOrderAdapter(int diffType) {
        super();
    }
}
