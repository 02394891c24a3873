/*
 * Immutable pairing of a label string and a Tag with value semantics: two instances are equal when
 * both fields match by Checks.areEqual, and the hash agrees with that equality.
 */
package unnamed;

public final class AccessibilityAction {
    public final String label;
    public final Tag action;

    public AccessibilityAction(String label, Tag action) {
        this.label = label;
        this.action = action;
    }

    @Override
    public final String toString() {
        return "AccessibilityAction(label=" + this.label + ", action=" + this.action + ')';
    }

    @Override
    public final int hashCode() {
        String label = this.label;
        int n = 0;
        // The hash is 31 times the label's hash plus the action's hash, with null counting as 0,
        // so a null label and a null action give 0.
        int n2 = (label == null ? 0 : label.hashCode()) * 31;
        Tag action = this.action;
        if (action != null) {
            n = action.hashCode();
        }

        n = n2 + n;
        return n;
    }

    @Override
    public final boolean equals(Object other) {
        boolean b = true;
        if (this == other) {
            return true;
        }

        if (!(other instanceof AccessibilityAction)) {
            return false;
        }

        AccessibilityAction other2 = (AccessibilityAction) other;
        if (!Checks.areEqual(this.label, other2.label)) {
            return false;
        }

        if (!Checks.areEqual(this.action, other2.action)) {
            return false;
        }

        return b;
    }
}
