package unnamed;

/** R8 bag (was missing): icon getters of settings rows. Others may add members. */
public final class ListRenderer {
    private ListRenderer() {
    }

    public static ImageVector proxyHostIcon() {
        return MaterialIcons.get("Filled.Dns");
    }

    /** border(modifier, width, brush, shape) (-> BorderModifiers). */
    public static Modifier border(Modifier modifier, float width, Brush brush, Shape shape) {
        return BorderModifiers.border(modifier, width, brush, shape);
    }

    /** border(width, color, shape) (settings pane frame). */
    public static Modifier border(Modifier modifier, float width, long color, Shape shape) {
        return BorderModifiers.border(modifier, width, color, shape);
    }

    /** Cache of an icon the settings pane builds inline (settings). */
    public static ImageVector cachedHelp;

    /** A numbered channel row (see ContentListParts.numberedChannelRow). */
    public static void channelRow(Channel channel, int number, Object playing, ActionCallback onSelect, kotlin.jvm.functions.Function2 trailing,
            Modifier modifier, Composer composer, int changed) {
        ContentListParts.numberedChannelRow(channel, number, playing, onSelect, trailing, modifier, composer);
    }

    /** The raised bottom-navigation tab's outline: border(width, color, shape). */
    public static Modifier shadow(Modifier modifier, float width, long color, Shape shape) {
        return BorderModifiers.border(modifier, width, color, shape);
    }

    /** border(width, color, shape) under the name the subtitle login box uses. */
    public static Modifier applyBorder(Modifier modifier, float width, long color, Shape shape) {
        return BorderModifiers.applyBorder(modifier, width, color, shape);
    }

    /**
     * A focusable row of a group list: the group's label and its number of entries; the selected
     * group is tinted, the focused one accented. A click runs {@code onSelect}.
     */
    public static void groupRow(final int itemCount, int changed, final Composer composer, ActionCallback onSelect, final String label,
            final boolean selected) {
        composer.startReplaceGroup(-1736620001);
        Object remembered = composer.rememberedValue();
        if (remembered == ComposeConstants.EMPTY) {
            remembered = ComposerUtils.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(remembered);
        }
        final MutableState focused = (MutableState) remembered;
        final boolean isFocused = (Boolean) focused.getValue();
        Modifier modifier = SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1f);
        modifier = FocusModifiers.onFocusChanged(modifier, new kotlin.jvm.functions.Function1() {
            @Override
            public Object invoke(Object state) {
                focused.setValue(((FocusState) state).isFocused());
                return kotlin.Unit.INSTANCE;
            }
        });
        modifier = ClickModifiers.clickable(modifier, true, onSelect);
        long background = isFocused ? ColorPalette.accent : selected ? ColorPalette.selectedWash : ColorPalette.surface;
        modifier = Paddings.padding(BackgroundModifiers.background(modifier, background, Shapes.rounded(8f)), 12f);
        ScreenParts.row(modifier, 8f, composer, () -> {
            ScreenParts.label(label, isFocused ? ColorPalette.onAccent : ColorPalette.textPrimary, 16, selected, composer);
            ScreenParts.label(String.valueOf(itemCount), isFocused ? ColorPalette.onAccent : ColorPalette.textSecondary, 14, false, composer);
        });
        composer.endReplaceGroup();
    }
}
