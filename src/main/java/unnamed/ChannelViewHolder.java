/*
 * Caches the title, subtitle and logo views of one channel list row and attaches an
 * ItemClickListener built from this holder and the selector value 2 as the row's click handler.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ChannelViewHolder extends RecyclerView.ViewHolder {
    public final ChannelAdapter adapter;
    public final TextView titleView;
    public final TextView subtitleView;
    public final ImageView logoView;

    public ChannelViewHolder(ChannelAdapter channelAdapter, View view) {
        super(view);
        this.adapter = channelAdapter;
        // Below API level 26 the row is made focusable explicitly, so it can take focus and be
        // clicked from a key-driven list.
        if (Build.VERSION.SDK_INT < 26) {
            view.setFocusable(true);
        }
        this.titleView = (TextView) view.findViewById(2131361912);
        this.subtitleView = (TextView) view.findViewById(2131361934);
        this.logoView = (ImageView) view.findViewById(2131361910);
        view.setOnClickListener(new ItemClickListener(this, 2));
    }
}
