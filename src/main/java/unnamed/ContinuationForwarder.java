/*
 * Holds a suspended findChannelIndex call's state; on resume it stores the result, sets the sign
 * bit of flags and calls findChannelIndex again with itself to continue.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ContinuationForwarder extends ContinuationImpl {
   public Object result;
   public int flags;
   public RowSource state;
   public final ChannelRepository owner;

   public ContinuationForwarder(ChannelRepository owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.flags |= Integer.MIN_VALUE;
      return this.owner.findChannelIndex(null, this);
   }
}
