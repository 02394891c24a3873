/*
 * Wraps the given set, stored by reference, as a set source.
 */
package unnamed;

import java.util.Set;

public final class SetHolder implements SetSource {
    public final Set set;

    public SetHolder(Set set) {
        this.set = set;
    }
}
