/*
 * A single-method callback that receives a BackgroundModifiers result.
 */
package unnamed;

public interface ResultCallback {
    void onResult(BackgroundModifiers bgMods);
}
