package unnamed;

/** Loading the section's items failed; the screen offers a retry. */
public final class ErrorState extends ScreenState {
    public static final ErrorState INSTANCE = new ErrorState();

    private ErrorState() {
    }
}
