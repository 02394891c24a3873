/*
 * Wraps a media3 Timeline and answers each query by calling the same method on it with the same
 * arguments. The wrapped timeline is held in a final field set once in the constructor, so the
 * forwarding target never changes. Window counts and window navigation are final, so a subclass
 * that remaps periods or windows must keep its indices within the wrapped timeline's counts.
 */
package unnamed;

import androidx.media3.common.Timeline;

/**
 * Every query goes to the wrapped timeline. Subclasses can override only getIndexOfPeriod,
 * getPeriod, getUidOfPeriod and getWindow, because the rest are final.
 */
public abstract class ForwardingTimeline extends Timeline {
    public final Timeline timeline;

    public ForwardingTimeline(final Timeline timeline) {
        this.timeline = timeline;
    }

    @Override
    public final int getFirstWindowIndex(final boolean flag) {
        return this.timeline.getFirstWindowIndex(flag);
    }

    @Override
    public int getIndexOfPeriod(final Object key) {
        return timeline.getIndexOfPeriod(key);
    }

    @Override
    public final int getLastWindowIndex(final boolean flag) {
        return this.timeline.getLastWindowIndex(flag);
    }

    @Override
    public final int getNextWindowIndex(final int index, final int mode, final boolean flag) {
        return this.timeline.getNextWindowIndex(index, mode, flag);
    }

    @Override
    public Timeline.Period getPeriod(int index, final Timeline.Period out, final boolean flag) {
        // The wrapped timeline fills the caller's out object, so an override can call this and
        // then adjust the returned period's fields.
        return timeline.getPeriod(index, out, flag);
    }

    @Override
    public final int getPeriodCount() {
        return timeline.getPeriodCount();
    }

    @Override
    public final int getPreviousWindowIndex(final int index, final int mode, final boolean flag) {
        return this.timeline.getPreviousWindowIndex(index, mode, flag);
    }

    @Override
    public Object getUidOfPeriod(final int index) {
        return this.timeline.getUidOfPeriod(index);
    }

    @Override
    public Timeline.Window getWindow(int index, final Timeline.Window out, long position) {
        return timeline.getWindow(index, out, position);
    }

    @Override
    public final int getWindowCount() {
        return this.timeline.getWindowCount();
    }

}
