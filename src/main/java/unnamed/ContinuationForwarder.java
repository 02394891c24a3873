package unnamed;

public final class ContinuationForwarder extends Continuation2 {
   public Object result;
   public int flags;
   public RowSource state;
   public final ChannelRepository owner;

   public ContinuationForwarder(ChannelRepository owner, Continuation2 completion) {
      super(completion);
      this.owner = owner;
   }

   /**
    * Stores the result and re-enters findChannelIndex with this object. It keeps result, flags and
    * state across suspensions.
    */
   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.flags |= Integer.MIN_VALUE;
      return this.owner.findChannelIndex(null, this);
   }
}
