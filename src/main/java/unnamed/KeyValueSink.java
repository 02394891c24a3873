/*
 * Callback that receives a Serializable value stored under an int key.
 */
package unnamed;

import java.io.Serializable;

public interface KeyValueSink {
    void put(int key, Serializable value);
}
