package unnamed;

/** What the content screen shows: loading, the load failed, or loaded (its subclasses). */
public abstract class ScreenState {
    ScreenState() {
    }
}
