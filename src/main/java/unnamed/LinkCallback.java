package unnamed;

/** What a {@link ClickableLinkSpan} was made for. */
public interface LinkCallback {
}
