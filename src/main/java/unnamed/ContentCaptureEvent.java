/*
 * Immutable value record for one content-capture event: its id, timestamp, type and an optional
 * view structure. It defines field-by-field equality, hashing and a readable toString.
 */
package unnamed;

import androidx.core.view.ViewStructureCompat;

public final class ContentCaptureEvent {
    public final int id;
    public final long timestamp;
    public final ContentCaptureType type;
    public final ViewStructureCompat structureCompat;

    public ContentCaptureEvent(int id, long timestamp, ContentCaptureType type, ViewStructureCompat structureCompat) {
        this.id = id;
        this.timestamp = timestamp;
        this.type = type;
        this.structureCompat = structureCompat;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContentCaptureEvent)) {
            return false;
        }
        ContentCaptureEvent contentCaptureEvent = (ContentCaptureEvent) obj;
        int otherId = contentCaptureEvent.id;
        if (this.id != otherId) {
            return false;
        }
        if (timestamp != contentCaptureEvent.timestamp) {
            return false;
        }
        // Types are compared by reference, while the structure is compared through
        // Checks.areEqual.
        if (type != contentCaptureEvent.type) {
            return false;
        }
        if (!Checks.areEqual(structureCompat, contentCaptureEvent.structureCompat)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes the fields in declaration order with multiplier 31, partly through
        // KeyUtils.hashLong. Type must be non-null here, and a null structure adds 0.
        int timestampHash = KeyUtils.hashLong(Integer.hashCode(id) * 31, 31, this.timestamp);
        int iHashCode = (type.hashCode() + timestampHash) * 31;
        ViewStructureCompat structureCompat = this.structureCompat;
        return iHashCode + (structureCompat == null ? 0 : structureCompat.hashCode());
    }

    @Override
    public final String toString() {
        return "ContentCaptureEvent(id=" + id + ", timestamp=" + timestamp + ", type=" + type + ", structureCompat=" + structureCompat + ")";
    }
}
