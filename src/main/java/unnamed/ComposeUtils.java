package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * R8 helper bag the screens call as ComposeUtils: state factories, changed-flag helper, node
 * updater calls and modifier materializing, each delegating to the runtime's canonical class.
 */
public final class ComposeUtils {
    public static final Shape rectangleShape = RectangleShape.INSTANCE;

    private ComposeUtils() {
    }

    public static MutableState mutableStateOf(Object value) {
        return ComposerUtils.mutableStateOf(value);
    }

    public static MutableState mutableValueOf(Object value) {
        return ComposerUtils.mutableValueOf(value);
    }

    public static MutableState derivedStateOf(Function0 calculation) {
        return ComposerUtils.derivedStateOf(calculation);
    }

    public static MutableState rememberUpdatedState(Object value, Composer composer) {
        return ComposerUtils.rememberUpdatedState(value, composer);
    }

    public static int updateChangedFlags(int flags) {
        return ComposerUtils.updateChangedFlags(flags);
    }

    public static void set(Composer composer, NodeSetter setter, Object value) {
        Updater.set(composer, setter, value);
    }

    public static void setHash(Composer composer, int hash, NodeSetter setter) {
        Updater.setKeyHash(composer, hash, setter);
    }

    public static void update(Composer composer, NodeSetter setter) {
        Updater.init(composer, setter);
    }

    public static Modifier materialize(Composer composer, Modifier modifier) {
        return AppUi.materialize(composer, modifier);
    }

    /** Filled.Shield: heading icon of the carrier check card. */
    public static ImageVector headerIcon() {
        return MaterialIcons.get("Filled.Shield");
    }

    /** The view's autofill id wrapped (ViewCompat.getAutofillId); null before API 26 or without an id. */
    public static AutofillHolder autofillHolderOf(android.view.View view) {
        if (android.os.Build.VERSION.SDK_INT < 26) {
            return null;
        }
        android.view.autofill.AutofillId id = view.getAutofillId();
        return id == null ? null : new AutofillHolder(id);
    }

    /** A network route through a proxy, secure DNS or the tunnel (the stats screen). */
    public static ImageVector iconSettings() {
        return MaterialIcons.get("Filled.Shield");
    }
}
