package unnamed;

/**
 * Turns the composition locals into an object whose type each implementation decides.
 */
public interface PayloadConverter {
    Object convert(CompositionLocals payload);
}
