/*
 * Failure result holding a required reason, an optional remaining count and an optional wait in
 * seconds. Equality, hash and text form cover all three fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class RetryInfo implements ApiResult {
    public final ErrorType reason;
    public final Integer remaining;
    public final Integer waitSeconds;

    /**
     * n is a bit mask of defaulted arguments. Bit 0x2 forces remaining to null and bit 0x4 forces
     * waitSeconds to null, whatever was passed. For example, n = 6 nulls both and n = 0 keeps
     * both.
     */
    public RetryInfo(final ErrorType reason, Integer remaining, Integer waitSeconds, final int n) {
        if ((n & 0x2) != 0x0) {
            remaining = null;
        }
        if ((n & 0x4) != 0x0) {
            waitSeconds = null;
        }
        this.reason = reason;
        this.remaining = remaining;
        this.waitSeconds = waitSeconds;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RetryInfo)) {
            return false;
        }
        final RetryInfo retryInfo = (RetryInfo)o;
        // reason is compared by reference. The two optional counts are compared with areEqual, so
        // two nulls match.
        return this.reason == retryInfo.reason && Intrinsics.areEqual(this.remaining, retryInfo.remaining) && Intrinsics.areEqual(this.waitSeconds, retryInfo.waitSeconds);
    }

    @Override
    public final int hashCode() {
        final int hashCode = this.reason.hashCode();
        final Integer remaining = this.remaining;
        int hashCode2 = 0;
        int hashCode3;
        if (remaining == null) {
            hashCode3 = 0;
        }
        else {
            hashCode3 = remaining.hashCode();
        }
        final Integer waitSeconds = this.waitSeconds;
        if (waitSeconds != null) {
            hashCode2 = waitSeconds.hashCode();
        }
        // A null count contributes 0. For example, a reason hash r, remaining 3 and waitSeconds
        // null give (r * 31 + 3) * 31 + 0.
        return (hashCode * 31 + hashCode3) * 31 + hashCode2;
    }

    @Override
    public final String toString() {
        return "Mal(motivo=" + this.reason + ", quedan=" + this.remaining + ", espera=" + this.waitSeconds + ")";
    }
}
