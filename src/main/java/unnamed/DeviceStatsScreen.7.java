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
     * Renders an icon-and-label card that enlarges and recolours while it holds focus. A bit of
     * defaults set means the matching argument is ignored: 0x10 drops the border and 0x20 replaces
     * color with ColorPalette.highlight.
     */
    public static final void renderScaledItem(QV icon,
                                               String label,
                                               ActionCallback onClick,
                                               Modifier modifier,
                                               LM border,
                                               long color,
                                               Composer composer,
                                               int changed,
                                               int defaults) {
        composer.c0(-576173678);
        // Each argument has its own bit pair in dirty: icon uses 2 or 4, label 16 or 32, and
        // onClick 128 or 256.
        int dirty = (composer.f(icon) ? 4 : 2) | changed | (composer.f(label) ? 32 : 16) | (composer.h(onClick) ? 256 : 128);
        int dirtyWithBorder = dirty | 0xc00;
        int borderDefault = defaults & 0x10;
        LM resolvedBorder;
        if (borderDefault != 0) {
            // With the border defaulted, both bits of its slot (0x6000) are set, so border is
            // never compared.
            dirtyWithBorder = dirty | 0x6c00;
            resolvedBorder = border;
        } else if ((changed & 0x6000) == 0) {
            resolvedBorder = border;
            // The border is only compared when the caller left its bits (0x6000) unset in changed.
            dirtyWithBorder |= composer.f(border) ? 16384 : 8192;
        } else {
            resolvedBorder = border;
        }
        // The color slot takes 0x10000 or 0x20000. With defaults bit 0x20 set it always takes
        // 0x10000, because the value passed in will be replaced.
        int dirtyAll = dirtyWithBorder | ((defaults & 0x20) == 0 && composer.e(color) ? 131072 : 65536);
        Modifier resolvedModifier;
        // 74898 is 0x12493 without bit 0. The body is skipped only when every other masked bit is
        // set and composer.E() returns true, and then every argument is kept as passed.
        if ((0x12493 & dirtyAll) == 74898 && composer.E()) {
            composer.V();
            resolvedModifier = modifier;
        } else {
            composer.X();
            EmptyModifier baseModifier = EmptyModifier.a;
            if ((changed & 1) != 0 && !composer.B()) {
                composer.V();
                // When color is defaulted, its slot bits are cleared so no child sees the replaced
                // value as unchanged.
                dirtyAll = (defaults & 0x20) != 0 ? dirtyAll & ~0x70000 : dirtyAll;
                resolvedModifier = modifier;
            } else {
                if (borderDefault != 0) {
                    // A null border makes the border step further down leave the modifier
                    // untouched.
                    resolvedBorder = null;
                }
                if ((defaults & 0x20) != 0) {
                    color = ColorPalette.highlight;
                    dirtyAll &= ~0x70000;
                }
                resolvedModifier = baseModifier;
            }
            composer.q();
            composer.a0(1265470706);
            Object focusedSlot = composer.P();
            Qh emptySlot = ComposeConstants.a;
            // The focus flag is created only when the slot is empty, so it starts false and keeps
            // its value across recompositions.
            if (focusedSlot == emptySlot) {
                focusedSlot = x20.x(Boolean.FALSE);
                composer.l0(focusedSlot);
            }
            MutableState focused = (MutableState) focusedSlot;
            composer.p(false);
            // The card grows slightly while it has focus
            rG0 animatedScale = Q8.b(((Boolean) focused.getValue()).booleanValue() ? 1.03F : 1.0F, null, "cardScale", composer, 3072, 22);
            Modifier modifierSized = uD0.e(resolvedModifier, 44);
            composer.a0(1265477369);
            boolean scaleChanged = composer.f(animatedScale);
            Object scaleSlot = composer.P();
            // The scale action is rebuilt whenever animatedScale changes, otherwise it would keep
            // reading an old value.
            if (scaleChanged || scaleSlot == emptySlot) {
                scaleSlot = new ScaleChangeAction(animatedScale, 8);
                composer.l0(scaleSlot);
            }
            ActionCallback scaleAction = (ActionCallback) scaleSlot;
            composer.p(false);
            Modifier modifierScaled = yV0.Y(modifierSized, scaleAction);
            boolean booleanValue = (Boolean) focused.getValue();
            Modifier modifierInput = M80.I(modifierScaled, new ScaleInputHandler(booleanValue)).e(resolvedBorder != null ? UZ.z(baseModifier, resolvedBorder) : baseModifier);
            composer.a0(1265482858);
            Object focusHandlerSlot = composer.P();
            if (focusHandlerSlot == emptySlot) {
                focusHandlerSlot = new ToggleAction(20, focused);
                composer.l0(focusHandlerSlot);
            }
            Function1 focusHandler = (Function1) focusHandlerSlot;
            composer.p(false);
            Modifier modifierFinal = UZ.T(M80.I(CK.I(modifierInput, focusHandler), new ComposeContentLambda(onClick, 8)), 16, 0.0F, 2);
            hk verticalAlignment = i5.x;
            MeasurePolicy rowPolicy = gw0.a(Mg.g(8), verticalAlignment, composer, 54);
            int compositeKeyHash = Long.hashCode(composer.T);
            CompositionLocals locals = composer.l();
            Modifier modifierWithScope = M80.Z(composer, modifierFinal);
            NodeFactory nodeFactory = ComposeNodeKeys.b;
            composer.e0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            z20.A(composer, ComposeNodeKeys.f, rowPolicy);
            z20.A(composer, ComposeNodeKeys.e, locals);
            z20.t(composer, compositeKeyHash, ComposeNodeKeys.g);
            z20.v(composer, ComposeNodeKeys.h);
            z20.A(composer, ComposeNodeKeys.d, modifierWithScope);
            // While focused, the icon always uses ColorPalette.highlight, whatever color was
            // passed in.
            long iconColor = ((Boolean) focused.getValue()).booleanValue() ? ColorPalette.highlight : color;
            mV.a(icon, null, uD0.i(baseModifier, 18), iconColor, composer, dirtyAll & 0xe | 0x1b0);
            TextStyle labelStyle = ((VP0) composer.j(XP0.a)).i;
            // Shifting right by 3 moves the label's bits (16 or 32) into the low pair (2 or 4)
            // expected by W10.b. For example, 32 >> 3 gives 4.
            W10.b(label, null, ((Boolean) focused.getValue()).booleanValue() ? ColorPalette.textPrimary : ColorPalette.textSecondary, 0L, null, null, 0L, null, 0L, 2,
                    false, 1, 0, labelStyle, composer, dirtyAll >> 3 & 0xe, 3120, 55290);
            composer.p(true);
        }
        RestartScope scopeUpdate = composer.t();
        if (scopeUpdate != null) {
            // The restart receives the resolved modifier, border and color, so a later pass reuses
            // the defaults chosen here.
            scopeUpdate.d = new ScaledItemRestart(icon, label, onClick, resolvedModifier, resolvedBorder, color, changed, defaults);
        }
    }

    /**
     * Renders one full-width row of key hints, with a final caption that is given a weight of 1.0.
     */
    public static final void renderHeaderSection(int changed, Composer composer) {
        composer.c0(433458154);
        // With no change bits set and composer.E() true, the row is not rebuilt.
        if (changed == 0 && composer.E()) {
            composer.V();
        } else {
            EmptyModifier modifier = EmptyModifier.a;
            Modifier modifierFillWidth = uD0.c(modifier, 1.0F);
            hk verticalAlignment = i5.x;
            MeasurePolicy rowPolicy = gw0.a(Mg.a, verticalAlignment, composer, 48);
            int compositeKeyHash = Long.hashCode(composer.T);
            CompositionLocals locals = composer.l();
            Modifier modifierWithScope = M80.Z(composer, modifierFillWidth);
            NodeFactory nodeFactory = ComposeNodeKeys.b;
            composer.e0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            z20.A(composer, ComposeNodeKeys.f, rowPolicy);
            z20.A(composer, ComposeNodeKeys.e, locals);
            z20.t(composer, compositeKeyHash, ComposeNodeKeys.g);
            z20.v(composer, ComposeNodeKeys.h);
            z20.A(composer, ComposeNodeKeys.d, modifierWithScope);
            showSectionTitle("◀▶", composer, 6);
            showCaption(K10.Q(2131755899, composer), composer, 0);
            float gap = 20;
            SpacerComposable.b(composer, uD0.k(modifier, gap));
            showSectionTitle("▲▼", composer, 6);
            showCaption(K10.Q(2131755903, composer), composer, 0);
            SpacerComposable.b(composer, uD0.k(modifier, gap));
            showSectionTitle("OK", composer, 6);
            showCaption(K10.Q(2131755896, composer), composer, 0);
            if (!(1.0F > 0.0)) {
                VW.a("invalid weight; must be greater than zero");
            }
            SpacerComposable.b(composer, new E10(1.0F, true));
            showCaption(K10.Q(2131755887, composer), composer, 0);
            composer.p(true);
        }
        RestartScope scopeUpdate = composer.t();
        if (scopeUpdate != null) {
            scopeUpdate.d = new RestartLambda(changed, 24);
        }
    }

    /**
     * Renders a header with an icon, title and subtitle above two cards side by side. Only the
     * first card gets the remembered border and the onFirstClick change bits.
     */
    public static final void renderTwoToggles(ActionCallback onFirstClick,
                                               ActionCallback onSecondClick,
                                               Composer composer,
                                               int changed) {
        Cl layoutScope = Cl.a;
        composer.c0(-1867398002);
        // Only onFirstClick is folded into dirty. 0x93 is 147, so 146 means every masked bit
        // except bit 0.
        int dirty = changed | (composer.h(onFirstClick) ? 32 : 16);
        if ((dirty & 0x93) == 146 && composer.E()) {
            composer.V();
        } else {
            composer.a0(1365154811);
            Object borderSlot = composer.P();
            Qh emptySlot = ComposeConstants.a;
            LM border = (LM) (borderSlot == emptySlot ? KeyUtils.defaultBorder(composer) : borderSlot);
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
            CV0.h(composer, effect, unit);
            EmptyModifier theme = EmptyModifier.a;
            Modifier modifierAligned = layoutScope.a(i5.r);
            gk horizontalAlignment = i5.A;
            Lt columnPolicy = Jt.a(Mg.b, horizontalAlignment, composer, 48);
            int compositeKeyHash = Long.hashCode(composer.T);
            CompositionLocals locals = composer.l();
            Modifier modifierWithScope = M80.Z(composer, modifierAligned);
            NodeFactory nodeFactory = ComposeNodeKeys.b;
            composer.e0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            NodeSetter setPolicy = ComposeNodeKeys.f;
            z20.A(composer, setPolicy, columnPolicy);
            NodeSetter setLocals = ComposeNodeKeys.e;
            z20.A(composer, setLocals, locals);
            Integer keyHash = compositeKeyHash;
            NodeSetter setKeyHash = ComposeNodeKeys.g;
            z20.t(composer, keyHash, setKeyHash);
            R5 applyNode = ComposeNodeKeys.h;
            z20.v(composer, applyNode);
            NodeSetter setModifier = ComposeNodeKeys.d;
            z20.A(composer, setModifier, modifierWithScope);
            QV headerIcon = SocksIcon.icon();
            long iconTint = ColorPalette.iconTint;
            mV.a(headerIcon, null, uD0.i(theme, 40), iconTint, composer, 432);
            // The same 12 is used below as the gap between the two cards.
            float spacing = 12;
            String title = ExceptionUtils.formatLabel(theme, spacing, composer, 2131756031, composer);
            CG0 typography = XP0.a;
            TextStyle titleStyle = ((VP0) composer.j(typography)).f;
            W10.b(title, null, ColorPalette.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 65530);
            String subtitle = ExceptionUtils.formatLabel(theme, 4, composer, 2131756032, composer);
            TextStyle subtitleStyle = ((VP0) composer.j(typography)).k;
            W10.b(subtitle, null, ColorPalette.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, subtitleStyle, composer, 0, 0, 65530);
            SpacerComposable.b(composer, uD0.e(theme, 20));
            MeasurePolicy rowPolicy = gw0.a(Mg.g(spacing), i5.w, composer, 6);
            int rowKeyHash = Long.hashCode(composer.T);
            CompositionLocals rowLocals = composer.l();
            Modifier rowModifier = M80.Z(composer, theme);
            composer.e0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            z20.A(composer, setPolicy, rowPolicy);
            z20.A(composer, setLocals, rowLocals);
            KeyUtils.setNodes(rowKeyHash, composer, setKeyHash, composer, applyNode);
            z20.A(composer, setModifier, rowModifier);
            composer.a0(-486990210);
            Object firstFocusedSlot = composer.P();
            if (firstFocusedSlot == emptySlot) {
                firstFocusedSlot = x20.x(Boolean.FALSE);
                composer.l0(firstFocusedSlot);
            }
            MutableState firstFocused = (MutableState) firstFocusedSlot;
            // The second focus flag is looked up through rememberFlag, and is created false when
            // its slot is empty.
            Object secondFocusedSlot = ExceptionUtils.rememberFlag(-486988162, composer, false);
            if (secondFocusedSlot == emptySlot) {
                secondFocusedSlot = x20.x(Boolean.FALSE);
                composer.l0(secondFocusedSlot);
            }
            MutableState secondFocused = (MutableState) secondFocusedSlot;
            composer.p(false);
            boolean isFirstFocused = (Boolean) firstFocused.getValue();
            Modifier firstModifier = UZ.z(theme, border);
            composer.a0(-486979301);
            Object firstHandlerSlot = composer.P();
            if (firstHandlerSlot == emptySlot) {
                firstHandlerSlot = new ToggleAction(18, firstFocused);
                composer.l0(firstHandlerSlot);
            }
            Function1 firstHandler = (Function1) firstHandlerSlot;
            composer.p(false);
            // dirty >> 3 & 0xe moves onFirstClick's bits (16 or 32) down to 2 or 4, and 0x6000 is
            // added to them.
            TvComponents.TvCardContainer(onFirstClick, CK.I(firstModifier, firstHandler), isFirstFocused, null, ToggleStyles.onStyle, composer, dirty >> 3 & 0xe | 0x6000, 8);
            boolean isSecondFocused = (Boolean) secondFocused.getValue();
            composer.a0(-486970088);
            Object secondHandlerSlot = composer.P();
            if (secondHandlerSlot == emptySlot) {
                secondHandlerSlot = new ToggleAction(19, secondFocused);
                composer.l0(secondHandlerSlot);
            }
            Function1 secondHandler = (Function1) secondHandlerSlot;
            composer.p(false);
            // The second card gets the fixed value 24582 (0x6006) rather than bits taken from
            // dirty.
            TvComponents.TvCardContainer(onSecondClick, CK.I(theme, secondHandler), isSecondFocused, null, ToggleStyles.offStyle, composer, 24582, 8);
            composer.p(true);
            composer.p(true);
        }
        RestartScope scopeUpdate = composer.t();
        if (scopeUpdate != null) {
            scopeUpdate.d = new TogglesRestartLambda(onFirstClick, onSecondClick, changed, 1);
        }
    }
}
