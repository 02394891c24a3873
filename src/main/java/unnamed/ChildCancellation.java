/*
 * A cancellation exception carrying an integer code and the Animatable it refers to, both fixed at
 * construction.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class ChildCancellation extends CancellationException {
   public final int code;
   public final Animatable parent;

   public ChildCancellation(int code, Animatable parent) {
      this.code = code;
      this.parent = parent;
   }
}
