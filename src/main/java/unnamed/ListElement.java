package unnamed;

/** An element of a list that mixes rows and separators. */
public interface ListElement {
}
