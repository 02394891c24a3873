/*
 * Three distinct sentinel objects that CompletionJob.tryResume answers with, compared by identity.
 */
package unnamed;

/** The answers of CompletionJob.tryResume. */
public final class ResumeStates {
    public static final Object UNDECIDED = new Object();
    public static final Object RESUMED = new Object();
    public static final Object SUSPENDED = new Object();

    private ResumeStates() {
    }
}
