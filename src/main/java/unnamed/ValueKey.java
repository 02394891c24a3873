/*
 * An immutable, serializable key built from a key object, a class, two strings, a rank and a
 * level. equals and hashCode use the same seven fields, so equal keys hash alike. toString renders
 * the key through ReflectionRenderer.
 */
package unnamed;

import java.io.Serializable;

public class ValueKey implements Keyed, Serializable {
    public final Object key;
    public final int level;
    public final String name;
    public final int rank;
    public final String tag;
    public final Class type;
    public final boolean isDefault;

    public ValueKey(int rank, int flags, Class type, Object key, String name, String tag) {
        this.key = key;
        this.type = type;
        this.name = name;
        this.tag = tag;
        this.isDefault = false;
        this.rank = rank;
        // Only the bits above the lowest are kept, so flags 5 gives level 2.
        this.level = flags >> 1;
    }

    @Override
    public final int getRank() {
        return this.rank;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (other instanceof ValueKey) {
            ValueKey that = (ValueKey)other;
            // key, type, name and tag are dereferenced on both sides, so none of them may be null.
            return that.isDefault == this.isDefault && that.rank == this.rank && that.level == this.level && this.key.equals(that.key) && this.type.equals(that.type) && this.name.equals(that.name) && this.tag.equals(that.tag);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        int hash = this.key.hashCode() * 31;
        int typeHash = (this.type.hashCode() + hash) * 31;
        int nameHash = HashHelper.addHash(this.name, typeHash, 31);
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        return ((HashHelper.addHash(this.tag, nameHash, 31) + (this.isDefault ? 1231 : 1237)) * 31 + this.rank) * 31 + this.level;
    }

    @Override
    public final String toString() {
        ReflectionSupport.factory.getClass();
        return ReflectionRenderer.render(this);
    }
}
