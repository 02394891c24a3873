package unnamed;

import java.util.List;

/**
 * What the channel picker lists: its {@code entries} (the channels shown) and the {@code channels}
 * already chosen (the first of them is marked selected).
 */
public final class ItemHolder {
    public final List entries;
    public final List channels;
    /** The name of the selected (first chosen) channel, empty when none is chosen. */
    public final String name;

    public ItemHolder(List entries, List channels) {
        this.entries = entries;
        this.channels = channels;
        this.name = channels != null && !channels.isEmpty() && channels.get(0) instanceof Channel ? ((Channel) channels.get(0)).name : "";
    }
}
