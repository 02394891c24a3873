/*
 * Holds frame timing state and passes a node's pending frame on for enqueueing only when the
 * render time has moved past the node's last recorded access.
 */
package unnamed;

public final class FrameScheduler {
   public PendingDrawNode lastFrame;
   public long frameTime;
   public float[] frameSizes;
   public final FrameTimings timings;
   public long lastTimestamp;
   public long startTime;
   public long durationUs;

   public FrameScheduler() {
      FrameTimings sharedTimings = EmptyFactory.SHARED_INSTANCE;
      this.timings = new FrameTimings();
      this.lastTimestamp = -1L;
      this.startTime = 0L;
      this.durationUs = 0L;
   }

   public final void advance(PendingDrawNode node, long refreshRateNs, long baseTimeUs, float[] offsets, long renderTime) {
      long lastAccess = node.lastAccess;
      boolean isNewer;
      // A node whose lastAccess is still Long.MIN_VALUE always counts as newer; otherwise
      // renderTime must exceed it, so renderTime 100 against lastAccess 100 is skipped.
      if (renderTime - lastAccess <= 0L && lastAccess != Long.MIN_VALUE) {
         isNewer = false;
      } else {
         isNewer = true;
      }

      if (isNewer) {
         // Recording renderTime before enqueueing means a second call with the same time does
         // nothing.
         node.lastAccess = renderTime;
         node.enqueue(node.frameTime, node.timestamp, refreshRateNs, baseTimeUs, offsets);
      }

   }
}
