package unnamed;

import kotlin.jvm.internal.ReflectionFactory;

/** The factory Kotlin's callable references resolve their reflected form through. */
public final class ReflectionHolder {
    public static final ReflectionFactory factory = new ReflectionFactory();

    private ReflectionHolder() {
    }
}
