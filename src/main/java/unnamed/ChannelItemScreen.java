/*
 * A detail item wrapping one channel. Equality and hashing delegate to that channel, so screens
 * for equal channels compare equal.
 */
package unnamed;

/** The editor of one channel (name, number, logo, guide id, group). */
public final class ChannelItemScreen implements DetailItem {
    public final Channel item;

    public ChannelItemScreen(Channel item) {
        // A null item is rejected here, so equals and hashCode never meet a null channel.
        Checks.checkNotNullParameter(item, "item");
        this.item = item;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof ChannelItemScreen && item.equals(((ChannelItemScreen) other).item));
    }

    @Override
    public int hashCode() {
        return item.hashCode();
    }

    @Override
    public String toString() {
        return "ChannelItem(item=" + item + ")";
    }
}
