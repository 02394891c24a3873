/*
 * Continuation for CatalogRefresher2.findChannelByUrl. On resume it stores the result, sets the
 * high bit of stateBits and re-enters findChannelByUrl with a null first argument and this object,
 * which also carries label.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class RetryContinuation2 extends ContinuationImpl {

  public CatalogRefresher2 nextOwner;

  public int stateBits;

  public String label;

  public Object result;

  public final CatalogRefresher2 owner;

  public RetryContinuation2(CatalogRefresher2 owner, Continuation continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.stateBits |= 0x80000000;
    return this.owner.findChannelByUrl(null, this);
  }
}
