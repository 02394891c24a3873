package unnamed;

/** Icon bag: the frame-rate switching picker's icon. */
public final class ChoiceIcons {
    private ChoiceIcons() {
    }

    public static ImageVector primary() {
        return MaterialIcons.get("Filled.Tv");
    }
}
