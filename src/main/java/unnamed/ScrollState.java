package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The scroll position of a verticalScroll / horizontalScroll container, in pixels from the start
 * of its content, kept within [0, {@link #getMaxValue()}]. Reading {@link #getValue()} in
 * composition or layout observes it.
 */
public final class ScrollState {
    private final MutableState<Integer> value;
    private int maxValue = Integer.MAX_VALUE;
    private int viewportSize;

    public ScrollState(int initial) {
        this.value = new MutableState<>(Math.max(0, initial));
    }

    /** The scroll position as its state (read by layout placement). */
    public MutableState<Integer> scroller() {
        return value;
    }

    public int getValue() {
        return value.getValue();
    }

    public int getMaxValue() {
        return maxValue;
    }

    public int getViewportSize() {
        return viewportSize;
    }

    public boolean getCanScrollForward() {
        return value.peek() < maxValue;
    }

    public boolean getCanScrollBackward() {
        return value.peek() > 0;
    }

    public boolean isScrollInProgress() {
        return false;
    }

    /** Set by the layout: the visible size and how far the content can scroll. */
    void setBounds(int viewportSize, int maxValue) {
        this.viewportSize = viewportSize;
        this.maxValue = Math.max(0, maxValue);
        if (value.peek() > this.maxValue) {
            value.setValue(this.maxValue);
        }
    }

    /** Jumps to {@code target} (kept within bounds); returns how far it moved. */
    public float jumpTo(int target) {
        int old = value.peek();
        int clamped = Math.max(0, Math.min(maxValue, target));
        if (clamped != old) {
            value.setValue(clamped);
        }
        return clamped - old;
    }

    /** Scrolls by {@code delta} pixels; returns the part used. */
    public float dispatchRawDelta(float delta) {
        return jumpTo(Math.round(value.peek() + delta));
    }

    /** scrollTo(value) from a coroutine: the jump happens at once; returns the distance as a Float. */
    public Object scrollTo(int target, Continuation continuation) {
        return jumpTo(target);
    }

    /** animateScrollTo(value) from a coroutine; jumps (the frame clock belongs to the animations). */
    public Object animateScrollTo(int target, Object animationSpec, Continuation continuation) {
        return jumpTo(target);
    }

    public Object animateScrollTo(int target, Continuation continuation) {
        return jumpTo(target);
    }

    /** rememberScrollState(): a state remembered at this place of the composition. */
    public static ScrollState remember(int initial, Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == ComposeConstants.EMPTY) {
            remembered = new ScrollState(initial);
            composer.updateRememberedValue(remembered);
        }
        return (ScrollState) remembered;
    }
}
