package unnamed;

import java.util.LinkedHashMap;

/** The saved-state registries of a state holder's live entries, by key. */
public final class RegistryMap extends LinkedHashMap<Object, Object> {
}
