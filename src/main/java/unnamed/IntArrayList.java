/*
 * An abstract random-access int list base that declares capacity control for subclasses and passes
 * false to ListBase.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class IntArrayList extends ListBase implements RandomAccess, IntCollection {
   public abstract void ensureCapacity(int capacity);

   public abstract void setCapacity(int capacity);

   protected IntArrayList() {
      super(false);
   }
}
