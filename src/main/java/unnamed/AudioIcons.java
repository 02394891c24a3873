package unnamed;

/** R8 bag (was missing): icon getters and caches of settings rows. Others may add members. */
public final class AudioIcons {
    private AudioIcons() {
    }

    /** Cache of an icon a settings row builds inline. */
    public static ImageVector surroundSoundIcon;
}
