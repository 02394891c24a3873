/*
 * Builds window layout flags from focusability, a SecurePolicy and whether clipping is on, and
 * keeps them with four booleans as a value compared and hashed on all five fields.
 */
package unnamed;

import android.view.WindowManager;

public final class WindowSecurityFlags {
    public final int flags;
    public final boolean secureInherited;
    public final boolean focusable;
    public final boolean dismissible;
    public final boolean interactive;

    public WindowSecurityFlags(boolean focusable, SecurePolicy securePolicy, boolean clippingEnabled) {
        Key defaultKey = KeyDefaults.DEFAULT;
        // FLAG_WATCH_OUTSIDE_TOUCH is always set; FLAG_NOT_FOCUSABLE is added only when focusable
        // is false.
        int windowFlags = (focusable ? 0 : WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE) | WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH;
        if (securePolicy == SecurePolicy.SecureOn) {
            // Only SecureOn adds FLAG_SECURE; Inherit is recorded separately in secureInherited,
            // and any other policy leaves both off.
            windowFlags |= WindowManager.LayoutParams.FLAG_SECURE;
        }
        boolean secureInherited3 = securePolicy == SecurePolicy.Inherit;
        // Turning clipping off adds FLAG_LAYOUT_NO_LIMITS. Example: focusable false, SecureOn and
        // clipping off set all four flags.
        int flags1 = !clippingEnabled ? windowFlags | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS : windowFlags;
        this.flags = flags1;
        this.secureInherited = secureInherited3;
        this.focusable = true;
        this.dismissible = true;
        this.interactive = true;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WindowSecurityFlags)) {
            return false;
        }
        WindowSecurityFlags other = (WindowSecurityFlags) obj;
        return this.flags == other.flags &&
                this.secureInherited == other.secureInherited &&
                this.focusable == other.focusable &&
                this.dismissible == other.dismissible &&
                this.interactive == other.interactive;
    }

    @Override
    public final int hashCode() {
        // Chains the fields through combineHash with multiplier 31, starting from flags * 31, then
        // adds the constant Boolean.hashCode(false).
        return Boolean.hashCode(false) +
                ExceptionUtils.combineHash(
                        ExceptionUtils.combineHash(
                                ExceptionUtils.combineHash(
                                        ExceptionUtils.combineHash(this.flags * 31, 31, this.secureInherited),
                                        31, this.focusable),
                                31, this.dismissible),
                        31, this.interactive);
    }
}
