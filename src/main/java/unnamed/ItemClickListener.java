package unnamed;

import android.view.View;

/** Click listener of a list row, by kind: 2 = a ChannelViewHolder's row, reported to its adapter. */
public final class ItemClickListener implements View.OnClickListener {
    public final Object owner;
    public final int kind;

    public ItemClickListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 2) {
            ChannelViewHolder holder = (ChannelViewHolder) owner;
            holder.adapter.onItemClick(holder.getBindingAdapterPosition());
            return;
        }
        throw new IllegalStateException("unknown click kind " + kind);
    }
}
