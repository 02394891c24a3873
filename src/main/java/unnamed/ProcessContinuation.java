package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

/**
 * Carries result, label and working state between suspensions of owner.scroll.
 */
public final class ProcessContinuation extends ContinuationImpl {
   public InputType state;
   public Function2 block;
   public Object result;
   public int label;
   public final LazyListState owner;

   public ProcessContinuation(LazyListState owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      // Re-enters scroll with this object, after setting the sign bit of label.
      return this.owner.scroll(null, null, this);
   }
}
