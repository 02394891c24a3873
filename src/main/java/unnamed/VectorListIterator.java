/*
 * ListIterator over a VectorBuilder whose elements sit in a trie of 32-wide nodes under root, plus
 * a tail array. The cursor index is served through a TrieIterator while inside the trie and by
 * direct tail access after it. After each change made through this iterator, expectedModCount is
 * resynced and the trie iterator rebuilt; a change made any other way makes checkModCount throw.
 * lastReturned marks the element last returned by next or previous, the only one remove and set
 * may touch.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.NoSuchElementException;

public final class VectorListIterator extends IndexedIterator {
   public final VectorBuilder vector;
   public int expectedModCount;
   public TrieIterator trieIterator;
   /**
    * -1 means there is no element to remove or set; it starts at -1, and add and remove set it
    * back to -1.
    */
   public int lastReturned;
   public VectorListIterator(VectorBuilder vector, int index) {
      super(index, vector.size);
      this.vector = vector;
      this.expectedModCount = vector.getModCount();
      this.lastReturned = -1;
      this.resetTrieIterator();
   }
   @Override
   public final void add(Object element) {
      this.checkModCount();
      // Inserts at the cursor and steps past the new element, so next() returns what followed it
      // and previous() returns the inserted element.
      int position = this.index;
      this.vector.add(position, element);
      this.index = this.index + 1;
      this.size = this.vector.getSize();
      this.expectedModCount = this.vector.getModCount();
      this.lastReturned = -1;
      this.resetTrieIterator();
   }
   public final void checkModCount() {
      if (this.expectedModCount != this.vector.getModCount()) {
         ConcurrentModificationException exception = new ConcurrentModificationException();
         throw exception;
      }
   }
   public final void resetTrieIterator() {
      VectorBuilder builder = this.vector;
      Object[] root = builder.root;
      // A null root means every element is in the tail, which next and previous then read
      // directly.
      if (root == null) {
         this.trieIterator = null;
      } else {
         int builderSize = builder.size;
         // last index covered by the trie, i.e. where the tail starts
         int rightEdge = (builderSize - 1) & -32;
         // Example: size 70 gives rightEdge 64, so indices 0 to 63 are in the trie and 64 to 69 in
         // the tail; a cursor at 66 is clamped to 64.
         int index = this.index;
         int start = index;
         if (index > rightEdge) {
            start = rightEdge;
         }

         // A rootShift of 5 gives height 2: the root plus one level below it.
         int height = builder.rootShift / 5 + 1;
         TrieIterator trie = this.trieIterator;
         // An existing TrieIterator is reused, and its path array is replaced only when the new
         // height exceeds its length.
         if (trie == null) {
            this.trieIterator = new TrieIterator(root, start, rightEdge, height);
         } else {
            trie.index = start;
            trie.size = rightEdge;
            trie.height = height;
            if (trie.path.length < height) {
               trie.path = new Object[height];
            }

            trie.path[0] = root;
            boolean atRightEdge = start == rightEdge;
            trie.atRightEdge = atRightEdge;
            // builderSize is reused as a 0 or 1 step. At the right edge, the path is filled for
            // start - 1, the last trie element, because start itself lies past the trie.
            builderSize = atRightEdge ? 1 : 0;
            trie.fillPath(start - builderSize, 1);
         }
      }
   }
   @Override
   public final Object next() {
      this.checkModCount();
      if (this.hasNext()) {
         int position = this.index;
         this.lastReturned = position;
         TrieIterator trie = this.trieIterator;
         VectorBuilder builder = this.vector;
         if (trie == null) {
            Object[] tail = builder.tail;
            this.index = position + 1;
            return tail[position];
         } else if (trie.hasNext()) {
            this.index += 1;
            return trie.next();
         } else {
            Object[] tail = builder.tail;
            position = this.index;
            this.index = position + 1;
            return tail[position - trie.size];
         }
      } else {
         NoSuchElementException exception = new NoSuchElementException();
         throw exception;
      }
   }
   @Override
   public final Object previous() {
      this.checkModCount();
      if (this.hasPrevious()) {
         int position = this.index;
         this.lastReturned = position - 1;
         TrieIterator trie = this.trieIterator;
         VectorBuilder builder = this.vector;
         if (trie == null) {
            Object[] tail = builder.tail;
            position -= 1;
            this.index = position;
            return tail[position];
         } else {
            int trieSize = trie.size;
            // The element before the cursor is in the tail only when position exceeds trie.size.
            // Position 65 reads tail[0], while position 64 steps back into the trie.
            if (position > trieSize) {
               Object[] tail = builder.tail;
               position -= 1;
               this.index = position;
               return tail[position - trieSize];
            } else {
               position -= 1;
               this.index = position;
               return trie.previous();
            }
         }
      } else {
         NoSuchElementException exception = new NoSuchElementException();
         throw exception;
      }
   }
   @Override
   public final void remove() {
      this.checkModCount();
      int position = this.lastReturned;
      if (position != -1) {
         this.vector.removeAt(position);
         position = this.lastReturned;
         // After next(), lastReturned is index - 1, so the cursor moves back onto the removed
         // slot; after previous(), it equals index and the cursor stays put.
         if (position < this.index) {
            this.index = position;
         }

         this.size = this.vector.getSize();
         this.expectedModCount = this.vector.getModCount();
         this.lastReturned = -1;
         this.resetTrieIterator();
      } else {
         IllegalStateException exception = new IllegalStateException();
         throw exception;
      }
   }
   @Override
   public final void set(Object element) {
      this.checkModCount();
      int position = this.lastReturned;
      if (position == -1) {
         throw new IllegalStateException();
      } else {
         // Unlike add and remove, set keeps lastReturned, so set may be called again on the same
         // element.
         this.vector.set(position, element);
         this.expectedModCount = this.vector.getModCount();
         this.resetTrieIterator();
      }
   }
}
