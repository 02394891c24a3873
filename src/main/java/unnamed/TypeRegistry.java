/*
 * Exposes one static int constant, ZERO, equal to 0. The static block also creates a logger named
 * after the class and builds an unmodifiable set of nine class literals.
 */
package unnamed;

import java.util.Collections;
import java.util.HashSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Logger;

public abstract class TypeRegistry {
    public static final int ZERO;

    static {
        ZERO = 0;
        // The results are not kept; only the side effects of creating them remain.
        Logger.getLogger(TypeRegistry.class.getName());
        new ConcurrentHashMap<>();
        // Class literals load these classes without running their static initializers.
        HashSet<Class<?>> supportedTypes = new HashSet<>();
        supportedTypes.add(TypeOne.class);
        supportedTypes.add(TypeTwo.class);
        supportedTypes.add(TypeThree.class);
        supportedTypes.add(TypeFour.class);
        supportedTypes.add(TypeFive.class);
        supportedTypes.add(TypeSix.class);
        supportedTypes.add(TypeSeven.class);
        supportedTypes.add(TypeEight.class);
        supportedTypes.add(TypeNine.class);
        Collections.unmodifiableSet(supportedTypes);
    }
}
