/*
 * Serializable SerialBase built with the constructor argument 0, with no members of its own.
 */
package unnamed;

import java.io.Serializable;

public final class SerializableDefault extends SerialBase implements Serializable {
    public SerializableDefault() {
        super(0);
    }
}
