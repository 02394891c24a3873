package unnamed;

/** The typeface slot of {@link SizeAndAlignment}. */
public interface TypefaceSpec {
}
