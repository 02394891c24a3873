/*
 * Immutable value pairing a row count with a column count, where equality, hashing and the text
 * form all use both numbers.
 */
package unnamed;

public final class CollectionInfo {
   public final int rowCount;
   public final int columnCount;

   public CollectionInfo(int rowCount, int columnCount) {
      this.rowCount = rowCount;
      this.columnCount = columnCount;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CollectionInfo)) {
         return false;
      } else {
         CollectionInfo info = (CollectionInfo)other;
         // Row counts are compared first, and column counts decide only when the rows match.
         if (this.rowCount != info.rowCount) {
            return false;
         } else {
            return this.columnCount == info.columnCount;
         }
      }
   }

   @Override
   public final int hashCode() {
      // This is the usual 31-multiplier hash: rows 2 and columns 3 give 2*31+3 = 65, while the
      // swapped pair gives 3*31+2 = 95.
      int result = Integer.hashCode(this.rowCount) * 31;
      return Integer.hashCode(this.columnCount) + result;
   }

   @Override
   public final String toString() {
      return KeyUtils.appendClosing((new StringBuilder("CollectionInfo(rowCount=")).append(this.rowCount).append(", columnCount="), this.columnCount, ')');
   }
}
