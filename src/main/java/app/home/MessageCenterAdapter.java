/*
 * Lists message-center messages with a title, a body, a creation time and an unread dot. Each row
 * is filled through its view binding, and the dot's visibility follows the message's state field.
 */
package app.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvavel.freight.Layouts;
import com.fenvavel.freight.databinding.ItemMessageCenterBinding;
import com.fenvavel.freight.net.api.MessageCenterApi;
import com.fenvavel.freight.utils.CommonUtils;

import java.util.Objects;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;

public final class MessageCenterAdapter extends BaseQuickAdapter<MessageCenterApi.SourceMessage, QuickViewHolder> {

    @Override
    public QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new QuickViewHolder(LayoutInflater.from(context).inflate(Layouts.item_message_center, parent, false));
    }

    @Override
    public void onBindViewHolder(QuickViewHolder holder, int position, MessageCenterApi.SourceMessage sourceMessage) {
        // A null item returns before the binding is created, leaving the row's views as they are.
        if (sourceMessage == null) {
            return;
        }
        ItemMessageCenterBinding binding = ItemMessageCenterBinding.bind(holder.itemView);
        binding.messageType.setText(sourceMessage.getTitle());
        binding.messageValue.setText(sourceMessage.getBody());
        binding.time.setText(CommonUtils.reformatDate(sourceMessage.getCreateTime(), "HH:mm"));
        // Only the exact state "1" counts as read and hides the dot; "0", null or any other value
        // shows it. Objects.equals keeps a null state from throwing.
        boolean readed = Objects.equals(sourceMessage.getState(), "1");
        binding.red.setVisibility(readed ? View.GONE : View.VISIBLE);
    }

}
