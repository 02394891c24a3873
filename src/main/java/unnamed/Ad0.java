package unnamed;

import kotlin.jvm.internal.PropertyReference;

public abstract class Ad0 extends PropertyReference {
    /**
     * Passes all five arguments unchanged to PropertyReference.
     */
    public Ad0(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
