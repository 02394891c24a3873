/*
 * Playlist state that holds one loaded playlist entity; equality, hashing and the string form all
 * come from that playlist.
 */
package unnamed;

public final class Loaded implements PlaylistState {
    public final PlaylistEntity playlist;

    public Loaded(PlaylistEntity playlist) {
        this.playlist = playlist;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Loaded)) {
            return false;
        }
        Loaded loaded = (Loaded) obj;
        if (!Checks.areEqual(this.playlist, loaded.playlist)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // With a null playlist this throws NullPointerException, while equals and toString accept
        // null.
        return this.playlist.hashCode();
    }

    @Override
    public final String toString() {
        return "Loaded(playlist=" + this.playlist + ")";
    }
}
