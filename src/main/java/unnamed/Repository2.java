package unnamed;

/** Consumes a scroll distance within a fling's scope and returns how much it used. */
public interface Repository2 {
    float consume(Fling fling, float distance);
}
