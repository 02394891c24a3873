package unnamed;

/** The source a {@link RangeBase} ranges over. */
public interface ByteSource {
}
