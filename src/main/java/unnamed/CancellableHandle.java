package unnamed;

/** Something that can be undone once, such as a back callback's registration. */
public interface CancellableHandle {
    void cancel();
}
