/*
 * Receives paired add and remove notifications, each with its source and event.
 */
package unnamed;

public interface StateChangeListener {
    void onAdded(ChangeSource source, ChangeEvent event);

    void onRemoved(ChangeSource source, ChangeEvent event);
}
