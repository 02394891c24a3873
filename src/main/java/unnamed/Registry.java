package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Keeps the listeners added to it. */
public final class Registry {
    public final List<RegistryListener> listeners = new ArrayList<>();
}
