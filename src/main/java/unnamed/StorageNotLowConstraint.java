/*
 * On class load, the static initializer builds the WorkManager logger tag for the storage tracker
 * and checks it is non-null. DEFAULT_VALUE is 0.
 */
package unnamed;

import androidx.work.Logger;

public abstract class StorageNotLowConstraint {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        Checks.checkExpressionNotNull(Logger.tagWithPrefix("StorageNotLowTracker"), "tagWithPrefix(\"StorageNotLowTracker\")");
    }
}
