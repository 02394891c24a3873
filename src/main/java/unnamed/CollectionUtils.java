package unnamed;

/**
 * R8-merged helper bag: the node updater steps of the Compose-style runtime under the spellings
 * its callers use (each one delegates to {@link Updater}). Other parts add their own members.
 */
public abstract class CollectionUtils {
    /** Asks the SOCKS5 proxy {@code socket} is connected to for a connection to the target. */
    public static void bindAddress(java.net.Socket socket, String host, java.net.InetAddress address, int port) throws java.io.IOException {
        SocksHandshake.connect(socket, host, address, port);
    }

    public static void set(Composer composer, NodeSetter setter, Object value) {
        Updater.set(composer, setter, value);
    }

    public static void setFactory(Composer composer, NodeSetter setter, Object value) {
        Updater.set(composer, setter, value);
    }

    public static void RecordConcurrentGcCycles(Composer composer, NodeSetter setter, Object value) {
        Updater.set(composer, setter, value);
    }

    public static void setSlot(Composer composer, NodeSetter setter, Object value) {
        Updater.set(composer, setter, value);
    }

    public static void update(Composer composer, NodeSetter setter, Object value) {
        Updater.set(composer, setter, value);
    }

    public static void setValue(Composer composer, NodeSetter setter, Object value) {
        Updater.set(composer, setter, value);
    }

    public static void setIntValue(Composer composer, int hash, NodeSetter setter) {
        Updater.setKeyHash(composer, hash, setter);
    }

    public static void setInt(Composer composer, Object hash, NodeSetter setter) {
        Updater.setKeyHash(composer, hash, setter);
    }

    public static void setKeyHash(Composer composer, Object hash, NodeSetter setter) {
        Updater.setKeyHash(composer, hash, setter);
    }

    public static void setHash(Composer composer, Object hash, NodeSetter setter) {
        Updater.setKeyHash(composer, hash, setter);
    }

    public static void setCompositeHash(Composer composer, Object hash, NodeSetter setter) {
        Updater.setKeyHash(composer, hash, setter);
    }

    public static void StoryReportSent(Composer composer, Object hash, NodeSetter setter) {
        Updater.setKeyHash(composer, hash, setter);
    }

    public static void setKey(Composer composer, Object hash, NodeSetter setter) {
        Updater.setKeyHash(composer, hash, setter);
    }

    public static void updateKeyHash(int hash, Composer composer, NodeSetter hashSetter, Composer sameComposer, NodeSetter initSetter) {
        Updater.setKeyHashAndInit(hash, composer, hashSetter, sameComposer, initSetter);
    }

    public static void initDensity(Composer composer, NodeSetter setter) {
        Updater.init(composer, setter);
    }

    public static void apply(Composer composer, NodeSetter setter) {
        Updater.init(composer, setter);
    }

    public static void applyOnReuse(Composer composer, NodeSetter setter) {
        Updater.init(composer, setter);
    }

    public static void setDefault(Composer composer, NodeSetter setter) {
        Updater.setDefault(composer, setter);
    }

    public static void init(Composer composer, NodeSetter setter) {
        Updater.init(composer, setter);
    }

    public static void applyVersion(Composer composer, NodeSetter setter) {
        Updater.init(composer, setter);
    }

    public static void reconcile(Composer composer, NodeSetter setter) {
        Updater.init(composer, setter);
    }

    public static void setBlock(Composer composer, NodeSetter setter) {
        Updater.init(composer, setter);
    }

    public static void applyInit(Composer composer, NodeSetter setter) {
        Updater.init(composer, setter);
    }

    public static void initNode(Composer composer, NodeSetter setter) {
        Updater.init(composer, setter);
    }

    public static void applySetter(Composer composer, NodeSetter setter) {
        Updater.init(composer, setter);
    }

    /** The style with every unset attribute taken from the default style (text direction comes from the layout). */
    public static TextStyle mergeStyle(TextStyle style, LayoutDirection direction) {
        return RESOLVED_DEFAULTS.merge(style);
    }

    /** Concrete values for every attribute: black, 14sp, normal weight, default family, no spacing. */
    private static final TextStyle RESOLVED_DEFAULTS = new TextStyle(ColorConverter.fromArgb(0xFF000000L), TextUnits.sp(14),
            FontWeights.normal, FontFamily.Default, TextUnits.sp(0), TextUnits.Unspecified, null, null);



    /** A text field's value as the input method's extracted text (whole text, selection). */
    public static android.view.inputmethod.ExtractedText toExtractedText(Dispatcher3 value) {
        android.view.inputmethod.ExtractedText text = new android.view.inputmethod.ExtractedText();
        text.text = value.content.text;
        text.startOffset = 0;
        text.partialEndOffset = value.content.text.length();
        text.partialStartOffset = -1;
        text.selectionStart = TextSpan.min(value.selection);
        text.selectionEnd = TextSpan.max(value.selection);
        text.flags = value.content.text.indexOf('\n') == -1 ? android.view.inputmethod.ExtractedText.FLAG_SINGLE_LINE : 0;
        return text;
    }

    /** The network route's icon when it is direct or on the alternative route (the stats screen). */
    public static ImageVector iconFilled() {
        return MaterialIcons.get("Filled.CheckCircle");
    }

    /** The network route's icon while the route is being checked (the stats screen). */
    public static ImageVector iconOutlined() {
        return MaterialIcons.get("Filled.Sync");
    }
}
