package unnamed;

/** R8 helper bag of the setup screens: composable lambdas and the list icon. */
public final class Lambdas {
    private Lambdas() {
    }

    public static ComposableFunction composableLambda(int key, Object block, Composer composer) {
        return ComposableLambdas.composableLambda(key, block, composer);
    }

    /** Filled.List: the playlist (M3U) option. */
    public static ImageVector listIcon() {
        return MaterialIcons.get("Filled.List");
    }
}
