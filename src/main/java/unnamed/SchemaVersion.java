package unnamed;

/** A schema version number. */
public final class SchemaVersion {
    public final int version;

    public SchemaVersion(int version) {
        this.version = version;
    }
}
