/*
 * Callback contract with three notifications: start, stop and error.
 */
package unnamed;

public interface LifecycleListener {
    void onStart();

    void onStop();

    void onError();
}
