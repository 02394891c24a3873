/*
 * A Guava predicate that tests for null: kind 0 accepts map entries whose key is non-null, and any
 * other kind accepts non-null strings.
 */
package unnamed;

import com.google.common.base.Predicate;

import java.util.Map;

public final class PredicateFilter implements Predicate {
    public final int kind;

    public PredicateFilter(int i) {
        this.kind = i;
    }

    @Override
    public final boolean apply(Object obj) {
        boolean z1;
        switch (this.kind) {
            case 0:
                // The input must be a Map.Entry; a null input throws NullPointerException, and any
                // other type throws ClassCastException.
                if (((Map.Entry) obj).getKey() != null) {
                    z1 = true;
                } else {
                    z1 = false;
                }
                return z1;
            default:
                // Null passes the cast and yields false, while a non-String argument throws
                // ClassCastException.
                String s = (String) obj;
                if (s != null) {
                    z1 = true;
                } else {
                    z1 = false;
                }
                return z1;
        }
    }
}
