package unnamed;

import java.util.List;

/**
 * Base for policies that offer no intrinsic measurement. All four intrinsic queries throw
 * IllegalStateException carrying errorMessage.
 */
public abstract class UnsupportedIntrinsicMeasurePolicy implements Painter {
   public final String errorMessage;

   public UnsupportedIntrinsicMeasurePolicy(String errorMessage) {
       this.errorMessage = errorMessage;
   }

   @Override
   public final int maxIntrinsicWidth(IntrinsicScope scope, List measurables, int size) {
      // A null errorMessage makes this throw NullPointerException instead.
      throw new IllegalStateException(this.errorMessage.toString());
   }

   @Override
   public final int maxIntrinsicHeight(IntrinsicScope scope, List measurables, int size) {
      throw new IllegalStateException(this.errorMessage.toString());
   }

   @Override
   public final int minIntrinsicWidth(IntrinsicScope scope, List measurables, int size) {
      throw new IllegalStateException(this.errorMessage.toString());
   }

   @Override
   public final int minIntrinsicHeight(IntrinsicScope scope, List measurables, int size) {
      throw new IllegalStateException(this.errorMessage.toString());
   }
}
