package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class DialogContent implements ComposeLambda {
    public final int kind;
    public final Object viewModel;
    public final Object purchaseAction;
    public final Object cuentaInfo;
    public final ActionCallback onAction;
    public final Object emailState;
    public final Object codigoState;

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
                DialogScope tvDialog = (DialogScope) p0;
                Composer composer = (Composer) p1;
                int changed = ((Number) p2).intValue();
                Intrinsics.checkNotNullParameter(tvDialog, "$this$TvDialog");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    MainViewModel viewModel = (MainViewModel) this.viewModel;
                    boolean saving = (Boolean) viewModel.isSaving.getValue();
                    PurchaseAction saveAction = PurchaseAction.GUARDAR_COMPRA;
                    ComposeTheme composeTheme = ComposeTheme.instance;
                    PurchaseAction purchaseAction = (PurchaseAction) this.purchaseAction;
                    if (saving) {
                        composer.startReplaceableGroup(-1759277653);
                        String message;
                        if (purchaseAction == saveAction) {
                            composer.startReplaceableGroup(-1026580003);
                            String email = viewModel.settings.preferences.getString("premium_email", "");
                            message = MiscHelpers.stringResourceWithArgs(2131755256, new Object[]{email != null ? email : ""}, composer);
                            composer.endGroup(false);
                        } else {
                            message = ComposeHelpers.stringWithKey(composer, -1026577020, 2131755257, composer, false);
                        }
                        TextStyle messageStyle = ((ThemeColors) composer.consume(LocalTheme.key)).titleMedium;
                        GlareCardKt.tvText(message, null, ColorPalette.textMuted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, messageStyle, composer, 384, 0, 65530);
                        String closeText = ComposeHelpers.stringWithSize(composeTheme, 18, composer, 2131755236, composer);
                        AccountScreenKt.ActionButton(48, 0, composer, this.onAction, closeText, true);
                        composer.endGroup(false);
                    } else {
                        boolean emailFlow = (Boolean) viewModel.isEmailFlow.getValue();
                        EmptyKey emptyKey = ComposeConstants.empty;
                        if (emailFlow) {
                            composer.startReplaceableGroup(-1758734409);
                            String title = MiscHelpers.stringResource(2131755258, composer);
                            TextStyle titleStyle = ((ThemeColors) composer.consume(LocalTheme.key)).titleMedium;
                            GlareCardKt.tvText(title, null, ColorPalette.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 384, 0,
                                    65530);
                            SpacerComposable.spacer(composer, SizeModifiers.heightOf(composeTheme, 12));
                            AccountInfo accountInfo = (AccountInfo) viewModel.accountState.getValue();
                            composer.startReplaceableGroup(-1026558174);
                            if (accountInfo != null) {
                                boolean hasPremium = viewModel.hasPremium();
                                composer.startReplaceableGroup(203903311);
                                boolean viewModelChanged = composer.changedInstance(viewModel);
                                Object rememberedValue = composer.rememberedValue();
                                if (viewModelChanged || rememberedValue == emptyKey) {
                                    CallbackAdapter removeAccount = new CallbackAdapter(1, viewModel, MainViewModel.class, "cuentaQuitar",
                                            "cuentaQuitar(Ljava/lang/String;)V", 0, 3);
                                    composer.updateRememberedValue(removeAccount);
                                    rememberedValue = removeAccount;
                                }
                                FunctionRef removeAccountRef = (FunctionRef) rememberedValue;
                                composer.endGroup(false);
                                AccountScreenKt.SessionList(accountInfo, hasPremium, (Function1) removeAccountRef, composer, 0);
                            }
                            composer.endGroup(false);
                            AccountScreenKt.PremiumStatus(viewModel, composer, 0);
                            String closeText = ComposeHelpers.stringWithSize(composeTheme, 16, composer, 2131755236, composer);
                            AccountScreenKt.ActionButton(0, 2, composer, this.onAction, closeText, false);
                            composer.endGroup(false);
                        } else {
                            CuentaInfo cuentaInfo = (CuentaInfo) this.cuentaInfo;
                            ActionCallback onAction = this.onAction;
                            if (cuentaInfo != null) {
                                composer.startReplaceableGroup(-1758206913);
                                String title = MiscHelpers.stringResource(2131755273, composer);
                                LocalKey themeKey = LocalTheme.key;
                                TextStyle titleStyle = ((ThemeColors) composer.consume(themeKey)).titleLarge;
                                GlareCardKt.tvText(title, null, ColorPalette.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 384, 0,
                                        65530);
                                SpacerComposable.spacer(composer, SizeModifiers.heightOf(composeTheme, 14));
                                VerticalAlign centerVertically = Alignments.centerVertically;
                                RowMeasurePolicy rowPolicy = RowLayouts.rowMeasurePolicy(Arrangements.center, centerVertically, composer, 48);
                                int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                                CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                                Modifier rowModifier = ModifierMaterializer.materialize(composer, composeTheme);
                                UiNode.companion.getClass();
                                NodeFactory nodeConstructor = UiNodeOps.constructor;
                                composer.startNode();
                                if (composer.inserting) {
                                    composer.createNode(nodeConstructor);
                                } else {
                                    composer.useNode();
                                }
                                NodeSetter setMeasurePolicy = UiNodeOps.setMeasurePolicy;
                                NodeUpdater.set(composer, setMeasurePolicy, rowPolicy);
                                NodeSetter setLocals = UiNodeOps.setLocals;
                                NodeUpdater.set(composer, setLocals, rowLocals);
                                Integer rowKey = rowKeyHash;
                                NodeSetter setKeyHash = UiNodeOps.setKeyHash;
                                NodeUpdater.setKeyHash(composer, rowKey, setKeyHash);
                                NodeAction afterUpdate = UiNodeOps.afterUpdate;
                                NodeUpdater.run(composer, afterUpdate);
                                NodeSetter setModifier = UiNodeOps.setModifier;
                                NodeUpdater.set(composer, setModifier, rowModifier);
                                composer.startReplaceableGroup(203919750);
                                String qrContent = cuentaInfo.qrContent;
                                boolean contentChanged = composer.changed(qrContent);
                                Object rememberedValue = composer.rememberedValue();
                                if (contentChanged || rememberedValue == emptyKey) {
                                    rememberedValue = ImageRequests.load(qrContent, 360, -1, 0);
                                    composer.updateRememberedValue(rememberedValue);
                                }
                                ImageResult imageResult = (ImageResult) rememberedValue;
                                composer.endGroup(false);
                                composer.startReplaceableGroup(203922054);
                                if (imageResult != null) {
                                    ImageViews.drawImage(imageResult, SizeModifiers.widthOf(composeTheme, 170), composer);
                                }
                                composer.endGroup(false);
                                SpacerComposable.spacer(composer, SizeModifiers.horizontalSpace(composeTheme, 20));
                                ColumnMeasurePolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0);
                                int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
                                CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                                Modifier columnModifier = ModifierMaterializer.materialize(composer, composeTheme);
                                composer.startNode();
                                if (composer.inserting) {
                                    composer.createNode(nodeConstructor);
                                } else {
                                    composer.useNode();
                                }
                                NodeUpdater.set(composer, setMeasurePolicy, columnPolicy);
                                NodeUpdater.set(composer, setLocals, columnLocals);
                                ComposeOutlines.setKeyHashAndRun(columnKeyHash, composer, setKeyHash, composer, afterUpdate);
                                NodeUpdater.set(composer, setModifier, columnModifier);
                                TextStyle codeStyle = TextStyle.copy(((ThemeColors) composer.consume(themeKey)).headlineLarge, 0L, DimensionUtils.sp(36), null, null, 0L, 0L, null, null,
                                        16777213);
                                FontWeightValue fontWeightValue = FontWeightValue.NORMAL;
                                long accentColor = ColorPalette.textAccent;
                                long letterSpacing = DimensionUtils.sp(6);
                                GlareCardKt.tvText(cuentaInfo.userCode, null, accentColor, 0L, fontWeightValue, null, letterSpacing, null, 0L, 0, false, 0, 0, codeStyle, composer, 12779904, 0,
                                        65370);
                                float lineGap = 8;
                                String firstLine = ComposeHelpers.stringWithSize(composeTheme, lineGap, composer, 2131755272, composer);
                                TextStyle firstLineStyle = ((ThemeColors) composer.consume(themeKey)).bodySmall;
                                GlareCardKt.tvText(firstLine, null, ColorPalette.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, firstLineStyle, composer, 384, 0,
                                        65530);
                                String secondLine = ComposeHelpers.stringWithSize(composeTheme, lineGap, composer, 2131755270, composer);
                                TextStyle secondLineStyle = ((ThemeColors) composer.consume(themeKey)).labelMedium;
                                GlareCardKt.tvText(secondLine, null, ColorPalette.textTertiary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, secondLineStyle, composer, 384,
                                        0, 65530);
                                composer.endGroup(true);
                                composer.endGroup(true);
                                AccountScreenKt.PremiumStatus(viewModel, composer, 0);
                                SpacerComposable.spacer(composer, SizeModifiers.heightOf(composeTheme, 18));
                                AccountScreenKt.SectionHeader(ComposableLambdas.composableLambda(1766044135, new CuentaContent(viewModel, onAction), composer), composer, 6);
                                composer.endGroup(false);
                            } else {
                                StateHolder fieldKindState = viewModel.fieldKindState;
                                FieldKind fieldKind = (FieldKind) fieldKindState.getValue();
                                FieldKind emailKind = FieldKind.EMAIL;
                                int defaultTitle = 2131755275;
                                MutableState mutableState = (MutableState) this.emailState;
                                if (fieldKind == emailKind) {
                                    composer.startReplaceableGroup(-1756553063);
                                    String title = MiscHelpers.stringResource(purchaseAction == saveAction ? 2131755276 : defaultTitle, composer);
                                    LocalKey themeKey = LocalTheme.key;
                                    TextStyle titleStyle = ((ThemeColors) composer.consume(themeKey)).titleLarge;
                                    GlareCardKt.tvText(title, null, ColorPalette.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 384,
                                            0, 65530);
                                    SpacerComposable.spacer(composer, SizeModifiers.heightOf(composeTheme, 6));
                                    String hint = MiscHelpers.stringResource(purchaseAction == saveAction ? 2131755267 : 2131755268, composer);
                                    TextStyle hintStyle = ((ThemeColors) composer.consume(themeKey)).bodyMedium;
                                    GlareCardKt.tvText(hint, null, ColorPalette.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, hintStyle, composer,
                                            384, 0, 65530);
                                    SpacerComposable.spacer(composer, SizeModifiers.heightOf(composeTheme, 16));
                                    String email = (String) mutableState.getValue();
                                    composer.startReplaceableGroup(-1026471378);
                                    Object rememberedValue = composer.rememberedValue();
                                    MutableState emailHolder;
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
                                    AccountScreenKt.SectionHeader(ComposableLambdas.composableLambda(1063448296, new SettingsSectionContent(viewModel, purchaseAction, onAction, emailHolder), composer), composer, 6);
                                    composer.endGroup(false);
                                } else {
                                    ReadableState emailValue = mutableState;
                                    if ((FieldKind) fieldKindState.getValue() == FieldKind.CODIGO) {
                                        composer.startReplaceableGroup(-1754932569);
                                        String title = MiscHelpers.stringResource(2131755237, composer);
                                        LocalKey themeKey = LocalTheme.key;
                                        TextStyle titleStyle = ((ThemeColors) composer.consume(themeKey)).titleLarge;
                                        long primaryColor = ColorPalette.textPrimary;
                                        Object[] hintArgs = new Object[1];
                                        GlareCardKt.tvText(title, null, primaryColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer,
                                                384, 0, 65530);
                                        SpacerComposable.spacer(composer, SizeModifiers.heightOf(composeTheme, 6));
                                        hintArgs[0] = (String) emailValue.getValue();
                                        String hint = MiscHelpers.stringResourceWithArgs(2131755238, hintArgs, composer);
                                        TextStyle hintStyle = ((ThemeColors) composer.consume(themeKey)).bodyMedium;
                                        GlareCardKt.tvText(hint, null, ColorPalette.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, hintStyle, composer,
                                                384, 0, 65530);
                                        SpacerComposable.spacer(composer, SizeModifiers.heightOf(composeTheme, 16));
                                        MutableState codeState = (MutableState) this.codigoState;
                                        String code = (String) codeState.getValue();
                                        composer.startReplaceableGroup(-1026428348);
                                        boolean viewModelChanged = composer.changedInstance(viewModel);
                                        Object rememberedValue = composer.rememberedValue();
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
                                        GlareCardKt.tvText(title, null, ColorPalette.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer,
                                                384, 0, 65530);
                                        composer.startReplaceableGroup(-1026388934);
                                        if (viewModel.hasPremium()) {
                                            TextStyle premiumStyle = ((ThemeColors) ComposeOutlines.spaceThenConsume(composeTheme, 10, composer, themeKey)).titleLarge;
                                            GlareCardKt.tvText("", null, ColorPalette.textTertiary, 0L, null, null, 0L, null, 0L, 0, false, 0,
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
                DialogScope platoDialog = (DialogScope) p0;
                Composer composer2 = (Composer) p1;
                int changed2 = ((Number) p2).intValue();
                Intrinsics.checkNotNullParameter(platoDialog, "$this$PlatoDialog");
                if ((changed2 & 17) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    LocalKey themeKey = LocalTheme.key;
                    TextStyle titleStyle = ((ThemeColors) composer2.consume(themeKey)).headlineSmall;
                    long primaryColor = ColorPalette.textPrimary;
                    GlareCardKt.tvText((String) this.viewModel, null, primaryColor, 0L, null, null, 0L, null, 0L, 2, false, 2, 0, titleStyle, composer2, 384, 3120,
                            55290);
                    ComposeTheme composeTheme = ComposeTheme.instance;
                    float gap = 10;
                    SpacerComposable.spacer(composer2, SizeModifiers.heightOf(composeTheme, gap));
                    TextStyle messageStyle = ((ThemeColors) composer2.consume(themeKey)).bodyMedium;
                    long secondaryColor = ColorPalette.textSecondary;
                    GlareCardKt.tvText((String) this.purchaseAction, null, secondaryColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, messageStyle, composer2, 384, 0,
                            65530);
                    SpacerComposable.spacer(composer2, SizeModifiers.heightOf(composeTheme, 20));
                    RowMeasurePolicy rowPolicy = RowLayouts.rowMeasurePolicy(Arrangements.spacedBy(gap), Alignments.top, composer2, 6);
                    int rowKeyHash = Long.hashCode(composer2.compoundKeyHash);
                    CompositionLocalMap rowLocals = composer2.getCurrentCompositionLocalMap();
                    Modifier rowModifier = ModifierMaterializer.materialize(composer2, composeTheme);
                    UiNode.companion.getClass();
                    NodeFactory nodeConstructor = UiNodeOps.constructor;
                    composer2.startNode();
                    if (composer2.inserting) {
                        composer2.createNode(nodeConstructor);
                    } else {
                        composer2.useNode();
                    }
                    NodeUpdater.set(composer2, UiNodeOps.setMeasurePolicy, rowPolicy);
                    NodeUpdater.set(composer2, UiNodeOps.setLocals, rowLocals);
                    NodeUpdater.setKeyHash(composer2, rowKeyHash, UiNodeOps.setKeyHash);
                    NodeUpdater.run(composer2, UiNodeOps.afterUpdate);
                    NodeUpdater.set(composer2, UiNodeOps.setModifier, rowModifier);
                    float weight = 1.0F;
                    if (!(1.0F > 0.0)) {
                        Checks.illegalArgument("invalid weight; must be greater than zero");
                    }
                    LayoutWeight confirmWeight = new LayoutWeight(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
                    ActionCallback onConfirm = this.onAction;
                    Border border = (Border) this.emailState;
                    DialogButtons.dialogButton((String) this.cuentaInfo, onConfirm, confirmWeight, border, composer2, 3072, 0);
                    String cancelText = DialogButtons.resolveString(2131756271, composer2);
                    if (!(1.0F > 0.0)) {
                        Checks.illegalArgument("invalid weight; must be greater than zero");
                    }
                    LayoutWeight cancelWeight = new LayoutWeight(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true);
                    DialogButtons.dialogButton(cancelText, (ActionCallback) this.codigoState, cancelWeight, null, composer2, 0, 8);
                    composer2.endGroup(true);
                }
                return Unit.INSTANCE;
            }
        }
    }

    public DialogContent(String title, String message, String confirmText, ActionCallback onConfirm, Border confirmBorder, ActionCallback onCancel) {
        this.kind = 1;
        this.viewModel = title;
        this.purchaseAction = message;
        this.cuentaInfo = confirmText;
        this.onAction = onConfirm;
        this.emailState = confirmBorder;
        this.codigoState = onCancel;
    }
}
