/*
 * Holds its own copy of the channel list and binds each row's text and logo from it. submitList
 * replaces the whole copy and rebinds every row. Each logo load is a coroutine Job kept in the
 * image view's tag, so a later bind of the same view can cancel it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Job;
import tv.dalrimex.app.R;

/**
 * RecyclerView adapter of the channel rows (layout item_channel: logo, name, and number with
 * group). A click on a row hands its channel to {@code onChannelClick}.
 */
public final class ChannelAdapter extends RecyclerView.Adapter<ChannelViewHolder> {
    public final List<Channel> channels = new ArrayList<>();
    public final Function1 onChannelClick;

    public ChannelAdapter(Function1 onChannelClick) {
        this.onChannelClick = onChannelClick;
    }

    public void submitList(List<Channel> items) {
        channels.clear();
        channels.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public ChannelViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_channel, parent, false);
        return new ChannelViewHolder(this, view);
    }

    @Override
    public void onBindViewHolder(ChannelViewHolder holder, int position) {
        Channel channel = channels.get(position);
        holder.titleView.setText(channel.name);
        String group = channel.groupTitle;
        // For example, number 5 with group "News" gives "5 · News", and number 5 with an empty or
        // null group gives "5". With no number the subtitle is the group, or "" when the group is
        // null.
        String subtitle = channel.number != null
                ? (group != null && !group.isEmpty() ? channel.number + " · " + group : String.valueOf(channel.number))
                : (group != null ? group : "");
        holder.subtitleView.setText(subtitle);
        // A recycled row may still be loading the logo of the channel it showed before.
        Object pending = holder.logoView.getTag();
        if (pending instanceof Job) {
            ((Job) pending).cancel(null);
        }
        holder.logoView.setImageDrawable(null);
        holder.logoView.setTag(null);
        String logoUrl = channel.logoUrl;
        if (logoUrl != null && !logoUrl.isEmpty()) {
            ImageRequest.Builder builder = new ImageRequest.Builder(holder.logoView.getContext());
            builder.data = logoUrl;
            Job job = AsyncImages.imageLoader(holder.logoView.getContext()).enqueue(builder.build(), result -> {
                // The result is shown only if the row still has a pending load and is still bound
                // at the position this load started for; otherwise it is dropped.
                if (holder.logoView.getTag() != null && holder.getBindingAdapterPosition() == position) {
                    holder.logoView.setImageDrawable(((ImageResult) result).getDrawable());
                }
                return Unit.INSTANCE;
            });
            holder.logoView.setTag(job);
        }
    }

    @Override
    public int getItemCount() {
        return channels.size();
    }

    /** The row at {@code position} was clicked; positions of rows being removed are ignored. */
    public void onItemClick(int position) {
        // Guards against both RecyclerView.NO_POSITION and a position past the current list, for
        // example a click that arrives after submitList shrank the list.
        if (position != RecyclerView.NO_POSITION && position < channels.size()) {
            onChannelClick.invoke(channels.get(position));
        }
    }
}
