package unnamed;

/** Makes a grid item from its index, constraints and cells; config is the grid's. */
public interface ItemLayout {
    Object createItem(int index, long constraints, int start, int span, Object config);

    Object getConfig();
}
