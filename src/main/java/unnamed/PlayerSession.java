package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A session that child sessions and listeners attach to while their effects are in the composition. */
public class PlayerSession {
    public final List children = new ArrayList();
    public final List listeners = new ArrayList();
}
