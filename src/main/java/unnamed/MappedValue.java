package unnamed;

/** The output of a {@link Converter}. */
public interface MappedValue {
}
