/*
 * Supplies several composable bodies chosen by id, each called with an item or scope, a Composer
 * and an int flags value. The meaning of the four Object fields depends on id. Id 0 maps an
 * ItemState ordinal to one of four strings. Id 1 renders a selectable chip, id 2 an
 * update-frequency list and id 3 a code-entry panel with a row of two cards. Any other id builds
 * an options list with a title and a bounded button box. The bodies for ids 1 and up share one
 * pattern: they skip work when the flags and Composer allow it, and they cache callbacks through
 * rememberedValue and updateRememberedValue, rebuilding them only when their inputs change.
 */
package unnamed;

import java.util.Iterator;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import tv.dalrimex.app.R;
import kotlin.NoWhenBranchMatchedException;

public final class TvDialogContent implements ComposeLambda {
    /**
     * Selects the branch in invoke. Each branch casts first through fourth to different types, so
     * the constructor's caller must pass values that match the chosen id.
     */
    public final int id;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public TvDialogContent(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.id = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.id) {
            case 0: {
                ItemState itemState = (ItemState) obj;
                Composer composer = (Composer) obj2;
                ((Number) obj3).intValue();
                Checks.checkParameter(itemState, "it");
                // Id 0: the third argument is only unboxed, and the result is wrapped in its own
                // group.
                composer.startGroup(304691025);
                int ordinal = itemState.ordinal();
                Object obj4;
                // Ordinals 0 to 3 pick first through fourth in order, and any other ordinal throws
                // NoWhenBranchMatchedException. The chosen field is cast to String, so for this id
                // all four fields must be Strings or null.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                throw new NoWhenBranchMatchedException();
                            }
                            obj4 = this.fourth;
                        } else {
                            obj4 = this.third;
                        }
                    } else {
                        obj4 = this.second;
                    }
                } else {
                    obj4 = this.first;
                }
                String str = (String) obj4;
                composer.endGroup(false);
                return str;
            }
            case 1: {
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                Checks.checkParameter(columnScope, "$this$item");
                // The body runs unless (flags & 17) equals 16 and the Composer is skipping. Flags
                // 16 or 18 give 16 and may skip, while flags 17 or 0 always run the body.
                if ((intValue & 17) != 16 || !composer2.isSkipping()) {
                    // The chip's boolean is true exactly when second is null. second is otherwise
                    // unused in this branch.
                    boolean z = ((String) this.second) == null;
                    composer2.startGroup(1049720323);
                    Function1 function1 = (Function1) this.fourth;
                    boolean changed = composer2.changed(function1);
                    Object rememberedValue = composer2.rememberedValue();
                    // OptionSelectAction is rebuilt only when fourth changed or nothing is
                    // remembered yet. Otherwise the cached action is reused across recompositions.
                    if (changed || rememberedValue == ComposeConstants.empty) {
                        rememberedValue = new OptionSelectAction(0, function1);
                        composer2.updateRememberedValue(rememberedValue);
                    }
                    ActionCallback actionCallback = (ActionCallback) rememberedValue;
                    composer2.endGroup(false);
                    // first supplies the chip text and third the chip's other callback, passed
                    // through without caching.
                    ContentListParts.SelectableChip((String) this.first, z, null, (ActionCallback) this.third, actionCallback, composer2, 384);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ColumnScope dialogScope = (ColumnScope) obj;
                Composer composer3 = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                Checks.checkParameter(dialogScope, "$this$TvDialog");
                if ((intValue2 & 17) != 16 || !composer3.isSkipping()) {
                    // Id 2 shows a title, a 16 spacer, then one card and one small spacer for each
                    // value in ConnectionScreens.retryDelays, in iteration order.
                    String stringResource = MiscHelpers.stringResource(R.string.update_frequency_dialog_title, composer3);
                    LocalKey localKey = LocalTheme.key;
                    TextStyle textStyle = ((ThemeColors) composer3.consume(localKey)).titleStyle;
                    long textColor = ColorPalette.primary;
                    TextComposable.render(stringResource, null, textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer3, 384, 0, 65530);
                    Modifier modifier = EmptyModifier.instance;
                    SpacerComposable.Spacer(composer3, SizeModifiers.height(modifier, 16));
                    Iterator it = ConnectionScreens.retryDelays.iterator();
                    while (it.hasNext()) {
                        int intValue3 = ((Number) it.next()).intValue();
                        String label;
                        // Zero shows the "off" string, and any other value shows the hours string
                        // formatted with that number. Each case sits in its own group, so the
                        // composer keeps the two lookups apart when a value switches between zero
                        // and nonzero.
                        if (intValue3 == 0) {
                            composer3.startGroup(677704510);
                            label = MiscHelpers.stringResource(R.string.connection_newepg_off, composer3);
                            composer3.endGroup(false);
                        } else {
                            composer3.startGroup(677706821);
                            label = MiscHelpers.stringResourceWithArgs(R.string.update_frequency_hours, new Object[]{Integer.valueOf(intValue3)}, composer3);
                            composer3.endGroup(false);
                        }
                        PlaylistEntity playlistEntity = (PlaylistEntity) this.first;
                        // Only the card whose value equals the playlist's updateHours gets the dot
                        // marker. With updateHours 6 and values 0, 6 and 12, only the 6 card is
                        // marked.
                        String str2 = intValue3 == playlistEntity.updateHours ? "●" : null;
                        composer3.startGroup(677712087);
                        MainViewModel viewModel = (MainViewModel) this.second;
                        // The non-short-circuit | runs all three change checks on every pass, even
                        // when an earlier one already reports a change.
                        boolean changedInstance = composer3.changedInstance(viewModel) | composer3.changed(playlistEntity) | composer3.changedInt(intValue3);
                        Object rememberedValue2 = composer3.rememberedValue();
                        if (changedInstance || rememberedValue2 == ComposeConstants.empty) {
                            // The rebuilt action captures this card's value, the view model, the
                            // playlist and the third and fourth MutableStates.
                            rememberedValue2 = new SelectionResetAction(intValue3, viewModel, (MutableState) this.third, (MutableState) this.fourth, playlistEntity);
                            composer3.updateRememberedValue(rememberedValue2);
                        }
                        ActionCallback actionCallback2 = (ActionCallback) rememberedValue2;
                        composer3.endGroup(false);
                        TvComponents.TitledTvCard(0, 54, composer3, actionCallback2, null, null, label, str2, false);
                        SpacerComposable.Spacer(composer3, SizeModifiers.height(modifier, TvComponents.tinySpacing));
                    }
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                ColumnScope dialogScope2 = (ColumnScope) obj;
                Composer composer4 = (Composer) obj2;
                int intValue4 = ((Number) obj3).intValue();
                Checks.checkParameter(dialogScope2, "$this$TvDialog");
                if ((intValue4 & 17) != 16 || !composer4.isSkipping()) {
                    // Id 3 shows a title, a 6 spacer, a description, a 16 spacer, then an input
                    // field showing the text held in second.
                    String stringResource2 = MiscHelpers.stringResource(R.string.regenerate_code_verification, composer4);
                    LocalKey localKey2 = LocalTheme.key;
                    TextStyle textStyle2 = ((ThemeColors) composer4.consume(localKey2)).titleStyle;
                    long textColor2 = ColorPalette.primary;
                    TextComposable.render(stringResource2, null, textColor2, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle2, composer4, 384, 0, 65530);
                    Modifier composeTheme = EmptyModifier.instance;
                    SpacerComposable.Spacer(composer4, SizeModifiers.height(composeTheme, 6));
                    String stringResource3 = MiscHelpers.stringResource(R.string.regenerate_code_description, composer4);
                    TextStyle textStyle3 = ((ThemeColors) composer4.consume(localKey2)).bodyStyle;
                    long textColor3 = ColorPalette.secondary;
                    TextComposable.render(stringResource3, null, textColor3, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle3, composer4, 384, 0, 65530);
                    SpacerComposable.Spacer(composer4, SizeModifiers.height(composeTheme, 16));
                    MutableState mutableState = (MutableState) this.second;
                    String str3 = (String) mutableState.getValue();
                    composer4.startGroup(-789665500);
                    Object rememberedValue3 = composer4.rememberedValue();
                    EmptyKey emptyKey = ComposeConstants.empty;
                    // This handler has no change keys, so it is built once per slot from the
                    // MutableState seen on the first composition and reused afterwards.
                    if (rememberedValue3 == emptyKey) {
                        rememberedValue3 = new ValueChangeHandler(1, mutableState);
                        composer4.updateRememberedValue(rememberedValue3);
                    }
                    Function1 function12 = (Function1) rememberedValue3;
                    composer4.endGroup(false);
                    TvComponents.InputField(str3, function12, "TIVI-XXXXX-XXXXX", null, null, null, composer4, 432, 56);
                    composer4.startGroup(-789663114);
                    // first is an optional message. When non-null it appears in the accent caption
                    // style after a 10 spacer. The surrounding group is opened either way, so the
                    // slot layout is the same whether or not the message shows.
                    String str4 = (String) this.first;
                    if (str4 != null) {
                        SpacerComposable.Spacer(composer4, SizeModifiers.height(composeTheme, 10));
                        TextStyle textStyle4 = ((ThemeColors) composer4.consume(localKey2)).captionStyle;
                        long textColor4 = ColorPalette.accent;
                        TextComposable.render(str4, null, textColor4, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle4, composer4, 384, 0, 65530);
                    }
                    composer4.endGroup(false);
                    SpacerComposable.Spacer(composer4, SizeModifiers.height(composeTheme, 18));
                    // Builds a Row node inline. startNode is followed by createNode while
                    // inserting or useNode when reusing. The measure policy, composition locals,
                    // compound key hash and modifier are then set on it. The endGroup(true) that
                    // ends this branch is the only call here passing true, and it closes this
                    // node.
                    MeasurePolicy rowMeasurePolicy = Rows.remember(Arrangements.start, Alignments.topBias, composer4, 0);
                    int hashCode = Long.hashCode(composer4.compoundKeyHash);
                    CompositionLocals currentCompositionLocalScope = composer4.currentCompositionLocalScope();
                    Modifier withCompositionScope = AppUi.withCompositionScope(composer4, composeTheme);
                    NodeFactory composeCallback = ComposeNodeKeys.constructor;
                    composer4.startNode();
                    if (composer4.inserting) {
                        composer4.createNode(composeCallback);
                    } else {
                        composer4.useNode();
                    }
                    CollectionUtils.setValue(composer4, ComposeNodeKeys.measurePolicy, rowMeasurePolicy);
                    CollectionUtils.setValue(composer4, ComposeNodeKeys.density, currentCompositionLocalScope);
                    CollectionUtils.setInt(composer4, hashCode, ComposeNodeKeys.compoundKeyHash);
                    CollectionUtils.init(composer4, ComposeNodeKeys.reconciler);
                    CollectionUtils.setValue(composer4, ComposeNodeKeys.modifier, withCompositionScope);
                    composer4.startGroup(-988092820);
                    Object rememberedValue4 = composer4.rememberedValue();
                    if (rememberedValue4 == emptyKey) {
                        // Each card gets its own boolean state, remembered once with false as its
                        // start value. The state is read for the card's boolean flag and passed to
                        // a ValueChangeHandler inside withBackground and to the card's content
                        // block.
                        rememberedValue4 = ComposerUtils.mutableStateOf(Boolean.FALSE);
                        composer4.updateRememberedValue(rememberedValue4);
                    }
                    MutableState mutableState2 = (MutableState) rememberedValue4;
                    composer4.endGroup(false);
                    boolean booleanValue = ((Boolean) mutableState2.getValue()).booleanValue();
                    composer4.startGroup(-988087713);
                    Object rememberedValue5 = composer4.rememberedValue();
                    if (rememberedValue5 == emptyKey) {
                        rememberedValue5 = new ValueChangeHandler(2, mutableState2);
                        composer4.updateRememberedValue(rememberedValue5);
                    }
                    Function1 function13 = (Function1) rememberedValue5;
                    composer4.endGroup(false);
                    Modifier withBackground = BackgroundModifiers.withBackground(composeTheme, function13);
                    composer4.startGroup(-988089924);
                    Function1 function14 = (Function1) this.third;
                    boolean changed2 = composer4.changed(function14);
                    Object rememberedValue6 = composer4.rememberedValue();
                    if (changed2 || rememberedValue6 == emptyKey) {
                        // The first card's action wraps third and the input text state, and it is
                        // rebuilt when third changes. The second card below uses fourth directly
                        // as its action without caching.
                        rememberedValue6 = new StateValueAction(function14, mutableState, 0);
                        composer4.updateRememberedValue(rememberedValue6);
                    }
                    ActionCallback actionCallback = (ActionCallback) rememberedValue6;
                    composer4.endGroup(false);
                    TvComponents.TvCardContainer(actionCallback, withBackground, booleanValue, null, ComposableLambdas.create(-1359542355, new ComposableBlock(12, mutableState2), composer4), composer4, 24576, 8);
                    // A 12-wide spacer separates the two cards inside the row.
                    SpacerComposable.Spacer(composer4, SizeModifiers.width(composeTheme, 12));
                    composer4.startGroup(-988080372);
                    Object rememberedValue7 = composer4.rememberedValue();
                    if (rememberedValue7 == emptyKey) {
                        rememberedValue7 = ComposerUtils.mutableStateOf(Boolean.FALSE);
                        composer4.updateRememberedValue(rememberedValue7);
                    }
                    MutableState mutableState3 = (MutableState) rememberedValue7;
                    composer4.endGroup(false);
                    boolean booleanValue2 = ((Boolean) mutableState3.getValue()).booleanValue();
                    composer4.startGroup(-988075553);
                    Object rememberedValue8 = composer4.rememberedValue();
                    if (rememberedValue8 == emptyKey) {
                        rememberedValue8 = new ValueChangeHandler(3, mutableState3);
                        composer4.updateRememberedValue(rememberedValue8);
                    }
                    Function1 function15 = (Function1) rememberedValue8;
                    composer4.endGroup(false);
                    Modifier withBackground2 = BackgroundModifiers.withBackground(composeTheme, function15);
                    ComposableFunction create = ComposableLambdas.create(-2061301098, new ComposableBlock(13, mutableState3), composer4);
                    TvComponents.TvCardContainer((ActionCallback) this.fourth, withBackground2, booleanValue2, null, create, composer4, 24576, 8);
                    composer4.endGroup(true);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                ColumnScope dialogScope3 = (ColumnScope) obj;
                Composer composer5 = (Composer) obj2;
                int intValue5 = ((Number) obj3).intValue();
                Checks.checkParameter(dialogScope3, "$this$TvDialog");
                if ((intValue5 & 17) != 16 || !composer5.isSkipping()) {
                    // The default id shows a headline title, a 4 spacer, then a selected-item line
                    // formatted with first's name and a 14 spacer.
                    String stringResource4 = MiscHelpers.stringResource(R.string.media_title_options, composer5);
                    LocalKey localKey3 = LocalTheme.key;
                    TextStyle textStyle5 = ((ThemeColors) composer5.consume(localKey3)).headlineStyle;
                    long textColor5 = ColorPalette.primary;
                    TextComposable.render(stringResource4, null, textColor5, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, textStyle5, composer5, 384, 3072, 57338);
                    Modifier composeTheme2 = EmptyModifier.instance;
                    SpacerComposable.Spacer(composer5, SizeModifiers.height(composeTheme2, 4));
                    Object[] formatArgs = new Object[1];
                    ItemHolder itemHolder = (ItemHolder) this.first;
                    formatArgs[0] = itemHolder.name;
                    String selectedText = MiscHelpers.stringResourceWithArgs(R.string.selected_label, formatArgs, composer5);
                    TextStyle textStyle6 = ((ThemeColors) composer5.consume(localKey3)).bodyStyle;
                    TextComposable.render(selectedText, null, ColorPalette.secondary, 0L, null, null, 0L, null, 0L, 2, false, 2, 0, textStyle6, composer5, 384, 3120, 55290);
                    SpacerComposable.Spacer(composer5, SizeModifiers.height(composeTheme2, 14));
                    // The button box is height-limited and spaced by 8 between items, with 6
                    // padding on all four sides.
                    Modifier sized = SizeModifiers.heightIn(composeTheme2, 0.0f, 330, 1);
                    SpacedArrangement rearrangement2 = Arrangements.spacedBy(8);
                    float f = 6;
                    PaddingValues insets3 = new PaddingValues(f, f, f, f);
                    composer5.startGroup(-182696679);
                    // DispatchFunction is rebuilt when the item holder instance or the second or
                    // third function changes. fourth, the FocusRequester, is not checked, so a new
                    // fourth alone keeps the cached function.
                    boolean changedInstance2 = composer5.changedInstance(itemHolder) | composer5.changed((Function1) this.second) | composer5.changed((Function1) this.third);
                    Object rememberedValue9 = composer5.rememberedValue();
                    if (changedInstance2 || rememberedValue9 == ComposeConstants.empty) {
                        rememberedValue9 = new DispatchFunction(itemHolder, (Function1) this.second, (FocusRequester) this.fourth, (Function1) this.third, 17);
                        composer5.updateRememberedValue(rememberedValue9);
                    }
                    Function1 function16 = (Function1) rememberedValue9;
                    composer5.endGroup(false);
                    ButtonBox.render(sized, null, insets3, rearrangement2, null, null, false, null, function16, composer5, 24966, 490);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
