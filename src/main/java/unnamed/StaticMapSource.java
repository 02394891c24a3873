/*
 * A PlaylistEntry with fixed answers: attributes are EmptyValues.EMPTY_MAP, length and position
 * are 0, and clear leaves the object unchanged.
 */
package unnamed;

import java.util.Map;

public final class StaticMapSource implements PlaylistEntry {
    /**
     * Kept from the constructor, but every switch below returns the same value for each mode, so
     * no result depends on it.
     */
    public final int mode;

    private void init() {
    }

    private void release() {
    }

    public StaticMapSource(int mode) {
        this.mode = mode;
    }

    @Override
    public final Map getAttributes() {
        switch (mode) {
            case 0:
                Map immutableAttributes = EmptyValues.EMPTY_MAP;
                return immutableAttributes;
            default:
                Map switchCaseStatic = EmptyValues.EMPTY_MAP;
                return switchCaseStatic;
        }
    }

    @Override
    public final void clear() {
        final int mode = this.mode;
    }

    @Override
    public final int getLength() {
        switch (mode) {
            case 0:
                return 0;
            default:
                return 0;
        }
    }

    @Override
    public final int getPosition() {
        switch (mode) {
            case 0:
                return 0;
            default:
                return 0;
        }
    }
}
