/*
 * Value key that pairs a Float weight with a KeyData payload. Equality and hashing both cover the
 * two fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class FloatKey {
    public final Float weight;
    public KeyData payload;

    public FloatKey(final Float weight, final KeyData payload) {
        this.weight = weight;
        this.payload = payload;
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof FloatKey) {
            final FloatKey mapKey = (FloatKey)o;
            // Float.equals compares bit patterns, so NaN equals NaN but 0.0f and -0.0f differ.
            // weight must be non-null here, while areEqual lets the payloads be null.
            if (mapKey.weight.equals(this.weight) && Intrinsics.areEqual(mapKey.payload, this.payload)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // weight and payload must both be non-null here, because their hashCode methods are called
        // directly.
        return ExceptionUtils.hashStep(0, this.weight.hashCode() * 31, 31) + this.payload.hashCode();
    }
}
