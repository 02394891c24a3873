/*
 * Callback interface whose single method receives a Source when an event occurs.
 */
package unnamed;

public interface UiEventListener {
    void onEvent(Source source);
}
