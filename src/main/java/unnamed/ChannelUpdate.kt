package unnamed

/**
 * What the channel index derives from the settings: the user's channel settings by key, the name
 * prefixes and suffixes to strip, and the numbering mode.
 */
class ChannelUpdate(
    @JvmField val channelOverrides: Map<String, ChannelPrefs>,
    @JvmField val stripPrefixes: List<String>,
    @JvmField val stripSuffixes: List<String>,
    @JvmField val numberMode: ChannelNumberMode,
) {
    constructor(
        userPrefs: Map<String, ChannelPrefs>,
        stripPrefixes: List<String>,
        stripSuffixes: List<String>,
        allPrefs: Map<String, ChannelPrefs>,
        numberMode: ChannelNumberMode = ChannelNumberMode.FROM_PLAYLIST,
    ) : this(allPrefs + userPrefs, stripPrefixes, stripSuffixes, numberMode)
}
