/*
 * Builds a MediaSourceBase for each Stream. The state and error callbacks do nothing by default.
 */
package unnamed;

public interface RequestFactory {
    default void onStateChanged(boolean state) {}

    default void onError(Qh error) {}

    MediaSourceBase create(Stream input);

    RequestFactory withTransform(HttpRetryBackoff transform);
}
