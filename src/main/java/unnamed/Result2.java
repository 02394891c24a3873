/*
 * Boxes a result value in which a kotlin.Result.Failure marks a failure and anything else, null
 * included, marks a success. exceptionOrNull works on a raw value and returns the failure's
 * exception or null. Equality compares the boxed values, hashCode gives 0 for null, and toString
 * prints a failure as-is and anything else as Success(value).
 */
package unnamed;

import java.io.Serializable;
import kotlin.Result.Failure;

public final class Result2 implements Serializable {
    public final Object value;

    public Result2(Object obj) {
        this.value = obj;
    }

    public static final Throwable exceptionOrNull(Object obj) {
        if (obj instanceof Failure) {
            return ((Failure) obj).exception;
        }
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof Result2) && Checks.areEqual(this.value, ((Result2) obj).value);
    }

    @Override
    public final int hashCode() {
        Object obj = this.value;
        if (obj == null) {
            return 0;
        }
        return obj.hashCode();
    }

    @Override
    public final String toString() {
        Object obj = this.value;
        return obj instanceof Failure ? obj.toString() : "Success(" + obj + ')';
    }
}
