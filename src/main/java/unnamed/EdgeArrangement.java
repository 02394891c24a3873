/*
 * Places children along one axis at the start, the end or the centre, with no spacing, by passing
 * their sizes to the Arrangements helpers that fill outPositions. The row overload, which takes a
 * layout direction, swaps start and end under right-to-left and passes the direction flag on. The
 * column overload always passes false.
 */
package unnamed;

/**
 * Packs children against the start, the end, or the centre of the main axis. Usable for rows
 * (start and end follow the layout direction) and for columns (start is the top).
 */
public final class EdgeArrangement implements HorizontalArrangement, VerticalArrangement {
    /**
     * Values of edge; any value other than START or END arranges at the centre.
     */
    public static final int START = 0;
    public static final int END = 1;
    public static final int CENTER = 2;

    public final int edge;

    public EdgeArrangement(int edge) {
        this.edge = edge;
    }

    @Override
    public float getSpacing() {
        return 0f;
    }

    @Override
    public void arrange(Density density, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] outPositions) {
        boolean rtl = layoutDirection == LayoutDirection.Rtl;
        switch (edge) {
            case START:
                if (rtl) {
                    // Under right-to-left, start is the right edge, so children are packed at the
                    // end, with the last argument set to true.
                    Arrangements.arrangeEnd(totalSize, sizes, outPositions, true);
                } else {
                    Arrangements.arrangeStart(sizes, outPositions, false);
                }
                break;
            case END:
                if (rtl) {
                    // Likewise, end under right-to-left packs from the left edge, with the flag
                    // set.
                    Arrangements.arrangeStart(sizes, outPositions, true);
                } else {
                    Arrangements.arrangeEnd(totalSize, sizes, outPositions, false);
                }
                break;
            default:
                // Centring passes the rtl flag through as it is.
                Arrangements.arrangeCenter(totalSize, sizes, outPositions, rtl);
                break;
        }
    }

    @Override
    public void arrange(Density density, int totalSize, int[] sizes, int[] outPositions) {
        // Columns have no layout direction, so start is the top and the flag is never set.
        switch (edge) {
            case START:
                Arrangements.arrangeStart(sizes, outPositions, false);
                break;
            case END:
                Arrangements.arrangeEnd(totalSize, sizes, outPositions, false);
                break;
            default:
                Arrangements.arrangeCenter(totalSize, sizes, outPositions, false);
                break;
        }
    }

    @Override
    public String toString() {
        return edge == START ? "Arrangement#Start" : edge == END ? "Arrangement#End" : "Arrangement#Center";
    }
}
