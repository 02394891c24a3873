package unnamed;

/** A mouse-wheel scroll distance along the scroll axis (px); pending ones merge into one. */
public final class ScrollDelta {
    public final float raw;

    public ScrollDelta(float raw) {
        this.raw = raw;
    }

    public ScrollDelta merge(ScrollDelta other) {
        return new ScrollDelta(raw + other.raw);
    }
}
