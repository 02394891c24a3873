/*
 * Emits the body of a TV card. Kinds 0 and 1 lay out a full-size box aligned with
 * PosterRenderer.centerLeft, draw an accent bar only when highlighted, then show one text colored
 * accent or muted by the same flag. They differ in padding, text style and one Text argument. The
 * last kind hands the text and the highlight flag to MiscHelpers.ClaimCard. Every kind first
 * checks its change flags and may skip its whole body.
 */
package unnamed;

import kotlin.Unit;

/**
 * One lambda class serves three composable bodies, chosen by kind. Kinds 0 and 1 expect a
 * BoxScope receiver. Any other kind expects an ItemScope, so callers must pass the receiver
 * type that matches the kind.
 */
public final class TvCardContent implements ComposeLambda {
    // Selects which composable body invoke() runs.
    public final int kind;
    /**
     * Drives both the accent bar and the text color in kinds 0 and 1, and is forwarded to
     * ClaimCard otherwise.
     */
    public final boolean highlighted;
    public final String text;

    public TvCardContent(int kind, String str, boolean z) {
        this.kind = kind;
        this.highlighted = z;
        this.text = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0: {
                BoxScope tvCardScope = (BoxScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Number) obj3).intValue();
                Checks.checkNotNullParameter(tvCardScope, "$this$TvCard");
                // Skips only when bit 0 of changed is clear, bit 4 (16) is set and the composer
                // reports skipping. For example, changed 16 can skip, while 17 or 0 never does.
                if ((changed & 17) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Modifier companion = EmptyModifier.INSTANCE;
                    Modifier fillMaxSize = SizeModifiers.fillMaxSize(companion, 1.0f);
                    MeasurePolicy rememberPainter = Boxes.box(PosterRenderer.centerLeft, false);
                    // The key hash, current locals and materialized modifier are captured before
                    // startNode and written into the node right after it is created or reused.
                    int compositionHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocals currentCompositionLocalScope = composer.currentLocals();
                    Modifier materializeModifier = AppUi.materialize(composer, fillMaxSize);
                    NodeFactory createNode = ComposeNodeKeys.CONSTRUCTOR;
                    composer.startNode();
                    // While inserting, a new node is built from the constructor factory; otherwise
                    // the existing node is reused and only the setters below update it.
                    if (composer.inserting) {
                        composer.createNode(createNode);
                    } else {
                        composer.useNode();
                    }
                    CollectionUtils.setSlot(composer, ComposeNodeKeys.SET_MEASURE_POLICY, rememberPainter);
                    CollectionUtils.setSlot(composer, ComposeNodeKeys.SET_LOCALS, currentCompositionLocalScope);
                    CollectionUtils.setKeyHash(composer, compositionHash, ComposeNodeKeys.SET_KEY_HASH);
                    CollectionUtils.applyVersion(composer, ComposeNodeKeys.APPLY_UPDATE);
                    CollectionUtils.setSlot(composer, ComposeNodeKeys.SET_MODIFIER, materializeModifier);
                    // The conditional bar sits inside its own group, so toggling highlighted adds
                    // or removes only that group's contents without shifting the text that
                    // follows.
                    composer.startGroup(-1820572390);
                    boolean z = this.highlighted;
                    if (z) {
                        // The bar is a full-height box of TvCardStyle.highlightBarWidth, filled
                        // with the accent color in highlightBarShape, and it is emitted before the
                        // text.
                        Boxes.box(BackgroundModifiers.background(SizeModifiers.width(SizeModifiers.fillMaxHeight, TvCardStyle.highlightBarWidth), ColorPalette.accent, TvCardStyle.highlightBarShape), composer, 6);
                    }
                    composer.end(false);
                    Modifier textModifier = CoroutineBuilders.paddingSymmetric(companion, TvCardStyle.textPaddingHorizontal, TvCardStyle.textPaddingVertical);
                    TextStyle textStyle = ((ThemeColors) composer.consume(LocalTheme.local)).bodyStyle;
                    long color = z ? ColorPalette.accent : ColorPalette.muted;
                    // Apart from text, modifier, color and style, the Text arguments are constants
                    // shared with kind 1, except one that is 2 here and 1 there.
                    TextComposable.Text(this.text, textModifier, color, 0L, null, null, 0L, null, 0L, 2, false, 2, 0, textStyle, composer, 48, 3120, 55288);
                    composer.end(true);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                BoxScope tvCardScope2 = (BoxScope) obj;
                Composer composer2 = (Composer) obj2;
                int changed3 = ((Number) obj3).intValue();
                Checks.checkNotNullParameter(tvCardScope2, "$this$TvCard");
                if ((changed3 & 17) == 16 && composer2.isSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    Modifier companion2 = EmptyModifier.INSTANCE;
                    Modifier fillMaxSize2 = SizeModifiers.fillMaxSize(companion2, 1.0f);
                    MeasurePolicy rememberPainter2 = Boxes.box(PosterRenderer.centerLeft, false);
                    int compositionHash2 = Long.hashCode(composer2.compoundKeyHash);
                    CompositionLocals currentCompositionLocalScope2 = composer2.currentLocals();
                    Modifier materializeModifier2 = AppUi.materialize(composer2, fillMaxSize2);
                    NodeFactory createNode2 = ComposeNodeKeys.CONSTRUCTOR;
                    composer2.startNode();
                    if (composer2.inserting) {
                        composer2.createNode(createNode2);
                    } else {
                        composer2.useNode();
                    }
                    CollectionUtils.setSlot(composer2, ComposeNodeKeys.SET_MEASURE_POLICY, rememberPainter2);
                    CollectionUtils.setSlot(composer2, ComposeNodeKeys.SET_LOCALS, currentCompositionLocalScope2);
                    CollectionUtils.setKeyHash(composer2, compositionHash2, ComposeNodeKeys.SET_KEY_HASH);
                    CollectionUtils.applyVersion(composer2, ComposeNodeKeys.APPLY_UPDATE);
                    CollectionUtils.setSlot(composer2, ComposeNodeKeys.SET_MODIFIER, materializeModifier2);
                    // Uses a different group key from kind 0, which keeps the two bodies' groups
                    // distinct.
                    composer2.startGroup(-222845286);
                    boolean z = this.highlighted;
                    if (z) {
                        Boxes.box(BackgroundModifiers.background(SizeModifiers.width(SizeModifiers.fillMaxHeight, TvCardStyle.highlightBarWidth), ColorPalette.accent, TvCardStyle.highlightBarShape), composer2, 6);
                    }
                    composer2.end(false);
                    // Same layout as kind 0, but with fixed padding of 14 and 11 instead of the
                    // TvCardStyle values, and the theme's labelStyle instead of bodyStyle.
                    Modifier paddingOf = CoroutineBuilders.paddingSymmetric(companion2, 14, 11);
                    TextStyle labelStyle = ((ThemeColors) composer2.consume(LocalTheme.local)).labelStyle;
                    long color2 = z ? ColorPalette.accent : ColorPalette.muted;
                    TextComposable.Text(this.text, paddingOf, color2, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, labelStyle, composer2, 48, 3120, 55288);
                    composer2.end(true);
                }
                return Unit.INSTANCE;
            }
            default: {
                ItemScope itemScope = (ItemScope) obj;
                Composer composer3 = (Composer) obj2;
                int changed4 = ((Number) obj3).intValue();
                Checks.checkNotNullParameter(itemScope, "$this$item");
                if ((changed4 & 17) == 16 && composer3.isSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    // The card gets the text and the highlight flag, with a leading 0, and none of
                    // this lambda's change flags.
                    MiscHelpers.ClaimCard(0, composer3, this.text, this.highlighted);
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The two-argument form always selects the ClaimCard body by fixing kind to 2, and takes the
     * text first, unlike the three-argument form.
     */
    public TvCardContent(String str, boolean z) {
        this.kind = 2;
        this.text = str;
        this.highlighted = z;
    }
}
