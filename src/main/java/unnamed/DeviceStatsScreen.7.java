package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

/**
 * Holds only static rendering functions and is never instantiated.
 */
public abstract class DeviceStatsScreen {

    public static final int controlsLayoutMode;
    public static final long accentColor;


    /**
     * Renders a header with an icon, title and subtitle above two cards side by side. Only the
     * first card gets the remembered border and the onFirstClick change bits.
     */
    public static final void PlayerHelpPanel(ActionCallback onFirstClick,
                                               ActionCallback onSecondClick,
                                               Composer composer,
                                               int changed) {
        BoxScopeInstance layoutScope = BoxScopeInstance.INSTANCE;
        composer.c0(-1867398002);
        // Only onFirstClick is folded into dirty. 0x93 is 147, so 146 means every masked bit
        // except bit 0.
        int dirty = changed | (composer.h(onFirstClick) ? 32 : 16);
        if ((dirty & 0x93) == 146 && composer.E()) {
            composer.V();
        } else {
            composer.a0(1365154811);
            Object borderSlot = composer.P();
            EmptyKey emptySlot = ComposeConstants.a;
            FocusRequester border = (FocusRequester) (borderSlot == emptySlot ? KeyUtils.defaultBorder(composer) : borderSlot);
            composer.p(false);
            Unit unit = Unit.INSTANCE;
            composer.a0(1365156617);
            Object effectSlot = composer.P();
            // The effect is created once, with the border that was read on the first pass.
            if (effectSlot == emptySlot) {
                effectSlot = new BorderActionLambda(border, null);
                composer.l0(effectSlot);
            }
            Function2 effect = (Function2) effectSlot;
            composer.p(false);
            Effects.launchedEffect(composer, effect, unit);
            EmptyModifier theme = EmptyModifier.a;
            Modifier modifierAligned = layoutScope.align(Alignments.center);
            HorizontalAlignment horizontalAlignment = Alignments.centerHorizontally;
            MeasurePolicy columnPolicy = Columns.columnPolicy(Arrangements.top, horizontalAlignment, composer, 48);
            int compositeKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals locals = composer.l();
            Modifier modifierWithScope = AppUi.materialize(composer, modifierAligned);
            NodeFactory nodeFactory = ComposeNodeKeys.b;
            composer.e0();
            if (composer.inserting) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            NodeSetter setPolicy = ComposeNodeKeys.f;
            Updater.set(composer, setPolicy, columnPolicy);
            NodeSetter setLocals = ComposeNodeKeys.e;
            Updater.set(composer, setLocals, locals);
            Integer keyHash = compositeKeyHash;
            NodeSetter setKeyHash = ComposeNodeKeys.g;
            Updater.setKeyHash(composer, keyHash, setKeyHash);
            NodeSetter applyNode = ComposeNodeKeys.h;
            Updater.init(composer, applyNode);
            NodeSetter setModifier = ComposeNodeKeys.d;
            Updater.set(composer, setModifier, modifierWithScope);
            ImageVector headerIcon = SocksIcon.icon();
            long iconTint = ColorPalette.iconTint;
            IconPainter.icon(headerIcon, null, SizeModifiers.size(theme, 40), iconTint, composer, 432);
            // The same 12 is used below as the gap between the two cards.
            float spacing = 12;
            String title = StringResources.spacedString(theme, spacing, composer, 2131756031, composer);
            LocalKey typography = LocalTheme.key;
            TextStyle titleStyle = ((ThemeColors) composer.j(typography)).f;
            TextComposable.text(title, null, ColorPalette.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 65530);
            String subtitle = StringResources.spacedString(theme, 4, composer, 2131756032, composer);
            TextStyle subtitleStyle = ((ThemeColors) composer.j(typography)).k;
            TextComposable.text(subtitle, null, ColorPalette.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, subtitleStyle, composer, 0, 0, 65530);
            SpacerComposable.b(composer, SizeModifiers.height(theme, 20));
            MeasurePolicy rowPolicy = Rows.rowPolicy(Arrangements.spacedBy(spacing), Alignments.top, composer, 6);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals rowLocals = composer.l();
            Modifier rowModifier = AppUi.materialize(composer, theme);
            composer.e0();
            if (composer.inserting) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            Updater.set(composer, setPolicy, rowPolicy);
            Updater.set(composer, setLocals, rowLocals);
            Updater.setKeyHashAndInit(rowKeyHash, composer, setKeyHash, composer, applyNode);
            Updater.set(composer, setModifier, rowModifier);
            composer.a0(-486990210);
            Object firstFocusedSlot = composer.P();
            if (firstFocusedSlot == emptySlot) {
                firstFocusedSlot = ComposerUtils.mutableStateOf(Boolean.FALSE);
                composer.l0(firstFocusedSlot);
            }
            MutableState firstFocused = (MutableState) firstFocusedSlot;
            // The second focus flag is looked up through rememberFlag, and is created false when
            // its slot is empty.
            Object secondFocusedSlot = ExceptionUtils.rememberFlag(-486988162, composer, false);
            if (secondFocusedSlot == emptySlot) {
                secondFocusedSlot = ComposerUtils.mutableStateOf(Boolean.FALSE);
                composer.l0(secondFocusedSlot);
            }
            MutableState secondFocused = (MutableState) secondFocusedSlot;
            composer.p(false);
            boolean isFirstFocused = (Boolean) firstFocused.getValue();
            Modifier firstModifier = FocusModifiers.focusRequester(theme, border);
            composer.a0(-486979301);
            Object firstHandlerSlot = composer.P();
            if (firstHandlerSlot == emptySlot) {
                firstHandlerSlot = new FocusStateLambda(18, firstFocused);
                composer.l0(firstHandlerSlot);
            }
            Function1 firstHandler = (Function1) firstHandlerSlot;
            composer.p(false);
            // dirty >> 3 & 0xe moves onFirstClick's bits (16 or 32) down to 2 or 4, and 0x6000 is
            // added to them.
            TvComponents.TvCardContainer(onFirstClick, FocusModifiers.onFocusChanged(firstModifier, firstHandler), isFirstFocused, null, ToggleStyles.onStyle, composer, dirty >> 3 & 0xe | 0x6000, 8);
            boolean isSecondFocused = (Boolean) secondFocused.getValue();
            composer.a0(-486970088);
            Object secondHandlerSlot = composer.P();
            if (secondHandlerSlot == emptySlot) {
                secondHandlerSlot = new FocusStateLambda(19, secondFocused);
                composer.l0(secondHandlerSlot);
            }
            Function1 secondHandler = (Function1) secondHandlerSlot;
            composer.p(false);
            // The second card gets the fixed value 24582 (0x6006) rather than bits taken from
            // dirty.
            TvComponents.TvCardContainer(onSecondClick, FocusModifiers.onFocusChanged(theme, secondHandler), isSecondFocused, null, ToggleStyles.offStyle, composer, 24582, 8);
            composer.p(true);
            composer.p(true);
        }
        RestartScope scopeUpdate = composer.t();
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = new TogglesRestartLambda(onFirstClick, onSecondClick, changed, 1);
        }
    }
}
