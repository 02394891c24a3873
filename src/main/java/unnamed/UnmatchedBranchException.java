package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** A when over an enum met a constant it has no branch for (Kotlin's exhaustive-when failure). */
public final class UnmatchedBranchException extends NoWhenBranchMatchedException {
    public UnmatchedBranchException() {
    }
}
