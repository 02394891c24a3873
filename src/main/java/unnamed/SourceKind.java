package unnamed;

/**
 * What a playback failure is blamed on: the stream source itself, or the provider (refused,
 * rate-limited or blocked), which makes failover skip the provider's other sources and wait longer.
 */
public enum SourceKind {
    SOURCE,
    PROVIDER
}
