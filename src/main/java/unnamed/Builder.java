package unnamed;

/**
 * The holder name some screens give the node-update outlines ({@code Builder.set},
 * {@code Builder.setKeyHash}, {@code Builder.initialize}…): they are {@link Updater}'s, inherited.
 * The R8 bag also held one of the bottom navigation's icon getters.
 */
public abstract class Builder extends Updater {
    /** The "Deportes" tab's icon (a trophy). */
    public static ImageVector getFavoritesIcon() {
        return MaterialIcons.get("Filled.EmojiEvents");
    }

    /** Removes {@code scope} from the scopes recorded for {@code key} (a scope or a MutableScatterSet of them). */
    public static void removeEntry(androidx.collection.MutableScatterMap<Object, Object> items, Object key, Object scope) {
        Object value = items.get(key);
        if (value instanceof androidx.collection.MutableScatterSet) {
            androidx.collection.MutableScatterSet set = (androidx.collection.MutableScatterSet) value;
            set.remove(scope);
            if (set.isEmpty()) {
                items.remove(key);
            }
        } else if (value == scope) {
            items.remove(key);
        }
    }

    /** Removes {@code key} from the pending derived states. */
    public static void removeKey(androidx.collection.MutableScatterSet<Object> pending, Object key) {
        pending.remove(key);
    }
}
