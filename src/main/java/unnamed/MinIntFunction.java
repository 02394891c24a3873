package unnamed;

public final class MinIntFunction extends FunctionRef implements TwoArgFunction {
   /**
    * Reference to min(II)I. invoke truncates both arguments to int, so long values lose their high
    * bits.
    */
   public static final MinIntFunction MIN_FUNCTION = new MinIntFunction(2, MathUtils.class, "min", "min(II)I", 1);

   @Override
   public final Object invoke(Object first, Object second) {
      return Math.min(((Number) first).intValue(), ((Number) second).intValue());
   }

   public MinIntFunction(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }
}
