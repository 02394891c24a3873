package unnamed;

/**
 * Extends Callback with one dismiss() operation that returns nothing.
 */
public interface Dismissable extends Callback {
    void dismiss();
}
