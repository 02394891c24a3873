package unnamed;

import android.content.Context;

import java.util.Arrays;

/**
 * Key built from a value, its owner and a config. LazyValue values are compared field by field
 * instead of through their own equals.
 */
public final class CacheKey {
    public final Object value;
    public final CacheOwner owner;
    public final CacheConfig config;

    public CacheKey(Object value, CacheOwner owner, CacheConfig config) {
        this.value = value;
        this.owner = owner;
        this.config = config;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof CacheKey)) {
                return false;
            }
            CacheKey cacheKey = (CacheKey) obj;
            CacheOwner owner = this.owner;
            Object otherValue = cacheKey.value;
            // Only a null check: it throws NullPointerException for a null owner, and the owner
            // takes no other part in equality.
            owner.getClass();
            Object ownValue = this.value;
            boolean same = true;
            if (ownValue != otherValue) {
                // Two LazyValues match only when every listed field matches. Target is compared by
                // identity; listener and headers go through Checks.areEqual.
                if ((ownValue instanceof LazyValue) && (otherValue instanceof LazyValue)) {
                    LazyValue lazyValue = (LazyValue) ownValue;
                    Context context = lazyValue.context;
                    LazyValue lazyValue2 = (LazyValue) otherValue;
                    same = Checks.areEqual(context, lazyValue2.context) && lazyValue.data.equals(lazyValue2.data)
                            && lazyValue.target == lazyValue2.target
                            && Checks.areEqual(lazyValue.listener, lazyValue2.listener)
                            && Checks.areEqual(lazyValue.headers, lazyValue2.headers)
                            && lazyValue.allowCaching == lazyValue2.allowCaching
                            && lazyValue.allowConversion == lazyValue2.allowConversion
                            && lazyValue.premultiplied == lazyValue2.premultiplied
                            && lazyValue.crossfade == lazyValue2.crossfade
                            && lazyValue.memoryPolicy == lazyValue2.memoryPolicy
                            && lazyValue.diskPolicy == lazyValue2.diskPolicy
                            && lazyValue.networkPolicy == lazyValue2.networkPolicy
                            && lazyValue.transformations.equals(lazyValue2.transformations)
                            && lazyValue.scaleMode == lazyValue2.scaleMode
                            && lazyValue.precision == lazyValue2.precision
                            && lazyValue.parameters.equals(lazyValue2.parameters);
                } else {
                    // Covers non-LazyValue pairs and a LazyValue paired with a value of another
                    // type.
                    same = Checks.areEqual(ownValue, otherValue);
                }
            }
            // Throws NullPointerException when config is null.
            return same && this.config.equals(cacheKey.config);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int valueHash;
        this.owner.getClass();
        Object obj = this.value;
        // The fields are folded in with powers of 31: 923521 is 31^4 and 961 is 31^2.
        if (obj instanceof LazyValue) {
            LazyValue lazyValue = (LazyValue) obj;
            int contextHash = lazyValue.context.hashCode() * 31;
            int dataHash = (lazyValue.data.hashCode() + contextHash) * 923521;
            int targetHash = (lazyValue.target.hashCode() + dataHash) * 961;
            // Throws NullPointerException for a null listener, even though the listener is not
            // part of the hash.
            lazyValue.listener.getClass();
            int flagsHash = HashUtils.mix(HashUtils.mix(HashUtils.mix(HashUtils.mix(
                    ((1 + targetHash) * 31 + Arrays.hashCode(lazyValue.headers.values)) * 31, 31,
                    lazyValue.allowCaching), 31, lazyValue.allowConversion), 31, lazyValue.premultiplied), 31,
                    lazyValue.crossfade);
            int memoryHash = (lazyValue.memoryPolicy.hashCode() + flagsHash) * 31;
            int diskHash = (lazyValue.diskPolicy.hashCode() + memoryHash) * 31;
            int networkHash = (lazyValue.networkPolicy.hashCode() + diskHash) * 31;
            int transformationsHash = (lazyValue.transformations.hashCode() + networkHash) * 31;
            int scaleHash = (lazyValue.scaleMode.hashCode() + transformationsHash) * 31;
            int precisionHash = (lazyValue.precision.hashCode() + scaleHash) * 31;
            valueHash = lazyValue.parameters.entries.hashCode() + precisionHash;
        } else {
            // A null value hashes to 0.
            valueHash = obj != null ? obj.hashCode() : 0;
        }
        // Example: a config hash of 7 and a value hash of 2 give 7 + 2 * 31 = 69.
        return this.config.hashCode() + (valueHash * 31);
    }
}
