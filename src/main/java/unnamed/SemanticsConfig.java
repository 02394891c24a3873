package unnamed;

import java.util.LinkedHashMap;

/** The semantics properties of a layout node: values by {@link PropertyKey}. */
public final class SemanticsConfig {
    private final LinkedHashMap<PropertyKey, Object> values = new LinkedHashMap<>();

    public Object getOrNull(PropertyKey key) {
        return values.get(key);
    }

    public void set(PropertyKey key, Object value) {
        values.put(key, value);
    }

    public boolean contains(PropertyKey key) {
        return values.containsKey(key);
    }

    /** The node's properties stand for its whole subtree (a button's label and state, say). */
    public boolean mergeDescendants;
    /** The node's children add nothing to it. */
    public boolean clearsChildSemantics;

    /** The properties in the order they were set. */
    public java.util.Map<PropertyKey, Object> asMap() {
        return java.util.Collections.unmodifiableMap(values);
    }

    public SemanticsConfig copy() {
        SemanticsConfig copy = new SemanticsConfig();
        copy.values.putAll(values);
        copy.mergeDescendants = mergeDescendants;
        copy.clearsChildSemantics = clearsChildSemantics;
        return copy;
    }

    /** Adds a merged child's properties that this node does not set itself. */
    public void mergeChild(SemanticsConfig child) {
        for (java.util.Map.Entry<PropertyKey, Object> entry : child.values.entrySet()) {
            if (!values.containsKey(entry.getKey())) {
                values.put(entry.getKey(), entry.getValue());
            }
        }
    }
}
