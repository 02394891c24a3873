/*
 * Pairs a group title with its list of channels as a value type, comparing, hashing and printing
 * both fields.
 */
package unnamed;

import java.util.List;

public final class ChannelGroup {
    public final String title;
    public final List channels;

    public ChannelGroup(String title, List channels) {
        // Only the title is checked for null; channels is stored as passed.
        Checks.checkNotNullParameter(title, "title");
        this.title = title;
        this.channels = channels;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof ChannelGroup)) {
                return false;
            }
            ChannelGroup that = (ChannelGroup) other;
            if (!Checks.areEqual(this.title, that.title) || !Checks.areEqual(this.channels, that.channels)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hash is title * 31 plus the channels hash, over the same two fields equals compares.
        return this.channels.hashCode() + (this.title.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ChannelGroup(title=" + this.title + ", channels=" + this.channels + ")";
    }
}
