package unnamed;

/** One downloadable subtitle file found by a search. */
public final class SubtitleEntry {
    public final long fileId;
    /** Lower-case language tag, e.g. "es" or "pt-br". */
    public final String language;
    /** Release name, or the file name when the release is blank. */
    public final String release;
    public final int downloadCount;
    public final boolean hearingImpaired;
    public final boolean aiTranslated;
    public final boolean fromTrusted;

    public SubtitleEntry(long fileId, String language, String release, int downloadCount, boolean hearingImpaired, boolean aiTranslated, boolean fromTrusted) {
        this.fileId = fileId;
        this.language = language;
        this.release = release;
        this.downloadCount = downloadCount;
        this.hearingImpaired = hearingImpaired;
        this.aiTranslated = aiTranslated;
        this.fromTrusted = fromTrusted;
    }

    @Override
    public final String toString() {
        return "SubtitleEntry(fileId=" + this.fileId + ", language=" + this.language + ", release=" + this.release + ", downloadCount=" + this.downloadCount + ")";
    }
}
