package unnamed;

/**
 * The pending navigation target from a dalrimex:// link or a "tivi_nav" extra ("enlace:canal/5"),
 * written by MainActivity and read by the root screen.
 */
public final class DeepLinkState {
    public static final MutableState navState = ComposerUtils.mutableStateOf(null);

    private DeepLinkState() {
    }
}
