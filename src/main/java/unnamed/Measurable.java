package unnamed;

/**
 * Something a layout can measure: a child node, or the content wrapped by a layout modifier.
 */
public interface Measurable {
    Placeable measure(long constraints);

    Object getParentData();

    int minIntrinsicWidth(int height);

    int maxIntrinsicWidth(int height);

    int minIntrinsicHeight(int width);

    int maxIntrinsicHeight(int width);
}
