package unnamed;

/** Sample table of an MP4 track: its description and the flags of each sample. */
public final class Track {
    public final TrackDescription format;
    /** Buffer flags (key frame…) of each sample. */
    public final int[] sampleFlags;

    public Track(TrackDescription format, int[] sampleFlags) {
        this.format = format;
        this.sampleFlags = sampleFlags;
    }
}
