/*
 * Base measure policy for layouts with no intrinsic sizes: all four intrinsic width and height
 * queries throw IllegalStateException with the message given at construction, so a parent asking
 * for them fails instead of getting a size; subclasses still do the measuring.
 */
package unnamed;

import java.util.List;

public abstract class UnsupportedIntrinsicMeasurePolicy implements MeasurePolicy {
   public final String errorMessage;

   public UnsupportedIntrinsicMeasurePolicy(String errorMessage) {
       this.errorMessage = errorMessage;
   }

   @Override
   public final int maxIntrinsicWidth(MeasureScope scope, List measurables, int size) {
      throw new IllegalStateException(this.errorMessage.toString());
   }

   @Override
   public final int maxIntrinsicHeight(MeasureScope scope, List measurables, int size) {
      throw new IllegalStateException(this.errorMessage.toString());
   }

   @Override
   public final int minIntrinsicWidth(MeasureScope scope, List measurables, int size) {
      throw new IllegalStateException(this.errorMessage.toString());
   }

   @Override
   public final int minIntrinsicHeight(MeasureScope scope, List measurables, int size) {
      throw new IllegalStateException(this.errorMessage.toString());
   }
}
