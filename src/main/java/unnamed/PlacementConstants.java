package unnamed;

/** The placement origin an empty placement block reads (nothing is placed). */
public final class PlacementConstants {
    public static final int value = 0;

    private PlacementConstants() {
    }
}
