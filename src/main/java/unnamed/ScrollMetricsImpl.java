/*
 * Reports scroll geometry for a list backed by a ClientSession and forwards scroll requests to it.
 * Position and extent are estimated from head and tail slot counts, with each head slot weighted
 * as 500 units. The item count is read lazily.
 */
package unnamed;

import kotlin.Unit;

public final class ScrollMetricsImpl implements ScrollMetrics {
  public final ClientSession layout;
  public final boolean reverse;
  public final Lazy lazyCount;

  @Override
  public final int viewportSize() {
    ClientSession layout = this.layout;
    // Vertical layouts take the low 32 bits of the packed bounds; other orientations take the high
    // 32 bits.
    return (int)(layout.getLayoutState().orientation == Orientation.Vertical ? layout.getLayoutState().getPackedBounds() & 4294967295L : layout.getLayoutState().getPackedBounds() >> 32);
  }

  @Override
  public final float scrollPosition() {
    // For example, 3 head slots and 7 tail slots give 1507.
    return this.layout.slots.headSlots.count() * 500 + this.layout.slots.tailSlots.count();
  }

  @Override
  public final CollectionInfo collectionInfo() {
    return this.reverse ? new CollectionInfo(((Number)this.lazyCount.getValue()).intValue(), 1) : new CollectionInfo(1, ((Number)this.lazyCount.getValue()).intValue());
  }

  @Override
  public final Object scrollToItem(int index, DelayedCallTask task) {
    return ClientSession.moveTo(this.layout, index, task) == Coroutine.COROUTINE_SUSPENDED ? Coroutine.COROUTINE_SUSPENDED : Unit.INSTANCE;
  }

  @Override
  public final int maxScroll() {
    ClientSession layout = this.layout;
    return -layout.getLayoutState().startOffset + layout.getLayoutState().endOffset;
  }

  @Override
  public final float contentExtent() {
    ClientSession layout = this.layout;
    int headSlots = layout.slots.headSlots.count();
    int tailSlots = layout.slots.tailSlots.count();
    // Stable layouts report 100 more than scrollPosition, so the same counts give 1607.
    return layout.isStable() ? (float) (headSlots * 500 + tailSlots) + 100 : headSlots * 500 + tailSlots;
  }

  public ScrollMetricsImpl(ClientSession layout, boolean reverse) {
    this.layout = layout;
    this.reverse = reverse;
    this.lazyCount = ComposerUtils.lazy(new LazyCountFactory(layout, 1));
  }
}
