package unnamed;

import kotlin.Lazy;

/** A named local key whose default value is computed once, on first need. */
public final class NamedLocal {
    public final String name;
    private final Lazy defaultValue;

    public NamedLocal(String name, Lazy defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    public Object getDefaultValue() {
        return defaultValue.getValue();
    }

    @Override
    public String toString() {
        return "NamedLocal(" + name + ")";
    }
}
