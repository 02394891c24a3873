/*
 * Immutable refresh result that carries a failure reason; its equality, hash code and string form
 * all come from that reason alone.
 */
package unnamed;

public final class Failed implements RefreshResult {
    public final String reason;

    public Failed(String str) {
        // A null reason is rejected here, which lets hashCode call reason.hashCode() without a
        // null check.
        Checks.checkNotNullParameter(str, "reason");
        this.reason = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Failed)) {
            return false;
        }
        Failed failed = (Failed) obj;
        if (!Checks.areEqual(this.reason, failed.reason)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.reason.hashCode();
    }

    @Override
    public final String toString() {
        return KeyUtils.build(new StringBuilder("Failed(reason="), this.reason, ")");
    }
}
