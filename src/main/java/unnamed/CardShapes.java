package unnamed;

/** Default shapes of the TV cards (tv-material CardDefaults.shape). */
public final class CardShapes {
    public static final Shape defaultShape = Shapes.rounded(8);

    private CardShapes() {
    }
}
