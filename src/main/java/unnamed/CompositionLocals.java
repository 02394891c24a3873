package unnamed;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.functions.Function2;

/**
 * The composition locals visible at one place of the composition: an immutable map from
 * {@link LocalKey} to value. A key that is not in the map reads as its default.
 */
public final class CompositionLocals {
    public static final CompositionLocals EMPTY = new CompositionLocals(new HashMap<LocalKey, Object>());
    // Platform locals under the names some callers read from this holder.
    public static final StaticLocal LocalDensity = AndroidCompositionLocals.localDensity;
    public static final StaticLocal LocalLayoutDirection = AndroidCompositionLocals.localLayoutDirection;

    private final HashMap<LocalKey, Object> values;

    private CompositionLocals(HashMap<LocalKey, Object> values) {
        this.values = values;
    }

    public static CompositionLocals of(Map<LocalKey, Object> values) {
        return new CompositionLocals(new HashMap<>(values));
    }

    public Object get(LocalKey key) {
        Object value = values.get(key);
        if (value == null && !values.containsKey(key)) {
            return key.getDefaultValue();
        }
        return value;
    }

    public boolean contains(LocalKey key) {
        return values.containsKey(key);
    }

    /** This map with {@code key} bound to {@code value}. */
    public CompositionLocals plus(LocalKey key, Object value) {
        if (values.containsKey(key)) {
            Object old = values.get(key);
            if (old == null ? value == null : old.equals(value)) {
                return this;
            }
        }
        HashMap<LocalKey, Object> copy = new HashMap<>(values);
        copy.put(key, value);
        return new CompositionLocals(copy);
    }

    /**
     * Composes {@code content} with {@code provided} visible to it (a CompositionLocalProvider of one
     * value). {@code changed} carries the content's flags in its bits 4 and up.
     */
    public static void provide(ProvidedValue provided, Function2 content, Composer composer, int changed) {
        provideAll(new ProvidedValue[]{provided}, content, composer, changed);
    }

    public static void provideAll(ProvidedValue[] provided, Function2 content, Composer composer, int changed) {
        composer.startProviders(provided);
        content.invoke(composer, (changed >> 3) & 14);
        composer.endProviders();
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof CompositionLocals && values.equals(((CompositionLocals) other).values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }

    @Override
    public String toString() {
        return "CompositionLocals" + values;
    }
}
