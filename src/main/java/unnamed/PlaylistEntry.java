/*
 * Exposes an entry's attribute map, length and position, a clear operation, and a holder that
 * defaults to null.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function1;

public interface PlaylistEntry {
    Map getAttributes();

    void clear();

    default Function1 getHolder() {
        return null;
    }

    int getLength();

    int getPosition();
}
