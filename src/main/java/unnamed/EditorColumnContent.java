/*
 * Composes an editor column in two parts. The first is a vertically scrolling node with one row
 * per candidate URL, a hint when the items state holds at most one entry, and a submit button.
 * After a spacer comes a second node with two equally weighted status pills. Rows come from the
 * items state, or from one candidate built from the channel when that list is empty. Each callback
 * is remembered in the composer's slots and rebuilt only when a value it captures changes, so
 * recomposition reuses the same instances.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

/**
 * Holds the states and objects the body reads; invoke receives the column scope, the composer and
 * a change bitmask as its three arguments.
 */
public final class EditorColumnContent implements ComposeLambda {
    public final MutableState $itemsState;
    public final Channel $channel;
    public final String $activeId;
    public final MutableState $localInputText;
    public final ConfigLinkEditorController $itemStates;
    public final CoroutineScope $scope;
    public final MainViewModel $viewModel;
    public final MutableState $selectedLabel;
    public final MutableState $onSubmit;

    public EditorColumnContent(MutableState mutableState, Channel channel, String str, MutableState mutableState2, ConfigLinkEditorController stateMap, CoroutineScope provider, MainViewModel viewModel, MutableState mutableState3, MutableState mutableState4) {
        this.$itemsState = mutableState;
        this.$channel = channel;
        this.$activeId = str;
        this.$localInputText = mutableState2;
        this.$itemStates = stateMap;
        this.$scope = provider;
        this.$viewModel = viewModel;
        this.$selectedLabel = mutableState3;
        this.$onSubmit = mutableState4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope dialogScope = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int iIntValue = ((Number) obj3).intValue();
        Checks.checkNotNullParameter(dialogScope, "$this$EditorColumn");
        // If the caller left the scope's change bits (mask 6) at zero, they are filled in here: 4
        // when the scope changed, 2 when it did not.
        int i = (iIntValue & 6) == 0 ? iIntValue | (composer.changed(dialogScope) ? 4 : 2) : iIntValue;
        // The body is skipped only when the masked flags equal 18 and the composer allows
        // skipping. For example, incoming flags 16 with an unchanged scope become 16 | 2 = 18 and
        // can skip, while a changed scope gives 20 and forces the body to run.
        if ((i & 19) != 18 || !composer.getSkipping()) {
            Modifier fill = EmptyModifier.INSTANCE;
            // The scroll state is remembered, so the scroll position survives recomposition.
            Modifier modifierCombineModifiers = ScrollModifiers.verticalScroll(ColumnScope.fillRemaining(dialogScope, fill), ScrollModifiers.rememberScrollState(composer));
            MeasurePolicy rowScopeRowMeasure = Columns.rowMeasure(Arrangements.spacedBy(6), Alignments.topBias, composer, 6);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals compositionLocalsCurrentCompositionLocals = composer.currentCompositionLocals();
            Modifier modifierWithCompositionScope = AppUi.withCompositionScope(composer, modifierCombineModifiers);
            NodeFactory composeNodeLifecycleCallback = ComposeNodeKeys.Constructor;
            // Starts a layout node: a new node is created while the composer is inserting,
            // otherwise the node from the previous composition is reused, and the lines below bind
            // its measure policy, locals, key hash and modifier.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(composeNodeLifecycleCallback);
            } else {
                composer.useNode();
            }
            Updater.set(composer, ComposeNodeKeys.SetMeasurePolicy, rowScopeRowMeasure);
            Updater.set(composer, ComposeNodeKeys.SetLocalMap, compositionLocalsCurrentCompositionLocals);
            Updater.setInt(composer, hashCode, ComposeNodeKeys.SetCompositeKeyHash);
            Updater.init(composer, ComposeNodeKeys.SetINIT);
            Updater.set(composer, ComposeNodeKeys.SetModifier, modifierWithCompositionScope);
            MutableState valueHolder3 = this.$itemsState;
            List list = (List) valueHolder3.getValue();
            boolean isEmpty = list.isEmpty();
            Channel channel = this.$channel;
            String activeId = this.$activeId;
            // An empty list is replaced by one candidate built from the channel's stream URL, the
            // active id and the locally typed text, so at least one row is always shown.
            if (isEmpty) {
                list = ComposableLambdas.singletonList(new Candidate(channel.streamUrl, "", "", null, activeId, (String) this.$localInputText.getValue()));
            }
            composer.startReplaceableGroup(-633202584);
            Iterator it = list.iterator();
            int i2 = 0;
            EmptyKey emptyKey = ComposeConstants.EMPTY;
            MainViewModel viewModel = this.$viewModel;
            CoroutineScope provider = this.$scope;
            ConfigLinkEditorController stateMap = this.$itemStates;
            while (it.hasNext()) {
                Object next = it.next();
                int i3 = i2 + 1;
                // i2 turns negative only when the counter overflows, and that stops the loop.
                if (i2 < 0) {
                    Lists.throwIndexOverflow();
                    throw null;
                }
                Candidate candidate = (Candidate) next;
                // Each row group is keyed by the candidate URL, so remembered callbacks follow the
                // URL rather than the list position.
                composer.startKeyedGroup(284904558, 0, candidate.url, null);
                // True when the candidate's group differs from the active id.
                boolean z = !Checks.areEqual(candidate.group, activeId);
                SourceTestState itemState = (SourceTestState) stateMap.get(candidate.url);
                MutableState mutableState = this.$selectedLabel;
                boolean zAreEqual = Checks.areEqual((String) mutableState.getValue(), candidate.label);
                // Tells each row whether more than one candidate is listed; a candidate
                // substituted for an empty list counts as one.
                boolean z2 = list.size() > 1;
                composer.startReplaceableGroup(284919846);
                boolean zChanged = composer.changed(stateMap) | composer.changedInstance(provider) | composer.changedInstance(viewModel) | composer.changed(candidate);
                Object objRememberedValue = composer.rememberedValue();
                // EMPTY marks a slot never written, so the callback is built on first composition
                // and again whenever the map, scope, view model or candidate changes.
                if (zChanged || objRememberedValue == emptyKey) {
                    objRememberedValue = new CandidateAction(candidate, stateMap, provider, viewModel, 0);
                    composer.updateRememberedValue(objRememberedValue);
                }
                ActionCallback actionCallback = (ActionCallback) objRememberedValue;
                composer.endGroup(false);
                composer.startReplaceableGroup(284922467);
                boolean zChanged2 = composer.changed(candidate);
                Object objRememberedValue2 = composer.rememberedValue();
                if (zChanged2 || objRememberedValue2 == emptyKey) {
                    // Captures the candidate and the selected-label state, and is rebuilt only
                    // when the candidate changes.
                    objRememberedValue2 = new SelectHandler(candidate, 6, mutableState);
                    composer.updateRememberedValue(objRememberedValue2);
                }
                ActionCallback actionCallback2 = (ActionCallback) objRememberedValue2;
                // This slot has no change check, so the ValueChangeAction over the selected-label
                // state is created once and kept for as long as the group lives.
                Object objRememberLambda = ComposeOutlines.rememberLambda(284924956, composer, false);
                if (objRememberLambda == emptyKey) {
                    objRememberLambda = new ValueChangeAction(27, mutableState);
                    composer.updateRememberedValue(objRememberLambda);
                }
                ActionCallback actionCallback3 = (ActionCallback) objRememberLambda;
                composer.endGroup(false);
                composer.startReplaceableGroup(284927123);
                // This handler captures the whole items state, so it is rebuilt when that state
                // object, the view model, the channel or the candidate changes.
                boolean zChanged3 = composer.changed(valueHolder3) | composer.changedInstance(viewModel) | composer.changedInstance(channel) | composer.changed(candidate);
                Object objRememberedValue3 = composer.rememberedValue();
                if (zChanged3 || objRememberedValue3 == emptyKey) {
                    objRememberedValue3 = new DispatchFunction(candidate, viewModel, channel, valueHolder3, 3);
                    composer.updateRememberedValue(objRememberedValue3);
                }
                Function1 function1 = (Function1) objRememberedValue3;
                composer.endGroup(false);
                // The index passed here is the row's position in the list being shown, starting at
                // 0.
                ChatItemContent.ChannelActions(i2, candidate, z, itemState, zAreEqual, z2, actionCallback, actionCallback2, actionCallback3, function1, composer, 100663296);
                composer.endGroup(false);
                i2 = i3;
            }
            composer.endGroup(false);
            composer.startReplaceableGroup(-633172629);
            // Reads the items state again instead of the local list, so the hint also shows when
            // the row came from the substitute candidate for an empty list.
            if (((List) valueHolder3.getValue()).size() <= 1) {
                String strStringResource = MiscHelpers.stringResource(2131755346, composer);
                TextStyle textStyle = ((ThemeColors) composer.consume(LocalTheme.current)).textStyle;
                long j2 = ColorPalette.subtleText;
                float f = 4;
                TextComposable.Text(strStringResource, CoroutineBuilders.paddingSymmetric(fill, f, f), j2, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 432, 0, 65528);
            }
            // The submit callback over the onSubmit state is created once, for the same reason as
            // the selection callback above.
            Object objRememberLambda2 = ComposeOutlines.rememberLambda(-633152932, composer, false);
            if (objRememberLambda2 == emptyKey) {
                objRememberLambda2 = new ValueChangeAction(28, this.$onSubmit);
                composer.updateRememberedValue(objRememberLambda2);
            }
            ActionCallback actionCallback4 = (ActionCallback) objRememberLambda2;
            composer.endGroup(false);
            ChatItemContent.ActionButton(actionCallback4, null, null, false, EditorColumnSingletons.buttonContent, composer, 24582, 14);
            // Closes the scrolling node, so the spacer and the pill node that follow sit outside
            // the scroll area.
            composer.endGroup(true);
            float f2 = 10;
            SpacerComposable.spacer(composer, SizeModifiers.height(fill, f2));
            MeasurePolicy alignmentRememberColumn = Rows.rememberColumn(Arrangements.spacedBy(f2), Alignments.startBias, composer, 6);
            int hashCode2 = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals compositionLocalsCurrentCompositionLocals2 = composer.currentCompositionLocals();
            Modifier modifierWithCompositionScope2 = AppUi.withCompositionScope(composer, fill);
            NodeFactory composeNodeLifecycleCallback2 = ComposeNodeKeys.Constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(composeNodeLifecycleCallback2);
            } else {
                composer.useNode();
            }
            Updater.set(composer, ComposeNodeKeys.SetMeasurePolicy, alignmentRememberColumn);
            Updater.set(composer, ComposeNodeKeys.SetLocalMap, compositionLocalsCurrentCompositionLocals2);
            Updater.setInt(composer, hashCode2, ComposeNodeKeys.SetCompositeKeyHash);
            Updater.init(composer, ComposeNodeKeys.SetINIT);
            Updater.set(composer, ComposeNodeKeys.SetModifier, modifierWithCompositionScope2);
            String strStringResource2 = MiscHelpers.stringResource(2131755347, composer);
            final float f3 = 1.0f;
            // The weight is the constant 1, so this check never fails and the clamp leaves it at
            // 1, giving both pills an equal share of the space.
            if (1.0f <= 0.0d) {
                Checks.illegalArgument("invalid weight; must be greater than zero");
            }
            WeightModifier weightModifier = new WeightModifier(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true);
            composer.startReplaceableGroup(-633113994);
            boolean zChanged4 = composer.changed(valueHolder3) | composer.changed(stateMap) | composer.changedInstance(provider) | composer.changedInstance(viewModel);
            Object objRememberedValue4 = composer.rememberedValue();
            if (zChanged4 || objRememberedValue4 == emptyKey) {
                // Kind 1 of CandidateAction captures the whole items state rather than one
                // candidate.
                objRememberedValue4 = new CandidateAction(valueHolder3, stateMap, provider, viewModel, 1);
                composer.updateRememberedValue(objRememberedValue4);
            }
            ActionCallback actionCallback5 = (ActionCallback) objRememberedValue4;
            composer.endGroup(false);
            ChatItemContent.StatusPill(strStringResource2, actionCallback5, weightModifier, null, composer, 0, 8);
            String strStringResource3 = MiscHelpers.stringResource(2131755345, composer);
            if (1.0f <= 0.0d) {
                Checks.illegalArgument("invalid weight; must be greater than zero");
            }
            WeightModifier weightModifier2 = new WeightModifier(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : f3, true);
            composer.startReplaceableGroup(-633104357);
            boolean zChangedInstance = composer.changedInstance(viewModel) | composer.changedInstance(channel);
            Object objRememberedValue5 = composer.rememberedValue();
            if (zChangedInstance || objRememberedValue5 == emptyKey) {
                // The second pill's action depends only on the view model and the channel, so it
                // is rebuilt only when either instance changes.
                objRememberedValue5 = new ChannelAction(viewModel, channel, 2);
                composer.updateRememberedValue(objRememberedValue5);
            }
            ActionCallback actionCallback6 = (ActionCallback) objRememberedValue5;
            composer.endGroup(false);
            ChatItemContent.StatusPill(strStringResource3, actionCallback6, weightModifier2, null, composer, 0, 8);
            // Closes the pill node.
            composer.endGroup(true);
        } else {
            // With unchanged inputs, the content emitted last time is kept for this group.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
