package unnamed;

import java.util.Iterator;

public final class IteratorContinuation extends Continuation2 {

  public CatalogRefresher2 nextOwner;

  public int stateBits;

  public int index;

  public Iterator iterator;

  public Object value;

  public final CatalogRefresher2 owner;

  public IteratorContinuation(CatalogRefresher2 owner, Continuation2 continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object resumeStep(Object value) {
    // Stores the value and sets the high bit of stateBits before re-entering rebuildIndex with
    // this object, which also keeps index and iterator.
    this.value = value;
    this.stateBits |= 0x80000000;
    return this.owner.rebuildIndex(this);
  }
}
