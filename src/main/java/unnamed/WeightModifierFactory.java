/*
 * Column scope singleton that checks a weight and appends a WeightModifier with it and the fill
 * flag to the modifier chain.
 */
package unnamed;

public final class WeightModifierFactory implements ColumnScope {
   public static final WeightModifierFactory INSTANCE = new WeightModifierFactory();

   /** The column child's weight(1f, fill = true), the R8 static form the screens call. */
   public static Modifier fillWeight(ColumnScope scope, Modifier modifier) {
      return scope.weight(modifier, 1.0f, true);
   }

   @Override
   public final Modifier withWeight(Modifier modifier, float weight, boolean fill) {
      boolean clamp = true;
      boolean valid;
      // NaN also fails this test, since every comparison with NaN is false.
      if (weight > 0.0) {
         valid = true;
      } else {
         valid = false;
      }

      if (!valid) {
         String message = "invalid weight; must be greater than zero";
         Checks.illegalArgument(message);
      }

      // Only positive infinity exceeds Float.MAX_VALUE and is capped to it; e.g. weight 2 passes
      // unchanged.
      if (weight <= Float.MAX_VALUE) {
         clamp = false;
      }

      if (clamp) {
         weight = Float.MAX_VALUE;
      }

      return modifier.then(new WeightModifier(weight, fill));
   }
}
