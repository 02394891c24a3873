package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

/** A deferred element descriptor: the supplier runs the first time the descriptor is needed. */
public final class ElementBuilder {
    public final Lazy descriptor;

    public ElementBuilder(ElementSupplier supplier) {
        this.descriptor = LazyKt.lazy(supplier);
    }
}
