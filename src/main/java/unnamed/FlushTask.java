/*
 * A task that flushes the owner's store at a fixed position and mode. An IOException is reported
 * to the owner with codes 2 and 2 instead of being thrown.
 */
package unnamed;

import java.io.IOException;

public final class FlushTask extends BaseTask {
   public final StorageOwner owner;
   public final int mode;
   public final long position;

   public FlushTask(String name, StorageOwner owner, int mode, long position) {
      super(name, true);
      this.owner = owner;
      this.mode = mode;
      this.position = position;
   }

   @Override
   public final long execute() {
      StorageOwner owner = this.owner;

      try {
         owner.store.flushAt(this.position, this.mode);
      } catch (IOException e) {
         owner.reportError(2, 2, e);
      }

      // The same -1 is returned whether the flush succeeded or failed.
      return -1L;
   }
}
