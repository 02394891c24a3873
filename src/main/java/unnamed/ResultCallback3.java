/*
 * Callback that receives a single Event through onResult.
 */
package unnamed;

public interface ResultCallback3 extends Callback {
    void onResult(Event event);
}
