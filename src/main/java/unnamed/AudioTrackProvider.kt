package unnamed

/**
 * Marks a maker of platform AudioTracks for an audio sink: it offers
 * getAudioTrack(config, attributes, sessionId).
 */
interface AudioTrackProvider
