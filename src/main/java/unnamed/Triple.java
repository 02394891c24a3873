/*
 * A serializable value holding three objects, any of which may be null. Equality, hashing and the
 * text form use all three in order.
 */
package unnamed;

import java.io.Serializable;

public final class Triple implements Serializable {
    public final Object first;
    public final Object second;
    public final Object third;

    public Triple(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Triple)) {
            return false;
        }
        Triple triple = (Triple) obj;
        return Checks.areEqual(this.first, triple.first) && Checks.areEqual(this.second, triple.second) && Checks.areEqual(this.third, triple.third);
    }

    public final int hashCode() {
        Object first = this.first;
        // A null part hashes as 0. For example, a first part with hash 1 and two null parts gives
        // (1*31+0)*31+0 = 961.
        int firstHash = (first == null ? 0 : first.hashCode()) * 31;
        Object second = this.second;
        int secondHash = (firstHash + (second == null ? 0 : second.hashCode())) * 31;
        Object third = this.third;
        return secondHash + (third != null ? third.hashCode() : 0);
    }

    public final String toString() {
        // Prints as (a, b, c), and string concatenation shows a null part as null.
        return "(" + this.first + ", " + this.second + ", " + this.third + ')';
    }
}
