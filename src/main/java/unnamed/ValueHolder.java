/*
 * Wraps a media3 FlagSet so that equality and hash code come straight from that FlagSet. The
 * static initializer creates a SparseBooleanArray and makes two media3 utility calls when the
 * class loads, keeping none of their results.
 */
package unnamed;

import android.util.SparseBooleanArray;

import androidx.media3.common.FlagSet;
import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.Util;

public final class ValueHolder {
    public final FlagSet value;

    static {
        new SparseBooleanArray();
        Assertions.checkState(!false);
        Util.intToStringMaxRadix(0);
    }

    public ValueHolder(FlagSet value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ValueHolder)) {
            return false;
        }
        // Two holders are equal when their FlagSets are equal. A null value makes equals and
        // hashCode throw NullPointerException.
        return value.equals(((ValueHolder) other).value);
    }

    @Override
    public final int hashCode() {
        return value.hashCode();
    }
}
