/*
 * Holds one of four spacing strategies for rows and columns, picked by variant. All three arrange
 * methods send sizes and positions to the matching Arrangements helper. arrangeWithDirection
 * passes a reverse flag to the helper, while the overload taking a LayoutDirection arranges first
 * and then mirrors the positions itself. The spacing is 0 for every variant.
 */
package unnamed;

public final class Arrangement implements VerticalArrangement, HorizontalArrangement {
  /**
   * 0 means center, 1 space around and 2 space between; any other value, including negatives,
   * means space evenly. getSpacing, both arrange methods and toString all use this mapping.
   */
  public final int variant;
  /**
   * Every constructor branch assigns 0, so getSpacing returns 0 whatever the variant.
   */
  public final float spacing;

  public Arrangement(int i) {
    this.variant = i;
    switch (i) {
      case 1:
        this.spacing = 0;
        break;
      case 2:
        this.spacing = 0;
        break;
      case 3:
        this.spacing = 0;
        break;
      default:
        this.spacing = 0;
        break;
    }
  }

  @Override
  public final float getSpacing() {
    switch (this.variant) {
      case 0:
        return this.spacing;
      case 1:
        return this.spacing;
      case 2:
        return this.spacing;
      default:
        return this.spacing;
    }
  }

  @Override
  public final void arrange(Density density, int i, int[] iArr, int[] iArr2) {
    // Always passes false for the last flag, so positions come out in start-to-end order with no
    // layout direction applied.
    switch (this.variant) {
      case 0:
        Arrangements.arrangeCenter(i, iArr, iArr2, false);
        return;
      case 1:
        Arrangements.arrangeSpaceAround(i, iArr, iArr2, false);
        return;
      case 2:
        Arrangements.arrangeSpaceBetween(i, iArr, iArr2, false);
        return;
      default:
        Arrangements.arrangeSpaceEvenly(i, iArr, iArr2, false);
        return;
    }
  }

  @Override
  public final void arrangeWithDirection(Density density, int i, int[] iArr, LayoutDirection layoutDirection, int[] iArr2) {
    // Only LayoutDirection.Ltr passes false; any other direction passes true and leaves the
    // reversal to the Arrangements helper.
    switch (this.variant) {
      case 0:
        if (layoutDirection == LayoutDirection.Ltr) {
          Arrangements.arrangeCenter(i, iArr, iArr2, false);
          return;
        } else {
          Arrangements.arrangeCenter(i, iArr, iArr2, true);
          return;
        }
      case 1:
        if (layoutDirection == LayoutDirection.Ltr) {
          Arrangements.arrangeSpaceAround(i, iArr, iArr2, false);
          return;
        } else {
          Arrangements.arrangeSpaceAround(i, iArr, iArr2, true);
          return;
        }
      case 2:
        if (layoutDirection == LayoutDirection.Ltr) {
          Arrangements.arrangeSpaceBetween(i, iArr, iArr2, false);
          return;
        } else {
          Arrangements.arrangeSpaceBetween(i, iArr, iArr2, true);
          return;
        }
      default:
        if (layoutDirection == LayoutDirection.Ltr) {
          Arrangements.arrangeSpaceEvenly(i, iArr, iArr2, false);
          return;
        } else {
          Arrangements.arrangeSpaceEvenly(i, iArr, iArr2, true);
          return;
        }
    }
  }

  @Override
  public final String toString() {
    switch (this.variant) {
      case 0:
        return "Arrangement#Center";
      case 1:
        return "Arrangement#SpaceAround";
      case 2:
        return "Arrangement#SpaceBetween";
      default:
        return "Arrangement#SpaceEvenly";
    }
  }

  /** Along a row: the same split; right to left mirrors the positions. */
  @Override
  public final void arrange(Density density, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] outPositions) {
    // Positions are computed left to right first, and then each Rtl start is replaced by its
    // mirror: with total 100, a child of size 20 at 10 moves to 100 - 10 - 20 = 70.
    arrange(density, totalSize, sizes, outPositions);
    if (layoutDirection == LayoutDirection.Rtl) {
      for (int k = 0; k < sizes.length; k++) {
        outPositions[k] = totalSize - outPositions[k] - sizes[k];
      }
    }
  }
}
