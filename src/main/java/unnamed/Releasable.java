package unnamed;

/** Something holding resources that {@link #release} frees. */
public interface Releasable {
    void release();
}
