/*
 * Wraps one int as a value type. Equality and hash depend only on that int, and toString prints it
 * under the IndirectPointerEventPrimaryDirectionalMotionAxis label.
 */
package unnamed;

public final class PointerAxisValue {
   public final int value;

   public PointerAxisValue(int value) {
      this.value = value;
   }

   @Override
   public final boolean equals(Object other) {
      // Any object that is not a PointerAxisValue, including null, compares unequal.
      if (other instanceof PointerAxisValue) {
         int otherValue = ((PointerAxisValue)other).value;
         if (this.value == otherValue) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      return Integer.hashCode(this.value);
   }

   @Override
   public final String toString() {
      return "IndirectPointerEventPrimaryDirectionalMotionAxis(value=" + this.value + ")";
   }
}
