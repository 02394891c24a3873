package unnamed;

/** Something that hands out a set ({@link SetHolder}). */
public interface SetSource {
}
