package unnamed;

/**
 * Receiver of a lazy list's or grid's content: {@link #item} adds one item, {@link #items} adds
 * {@code count} items. Keys identify items across changes (a key function gets the item index);
 * content is a composable taking (item scope, composer, changed) for an item and
 * (item scope, index, composer, changed) for items.
 */
public interface LazyListScope {
    void item(Object key, Object contentType, Object content);

    void items(int count, Object key, Object contentType, Object itemContent);

    default void addItems(int count, Object key, Object contentType, Object itemContent) {
        items(count, key, contentType, itemContent);
    }

    /** items(count, key, itemContent) as grids call it. */
    default void addItems(int count, Object key, Object itemContent) {
        items(count, key, null, itemContent);
    }

    /** item(key, content) in compiled form: bit 0 of {@code defaults} means no key. */
    static void addItem$default(LazyListScope scope, Object key, Object content, int defaults) {
        scope.item((defaults & 1) != 0 ? null : key, null, content);
    }

    static void item$default(LazyListScope scope, Object key, Object content, int defaults) {
        addItem$default(scope, key, content, defaults);
    }

    static void textItem$default(LazyListScope scope, Object key, Object content, int defaults) {
        addItem$default(scope, key, content, defaults);
    }

    static void addItem(LazyListScope scope, Object key, Object content, int defaults) {
        addItem$default(scope, key, content, defaults);
    }

    static void item(LazyListScope scope, Object key, Object content, int defaults) {
        addItem$default(scope, key, content, defaults);
    }

    /** item(key, content) under the remote-key list's spelling. */
    static void addButton(LazyListScope scope, Object key, Object content, int defaults) {
        addItem$default(scope, key, content, defaults);
    }

    /** items(count, itemContent) without keys. */
    static void items(LazyListScope scope, int count, Object itemContent) {
        scope.items(count, null, null, itemContent);
    }

    static void listItems(LazyListScope scope, int count, Object itemContent) {
        scope.items(count, null, null, itemContent);
    }
}
