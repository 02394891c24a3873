/*
 * Bundles many small Compose functions into one class: each shared instance carries an index, and
 * invoke switches on it to run one branch. Indexes 0 to 20 take a layout scope, a Composer and
 * change flags, emit titles, a header row, status text or button labels, and return Unit. Indexes
 * 21 to 25 take a value and return its label text from inside a replaceable group. Any other index
 * opens and closes an empty group and returns null. Callers must pass the argument types the
 * chosen branch casts to, or a ClassCastException follows.
 */
package unnamed;

import java.util.List;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

public final class ComposableSingletons2 implements ComposeLambda {
    /**
     * Each constant fixes the index that invoke branches on. Index 26 has no case of its own and
     * takes the default branch.
     */
    public static final ComposableSingletons2 LAMBDA_0 = new ComposableSingletons2(0);
    public static final ComposableSingletons2 LAMBDA_1 = new ComposableSingletons2(1);
    public static final ComposableSingletons2 LAMBDA_2 = new ComposableSingletons2(2);
    public static final ComposableSingletons2 LAMBDA_3 = new ComposableSingletons2(3);
    public static final ComposableSingletons2 LAMBDA_4 = new ComposableSingletons2(4);
    public static final ComposableSingletons2 LAMBDA_5 = new ComposableSingletons2(5);
    public static final ComposableSingletons2 LAMBDA_6 = new ComposableSingletons2(6);
    public static final ComposableSingletons2 LAMBDA_7 = new ComposableSingletons2(7);
    public static final ComposableSingletons2 LAMBDA_8 = new ComposableSingletons2(8);
    public static final ComposableSingletons2 LAMBDA_9 = new ComposableSingletons2(9);
    public static final ComposableSingletons2 LAMBDA_10 = new ComposableSingletons2(10);
    public static final ComposableSingletons2 LAMBDA_11 = new ComposableSingletons2(11);
    public static final ComposableSingletons2 LAMBDA_12 = new ComposableSingletons2(12);
    public static final ComposableSingletons2 LAMBDA_13 = new ComposableSingletons2(13);
    public static final ComposableSingletons2 LAMBDA_14 = new ComposableSingletons2(14);
    public static final ComposableSingletons2 LAMBDA_15 = new ComposableSingletons2(15);
    public static final ComposableSingletons2 LAMBDA_16 = new ComposableSingletons2(16);
    public static final ComposableSingletons2 LAMBDA_17 = new ComposableSingletons2(17);
    public static final ComposableSingletons2 LAMBDA_18 = new ComposableSingletons2(18);
    public static final ComposableSingletons2 LAMBDA_19 = new ComposableSingletons2(19);
    public static final ComposableSingletons2 LAMBDA_20 = new ComposableSingletons2(20);
    public static final ComposableSingletons2 LAMBDA_21 = new ComposableSingletons2(21);
    public static final ComposableSingletons2 LAMBDA_22 = new ComposableSingletons2(22);
    public static final ComposableSingletons2 LAMBDA_23 = new ComposableSingletons2(23);
    public static final ComposableSingletons2 LAMBDA_24 = new ComposableSingletons2(24);
    public static final ComposableSingletons2 LAMBDA_25 = new ComposableSingletons2(25);
    public static final ComposableSingletons2 LAMBDA_26 = new ComposableSingletons2(26);
    /** The EPG offset picker's labels (case 21) and the refresh-interval picker's labels (case 22). */
    public static final ComposableSingletons2 OFFSET_LABEL = LAMBDA_21;
    public static final ComposableSingletons2 INTERVAL_LABEL = LAMBDA_22;
    /**
     * Chooses the switch branch in invoke. It is set once in the constructor and never changes.
     */
    public final int index;

    public ComposableSingletons2(int i) {
        index = i;
    }

    @Override
    public final Object invoke(Object $this$item, Object obj, Object obj2) {
        // Base modifier that cases 2 and 15 build their size and padding chains on.
        Modifier composeTheme = EmptyModifier.INSTANCE;
        Unit unit = Unit.INSTANCE;
        switch (index) {
            case 0:
                {
                    ColumnScope scope = (ColumnScope) $this$item;
                    Composer composer = (Composer) obj;
                    int changed = ((Number) obj2).intValue();
                    Checks.checkNotNullParameter(scope, "$this$item");
                    // Earlier output is kept only when the flags have bit 0x10 set and bit 0x01
                    // clear and the composer says it may skip. For example, changed = 16 gives 16
                    // & 0x11 = 16 and may skip, while 17 and 0 both emit. Every branch from 0 to
                    // 20 opens with this same guard.
                    if ((changed & 0x11) == 16 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Emits a section title whose text is a string resource looked up through
                        // the composer.
                        UiComponents.TitleText(MiscHelpers.stringResource(2131756127, composer), composer, 0);
                    }
                    return unit;
                }
            // Same as case 0, with a different string resource.
            case 1:
                {
                    ColumnScope scope = (ColumnScope) $this$item;
                    Composer composer = (Composer) obj;
                    int changed = ((Number) obj2).intValue();
                    Checks.checkNotNullParameter(scope, "$this$item");
                    if ((changed & 0x11) == 16 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        UiComponents.TitleText(MiscHelpers.stringResource(2131756141, composer), composer, 0);
                    }
                    return unit;
                }
            case 2:
                {
                    ColumnScope scope = (ColumnScope) $this$item;
                    Composer composer = (Composer) obj;
                    int changed = ((Number) obj2).intValue();
                    Checks.checkNotNullParameter(scope, "$this$item");
                    if ((changed & 0x11) == 16 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The modifier fills the full width, with padding arguments 8 and 24 on
                        // top of the base modifier.
                        Modifier modifier = Paddings.padding(SizeModifiers.fillFraction(composeTheme, 1.0F), 8, 24);
                        // Children are laid out from the start edge and aligned to the top.
                        MeasurePolicy rowScope = Rows.rowMeasure(Arrangements.start, Alignments.topBias, composer, 0);
                        // The compound key hash, the current locals map and the materialized
                        // modifier are captured before the node is opened, so they can be written
                        // into it below.
                        int compoundKeyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocals localMap = composer.currentCompositionLocalMap();
                        Modifier materialized = AppUi.withCompositionScope(composer, modifier);
                        NodeFactory nodeFactory = ComposeNodeKeys.nodeFactory;
                        // A new layout node is created when the composer is inserting new content.
                        // Otherwise the node already in this slot is reused, so recomposition
                        // updates it instead of building a new one.
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        // Writes the measure policy, locals map, key hash and modifier into the
                        // node under fixed keys, and applies the default for the update key.
                        CollectionUtils.set(composer, ComposeNodeKeys.measurePolicyKey, rowScope);
                        CollectionUtils.set(composer, ComposeNodeKeys.localMapKey, localMap);
                        CollectionUtils.setInt(composer, compoundKeyHash, ComposeNodeKeys.keyHashKey);
                        CollectionUtils.setDefault(composer, ComposeNodeKeys.updateKey);
                        CollectionUtils.set(composer, ComposeNodeKeys.modifierKey, materialized);
                        String title = MiscHelpers.stringResource(2131756136, composer);
                        LocalKey themeKey = LocalTheme.KEY;
                        // Title and subtitle styles are read from the theme through
                        // LocalTheme.KEY, so both texts follow the active theme.
                        TextStyle titleStyle = ((ThemeColors) composer.consume(themeKey)).titleStyle;
                        TextComposable.Text(title, null, ColorPalette.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 384, 0, 65530);
                        String subtitle = MiscHelpers.stringResource(2131756137, composer);
                        TextStyle bodyStyle = ((ThemeColors) composer.consume(themeKey)).bodyStyle;
                        TextComposable.Text(subtitle, null, ColorPalette.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 384, 0, 65530);
                        // Closes the node opened by startNode above, and the two texts become its
                        // children.
                        composer.endReplaceableGroup(true);
                    }
                    return unit;
                }
            // Cases 3 to 12 repeat the title pattern of case 0. Only the string resource differs.
            case 3:
                {
                    ColumnScope scope = (ColumnScope) $this$item;
                    Composer composer = (Composer) obj;
                    int changed = ((Number) obj2).intValue();
                    Checks.checkNotNullParameter(scope, "$this$item");
                    if ((changed & 0x11) == 16 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        UiComponents.TitleText(MiscHelpers.stringResource(2131756142, composer), composer, 0);
                    }
                    return unit;
                }
            // Title from another string resource, with the same skip guard.
            case 4:
                {
                    ColumnScope scope = (ColumnScope) $this$item;
                    Composer composer = (Composer) obj;
                    int changed = ((Number) obj2).intValue();
                    Checks.checkNotNullParameter(scope, "$this$item");
                    if ((changed & 0x11) == 16 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        UiComponents.TitleText(MiscHelpers.stringResource(2131756200, composer), composer, 0);
                    }
                    return unit;
                }
            case 5:
                {
                    ColumnScope scope = (ColumnScope) $this$item;
                    Composer composer = (Composer) obj;
                    int changed = ((Number) obj2).intValue();
                    Checks.checkNotNullParameter(scope, "$this$item");
                    if ((changed & 0x11) == 16 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        UiComponents.TitleText(MiscHelpers.stringResource(2131756202, composer), composer, 0);
                    }
                    return unit;
                }
            case 6:
                {
                    ColumnScope scope = (ColumnScope) $this$item;
                    Composer composer = (Composer) obj;
                    int changed = ((Number) obj2).intValue();
                    Checks.checkNotNullParameter(scope, "$this$item");
                    if ((changed & 0x11) == 16 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        UiComponents.TitleText(MiscHelpers.stringResource(2131756199, composer), composer, 0);
                    }
                    return unit;
                }
            case 7:
                {
                    ColumnScope scope = (ColumnScope) $this$item;
                    Composer composer = (Composer) obj;
                    int changed = ((Number) obj2).intValue();
                    Checks.checkNotNullParameter(scope, "$this$item");
                    if ((changed & 0x11) == 16 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        UiComponents.TitleText(MiscHelpers.stringResource(2131756201, composer), composer, 0);
                    }
                    return unit;
                }
            // Cases 8 to 12 continue the title pattern with further resources.
            case 8:
                {
                    ColumnScope scope = (ColumnScope) $this$item;
                    Composer composer = (Composer) obj;
                    int changed = ((Number) obj2).intValue();
                    Checks.checkNotNullParameter(scope, "$this$item");
                    if ((changed & 0x11) == 16 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        UiComponents.TitleText(MiscHelpers.stringResource(2131756369, composer), composer, 0);
                    }
                    return unit;
                }
            case 9:
                {
                    ColumnScope scope = (ColumnScope) $this$item;
                    Composer composer = (Composer) obj;
                    int changed = ((Number) obj2).intValue();
                    Checks.checkNotNullParameter(scope, "$this$item");
                    if ((changed & 0x11) == 16 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        UiComponents.TitleText(MiscHelpers.stringResource(2131756371, composer), composer, 0);
                    }
                    return unit;
                }
            case 10:
                {
                    ColumnScope scope = (ColumnScope) $this$item;
                    Composer composer = (Composer) obj;
                    int changed = ((Number) obj2).intValue();
                    Checks.checkNotNullParameter(scope, "$this$item");
                    if ((changed & 0x11) == 16 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        UiComponents.TitleText(MiscHelpers.stringResource(2131756370, composer), composer, 0);
                    }
                    return unit;
                }
            case 11:
                {
                    ColumnScope scope = (ColumnScope) $this$item;
                    Composer composer = (Composer) obj;
                    int changed = ((Number) obj2).intValue();
                    Checks.checkNotNullParameter(scope, "$this$item");
                    if ((changed & 0x11) == 16 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        UiComponents.TitleText(MiscHelpers.stringResource(2131756392, composer), composer, 0);
                    }
                    return unit;
                }
            case 12:
                {
                    ColumnScope scope = (ColumnScope) $this$item;
                    Composer composer = (Composer) obj;
                    int changed = ((Number) obj2).intValue();
                    Checks.checkNotNullParameter(scope, "$this$item");
                    if ((changed & 0x11) == 16 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        UiComponents.TitleText(MiscHelpers.stringResource(2131756393, composer), composer, 0);
                    }
                    return unit;
                }
            // This branch receives a RowScope instead of a ColumnScope, so its content is placed
            // inside a button's row.
            case 13:
                {
                    RowScope scope = (RowScope) $this$item;
                    Composer composer = (Composer) obj;
                    int changed = ((Number) obj2).intValue();
                    Checks.checkNotNullParameter(scope, "$this$TvButton");
                    if ((changed & 0x11) == 16 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Button label from a string resource. The trailing integer arguments are
                        // passed to Text as they stand.
                        TextComposable.Text(MiscHelpers.stringResource(2131756348, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, composer,
                                0, 3072, 122878);
                    }
                    return unit;
                }
            // A fixed literal title. It is passed with the value 6, where the resource-based
            // titles pass 0.
            case 14:
                {
                    ColumnScope scope = (ColumnScope) $this$item;
                    Composer composer = (Composer) obj;
                    int changed = ((Number) obj2).intValue();
                    Checks.checkNotNullParameter(scope, "$this$item");
                    if ((changed & 0x11) == 16 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        UiComponents.TitleText("Simkl", composer, 6);
                    }
                    return unit;
                }
            case 15:
                {
                    ColumnScope scope = (ColumnScope) $this$item;
                    Composer composer = (Composer) obj;
                    int changed = ((Number) obj2).intValue();
                    Checks.checkNotNullParameter(scope, "$this$item");
                    if ((changed & 0x11) == 16 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Status text drawn in the accent color with the theme's body style and
                        // padding built on the base modifier. The text is a literal, not a
                        // resource.
                        TextStyle bodyStyle = ((ThemeColors) composer.consume(LocalTheme.KEY)).bodyStyle;
                        long accent = ColorPalette.accent;
                        TextComposable.Text("\u2713 Conectado con Simkl", Paddings.paddingAll(composeTheme, 0.0F, 6, 1), accent, 0L, null, null, 0L, null, 0L, 0,
                                false, 0, 0, bodyStyle, composer, 438, 0, 65528);
                    }
                    return unit;
                }
            // Another literal title, passed with 6 like case 14.
            case 16:
                {
                    ColumnScope scope = (ColumnScope) $this$item;
                    Composer composer = (Composer) obj;
                    int changed = ((Number) obj2).intValue();
                    Checks.checkNotNullParameter(scope, "$this$item");
                    if ((changed & 0x11) == 16 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        UiComponents.TitleText("Credenciales de la app de Trakt", composer, 6);
                    }
                    return unit;
                }
            case 17:
                {
                    ColumnScope scope = (ColumnScope) $this$item;
                    Composer composer = (Composer) obj;
                    int changed = ((Number) obj2).intValue();
                    Checks.checkNotNullParameter(scope, "$this$item");
                    if ((changed & 0x11) == 16 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        UiComponents.TitleText(MiscHelpers.stringResource(2131756473, composer), composer, 0);
                    }
                    return unit;
                }
            case 18:
                {
                    ColumnScope scope = (ColumnScope) $this$item;
                    Composer composer = (Composer) obj;
                    int changed = ((Number) obj2).intValue();
                    Checks.checkNotNullParameter(scope, "$this$item");
                    if ((changed & 0x11) == 16 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        UiComponents.TitleText(MiscHelpers.stringResource(2131756471, composer), composer, 0);
                    }
                    return unit;
                }
            case 19:
                {
                    ColumnScope scope = (ColumnScope) $this$item;
                    Composer composer = (Composer) obj;
                    int changed = ((Number) obj2).intValue();
                    Checks.checkNotNullParameter(scope, "$this$item");
                    if ((changed & 0x11) == 16 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        UiComponents.TitleText(MiscHelpers.stringResource(2131756472, composer), composer, 0);
                    }
                    return unit;
                }
            // Another button label in a RowScope, with a different resource and different argument
            // values from case 13.
            case 20:
                {
                    RowScope scope = (RowScope) $this$item;
                    Composer composer = (Composer) obj;
                    int changed = ((Number) obj2).intValue();
                    Checks.checkNotNullParameter(scope, "$this$TvButton");
                    if ((changed & 0x11) == 16 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        TextComposable.Text(MiscHelpers.stringResource(2131755496, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                                0, 0, 131070);
                    }
                    return unit;
                }
            case 21:
                {
                    // Here the first argument is the offset value itself, not a scope.
                    // EpgComposables.formatOffset turns it into the label.
                    int offset = ((Number) $this$item).intValue();
                    Composer composer = (Composer) obj;
                    ((Number) obj2).intValue();
                    // Each label branch wraps its work in a replaceable group with a fixed key.
                    // The start and end calls must stay paired, or the composer's group structure
                    // no longer lines up.
                    composer.startReplaceableGroup(961577965);
                    String text = EpgComposables.formatOffset(offset);
                    composer.endReplaceableGroup(false);
                    return text;
                }
            case 22:
                {
                    int hours = ((Number) $this$item).intValue();
                    Composer composer = (Composer) obj;
                    ((Number) obj2).intValue();
                    composer.startReplaceableGroup(1354576910);
                    // Appends an hour suffix, so 6 becomes the label '6 h'.
                    String text = hours + " h";
                    composer.endReplaceableGroup(false);
                    return text;
                }
            case 23:
                {
                    ProxyType proxyType = (ProxyType) $this$item;
                    Composer composer = (Composer) obj;
                    ((Number) obj2).intValue();
                    // The proxy type must be non-null.
                    Checks.checkNotNullParameter(proxyType, "it");
                    composer.startReplaceableGroup(1833259130);
                    List shortOptions = ProxySettings.SHORT_OPTIONS;
                    // Ordinal 0 gives HTTP and ordinal 1 gives SOCKS. Any other ordinal throws
                    // NoWhenBranchMatchedException.
                    int ordinal = proxyType.ordinal();
                    String text;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            throw new NoWhenBranchMatchedException();
                        }
                        text = "SOCKS";
                    } else {
                        text = "HTTP";
                    }
                    composer.endReplaceableGroup(false);
                    return text;
                }
            case 24:
                {
                    int count = ((Number) $this$item).intValue();
                    Composer composer = (Composer) obj;
                    ((Number) obj2).intValue();
                    composer.startReplaceableGroup(-279470877);
                    // The label comes from RecordingSettings.formatCount, which also receives the
                    // composer.
                    String text = RecordingSettings.formatCount(count, composer);
                    composer.endReplaceableGroup(false);
                    return text;
                }
            case 25:
                {
                    int days = ((Number) $this$item).intValue();
                    Composer composer = (Composer) obj;
                    ((Number) obj2).intValue();
                    composer.startReplaceableGroup(890712780);
                    // The label comes from RecordingSettings.formatDays, which also receives the
                    // composer.
                    String text = RecordingSettings.formatDays(days, composer);
                    composer.endReplaceableGroup(false);
                    return text;
                }
            default:
                {
                    // Reached by index 26 and by any index without a case. An empty group is still
                    // opened and closed, and null is returned instead of text.
                    Composer composer = (Composer) obj;
                    ((Number) obj2).intValue();
                    composer.startReplaceableGroup(1668338562);
                    composer.endReplaceableGroup(false);
                    return null;
                }
        }
    }
}
