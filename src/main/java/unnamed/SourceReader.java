package unnamed;

/** The reading side of a {@link StreamSources}. */
public interface SourceReader {
}
