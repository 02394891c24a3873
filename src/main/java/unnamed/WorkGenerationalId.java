/*
 * Acts as a value key pairing a work spec id with a generation number. equals and hashCode both
 * use exactly these two fields, so equal instances hash alike and work as map or set keys.
 */
package unnamed;

public final class WorkGenerationalId {
    public final int generation;
    public final String workSpecId;

    public WorkGenerationalId(String workSpecId, int generation) {
        // The null check comes before assignment, so hashCode can dereference workSpecId without a
        // further check.
        Checks.checkNotNullParameter(workSpecId, "workSpecId");
        this.workSpecId = workSpecId;
        this.generation = generation;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WorkGenerationalId)) {
            return false;
        }
        WorkGenerationalId workGenerationalId = (WorkGenerationalId) obj;
        if (Checks.areEqual(this.workSpecId, workGenerationalId.workSpecId) && this.generation == workGenerationalId.generation) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode of an int is the int itself, so the hash is 31 * workSpecId.hashCode()
        // + generation; raising generation by 2 raises the hash by 2.
        return Integer.hashCode(this.generation) + (this.workSpecId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return KeyUtils.appendIntChar(new StringBuilder("WorkGenerationalId(workSpecId=").append(this.workSpecId).append(", generation="), this.generation, ')');
    }
}
