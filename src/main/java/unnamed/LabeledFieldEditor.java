/*
 * Column body for an editor panel. It emits a full-width, clipped, bordered column node that holds
 * an uppercase label, a status line and an optional hint, then closes that node. After it come a
 * field button, an optional clear button, an uppercase header, an indicator row, a spacer and a
 * footer text. errorText and value are the two inputs that change what appears. Button actions are
 * kept in the composer's remembered slots, so a recomposition reuses them until the values they
 * capture change.
 */
package unnamed;

import java.util.Locale;
import kotlin.Unit;

// Editor column: label, status, actions and an indicator row
public final class LabeledFieldEditor implements ComposeLambda {

    /**
     * When non-null the clear button is shown; it also selects which of two hint resources is
     * used.
     */
    public final String value;
    public final MainViewModel state;
    public final Channel model;
    /**
     * When non-null this replaces the default status string and turns it primary-colored, makes
     * the hint appear and passes true as the indicator's first argument.
     */
    public final String errorText;
    public final EpgProgram leadingIcon;
    public final EpgProgram trailingIcon;
    /**
     * Passed unchanged to the indicator row together with both icons.
     */
    public final long indicatorColor;
    public final MutableState onValueChange;

    public LabeledFieldEditor(String value, MainViewModel state, Channel model, String errorText, EpgProgram leadingIcon, EpgProgram trailingIcon, long indicatorColor, MutableState onValueChange) {
        this.value = value;
        this.state = state;
        this.model = model;
        this.errorText = errorText;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.indicatorColor = indicatorColor;
        this.onValueChange = onValueChange;
    }

    @Override
    public final Object invoke(Object scopeValue, Object composerValue, Object changedValue) {
        ColumnScope scope = (ColumnScope) scopeValue;
        Composer composer = (Composer) composerValue;
        int i = ((Number) changedValue).intValue();
        // If the 2 and 4 bits of the flags are both clear, the scope's own change is folded in (4
        // if changed, 2 if not). The body is skipped only when the result masked with 19 equals 18
        // and the composer allows skipping. Example: flags 16 with an unchanged scope give 18, so
        // the body is skipped; a changed scope gives 20, and 20 & 19 = 16, so the body runs.
        if ((((i & 6) == 0 ? i | (composer.changed(scope) ? 4 : 2) : i) & 19) == 18 && composer.isSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }

        // Every modifier chain below starts from this empty modifier.
        Modifier composeTheme = EmptyModifier.INSTANCE;

        // Container with background, border and padding
        Modifier containerModifier = SizeModifiers.fillWidth(composeTheme, 1.0f);
        // Clip and border both use ChatItemContent.shape, so the clipped area and the outline
        // share one shape.
        containerModifier = ChannelProjection.clip(containerModifier, ChatItemContent.shape);
        containerModifier = ModifierUtils.background(containerModifier, ColorPalette.surface, AppUi.rectShape);
        containerModifier = BorderModifiers.border(containerModifier, 1, ColorPalette.outline, ChatItemContent.shape);
        containerModifier = CoroutineBuilders.padding(containerModifier, 14, 10);

        // Root column layout
        Modifier rootLayoutModifier = containerModifier;
        // Measure policy, key hash, locals and materialized modifier are gathered first because
        // the set calls after startNode write them onto the node.
        MeasurePolicy rootMeasure = Columns.measurePolicy(Alignments.top, Alignments.start, composer, 0);
        int rootCompositeKey = Long.hashCode(composer.compoundKeyHash);
        CompositionLocals rootCompositionLocalMap = composer.currentLocals();
        Modifier rootModifier = AppUi.materialize(composer, rootLayoutModifier);
        NodeFactory rootLayoutApplier = ComposeNodeKeys.factory;
        // Opens the layout node for the bordered column. While the composer is inserting, a new
        // node is built from the factory; otherwise the existing node is reused. In both cases the
        // set calls that follow bring its properties up to date.
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(rootLayoutApplier);
        } else {
            composer.useNode();
        }

        // Apply root properties
        ComposeUtils.set(composer, ComposeNodeKeys.setMeasurePolicy, rootMeasure);
        ComposeUtils.set(composer, ComposeNodeKeys.setLocals, rootCompositionLocalMap);
        ComposeUtils.setHash(composer, rootCompositeKey, ComposeNodeKeys.setKeyHash);
        ComposeUtils.update(composer, ComposeNodeKeys.initializer);
        ComposeUtils.set(composer, ComposeNodeKeys.setModifier, rootModifier);

        // Label (small caps)
        String labelRaw = MiscHelpers.stringResource(2131755302, composer);
        // Locale.ROOT keeps the uppercase mapping independent of the device language, so letters
        // such as i are not changed by locale-specific rules.
        String labelUpper = labelRaw.toUpperCase(Locale.ROOT);
        ThemeColors theme = (ThemeColors) composer.consume(LocalTheme.local);
        // Copies the theme's label style with the font size changed to 11 sp.
        TextStyle labelStyle = TextStyle.copy(theme.labelStyle, 0L, TvComponents.spOf(11), null, null, 0L, 0L, null, null, 16777213);

        TextComposable.text(
                labelUpper,
                null,
                ColorPalette.muted,
                0L,
                null,
                null,
                TvComponents.sp(1.8),
                null,
                0L, 0, false, 0, 0, labelStyle,
                composer, 12583296, 0, 65402
        );

        // Status / error
        composer.startGroup(-633068444);
        String statusRaw = this.errorText;
        // The fallback resource lookup sits inside its own group, so the slot layout stays the
        // same whichever branch runs.
        String statusText = statusRaw != null ? statusRaw : MiscHelpers.stringResource(2131755303, composer);
        composer.endGroup(false);
        TextStyle statusStyle = ((ThemeColors) composer.consume(LocalTheme.local)).bodyStyle;
        // The status line is primary when it shows errorText and muted when it shows the default
        // string.
        long statusColor = statusRaw != null ? ColorPalette.primary : ColorPalette.muted;

        TextComposable.text(
                statusText,
                null,
                statusColor,
                0L,
                null,
                null,
                0L,
                null,
                0L, 2, false, 1, 0, statusStyle,
                composer, 0, 3120, 55290
        );

        // Hint text, only when a status text is set
        composer.startGroup(-633055984);
        String hintRaw = this.value;
        // The hint takes one resource when value is set and another when value is null.
        if (statusRaw != null) {
            String hintText = MiscHelpers.stringResource(
                    hintRaw != null ? 2131755304 : 2131755296,
                    composer
            );
            TextStyle hintStyle = ((ThemeColors) composer.consume(LocalTheme.local)).captionStyle;
            TextComposable.text(
                    hintText,
                    null,
                    ColorPalette.secondary,
                    0L,
                    null,
                    null,
                    0L,
                    null,
                    0L, 0, false, 1, 0, hintStyle,
                    composer, 384, 3072, 57338
            );
        }
        composer.endGroup(false);

        // Ends the node opened by startNode, so the button, clear button, header, indicator,
        // spacer and footer below are emitted after the bordered column, not inside it.
        composer.endGroup(true);

        String fieldLabel = MiscHelpers.stringResource(2131755297, composer);
        Modifier textFieldModifier = SizeModifiers.fillWidth(composeTheme, 1.0f);
        composer.startGroup(1251209756);
        // No inputs are checked here: the ValueChangeAction is created the first time this slot is
        // empty and is then reused on every later pass, holding the onValueChange instance
        // captured at that time.
        Object changedCallback = composer.rememberedValue();
        if (changedCallback == ComposeConstants.EMPTY) {
            changedCallback = new ValueChangeAction(29, this.onValueChange);
            composer.updateRememberedValue(changedCallback);
        }
        ActionCallback tvCallback2 = (ActionCallback) changedCallback;
        composer.endGroup(false);
        ChatItemContent.button(fieldLabel, tvCallback2, textFieldModifier, null, composer, 432, 8);

        // Clear button, only when a value is set
        String tvClear = this.value;
        composer.startGroup(1251212060);
        // The group wraps the conditional button so that slots of later calls keep their positions
        // when value switches between null and non-null.
        if (tvClear != null) {
            String clearText = MiscHelpers.stringResource(2131755298, composer);
            Modifier clearModifier = SizeModifiers.fillWidth(composeTheme, 1.0f);
            composer.startGroup(1251219668);
            MainViewModel state = this.state;
            boolean changedState = composer.changedInstance(state);
            Channel model = this.model;
            // The clear action is rebuilt whenever either the state or the model instance changes,
            // so it always captures the current pair.
            boolean clearInvalid = changedState | composer.changedInstance(model);
            Object changedClearCallback = composer.rememberedValue();
            if (clearInvalid || changedClearCallback == ComposeConstants.EMPTY) {
                changedClearCallback = new Function1Action(state, model, 3);
                composer.updateRememberedValue(changedClearCallback);
            }
            ActionCallback clearTvCallback2 = (ActionCallback) changedClearCallback;
            composer.endGroup(false);
            ChatItemContent.button(clearText, clearTvCallback2, clearModifier, null, composer, 384, 8);
        }
        composer.endGroup(false);

        // Section header (uppercase, wide letter spacing)
        String hintText = MiscHelpers.stringResource(2131755308, composer);
        String hintUpper = hintText.toUpperCase(Locale.ROOT);
        Modifier hintModifier = CoroutineBuilders.paddingWithDefaults(composeTheme, 0.0f, 12, 0.0f, 2, 5);
        long hintLetterSpacing = TvComponents.sp(2.2);
        TextComposable.text(
                hintUpper,
                hintModifier,
                ColorPalette.muted,
                0L,
                null,
                null,
                hintLetterSpacing,
                null,
                0L, 0, false, 0, 0,
                ((ThemeColors) composer.consume(LocalTheme.local)).labelStyle,
                composer, 12583344, 0, 65400
        );

        // Indicator row
        ChatItemContent.indicator(statusRaw != null, this.leadingIcon, this.trailingIcon, this.indicatorColor,
                composer, 0);

        // Spacing before the footer text
        SpacerComposable.spacer(composer, ColumnScope.fillRemaining(scope, composeTheme));

        // Footer hint (inline, muted)
        String keyboardHint = MiscHelpers.stringResource(2131755309, composer);
        TextStyle hintTextStyle = ((ThemeColors) composer.consume(LocalTheme.local)).captionStyle;
        TextComposable.text(
                keyboardHint,
                null,
                ColorPalette.muted,
                0L,
                null,
                null,
                0L,
                null,
                0L, 0, false, 0, 0, hintTextStyle,
                composer, 384, 0, 65530
        );

        return Unit.INSTANCE;
    }
}
