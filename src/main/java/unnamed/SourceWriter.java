package unnamed;

/** The writing side of a {@link StreamSources}. */
public interface SourceWriter {
}
