package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Key of a composition local: a value provided to a subtree and read with
 * {@link Composer#consume(LocalKey)}. Where nothing is provided the key's default is read; the
 * default factory runs once, on first use.
 */
public class LocalKey {
    private final Function0 defaultFactory;
    private final String name;
    private volatile boolean defaultComputed;
    private Object defaultValue;

    public LocalKey(Function0 defaultFactory) {
        this(null, defaultFactory);
    }

    public LocalKey(String name, Function0 defaultFactory) {
        this.name = name;
        this.defaultFactory = defaultFactory;
    }

    public Object getDefaultValue() {
        if (!defaultComputed) {
            synchronized (this) {
                if (!defaultComputed) {
                    defaultValue = defaultFactory == null ? null : defaultFactory.invoke();
                    defaultComputed = true;
                }
            }
        }
        return defaultValue;
    }

    /** Pairs this key with the value a provider gives its content. */
    public ProvidedValue provides(Object value) {
        return new ProvidedValue(this, value);
    }

    public ProvidedValue resolve(Object value) {
        return provides(value);
    }

    public ProvidedValue a(Object value) {
        return provides(value);
    }

    /** The value at the composer's current place. */
    public Object getCurrent(Composer composer) {
        return composer.consume(this);
    }

    @Override
    public String toString() {
        return name != null ? name : super.toString();
    }
}
