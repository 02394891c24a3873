/*
 * SizeProvider whose create returns its fixed TargetSize without suspending, ignoring the
 * continuation. Equality and hash code follow the wrapped key, so wrappers of equal sizes compare
 * equal.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class KeyWrapper implements SizeProvider {
    public final TargetSize key;

    public KeyWrapper(TargetSize targetSize) {
        this.key = targetSize;
    }

    @Override
    public final Object create(Continuation resolveScope) {
        return this.key;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof KeyWrapper) && Checks.areEqual(this.key, ((KeyWrapper) obj).key));
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }
}
