package unnamed;

/** Wraps a row's click action (e.g. {@link ParentalState}: the paywall instead while locked). */
public interface ClickWrapper {
    ActionCallback wrap(ActionCallback action);
}
