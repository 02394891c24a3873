package unnamed;

/** A parsed JSON value (object, array, primitive or null), the tree XtreamParser reads. */
public interface JsonElement {
}
