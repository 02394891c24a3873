package unnamed;

import android.util.SparseBooleanArray;

public final class ValueHolder {
    public final ResourceValue value;

    static {
        new SparseBooleanArray();
        AppUi.checkState(!false);
        LogUtils.init(0);
    }

    public ValueHolder(ResourceValue value) {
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
        // Equality and the hash both depend on value alone, so a null value throws here.
        return value.equals(((ValueHolder) other).value);
    }

    @Override
    public final int hashCode() {
        return value.hashCode();
    }
}
