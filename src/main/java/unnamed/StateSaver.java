package unnamed;

/**
 * How a remembered value is turned into a savable form and back (a state saver).
 */
public interface StateSaver {
    Object save(Object value);

    Object restore(Object saved);
}
