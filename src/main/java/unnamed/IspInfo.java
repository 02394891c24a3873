/*
 * Holds an immutable id and label pair, with equality, hashing and text built from both fields.
 */
package unnamed;

public final class IspInfo {
    public final String id;
    public final String label;

    public IspInfo(String id, String label) {
        this.id = id;
        this.label = label;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IspInfo)) {
            return false;
        }
        IspInfo ispInfo = (IspInfo) obj;
        if (!Checks.areEqual(this.id, ispInfo.id) || !Checks.areEqual(this.label, ispInfo.label)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 * id.hashCode() + label.hashCode(), using the same two fields as equals.
        // Unlike equals, this dereferences both fields, so they must be non-null here.
        return this.label.hashCode() + (this.id.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Isp(id=" + this.id + ", label=" + this.label + ")";
    }
}
