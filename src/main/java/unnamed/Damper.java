package unnamed;

/** Adjusts a scroll delta (e.g. snapping it); the caller compares the result with the raw delta. */
public interface Damper {
    float adjust(float delta);
}
