package unnamed;

/** The axis a scrolling container, a lazy layout or a text field scrolls along. */
public enum Orientation {
    Vertical,
    Horizontal
}
