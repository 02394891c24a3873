package unnamed;

import java.util.Iterator;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class IteratorContinuation extends ContinuationImpl {

  public CatalogRefresher2 nextOwner;

  public int stateBits;

  public int index;

  public Iterator iterator;

  public Object value;

  public final CatalogRefresher2 owner;

  public IteratorContinuation(CatalogRefresher2 owner, Continuation continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object value) {
    // Stores the value and sets the high bit of stateBits before re-entering migratePlaylistIds with
    // this object, which also keeps index and iterator.
    this.value = value;
    this.stateBits |= 0x80000000;
    return this.owner.migratePlaylistIds(this);
  }
}
