/*
 * Mutable record of range ints and two flags, with no behavior.
 */
package unnamed;

public final class RangeState {
   public int start;
   public int end;
   public int current;
   public boolean pending;
   public boolean active;
   public int offset;
}
