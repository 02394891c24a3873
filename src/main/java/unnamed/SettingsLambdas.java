/*
 * Holds ready-made lazy-list item contents for settings lists as static ComposableFunction values,
 * each with its own group key. The first two reuse ItemContent3 contents, and the four logos items
 * share one LogosItem class told apart by kind.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * Shared item contents of settings lists. firstLambda and secondLambda are the section titles of
 * DispatchFunction kind 0's sub-screen (the About page: "app" and "device", ItemContent3 kinds 1
 * and 2). (Other settings lists add their rows here.)
 */
public final class SettingsLambdas {
    public static final ComposableFunction firstLambda = new ComposableFunction(-1927940487, ItemContent3.ITEM_1, false);
    public static final ComposableFunction secondLambda = new ComposableFunction(-1927940488, ItemContent3.ITEM_2, false);

    /** The guide logos settings' fixed items (SettingsActions kind 0): header, divider line, explanation, closing space. */
    public static final ComposableFunction headerContent = new ComposableFunction(1105224003, new LogosItem(0), false);
    public static final ComposableFunction dividerContent = new ComposableFunction(1105224004, new LogosItem(1), false);
    public static final ComposableFunction footerContent = new ComposableFunction(1105224005, new LogosItem(2), false);
    public static final ComposableFunction spacerContent = new ComposableFunction(1105224006, new LogosItem(3), false);

    private SettingsLambdas() {
    }

    /**
     * Kind 3 is never checked by value: every kind other than 0, 1 and 2 falls through to the
     * spacer.
     */
    private static final class LogosItem implements ComposeLambda {
        private final int kind;

        LogosItem(int kind) {
            this.kind = kind;
        }

        @Override
        public Object invoke(Object scope, Object composerArg, Object changedArg) {
            Composer composer = (Composer) composerArg;
            // Like the other rows, it skips when the changed flags report nothing new and the
            // composer allows skipping.
            if ((((Number) changedArg).intValue() & 17) == 16 && composer.getSkipping()) {
                composer.skipToGroupEnd();
                return kotlin.Unit.INSTANCE;
            }
            switch (kind) {
                case 0:
                    UiComponents.SectionHeader(MiscHelpers.stringResource(tv.dalrimex.app.R.string.epg_heading_logos, composer), composer, 0);
                    break;
                case 1:
                    // The divider is a full-width box one unit high, painted in the outline colour
                    // with AppUi.defaultStroke.
                    Boxes.box(BackgroundModifiers.background(SizeModifiers.height(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F), 1),
                            ColorPalette.outline, AppUi.defaultStroke), composer, 0);
                    break;
                case 2: {
                    // The body text style comes from the theme provided through LocalTheme, so the
                    // description follows the current theme.
                    ThemeColors theme = (ThemeColors) composer.consume(LocalTheme.key);
                    // The description is padded 16 horizontally and 6 vertically and drawn in the
                    // muted text colour.
                    TextComposable.text(MiscHelpers.stringResource(tv.dalrimex.app.R.string.settings_epg_logos_desc, composer),
                            Paddings.paddingHV(EmptyModifier.INSTANCE, 16, 6), ColorPalette.textMuted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            theme.body, composer, 0, 0, 65528);
                    break;
                }
                default:
                    // A height of 8 leaves a closing gap below the explanation.
                    SpacerComposable.spacer(composer, SizeModifiers.height(EmptyModifier.INSTANCE, 8));
                    break;
            }
            return kotlin.Unit.INSTANCE;
        }
    }
}
