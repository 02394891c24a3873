/*
 * Pairs a group and a name with offsets and track entries. getQualifiedName joins group and name
 * as "group/name", printing "null" for a missing part.
 */
package unnamed;

public final class TrackGroup {

    public final String name;
    public final long[] offsets;
    public final TrackEntry[] tracks;
    public final String group;

    public TrackGroup(String group, String name, long[] offsets, TrackEntry[] tracks) {
        this.group = group;
        this.name = name;
        this.offsets = offsets;
        this.tracks = tracks;
    }

    public final String getQualifiedName() {
        return this.group + "/" + this.name;
    }
}
