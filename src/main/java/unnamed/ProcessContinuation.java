package unnamed;

/**
 * Carries result, label and working state between suspensions of owner.process.
 */
public final class ProcessContinuation extends Continuation2 {
   public ProcessState state;
   public TwoArgFunction block;
   public Object result;
   public int label;
   public final ProcessOwner owner;

   public ProcessContinuation(ProcessOwner owner, Continuation2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      // Re-enters process with this object, after setting the sign bit of label.
      return this.owner.process(null, null, this);
   }
}
