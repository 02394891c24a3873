/*
 * Merges two map builders into a new builder, leaving the first builder's contents unchanged when
 * a copy is made.
 */
package unnamed;

public final class MapUtils {
    public static MutableMapBuilder mergeMaps(Object obj1, Object obj2) {
        // Both arguments must be MutableMapBuilder instances or the casts throw.
        MutableMapBuilder mutableMapBuilder1 = (MutableMapBuilder) obj1;
        MutableMapBuilder mutableMapBuilder2 = (MutableMapBuilder) obj2;
        // An empty second map returns the first builder itself, not a copy, so the caller then
        // shares it.
        if (mutableMapBuilder2.isEmpty()) {
            return mutableMapBuilder1;
        }
        MutableMapBuilder mutableMapBuilder3 = mutableMapBuilder1.copy();
        mutableMapBuilder3.ensureOwnership();
        if (!mutableMapBuilder2.isEmpty()) {
            // Entries of the second map are put after the copy, so on a duplicate key its value
            // wins.
            mutableMapBuilder3.putAll(mutableMapBuilder2);
        }
        return mutableMapBuilder3;
    }
}
