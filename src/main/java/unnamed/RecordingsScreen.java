package unnamed;

/**
 * The recordings page: the recording running now, the finished recordings and the scheduled ones.
 */
public final class RecordingsScreen implements DetailItem {
    public static final RecordingsScreen INSTANCE = new RecordingsScreen();

    private RecordingsScreen() {
    }

    @Override
    public String toString() {
        return "Recordings";
    }
}
