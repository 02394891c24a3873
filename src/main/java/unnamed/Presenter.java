package unnamed;

/** A target that {@link SimpleTask} asks to refresh itself. */
public interface Presenter {
    void refresh();
}
