package unnamed;

/**
 * Turns one Payload into an object whose type each implementation decides.
 */
public interface PayloadConverter {
    Object convert(Payload payload);
}
