/*
 * Action contract: apply for a result, cancel, offer errors, report completion.
 */
package unnamed;

public interface CancelableAction {
    ActionResult apply();

    void cancel();

    boolean handleError(ScopeLambda event);

    boolean isDone();
}
