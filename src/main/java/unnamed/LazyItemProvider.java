package unnamed;

/**
 * What a lazy layout needs of its content: the item count, each item's key and content type, the
 * index of a key, and composing one item.
 */
public interface LazyItemProvider {
    int getItemCount();

    void renderItem(int index, Object key, Composer composer, int changed);

    Object getKey(int index);

    Object getContentType(int index);

    int getIndex(Object key);
}
