/*
 * Resumption state for SuspendHost.runSuspending. The L$ fields and label carry the saved values
 * and step of a suspended call, and invokeSuspend hands the resumed result back into
 * runSuspending.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CoroutineResume extends ContinuationImpl {
  public SuspendHost L$0;
  public String L$1;
  public Object L$2;
  public String L$3;
  public PendingValue L$4;
  public int label;
  public Object result;
  public final SuspendHost this$0;

  public CoroutineResume(SuspendHost suspendHost, ContinuationImpl continuation) {
    super(continuation); this.this$0 = suspendHost;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // Sets the sign bit of label before re-entering, with null as the first argument and this
    // object as the continuation.
    this.label |= Integer.MIN_VALUE;
    return this.this$0.runSuspending(null, this);
  }
}
