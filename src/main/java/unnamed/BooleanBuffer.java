/*
 * Growable boolean array whose first size entries count as content. getValue returns a copy cut to
 * size, and setCount only ever grows the array: it never shrinks it and never changes size.
 */
package unnamed;

import java.util.Arrays;

public final class BooleanBuffer extends Counter {
   public boolean[] values;
   public int size;
   @Override
   public final int getCount() {
      return this.size;
   }
   @Override
   public final Object getValue() {
      boolean[] value = this.values;
      boolean[] array = Arrays.copyOf(value, this.size);
      Checks.checkExpressionNotNull(array, "copyOf(...)");
      return array;
   }
   @Override
   public final void setCount(int capacity) {
      boolean[] value = this.values;
      if (value.length < capacity) {
         // Capacity doubles unless the request is at least double the length. For example, length
         // 4 asked for 5 grows to 8, and asked for 10 grows to 10.
         int newLength = value.length * 2;
         if (capacity >= newLength) {
            newLength = capacity;
         }

         Object copy = Arrays.copyOf(value, newLength);
         Checks.checkExpressionNotNull(copy, "copyOf(...)");
         this.values = (boolean[])copy;
      }
   }
}
