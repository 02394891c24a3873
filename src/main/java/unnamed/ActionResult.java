package unnamed;

/** What applying a {@link CancelableAction} gives back. */
public interface ActionResult {
}
