/*
 * Immutable item holding a label, an optional description, a level and an enabled flag. Only the
 * label passes through Checks.checkNotNullParameter.
 */
package unnamed;

public final class LabeledItem {
  public final String label;
  public final String description;
  public final int level;
  public final boolean enabled;

  /**
   * The level comes first in the argument list, ahead of the label.
   */
  public LabeledItem(int i, String str, String str2, boolean z) {
    Checks.checkNotNullParameter(str, "label");
    this.label = str;
    this.description = str2;
    this.level = i;
    this.enabled = z;
  }
}
