package unnamed;

import java.util.Map;

public interface PlaylistEntry {
    Map getAttributes();

    void clear();

    /**
     * Implementations without a holder inherit this null; callers must handle it.
     */
    default Action getHolder() {
        return null;
    }

    int getLength();

    int getPosition();
}
