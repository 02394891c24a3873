/*
 * Function reference to kotlin.math min for two ints, shared as MIN_FUNCTION; invoke unboxes both
 * Number arguments with intValue, so a long or double is truncated first, and returns the smaller.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.math.MathKt;

public final class MinIntFunction extends FunctionReferenceImpl implements Function2 {
   public static final MinIntFunction MIN_FUNCTION = new MinIntFunction(2, MathKt.class, "min", "min(II)I", 1);

   @Override
   public final Object invoke(Object first, Object second) {
      return Math.min(((Number) first).intValue(), ((Number) second).intValue());
   }

   public MinIntFunction(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }
}
