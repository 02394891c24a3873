package unnamed;

/** A record message whose fields are read and dropped; only its kind is kept. */
public final class ParsedRecord {
    public final int kind;

    public ParsedRecord(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ParsedRecord && ((ParsedRecord) other).kind == kind;
    }

    @Override
    public int hashCode() {
        return kind;
    }

    @Override
    public String toString() {
        return "ParsedRecord(kind=" + kind + ")";
    }
}
