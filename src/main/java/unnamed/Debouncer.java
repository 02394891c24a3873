package unnamed;

/** Shows ({@link #start}) or hides ({@link #stop}) the software keyboard for the focused text field. */
public interface Debouncer {
    void start();

    void stop();
}
