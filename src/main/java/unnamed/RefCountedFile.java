/*
 * Shares one RandomAccessFile among slices and counts the open slices under a ReentrantLock. That
 * lock guards the closed flag and refCount, while file access itself runs under the object's
 * monitor. close() closes the file only when no slices are counted; with slices open it only sets
 * the flag.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.concurrent.locks.ReentrantLock;

public final class RefCountedFile implements Closeable {
   public int refCount;
   public boolean closed;
   public final RandomAccessFile file;
   public final ReentrantLock lock = new ReentrantLock();

   public RefCountedFile(RandomAccessFile file) {
      this.file = file;
   }

   public final long length() throws IOException {
      ReentrantLock lock = this.lock;
      lock.lock();

      try {
         // Length is refused once the file is marked closed, even while slices still hold it open.
         if (this.closed) {
            throw new IllegalStateException("closed");
         }
      } finally {
         lock.unlock();
      }

      long length;
      synchronized (this) {
         length = this.file.length();
      }

      return length;
   }

   @Override
   public final void close() throws IOException {
      ReentrantLock lock = this.lock;
      lock.lock();

      try {
         // Repeated close calls return without doing anything.
         if (this.closed) {
            return;
         }

         this.closed = true;
         // Open slices keep the file alive.
         if (this.refCount != 0) {
            return;
         }
      } finally {
         lock.unlock();
      }

      // The file is closed outside the lock, under the same monitor that length uses.
      synchronized (this) {
         this.file.close();
      }

   }

   public final FileSlice openSlice(long position) {
      ReentrantLock lock = this.lock;
      lock.lock();

      try {
         if (this.closed) {
            throw new IllegalStateException("closed");
         }

         // Each slice adds one reference, and no slice can be opened after closed is set.
         ++this.refCount;
      } finally {
         lock.unlock();
      }

      return new FileSlice(this, position);
   }
}
