package unnamed;

/** The input of a {@link Converter}. */
public interface MappingSource {
}
