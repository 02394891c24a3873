package unnamed;

public abstract class Dimens {
    public static final float DEFAULT_SIZE = 30;

    /** Horizontal padding of a selection menu row. */
    public static final float rowPadding = 16;
    /** Width and shape of the bar that marks the selected row of a selection menu. */
    public static final float indicatorWidth = 3;
    public static final Shape indicatorShape = Shapes.pill;

    /** Shapes of the search screen: panels, keypad keys and result cards (settings). */
    public static final Shape panelShape = Shapes.rounded(16);
    public static final Shape keyShape = Shapes.rounded(10);
    public static final Shape cardShape = Shapes.rounded(12);

    /**
     * The search screen frame: title and subtitle over the screen content, which takes the rest of
     * the screen ({@code content} is composed as a composable of no parameters).
     */
    public static void screenScaffold(final String title, final ActionCallback onBack, final String subtitle, final boolean compact,
            final kotlin.jvm.functions.Function2 content, final Composer composer, int changed) {
        composer.startReplaceGroup(-1580031001);
        ScreenParts.column(Paddings.padding(SizeModifiers.fillMaxSize, 40, 28, 40, 20, 0), 6, composer, () -> {
            ScreenParts.label(title, ColorPalette.textPrimary, compact ? 20 : 26, true, composer);
            if (subtitle != null) {
                ScreenParts.label(subtitle, ColorPalette.textSecondary, 14, false, composer);
            }
            ScreenParts.box(ColumnScope.weight(WeightModifierFactory.INSTANCE, EmptyModifier.INSTANCE), Alignments.topStart, composer,
                    () -> content.invoke(composer, 0));
        });
        composer.endReplaceGroup(false);
    }
}
