package unnamed;

/**
 * Extends ActionCallback with one dismiss() operation that returns nothing.
 */
public interface Dismissable extends ActionCallback {
    void dismiss();
}
