/*
 * Builds the account and premium parts of a screen as composable functions that read state from a
 * MainViewModel and emit text, spacers, buttons and dialogs through a Composer. Each composable
 * opens a restart group and uses its changed bits plus composer.skipping() to decide whether to
 * run its body or skip it. On exit it stores an update block built from its own arguments in the
 * returned restart scope. SaveDialog shows the signed-in session details and passes the session
 * list to SessionList, which draws one row per session ending in an ActionButton. TextButton and
 * ActionButton each remember a focus flag that drives how they look. SessionList looks up row
 * labels in the static platformLabels map, and the lowercase functions at the end forward to the
 * capitalized ones unchanged.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Map;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KFunction;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;

/**
 * Declared abstract and holding only static members, so it is used as a namespace rather than
 * instantiated.
 */
public abstract class AccountScreenKt {
    // Display names for the platform keys reported by each session.
    public static final Object platformLabels;

    static {
        // Keys are the lowercase platform strings a session reports. SessionList looks them up
        // with an exact Map.get, so a key in any other spelling gets no label, and that part of
        // the row subtitle is dropped.
        Pair[] pairs = {new Pair("android", "Android"),
                new Pair("androidtv", "Android TV"),
                new Pair("firetv", "Fire TV"),
                new Pair("ios", "iPhone"),
                new Pair("ipados", "iPad"),
                new Pair("tvos", "Apple TV"),
                new Pair("tizen", "Samsung"),
                new Pair("webos", "LG"),
                new Pair("web", "Web")};
        // The field is typed Object, so readers must cast it back to Map before calling get, as
        // SessionList does.
        platformLabels = Lists.mapOf(pairs);
    }

    /**
     * Shows a message for the view model's current RetryInfo, chosen by the ordinal of its reason,
     * after a 10-unit spacer; when retryInfoState holds null nothing is drawn.
     */
    public static final void PremiumStatus(MainViewModel viewModel, Composer composer, int i) {
        String string;
        composer.startRestartGroup(-1288477047);
        // The low two bits of the changed mask describe viewModel: changedInstance adds 4 when the
        // instance differs and 2 when it does not. With i = 0 and the same view model the masked
        // value is 2, so the body is skipped if the composer allows it; any other value forces the
        // body to run.
        if (((i | (composer.changedInstance(viewModel) ? 4 : 2)) & 3) != 2 || !composer.skipping()) {
            RetryInfo value = (RetryInfo) viewModel.retryInfoState.getValue();
            if (value != null) {
                SpacerComposable.Spacer(composer, Paddings.padding(EmptyModifier.companion, 10));
                composer.startReplaceableGroup(-1658349777);
                // Ordinals 0 to 10 each pick a message. Any other ordinal opens and closes an
                // empty group and throws UnmatchedBranchException, so a reason value without a
                // case here fails during composition.
                switch (value.reason.ordinal()) {
                    case 0:
                        string = ComposeOutlines.resolve(composer, 296257763, 2131755242, composer, false);
                        break;
                    case 1:
                        composer.startReplaceableGroup(594133594);
                        Number number = value.waitSeconds;
                        // Only waits between 1 and 119 seconds are shown with their value.
                        if (number != null) {
                            number = number.intValue() > 0 && number.intValue() < 120 ? number : null;
                        }
                        // The format call runs only for some waits, so it sits in its own group,
                        // which is closed on both outcomes.
                        composer.startReplaceableGroup(296261584);
                        // With a wait of 45 the message is formatted with 45. A wait of 0 or 150
                        // was turned into null above, so formatString stays null and the plain
                        // fallback string below is used instead.
                        String formatString = number != null ? StringResources.formatString(2131755243, new Object[]{number.intValue()}, composer) : null;
                        composer.endReplaceableGroup(false);
                        if (formatString == null) {
                            formatString = StringResources.stringResource(2131755246, composer);
                        }
                        composer.endReplaceableGroup(false);
                        string = formatString;
                        break;
                    case 2:
                        composer.startReplaceableGroup(296265943);
                        Integer remaining = value.remaining;
                        // A missing remaining count is formatted as 0 rather than leaving the
                        // message out.
                        String formatString2 = StringResources.formatString(2131755244, new Object[]{remaining != null ? remaining.intValue() : 0}, composer);
                        composer.endReplaceableGroup(false);
                        string = formatString2;
                        break;
                    case 3:
                        string = ComposeOutlines.resolve(composer, 296269030, 2131755240, composer, false);
                        break;
                    case 4:
                        string = ComposeOutlines.resolve(composer, 296271590, 2131755245, composer, false);
                        break;
                    case 5:
                        string = ComposeOutlines.resolve(composer, 296274084, 2131755249, composer, false);
                        break;
                    case 6:
                        string = ComposeOutlines.resolve(composer, 296276648, 2131755247, composer, false);
                        break;
                    case 7:
                        string = ComposeOutlines.resolve(composer, 296279204, 2131755241, composer, false);
                        break;
                    case 8:
                        string = ComposeOutlines.resolve(composer, 296281601, 2131755258, composer, false);
                        break;
                    case 9:
                        string = ComposeOutlines.resolve(composer, 296284103, 2131755266, composer, false);
                        break;
                    case 10:
                        string = ComposeOutlines.resolve(composer, 296286529, 2131755248, composer, false);
                        break;
                    default:
                        composer.startReplaceableGroup(296257050);
                        composer.endReplaceableGroup(false);
                        throw new UnmatchedBranchException();
                }
                // Closes the group opened before the switch; each case that does not throw reaches
                // this point, so opens and closes stay paired.
                composer.endReplaceableGroup(false);
                // The color is fixed to textPrimary, while the text style is the theme's
                // bodyStyle, read through LocalTheme at this point in composition.
                TextComposable.Text(string, null, ColorPalette.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((ThemeColors) composer.consume(LocalTheme.key)).bodyStyle, composer, 384, 0, 65530);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // When endRestartGroup returns a scope, the update block records viewModel and i so that
        // scope can rerun this composable with the same arguments; a null result leaves nothing to
        // register.
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new IndexedActionDispatcher(viewModel, i, 2);
        }
    }

    /**
     * Draws a focusable card that calls onClick and shows its content through ActionButtonContent,
     * built from text, the boolean flag and a remembered focus state. i carries the caller's
     * change bits and i2 the defaults mask.
     */
    public static final void ActionButton(int i, int i2, Composer composer, ActionCallback onClick, String text, boolean z) {
        boolean z2;
        composer.startRestartGroup(-1463332567);
        // Each parameter has its own bit pair: text uses 4 and 2, the boolean 32 and 16, and
        // onClick 256 and 128.
        int changed = (composer.changed(text) ? 4 : 2) | i;
        // Bit 2 of the defaults mask means the boolean argument was omitted.
        int defaultMask = i2 & 2;
        if (defaultMask != 0) {
            // Setting both bits of the boolean's pair (48) puts bit 16 in place, which the skip
            // test below accepts as unchanged.
            changed |= 48;
        } else if ((i & 48) == 0) {
            changed |= composer.changed(z) ? 32 : 16;
        }
        int i5 = changed | (composer.changedInstance(onClick) ? 256 : 128);
        z2 = z;
        // Mask 147 covers bits 1, 2, 16 and 128. Example: text unchanged (2), boolean defaulted
        // (48) and onClick unchanged (128) add up to 178, and 178 & 147 = 146, so the body may be
        // skipped.
        if ((i5 & 147) != 146 || !composer.skipping()) {
            // The default turns the flag false only on the path that runs the body. z2 already
            // holds z, so the restart block below gets a value on the skipped path too.
            if (defaultMask != 0) {
                z2 = false;
            }
            composer.startReplaceableGroup(-1828120770);
            Object rememberedValue = composer.rememberedValue();
            EmptyKey companion = ComposeConstants.emptyMarker;
            // The focus flag is created only when the slot still holds the empty marker, which is
            // the first composition at this call site. Later passes reuse the same MutableState,
            // so focus survives recomposition.
            if (rememberedValue == companion) {
                rememberedValue = ComposeUtils.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedValue);
            }
            MutableState focusedState = (MutableState) rememberedValue;
            composer.endReplaceableGroup(false);
            boolean booleanValue = ((Boolean) focusedState.getValue()).booleanValue();
            Modifier fill = EmptyModifier.companion;
            composer.startReplaceableGroup(-1828117104);
            Object rememberedValue2 = composer.rememberedValue();
            if (rememberedValue2 == companion) {
                // The focus listener is remembered without keys. It stays valid because the
                // focusedState it was built from is itself remembered and never replaced.
                rememberedValue2 = new EmailCallback(19, focusedState);
                composer.updateRememberedValue(rememberedValue2);
            }
            Function1 function1 = (Function1) rememberedValue2;
            composer.endReplaceableGroup(false);
            // (i5 >> 6 & 14) moves onClick's bits into the 4 and 2 slot of the card's first
            // parameter. For example, 256 >> 6 is 4 and 128 >> 6 is 2. 24576 is then added to
            // them.
            TvComponents.TvCardContainer(onClick, FocusModifiers.onFocusChanged(fill, function1), booleanValue, null, ComposableLambdas.create(2040652982, new ActionButtonContent(text, z2, focusedState), composer), composer, (i5 >> 6 & 14) | 24576, 8);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new ToggleScopeUpdate(text, z2, onClick, i, i2);
        }
    }

    /**
     * Places the given lambda inside a CollapsibleSection with spacings of 12 and 8, wrapped by
     * SectionContent. Only the caller's bits in i decide skipping, because the lambda itself is
     * never compared.
     */
    public static final void SectionHeader(ComposableFunction composableLambda, Composer composer, int i) {
        RestartScope updateBlock;
        composer.startRestartGroup(896129801);
        if ((i & 3) != 2 || !composer.skipping()) {
            CursorColumns.CollapsibleSection(null, Arrangements.spacedBy(12), Arrangements.spacedBy(8), null, 0, 0, ComposableLambdas.create(1058029060, new SectionContent(composableLambda, 1), composer), composer, 1573296);
        } else {
            composer.skipToGroupEnd();
        }
        updateBlock = composer.endRestartGroup();
        if (updateBlock != null) {
            updateBlock.updateBlock = new SectionScopeUpdate(composableLambda, i, 1);
        }
    }

    /**
     * Draws the account section. It shows a title, then either the signed-in session details with
     * a session list and a button bound to cuentaSalir, or a message with a button that calls
     * onGuardar.
     */
    public static final void SaveDialog(MainViewModel viewModel, ActionCallback onGuardar, Composer composer, int i) {
        final MainViewModel viewModel2 = viewModel;
        final ActionCallback actionCallback = onGuardar;
        Intrinsics.checkNotNullParameter(actionCallback, "onGuardar");
        composer.startRestartGroup(-1649117747);
        // viewModel uses the 4 and 2 pair and onGuardar the 32 and 16 pair. Mask 19 checks bits 1,
        // 2 and 16, so 18 means both are unchanged.
        int changed = (composer.changedInstance(viewModel2) ? 4 : 2) | i | (composer.changedInstance(actionCallback) ? 32 : 16);
        if ((changed & 19) != 18 || !composer.skipping()) {
            SessionError value = (SessionError) viewModel2.sessionErrorState.getValue();
            // A null SessionError counts as not signed in, which is what lets value be used
            // without null checks inside the if (z2) branch.
            boolean z2 = value != null && value.signedIn;
            // Nothing to show: leave the section out entirely.
            if (!viewModel2.isPremium() && !z2) {
                // The early return closes the restart group itself and registers an update block,
                // as the normal exit does, so the group opened above stays paired.
                RestartScope hiddenScope = composer.endRestartGroup();
                if (hiddenScope != null) {
                    hiddenScope.updateBlock = new DialogScopeUpdate(viewModel2, actionCallback, i, 6);
                    return;
                }
                return;
            }
            Modifier fill = EmptyModifier.companion;
            String resolveString = ComposeOutlines.resolveString(fill, 26, composer, 2131755261, composer);
            LocalKey themeKey = LocalTheme.key;
            TextStyle textStyle = ((ThemeColors) composer.consume(themeKey)).titleStyle;
            long j = ColorPalette.textAccent;
            TextComposable.Text(resolveString, null, j, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 384, 0, 65530);
            SpacerComposable.Spacer(composer, Paddings.padding(fill, 6));
            if (z2) {
                composer.startReplaceableGroup(-897304164);
                // Premium status picks which of two format strings is used, and both are filled
                // with value.reason.
                String formatString = StringResources.formatString(viewModel2.isPremium() ? 2131755254 : 2131755239, new Object[]{value.reason}, composer);
                // Usage is formatted from used and limit, then joined to the reason line with a
                // middle dot separator.
                String formatString2 = StringResources.formatString(2131755262, new Object[]{value.used, value.limit}, composer);
                String joinWithSeparator = HashUtil.joinWithSeparator(formatString, " \u00b7 ", formatString2);
                TextStyle textStyle2 = ((ThemeColors) composer.consume(themeKey)).bodyStyle;
                long j2 = ColorPalette.textTertiary;
                TextComposable.Text(joinWithSeparator, null, j2, 0L, null, null, 0L, new TextAlign(3), 0L, 0, false, 0, 0, textStyle2, composer, 384, 0, 65018);
                composer.startReplaceableGroup(1772182693);
                // The heading and session rows appear only when sessions is non-empty. The group
                // around them is closed on both outcomes.
                boolean empty = value.sessions.isEmpty();
                EmptyKey companion = ComposeConstants.emptyMarker;
                if (!empty) {
                    String resolveString2 = ComposeOutlines.resolveString(fill, 10, composer, 2131755259, composer);
                    TextStyle textStyle3 = ((ThemeColors) composer.consume(themeKey)).labelStyle;
                    long j3 = ColorPalette.textSecondary;
                    TextComposable.Text(resolveString2, null, j3, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle3, composer, 384, 0, 65530);
                    SpacerComposable.Spacer(composer, Paddings.padding(fill, 4));
                    boolean allowsRemoval = viewModel2.allowsRemoval();
                    composer.startReplaceableGroup(1772192261);
                    boolean changed2 = composer.changedInstance(viewModel2);
                    Object rememberedValue = composer.rememberedValue();
                    // The removal reference to cuentaQuitar, which takes a String, is rebuilt
                    // whenever the view model instance changes, so it does not keep calling a
                    // previous view model.
                    if (changed2 || rememberedValue == companion) {
                        rememberedValue = new CallbackAdapter(1, viewModel2, MainViewModel.class, "cuentaQuitar", "cuentaQuitar(Ljava/lang/String;)V", 0, 2);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    KFunction removeFunction = (KFunction) rememberedValue;
                    composer.endReplaceableGroup(false);
                    // Passing 0 as changed bits gives SessionList no hints, so it compares each
                    // argument itself.
                    SessionList(value, allowsRemoval, (Function1) removeFunction, composer, 0);
                }
                composer.endReplaceableGroup(false);
                String resolveString3 = ComposeOutlines.resolveString(fill, 8, composer, 2131755277, composer);
                TextStyle textStyle4 = ((ThemeColors) composer.consume(themeKey)).captionStyle;
                long j4 = ColorPalette.textDisabled;
                TextComposable.Text(resolveString3, null, j4, 0L, null, null, 0L, new TextAlign(3), 0L, 0, false, 0, 0, textStyle4, composer, 384, 0, 65018);
                String resolveString4 = ComposeOutlines.resolveString(fill, 10, composer, 2131755264, composer);
                composer.startReplaceableGroup(1772202596);
                boolean changed3 = composer.changedInstance(viewModel2);
                Object rememberedValue2 = composer.rememberedValue();
                if (changed3 || rememberedValue2 == companion) {
                    // The reference to cuentaSalir is cached with the same view model key and
                    // becomes the click action of the button below.
                    MethodReference functionRef = new MethodReference(0, viewModel2, MainViewModel.class, "cuentaSalir", "cuentaSalir()V", 0, 4);
                    composer.updateRememberedValue(functionRef);
                    rememberedValue2 = functionRef;
                }
                KFunction function0 = (KFunction) rememberedValue2;
                composer.endReplaceableGroup(false);
                TextButton(resolveString4, (ActionCallback) function0, composer, 0);
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(-896249823);
                String stringResource = StringResources.stringResource(2131755267, composer);
                TextStyle textStyle5 = ((ThemeColors) composer.consume(themeKey)).bodyStyle;
                long j5 = ColorPalette.textSecondary;
                TextComposable.Text(stringResource, null, j5, 0L, null, null, 0L, new TextAlign(3), 0L, 0, false, 0, 0, textStyle5, composer, 384, 0, 65018);
                // changed & 112 forwards onGuardar's own bits, which sit in the same 32 and 16
                // slot as TextButton's onClick.
                TextButton(ComposeOutlines.resolveString(fill, 12, composer, 2131755255, composer), actionCallback, composer, changed & 112);
                composer.endReplaceableGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new DialogScopeUpdate(viewModel2, actionCallback, i, 7);
        }
    }

    /**
     * Opens a FullScreenDialog whose content, DialogContent, gets the view model, the current
     * PurchaseAction and CuentaInfo, onDismiss and two remembered text states.
     */
    public static final void PremiumDialog(MainViewModel viewModel, ActionCallback onDismiss, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        composer.startRestartGroup(2116312537);
        int changed = (composer.changedInstance(viewModel) ? 4 : 2) | i | (composer.changedInstance(onDismiss) ? 32 : 16);
        if ((changed & 19) != 18 || !composer.skipping()) {
            PurchaseAction purchaseAction = (PurchaseAction) viewModel.purchaseActionState.getValue();
            CuentaInfo cuentaInfo = (CuentaInfo) viewModel.cuentaInfoState.getValue();
            composer.startReplaceableGroup(-2105236852);
            Object rememberedValue = composer.rememberedValue();
            EmptyKey companion = ComposeConstants.emptyMarker;
            if (rememberedValue == companion) {
                // The email state is seeded from the stored premium_email preference, and a null
                // read becomes an empty string. It is read only when the state is first created,
                // so later changes to the preference do not reach an open dialog.
                String string = viewModel.settings.preferences.getString("premium_email", "");
                rememberedValue = ComposeUtils.mutableStateOf(string == null ? "" : string);
                composer.updateRememberedValue(rememberedValue);
            }
            MutableState emailState = (MutableState) rememberedValue;
            // rememberValue reads the next remembered slot, and a second state starting as an
            // empty string is created on first composition.
            Object rememberValue = ComposeOutlines.rememberValue(-2105234663, composer, false);
            if (rememberValue == companion) {
                rememberValue = ComposeUtils.mutableStateOf("");
                composer.updateRememberedValue(rememberValue);
            }
            MutableState inputState = (MutableState) rememberValue;
            composer.endReplaceableGroup(false);
            // (changed >> 3) & 14 moves onDismiss's bits down to the 4 and 2 slot. For example, 32
            // >> 3 is 4 and 16 >> 3 is 2.
            TvComponents.FullScreenDialog(onDismiss, 540, ComposableLambdas.create(-159896464, new DialogContent(viewModel, purchaseAction, onDismiss, cuentaInfo, emailState, inputState), composer), composer, ((changed >> 3) & 14) | 432);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new DialogScopeUpdate(viewModel, onDismiss, i, 5);
        }
    }

    /**
     * Emits one row per entry in sessionError.sessions. Each row has a weighted block with the
     * session name and an optional subtitle, then an ActionButton whose action is built from
     * onQuitar, the session and z.
     */
    public static final void SessionList(SessionError sessionError, boolean z, Function1 onQuitar, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(onQuitar, "onQuitar");
        composer.startRestartGroup(1670250715);
        int changed = i | (composer.changedInstance(sessionError) ? 4 : 2) | (composer.changed(z) ? 32 : 16) | (composer.changedInstance(onQuitar) ? 256 : 128);
        if ((changed & 147) != 146 || !composer.skipping()) {
            // An empty session list emits no rows at all.
            for (SessionItem sessionItem : (ArrayList<SessionItem>) sessionError.sessions) {
                Modifier fill = EmptyModifier.companion;
                Modifier rowModifier = CoroutineBuilders.applyPadding(SizeModifiers.fillMaxWidth(fill, 1.0f), 0.0f, 4, 1);
                VerticalAlignment centerBias = Alignments.centerBias;
                MeasurePolicy boxMeasurePolicy = Rows.boxMeasurePolicy(Arrangements.start, centerBias, composer, 48);
                int hashCode = Long.hashCode(composer.compoundKeyHash);
                CompositionLocals currentCompositionLocalMap = composer.currentCompositionLocalMap();
                Modifier materializeModifier = AppUi.materializeModifier(composer, rowModifier);
                NodeFactory factory = ComposeNodeKeys.constructor;
                composer.startNode();
                // A node is created only while the composer is inserting; on later passes useNode
                // reuses the existing node, and the setters below update it.
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                CollectionUtils.set(composer, ComposeNodeKeys.setMeasurePolicy, boxMeasurePolicy);
                CollectionUtils.set(composer, ComposeNodeKeys.setDensity, currentCompositionLocalMap);
                Integer boxedHash = hashCode;
                CollectionUtils.setKeyHash(composer, boxedHash, ComposeNodeKeys.setLayoutDirection);
                CollectionUtils.applySetter(composer, ComposeNodeKeys.setViewConfiguration);
                CollectionUtils.set(composer, ComposeNodeKeys.setModifier, materializeModifier);
                float f = 1.0f;
                if (!(1.0f > 0.0d)) {
                    Checks.illegalArgument("invalid weight; must be greater than zero");
                }
                // The block that holds the name and subtitle gets weight 1 with fill true, so it
                // takes the row width left beside the action button.
                WeightModifier weightModifier = new WeightModifier(f, true);
                MeasurePolicy rowMeasurePolicy = Rows.rowMeasurePolicy(Arrangements.top, Alignments.topBias, composer, 0);
                int hashCode2 = Long.hashCode(composer.compoundKeyHash);
                CompositionLocals currentCompositionLocalMap2 = composer.currentCompositionLocalMap();
                Modifier materializeModifier2 = AppUi.materializeModifier(composer, weightModifier);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                CollectionUtils.set(composer, ComposeNodeKeys.setMeasurePolicy, rowMeasurePolicy);
                CollectionUtils.set(composer, ComposeNodeKeys.setDensity, currentCompositionLocalMap2);
                HashUtil.updateNodeWithHash(hashCode2, composer, ComposeNodeKeys.setLayoutDirection, composer, ComposeNodeKeys.setViewConfiguration);
                CollectionUtils.set(composer, ComposeNodeKeys.setModifier, materializeModifier2);
                String str = sessionItem.name;
                composer.startReplaceableGroup(-2038644713);
                // A session without a name is shown with a fallback string resource instead.
                if (str == null) {
                    str = StringResources.stringResource(2131755265, composer);
                }
                composer.endReplaceableGroup(false);
                TextStyle textStyle = ((ThemeColors) composer.consume(LocalTheme.key)).titleStyle;
                String str2 = str;
                long j = ColorPalette.textAccent;
                TextComposable.Text(str2, null, j, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, textStyle, composer, 384, 3120, 55290);
                String str3 = sessionItem.platform;
                // An unknown or null platform yields a null label, and listOfNotNull drops it from
                // the subtitle.
                String str4 = str3 != null ? (String) ((Map) platformLabels).get(str3) : null;
                composer.startReplaceableGroup(-2038632190);
                String stringResource = sessionItem.current ? StringResources.stringResource(2131755253, composer) : null;
                composer.endReplaceableGroup(false);
                // Example: platform "ios" on the current session joins its label, a middle dot and
                // the current-session string. A null platform on a session that is not current
                // gives an empty string, and the caption below is skipped.
                String joinToString = Lists.joinToString(Lists.listOfNotNull(new String[]{str4, stringResource}), " \u00b7 ", null, null, null, 62);
                composer.startReplaceableGroup(-2038628279);
                if (joinToString.length() > 0) {
                    TextStyle textStyle2 = ((ThemeColors) composer.consume(LocalTheme.key)).captionStyle;
                    long j2 = ColorPalette.textDisabled;
                    TextComposable.Text(joinToString, null, j2, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle2, composer, 384, 0, 65530);
                }
                composer.endReplaceableGroup(false);
                composer.endReplaceableGroup(true);
                String resolveStringAt = HashUtil.resolveStringAt(fill, 12, composer, 2131755263, composer);
                composer.startReplaceableGroup(293952613);
                // The action is rebuilt when onQuitar's bits read changed (changed & 896 equals
                // 256), when the boolean's bits read changed (changed & 112 equals 32), or when
                // composer.changed reports a different session item.
                boolean changed2 = ((changed & 896) == 256) | ((changed & 112) == 32) | composer.changed(sessionItem);
                Object rememberedValue = composer.rememberedValue();
                EmptyKey companion = ComposeConstants.emptyMarker;
                if (changed2 || rememberedValue == companion) {
                    rememberedValue = new ClearButtonAction(2, onQuitar, sessionItem, z);
                    composer.updateRememberedValue(rememberedValue);
                }
                composer.endReplaceableGroup(false);
                // Defaults mask 2 marks ActionButton's boolean as omitted, so it becomes false
                // there whatever is passed. Change bits 0 let ActionButton compare its other
                // arguments itself.
                ActionButton(0, 2, composer, (ActionCallback) rememberedValue, resolveStringAt, false);
                composer.endReplaceableGroup(true);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new SessionListScopeUpdate(sessionError, z, onQuitar, i, 2);
        }
    }

    /**
     * Draws clickable text whose color, background and border all follow a remembered focus flag.
     */
    public static final void TextButton(String text, ActionCallback onClick, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        composer.startRestartGroup(-193662770);
        // text uses the 4 and 2 pair and onClick the 32 and 16 pair. Mask 19 with target 18 means
        // both are unchanged.
        int changed = i | (composer.changed(text) ? 4 : 2) | (composer.changedInstance(onClick) ? 32 : 16);
        if ((changed & 19) != 18 || !composer.skipping()) {
            composer.startReplaceableGroup(-1470295649);
            Object rememberedValue = composer.rememberedValue();
            EmptyKey companion = ComposeConstants.emptyMarker;
            if (rememberedValue == companion) {
                rememberedValue = ComposeUtils.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedValue);
            }
            MutableState focusedState = (MutableState) rememberedValue;
            composer.endReplaceableGroup(false);
            TextStyle textStyle = ((ThemeColors) composer.consume(LocalTheme.key)).captionStyle;
            // When focused: accent text on a disabled-colored background with a disabled-colored
            // border. When not focused: disabled-colored text on a transparent background with a
            // primary border.
            long j = ((Boolean) focusedState.getValue()).booleanValue() ? ColorPalette.accent : ColorPalette.disabled;
            FontWeight fontStyle = FontWeights.normal;
            Modifier fill = EmptyModifier.companion;
            Shape shape = Shapes.buttonShape;
            Modifier background = BackgroundModifiers.background(ClipModifiers.clip(fill, shape), ((Boolean) focusedState.getValue()).booleanValue() ? ColorPalette.disabled : ColorValue.transparent, AppUi.defaultStroke);
            BorderStroke strokeParams = ChannelProjection.borderStroke(1, ((Boolean) focusedState.getValue()).booleanValue() ? ColorPalette.disabled : ColorPalette.primary);
            // The border is drawn with the same shape used for clipping, so its outline follows
            // the clipped background.
            Modifier border = BorderModifiers.border(background, strokeParams.width, strokeParams.brush, shape);
            composer.startReplaceableGroup(-1470280297);
            Object rememberedValue2 = composer.rememberedValue();
            if (rememberedValue2 == companion) {
                rememberedValue2 = new EmailCallback(18, focusedState);
                composer.updateRememberedValue(rememberedValue2);
            }
            Function1 function1 = (Function1) rememberedValue2;
            composer.endReplaceableGroup(false);
            // The focus listener is attached to the bordered background, click handling wraps
            // that, and applyBorder with 14 and 6 goes on the outside. (changed & 14) forwards
            // only text's bits.
            TextComposable.Text(text, CoroutineBuilders.applyBorder(BundleUtils.clickableWithRipple(FocusModifiers.onFocusChanged(border, function1), false, null, onClick, 15), 14, 6), j, 0L, fontStyle, null, 0L, null, 0L, 0, false, 1, 0, textStyle, composer, (changed & 14) | 196608, 3072, 57304);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new TextButtonScopeUpdate(i, 4, text, onClick);
        }
    }

    // The paywall's spellings of the account composables.
    public static final void accountButton(MainViewModel viewModel, ActionCallback onAccount, Composer composer, int changed) {
        // Forwards the changed bits untouched, so skipping and restart behave exactly as for
        // SaveDialog.
        SaveDialog(viewModel, onAccount, composer, changed);
    }

    public static final void accountDialog(MainViewModel viewModel, ActionCallback onDismiss, Composer composer, int changed) {
        // Forwards unchanged to PremiumDialog, with onDismiss in the same parameter slot.
        PremiumDialog(viewModel, onDismiss, composer, changed);
    }

    public static final void textButton(String text, ActionCallback onClick, Composer composer, int changed) {
        // Forwards unchanged to TextButton.
        TextButton(text, onClick, composer, changed);
    }
}
