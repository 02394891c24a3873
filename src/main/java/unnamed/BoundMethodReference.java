package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Base of the R8-merged bound method references: Kotlin's FunctionReferenceImpl with the
 * constructor arguments in the order the merged classes pass them (arity, flags, owner, receiver,
 * name, signature). The receiver is the inherited {@code receiver} field.
 */
public abstract class BoundMethodReference extends FunctionReferenceImpl {
    protected BoundMethodReference(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
