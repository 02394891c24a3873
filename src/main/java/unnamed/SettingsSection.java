package unnamed;

/** The sections of the settings pane, in the order the pane lists them. */
public enum SettingsSection {
    PLAYBACK,
    REMOTE,
    EPG,
    CHANNELS,
    PLAYLISTS,
    PARENTAL,
    SHIELD,
    NETWORK,
    TELEMETRY,
    RECORDINGS,
    REMINDERS,
    APPEARANCE,
    TRAKT,
    VOICE,
    SYSTEM,
    BACKUP,
    ABOUT
}
