/*
 * Holds one event on a channel, with its title and sport, and gives it value equality and a hash
 * over all three fields, so equal events can stand in for each other in sets and maps.
 */
package unnamed;

public final class ChannelEvent
{
    public final Channel channel;
    public final String title;
    public final SportType sport;

    public ChannelEvent(final Channel channel, final String title, final SportType sport) {
        this.channel = channel;
        this.title = title;
        this.sport = sport;
    }

    /** The sport, under the name the timeline reads it by. */
    public SportType getCategory() {
        return sport;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ChannelEvent)) {
            return false;
        }
        final ChannelEvent other = (ChannelEvent)o;
        if (!Checks.equal(this.channel, other.channel)) {
            return false;
        }
        if (!Checks.equal(this.title, other.title)) {
            return false;
        }
        // Sport is compared by reference, while channel and title go through Checks.equal.
        return this.sport == other.sport;
    }

    @Override
    public int hashCode() {
        // Calls hashCode on channel and sport directly, so both must be non-null when the event is
        // hashed.
        final int result = this.channel.hashCode() * 31;
        final int combined = ExceptionUtils.addString(this.title, result, 31);
        return this.sport.hashCode() + combined;
    }

    @Override
    public String toString() {
        return "Event(channel=" + this.channel + ", title=" + this.title + ", sport=" + this.sport + ")";
    }
}
