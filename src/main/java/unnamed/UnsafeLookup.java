package unnamed;

import java.lang.reflect.Field;
import java.security.PrivilegedExceptionAction;
import sun.misc.Unsafe;

/** Finds the Unsafe instance through its static field when Unsafe.getUnsafe refuses the caller. */
public final class UnsafeLookup implements PrivilegedExceptionAction<Unsafe> {
    @Override
    public final Unsafe run() throws Exception {
        for (Field field : Unsafe.class.getDeclaredFields()) {
            field.setAccessible(true);
            Object value = field.get(null);
            if (Unsafe.class.isInstance(value)) {
                return (Unsafe) value;
            }
        }
        throw new NoSuchFieldError("the Unsafe");
    }
}
