package unnamed;

/**
 * Maps one MappingSource to one MappedValue.
 */
public interface Converter {
  /** Returns an output mapped from the provided input. */
  MappedValue map(MappingSource input);
}
