package unnamed;

/** What a catalogue entry is; stored by name in channels.contentType. */
public enum ContentType {
    LIVE,
    MOVIE,
    SERIES,
    EPISODE
}
