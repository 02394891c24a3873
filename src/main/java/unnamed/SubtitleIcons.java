package unnamed;

/** Icon bag: the subtitle service's sign-in icon (its login dialog). */
public final class SubtitleIcons {
    private SubtitleIcons() {
    }

    public static ImageVector loginIcon() {
        return MaterialIcons.get("AutoMirrored.Filled.Login");
    }
}
