package unnamed;

/**
 * The icons of the player's quick menu (DeviceStatsScreen.showPlaybackOverlay), taken from the
 * icons the app already draws elsewhere.
 */
public final class MenuIcons {
    private MenuIcons() {
    }

    /** "Timeshift" (restart the programme): the timeshift badge's history icon. */
    public static ImageVector restart() {
        return IconBadgeHolder.timeshiftIcon();
    }

    /** "Guía": the guide settings' list icon. */
    public static ImageVector guide() {
        return ComposerUtils.epgIcon();
    }

    /** "Zoom": the image icon. */
    public static ImageVector zoom() {
        return UiHelpers.getImageIcon();
    }

    /** "Audio y subtítulos": the audio track icon. */
    public static ImageVector tracks() {
        return SocksIcon.voiceIcon();
    }

    /** "Temporizador": the sleep icon of the sleep timer settings. */
    public static ImageVector sleepTimer() {
        return ViewModelUtils.getSleepIcon();
    }

    /** "Favorito" on a favourite channel: the heart of the Favoritos tab. */
    public static ImageVector favorite() {
        return SocksIcon.getTvIcon();
    }

    /** "Favorito" on another channel: the same heart (no outlined heart is drawn anywhere in the app). */
    public static ImageVector favoriteBorder() {
        return SocksIcon.getTvIcon();
    }

    /** "Grabar" / "Detener grabación", and the recording badge: the video camera. */
    public static ImageVector record() {
        return MediaPlayerUtils.getVideocamIcon();
    }

    /** "Información". */
    public static ImageVector info() {
        return DetailIcons.detailsIcon();
    }

    /** "Abrir en otra aplicación": the open arrow. */
    public static ImageVector openExternal() {
        return OpenIcons.openIcon();
    }

    /** "Recargar". */
    public static ImageVector refresh() {
        return Effects.refreshIcon();
    }

    /** "Ajustes". */
    public static ImageVector settings() {
        return TextComposable.getSettingsIcon();
    }
}
