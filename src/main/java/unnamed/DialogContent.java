/*
 * Renders the body of two dialogs as a Compose lambda that takes a column scope, a composer and a
 * changed mask. The constructor used sets the kind field, and kind picks the branch. Kind 0 builds
 * an account dialog whose content depends on MainViewModel state. Kind 1 builds a title, a message
 * and a two-button confirmation row. The six Object fields are shared between the kinds and hold
 * different types in each, so invoke casts them by kind. On every path, each startReplaceableGroup
 * or startNode is paired with an endGroup, which keeps the composer's group structure consistent
 * across recompositions.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class DialogContent implements ComposeLambda {
    /**
     * Only the constructors set this field: to 0 for the account dialog and to 1 for the
     * confirmation dialog. Invoke treats any value other than 0 as the confirmation dialog.
     */
    public final int kind;
    /**
     * Holds a MainViewModel in kind 0 and the title String in kind 1. The fields below are reused
     * the same way, with the types listed on the kind 1 constructor.
     */
    public final Object viewModel;
    public final Object purchaseAction;
    public final Object cuentaInfo;
    /**
     * The only field whose type is the same in both kinds. It is the close callback in kind 0 and
     * the confirm callback in kind 1.
     */
    public final ActionCallback onAction;
    public final Object emailState;
    public final Object codigoState;

    /**
     * Builds the kind 0 account dialog. The two MutableState arguments carry the email text and
     * the code text; the input fields read them and their callbacks write back to them.
     */
    public DialogContent(MainViewModel viewModel, PurchaseAction purchaseAction, ActionCallback actionCallback, CuentaInfo cuentaInfo, MutableState mutableState, MutableState mutableState2) {
        this.kind = 0;
        this.viewModel = viewModel;
        this.purchaseAction = purchaseAction;
        this.onAction = actionCallback;
        this.cuentaInfo = cuentaInfo;
        this.emailState = mutableState;
        this.codigoState = mutableState2;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                ColumnScope tvDialog = (ColumnScope) p0;
                Composer composer = (Composer) p1;
                int changed = ((Number) p2).intValue();
                Intrinsics.checkNotNullParameter(tvDialog, "$this$TvDialog");
                // Skips the whole body when the changed mask shows the scope argument unchanged
                // and the composer allows skipping. For example, with changed = 16, 16 & 17 gives
                // 16, so the body is skipped if getSkipping is true. With changed = 17 or 0 the
                // result is 17 or 0, and the body is emitted.
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    MainViewModel viewModel = (MainViewModel) this.viewModel;
                    // The order of the checks sets priority: saving first, then the email flow,
                    // then a non-null cuentaInfo, then the field kind. A dialog in the saving
                    // state therefore never shows the input fields.
                    boolean saving = (Boolean) viewModel.isSaving.getValue();
                    PurchaseAction saveAction = PurchaseAction.GUARDAR_COMPRA;
                    Modifier composeTheme = EmptyModifier.instance;
                    PurchaseAction purchaseAction = (PurchaseAction) this.purchaseAction;
                    if (saving) {
                        // Each branch opens a group with its own key. This lets the composer tell
                        // the branches apart when state flips between recompositions.
                        composer.startReplaceableGroup(-1759277653);
                        String message;
                        if (purchaseAction == saveAction) {
                            composer.startReplaceableGroup(-1026580003);
                            // The stored email is read on every recomposition. A null result is
                            // replaced by an empty string, so the formatted message never receives
                            // a null argument.
                            String email = viewModel.settings.preferences.getString("premium_email", "");
                            message = MiscHelpers.stringResourceWithArgs(2131755256, new Object[]{email != null ? email : ""}, composer);
                            composer.endGroup(false);
                        } else {
                            // For any action other than GUARDAR_COMPRA, the message comes from a
                            // different resource with no format argument, through a helper that is
                            // given its own group key.
                            message = ComposeHelpers.stringWithKey(composer, -1026577020, 2131755257, composer, false);
                        }
                        TextStyle messageStyle = ((ThemeColors) composer.consume(LocalTheme.key)).titleMedium;
                        TextComposable.tvText(message, null, ColorPalette.textMuted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, messageStyle, composer, 384, 0, 65530);
                        String closeText = ComposeHelpers.stringWithSize(composeTheme, 18, composer, 2131755236, composer);
                        // The close button is wired to onAction, the same callback that the
                        // non-saving branches hand to their buttons or section content.
                        AccountScreenKt.ActionButton(48, 0, composer, this.onAction, closeText, true);
                        composer.endGroup(false);
                    } else {
                        boolean emailFlow = (Boolean) viewModel.isEmailFlow.getValue();
                        EmptyKey emptyKey = ComposeConstants.empty;
                        if (emailFlow) {
                            composer.startReplaceableGroup(-1758734409);
                            String title = MiscHelpers.stringResource(2131755258, composer);
                            TextStyle titleStyle = ((ThemeColors) composer.consume(LocalTheme.key)).titleMedium;
                            TextComposable.tvText(title, null, ColorPalette.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 384, 0,
                                    65530);
                            SpacerComposable.spacer(composer, SizeModifiers.heightOf(composeTheme, 12));
                            // The session list is emitted only when accountState holds a value.
                            // The surrounding group is opened and closed in either case, so the
                            // group layout does not depend on this check.
                            SessionError accountInfo = (SessionError) viewModel.accountState.getValue();
                            composer.startReplaceableGroup(-1026558174);
                            if (accountInfo != null) {
                                boolean hasPremium = viewModel.hasPremium();
                                composer.startReplaceableGroup(203903311);
                                boolean viewModelChanged = composer.changedInstance(viewModel);
                                Object rememberedValue = composer.rememberedValue();
                                // The method reference to cuentaQuitar is cached in the composer.
                                // It is rebuilt only on first composition or when a different
                                // viewModel instance arrives, so SessionList receives a stable
                                // callback across recompositions.
                                if (viewModelChanged || rememberedValue == emptyKey) {
                                    CallbackAdapter removeAccount = new CallbackAdapter(1, viewModel, MainViewModel.class, "cuentaQuitar",
                                            "cuentaQuitar(Ljava/lang/String;)V", 0, 3);
                                    composer.updateRememberedValue(removeAccount);
                                    rememberedValue = removeAccount;
                                }
                                MethodReference removeAccountRef = (MethodReference) rememberedValue;
                                composer.endGroup(false);
                                AccountScreenKt.SessionList(accountInfo, hasPremium, (Function1) removeAccountRef, composer, 0);
                            }
                            composer.endGroup(false);
                            // PremiumStatus is emitted in every non-saving branch, each time just
                            // before that branch's closing button or section.
                            AccountScreenKt.PremiumStatus(viewModel, composer, 0);
                            String closeText = ComposeHelpers.stringWithSize(composeTheme, 16, composer, 2131755236, composer);
                            AccountScreenKt.ActionButton(0, 2, composer, this.onAction, closeText, false);
                            composer.endGroup(false);
                        } else {
                            CuentaInfo cuentaInfo = (CuentaInfo) this.cuentaInfo;
                            ActionCallback onAction = this.onAction;
                            // A non-null cuentaInfo switches to the code-display layout. It shows
                            // a row holding the image built from qrContent, next to a column with
                            // userCode and two lines of text.
                            if (cuentaInfo != null) {
                                composer.startReplaceableGroup(-1758206913);
                                String title = MiscHelpers.stringResource(2131755273, composer);
                                LocalKey themeKey = LocalTheme.key;
                                TextStyle titleStyle = ((ThemeColors) composer.consume(themeKey)).titleLarge;
                                TextComposable.tvText(title, null, ColorPalette.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 384, 0,
                                        65530);
                                SpacerComposable.spacer(composer, SizeModifiers.heightOf(composeTheme, 14));
                                VerticalAlignment centerVertically = Alignments.centerVertically;
                                MeasurePolicy rowPolicy = Rows.rowMeasurePolicy(Arrangements.center, centerVertically, composer, 48);
                                // The compound key hash, the composition locals and the
                                // materialized modifier are captured before startNode, so they
                                // describe this row's position in the tree.
                                int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                                CompositionLocals rowLocals = composer.getCurrentCompositionLocalMap();
                                Modifier rowModifier = AppUi.materialize(composer, composeTheme);
                                ComposeNodeKeys.companion.getClass();
                                NodeFactory nodeConstructor = ComposeNodeKeys.constructor;
                                composer.startNode();
                                // While inserting, a new layout node is created. On recomposition
                                // the existing node is reused, and only the setters below apply
                                // changes to it.
                                if (composer.inserting) {
                                    composer.createNode(nodeConstructor);
                                } else {
                                    composer.useNode();
                                }
                                NodeSetter setMeasurePolicy = ComposeNodeKeys.setMeasurePolicy;
                                // The measure policy, locals, key hash and modifier are written
                                // onto the node in that order, and afterUpdate runs after the key
                                // hash is set.
                                Updater.set(composer, setMeasurePolicy, rowPolicy);
                                NodeSetter setLocals = ComposeNodeKeys.setLocals;
                                Updater.set(composer, setLocals, rowLocals);
                                Integer rowKey = rowKeyHash;
                                NodeSetter setKeyHash = ComposeNodeKeys.setKeyHash;
                                Updater.setKeyHash(composer, rowKey, setKeyHash);
                                NodeSetter afterUpdate = ComposeNodeKeys.afterUpdate;
                                Updater.run(composer, afterUpdate);
                                NodeSetter setModifier = ComposeNodeKeys.setModifier;
                                Updater.set(composer, setModifier, rowModifier);
                                composer.startReplaceableGroup(203919750);
                                String qrContent = cuentaInfo.qrContent;
                                boolean contentChanged = composer.changed(qrContent);
                                Object rememberedValue = composer.rememberedValue();
                                // The image is loaded once per distinct qrContent. A changed
                                // string or the first composition triggers ImageRequests.load;
                                // otherwise the cached result is reused.
                                if (contentChanged || rememberedValue == emptyKey) {
                                    rememberedValue = ImageRequests.load(qrContent, 360, -1, 0);
                                    composer.updateRememberedValue(rememberedValue);
                                }
                                BitmapImage imageResult = (BitmapImage) rememberedValue;
                                composer.endGroup(false);
                                composer.startReplaceableGroup(203922054);
                                // A null image result draws nothing, but the group is still
                                // closed, so the group layout stays the same whether or not the
                                // image loaded.
                                if (imageResult != null) {
                                    ImageViews.drawImage(imageResult, SizeModifiers.widthOf(composeTheme, 170), composer);
                                }
                                composer.endGroup(false);
                                SpacerComposable.spacer(composer, SizeModifiers.horizontalSpace(composeTheme, 20));
                                MeasurePolicy columnPolicy = Columns.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0);
                                int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
                                CompositionLocals columnLocals = composer.getCurrentCompositionLocalMap();
                                Modifier columnModifier = AppUi.materialize(composer, composeTheme);
                                // A nested column node inside the row, emitted with the same node
                                // constructor and the same setters as the row.
                                composer.startNode();
                                if (composer.inserting) {
                                    composer.createNode(nodeConstructor);
                                } else {
                                    composer.useNode();
                                }
                                Updater.set(composer, setMeasurePolicy, columnPolicy);
                                Updater.set(composer, setLocals, columnLocals);
                                ComposeOutlines.setKeyHashAndRun(columnKeyHash, composer, setKeyHash, composer, afterUpdate);
                                Updater.set(composer, setModifier, columnModifier);
                                // The code style copies headlineLarge with a 36 sp size. The
                                // normal font weight and the 6 sp letter spacing are passed to
                                // tvText separately.
                                TextStyle codeStyle = TextStyle.copy(((ThemeColors) composer.consume(themeKey)).headlineLarge, 0L, TextUnits.sp(36), null, null, 0L, 0L, null, null,
                                        16777213);
                                FontWeight fontWeightValue = FontWeights.normal;
                                long accentColor = ColorPalette.textAccent;
                                long letterSpacing = TextUnits.sp(6);
                                TextComposable.tvText(cuentaInfo.userCode, null, accentColor, 0L, fontWeightValue, null, letterSpacing, null, 0L, 0, false, 0, 0, codeStyle, composer, 12779904, 0,
                                        65370);
                                float lineGap = 8;
                                String firstLine = ComposeHelpers.stringWithSize(composeTheme, lineGap, composer, 2131755272, composer);
                                TextStyle firstLineStyle = ((ThemeColors) composer.consume(themeKey)).bodySmall;
                                TextComposable.tvText(firstLine, null, ColorPalette.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, firstLineStyle, composer, 384, 0,
                                        65530);
                                String secondLine = ComposeHelpers.stringWithSize(composeTheme, lineGap, composer, 2131755270, composer);
                                TextStyle secondLineStyle = ((ThemeColors) composer.consume(themeKey)).labelMedium;
                                TextComposable.tvText(secondLine, null, ColorPalette.textTertiary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, secondLineStyle, composer, 384,
                                        0, 65530);
                                // The first endGroup(true) closes the column node and the second
                                // closes the row node. This matches the two startNode calls in
                                // reverse order.
                                composer.endGroup(true);
                                composer.endGroup(true);
                                AccountScreenKt.PremiumStatus(viewModel, composer, 0);
                                SpacerComposable.spacer(composer, SizeModifiers.heightOf(composeTheme, 18));
                                // The section content is wrapped in a composable lambda with a
                                // fixed key, so CuentaContent keeps its identity across
                                // recompositions.
                                AccountScreenKt.SectionHeader(ComposableLambdas.composableLambda(1766044135, new CuentaContent(viewModel, onAction), composer), composer, 6);
                                composer.endGroup(false);
                            } else {
                                // Without cuentaInfo, the dialog shows an input step chosen by
                                // fieldKindState. EMAIL and CODIGO each get their own layout, and
                                // any other value falls back to a title with a close button.
                                MutableState fieldKindState = viewModel.fieldKindState;
                                FieldKind fieldKind = (FieldKind) fieldKindState.getValue();
                                FieldKind emailKind = FieldKind.EMAIL;
                                int defaultTitle = 2131755275;
                                MutableState mutableState = (MutableState) this.emailState;
                                if (fieldKind == emailKind) {
                                    composer.startReplaceableGroup(-1756553063);
                                    // GUARDAR_COMPRA selects a different title resource than other
                                    // actions; the same choice is made for the hint below.
                                    String title = MiscHelpers.stringResource(purchaseAction == saveAction ? 2131755276 : defaultTitle, composer);
                                    LocalKey themeKey = LocalTheme.key;
                                    TextStyle titleStyle = ((ThemeColors) composer.consume(themeKey)).titleLarge;
                                    TextComposable.tvText(title, null, ColorPalette.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 384,
                                            0, 65530);
                                    SpacerComposable.spacer(composer, SizeModifiers.heightOf(composeTheme, 6));
                                    String hint = MiscHelpers.stringResource(purchaseAction == saveAction ? 2131755267 : 2131755268, composer);
                                    TextStyle hintStyle = ((ThemeColors) composer.consume(themeKey)).bodyMedium;
                                    TextComposable.tvText(hint, null, ColorPalette.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, hintStyle, composer,
                                            384, 0, 65530);
                                    SpacerComposable.spacer(composer, SizeModifiers.heightOf(composeTheme, 16));
                                    String email = (String) mutableState.getValue();
                                    composer.startReplaceableGroup(-1026471378);
                                    Object rememberedValue = composer.rememberedValue();
                                    MutableState emailHolder;
                                    // The email callback is created only on first composition and
                                    // captures emailState. Unlike the other cached callbacks it
                                    // has no change key, so every later recomposition reuses the
                                    // first instance.
                                    if (rememberedValue == emptyKey) {
                                        rememberedValue = new EmailCallback(20, emailHolder = mutableState);
                                        composer.updateRememberedValue(rememberedValue);
                                    } else {
                                        emailHolder = mutableState;
                                    }
                                    Function1 onEmailChange = (Function1) rememberedValue;
                                    composer.endGroup(false);
                                    UiComponents.textField(email, onEmailChange, MiscHelpers.stringResource(2131755250, composer), null, null, new KeyboardOptions(6, 123), composer,
                                            196656, 24);
                                    AccountScreenKt.PremiumStatus(viewModel, composer, 0);
                                    SpacerComposable.spacer(composer, SizeModifiers.heightOf(composeTheme, 18));
                                    // The section content receives emailHolder, the same state the
                                    // text field writes to, so it sees the email as typed.
                                    AccountScreenKt.SectionHeader(ComposableLambdas.composableLambda(1063448296, new SettingsSectionContent(viewModel, purchaseAction, onAction, emailHolder), composer), composer, 6);
                                    composer.endGroup(false);
                                } else {
                                    MutableState emailValue = mutableState;
                                    if ((FieldKind) fieldKindState.getValue() == FieldKind.CODIGO) {
                                        composer.startReplaceableGroup(-1754932569);
                                        String title = MiscHelpers.stringResource(2131755237, composer);
                                        LocalKey themeKey = LocalTheme.key;
                                        TextStyle titleStyle = ((ThemeColors) composer.consume(themeKey)).titleLarge;
                                        long primaryColor = ColorPalette.textPrimary;
                                        Object[] hintArgs = new Object[1];
                                        TextComposable.tvText(title, null, primaryColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer,
                                                384, 0, 65530);
                                        SpacerComposable.spacer(composer, SizeModifiers.heightOf(composeTheme, 6));
                                        // The hint is formatted with the current email text, so
                                        // the code step shows the address entered in the EMAIL
                                        // step.
                                        hintArgs[0] = (String) emailValue.getValue();
                                        String hint = MiscHelpers.stringResourceWithArgs(2131755238, hintArgs, composer);
                                        TextStyle hintStyle = ((ThemeColors) composer.consume(themeKey)).bodyMedium;
                                        TextComposable.tvText(hint, null, ColorPalette.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, hintStyle, composer,
                                                384, 0, 65530);
                                        SpacerComposable.spacer(composer, SizeModifiers.heightOf(composeTheme, 16));
                                        MutableState codeState = (MutableState) this.codigoState;
                                        String code = (String) codeState.getValue();
                                        composer.startReplaceableGroup(-1026428348);
                                        boolean viewModelChanged = composer.changedInstance(viewModel);
                                        Object rememberedValue = composer.rememberedValue();
                                        // The code callback captures both viewModel and codeState.
                                        // It is rebuilt when the viewModel instance changes or on
                                        // first composition.
                                        if (viewModelChanged || rememberedValue == emptyKey) {
                                            rememberedValue = new CodeInputCallback(viewModel, codeState, 3);
                                            composer.updateRememberedValue(rememberedValue);
                                        }
                                        Function1 onCodeChange = (Function1) rememberedValue;
                                        composer.endGroup(false);
                                        UiComponents.textField(code, onCodeChange, MiscHelpers.stringResource(2131755237, composer), null, null, new KeyboardOptions(8, 123), composer,
                                                196608, 24);
                                        AccountScreenKt.PremiumStatus(viewModel, composer, 0);
                                        SpacerComposable.spacer(composer, SizeModifiers.heightOf(composeTheme, 18));
                                        AccountScreenKt.SectionHeader(ComposableLambdas.composableLambda(360852457, new CodigoContent(viewModel, onAction, codeState), composer), composer, 6);
                                        composer.endGroup(false);
                                    } else {
                                        composer.startReplaceableGroup(-1753655183);
                                        String title = MiscHelpers.stringResource(purchaseAction == saveAction ? 2131755276 : defaultTitle, composer);
                                        LocalKey themeKey = LocalTheme.key;
                                        TextStyle titleStyle = ((ThemeColors) composer.consume(themeKey)).titleLarge;
                                        TextComposable.tvText(title, null, ColorPalette.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer,
                                                384, 0, 65530);
                                        composer.startReplaceableGroup(-1026388934);
                                        // When hasPremium is true, an extra line is drawn in
                                        // titleLarge, preceded by a spacer of 10 that
                                        // spaceThenConsume emits before reading the theme. The
                                        // group encloses this conditional content.
                                        if (viewModel.hasPremium()) {
                                            TextStyle premiumStyle = ((ThemeColors) ComposeOutlines.spaceThenConsume(composeTheme, 10, composer, themeKey)).titleLarge;
                                            TextComposable.tvText("", null, ColorPalette.textTertiary, 0L, null, null, 0L, null, 0L, 0, false, 0,
                                                    0, premiumStyle, composer, 390, 0, 65530);
                                        }
                                        composer.endGroup(false);
                                        AccountScreenKt.PremiumStatus(viewModel, composer, 0);
                                        String closeText = ComposeHelpers.stringWithSize(composeTheme, 18, composer, 2131755236, composer);
                                        AccountScreenKt.ActionButton(0, 2, composer, this.onAction, closeText, false);
                                        composer.endGroup(false);
                                    }
                                }
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                // Kind 1 confirmation dialog. It shows the title and message strings from the
                // reused fields, then a row holding a confirm button and a cancel button.
                ColumnScope platoDialog = (ColumnScope) p0;
                Composer composer2 = (Composer) p1;
                int changed2 = ((Number) p2).intValue();
                Intrinsics.checkNotNullParameter(platoDialog, "$this$PlatoDialog");
                if ((changed2 & 17) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    LocalKey themeKey = LocalTheme.key;
                    TextStyle titleStyle = ((ThemeColors) composer2.consume(themeKey)).headlineSmall;
                    long primaryColor = ColorPalette.textPrimary;
                    TextComposable.tvText((String) this.viewModel, null, primaryColor, 0L, null, null, 0L, null, 0L, 2, false, 2, 0, titleStyle, composer2, 384, 3120,
                            55290);
                    Modifier composeTheme = EmptyModifier.instance;
                    float gap = 10;
                    SpacerComposable.spacer(composer2, SizeModifiers.heightOf(composeTheme, gap));
                    TextStyle messageStyle = ((ThemeColors) composer2.consume(themeKey)).bodyMedium;
                    long secondaryColor = ColorPalette.textSecondary;
                    TextComposable.tvText((String) this.purchaseAction, null, secondaryColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, messageStyle, composer2, 384, 0,
                            65530);
                    SpacerComposable.spacer(composer2, SizeModifiers.heightOf(composeTheme, 20));
                    // The row uses the same gap of 10 between its buttons as the spacer under the
                    // title.
                    MeasurePolicy rowPolicy = Rows.rowMeasurePolicy(Arrangements.spacedBy(gap), Alignments.top, composer2, 6);
                    int rowKeyHash = Long.hashCode(composer2.compoundKeyHash);
                    CompositionLocals rowLocals = composer2.getCurrentCompositionLocalMap();
                    Modifier rowModifier = AppUi.materialize(composer2, composeTheme);
                    ComposeNodeKeys.companion.getClass();
                    NodeFactory nodeConstructor = ComposeNodeKeys.constructor;
                    composer2.startNode();
                    if (composer2.inserting) {
                        composer2.createNode(nodeConstructor);
                    } else {
                        composer2.useNode();
                    }
                    Updater.set(composer2, ComposeNodeKeys.setMeasurePolicy, rowPolicy);
                    Updater.set(composer2, ComposeNodeKeys.setLocals, rowLocals);
                    Updater.setKeyHash(composer2, rowKeyHash, ComposeNodeKeys.setKeyHash);
                    Updater.run(composer2, ComposeNodeKeys.afterUpdate);
                    Updater.set(composer2, ComposeNodeKeys.setModifier, rowModifier);
                    float weight = 1.0F;
                    if (!(1.0F > 0.0)) {
                        Checks.illegalArgument("invalid weight; must be greater than zero");
                    }
                    // Both buttons get weight 1 with fill set, so they split the row width evenly;
                    // the clamp to Float.MAX_VALUE leaves 1.0 unchanged.
                    WeightModifier confirmWeight = new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
                    ActionCallback onConfirm = this.onAction;
                    // In this kind, emailState holds the FocusRequester. Only the confirm button
                    // receives it; the cancel button gets null.
                    FocusRequester border = (FocusRequester) this.emailState;
                    UiComponents.dialogButton((String) this.cuentaInfo, onConfirm, confirmWeight, border, composer2, 3072, 0);
                    String cancelText = UiComponents.resolveString(2131756271, composer2);
                    if (!(1.0F > 0.0)) {
                        Checks.illegalArgument("invalid weight; must be greater than zero");
                    }
                    WeightModifier cancelWeight = new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true);
                    // In this kind, codigoState holds the cancel callback. The cancel label comes
                    // from a string resource rather than a constructor argument.
                    UiComponents.dialogButton(cancelText, (ActionCallback) this.codigoState, cancelWeight, null, composer2, 0, 8);
                    // Closes the row node opened by startNode above.
                    composer2.endGroup(true);
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Builds the kind 1 confirmation dialog. It stores the title, message, confirm text, confirm
     * callback, focus requester and cancel callback in the shared fields, which invoke later casts
     * back by kind.
     */
    public DialogContent(String title, String message, String confirmText, ActionCallback onConfirm, FocusRequester confirmBorder, ActionCallback onCancel) {
        this.kind = 1;
        this.viewModel = title;
        this.purchaseAction = message;
        this.cuentaInfo = confirmText;
        this.onAction = onConfirm;
        this.emailState = confirmBorder;
        this.codigoState = onCancel;
    }
}
