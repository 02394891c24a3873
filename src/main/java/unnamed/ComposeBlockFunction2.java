/*
 * Bundles several unrelated callbacks into one Function1: invoke switches on caseIndex and reads
 * the five Object slots as whatever types that case needs. The six-argument constructor picks
 * cases 0 to 7. Case 0 fills a ViewProvider, case 3 applies a pending scroll delta and returns a
 * Boolean, and the other numbered cases add rows to a LazyListScope in a fixed order. The
 * five-argument constructor sets caseIndex 8, which no case matches, so it reaches the default
 * branch; that branch draws a vertical line at the text position of the selection. All branches
 * except case 3 return Unit.
 */
package unnamed;

import android.graphics.BlendModeColorFilter;
import android.graphics.Paint;
import android.graphics.Shader;

import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

public final class ComposeBlockFunction2 implements Function1 {
    /**
     * Chooses the branch in invoke; the meaning and type of each slot below depend on it.
     */
    public final int caseIndex;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * Slots line up with the parameters here, unlike in the six-argument constructor, and
     * caseIndex 8 sends invoke to the drawing branch.
     */
    public ComposeBlockFunction2(IndicatorState indicatorState, Navigator navigator, Dispatcher3 dispatcher,
            FieldState provider, SolidColor solidColor) {
        caseIndex = 8;
        this.first = indicatorState;
        this.second = navigator;
        this.third = dispatcher;
        this.fourth = provider;
        this.fifth = solidColor;
    }

    /** invoke under the spelling of DispatchFunction kind 12 (a predicate on the consumed distance). */
    public final Object apply(Object value) {
        return invoke(value);
    }

    @Override
    public final Object invoke(final Object o) {
        // Stays null, so case 0 stores no config when the bridge has no node.
        SampleConfig noConfig = null;
        Unit unit = Unit.INSTANCE;
        final Object fifth = this.fifth;
        final Object fourth = this.fourth;
        final Object second = this.second;
        final Object third = this.third;
        final Object first = this.first;
        switch (this.caseIndex) {
            case 0: {
                final ViewProvider viewProvider = (ViewProvider) o;
                final RequestParams modifierNode = ((TextInputConnectionBridge) first).modifierNode;
                viewProvider.state = (Dispatcher3) third;
                viewProvider.dataSource = (ImeOptions) second;
                viewProvider.switchTask = (Function1) fourth;
                viewProvider.listener = (Function1) fifth;
                // With a null node, headers, body and config on the provider are all set to null
                // rather than left at older values.
                viewProvider.headers = modifierNode != null ? modifierNode.headers : null;
                viewProvider.body = modifierNode != null ? modifierNode.body : null;
                viewProvider.config = modifierNode != null
                        ? (SampleConfig) Instrumentation.getConfig(modifierNode, ConfigKeys.sampleConfig)
                        : noConfig;
                return unit;
            }
            case 1: {
                final LazyListScope lazyGridScope = (LazyListScope) o;
                Checks.checkParam(lazyGridScope, "$this$LazyVerticalGrid");
                final List list = (List) third;
                // The size is read once, so the grid gets list.size() items as of this call, with
                // keys from IndexedHandler and content from ChannelListLambda.
                final int size = list.size();
                final IndexedHandler keyLambda = new IndexedHandler(8, list);
                final SettingsStore settingsStore = (SettingsStore) first;
                final Function1 callback = (Function1) fourth;
                final MutableState mutableState = (MutableState) fifth;
                final String label = (String) second;
                final ChannelListLambda channelListLambda =
                        new ChannelListLambda(list, settingsStore, label, callback, mutableState, 1);
                lazyGridScope.addItems(size, keyLambda, new ComposableFunction(-1117249557, channelListLambda, true));
                return unit;
            }
            case 2: {
                final LazyListScope lazyListScope = (LazyListScope) o;
                Checks.checkParam(lazyListScope, "$this$LazyColumn");
                final FocusRequester border = (FocusRequester) first;
                final Function1 callback = (Function1) second;
                // Rows appear in the order they are added: the bordered row, then the block row
                // built on the fourth slot, then one row per list element.
                final BorderLambda borderLambda = new BorderLambda(border, 3, callback);
                LazyListScope.addItem$default(lazyListScope, null, new ComposableFunction(-2091068822, borderLambda, true), 3);
                final MutableState mutableState = (MutableState) fourth;
                final ComposableBlock composableBlock = new ComposableBlock(7, mutableState);
                LazyListScope.addItem$default(lazyListScope, null, new ComposableFunction(703504097, composableBlock, true), 3);
                final List list = (List) third;
                final int size = list.size();
                final IndexedHandler keyLambda = new IndexedHandler(9, list);
                final String label = (String) fifth;
                final ItemLambda itemLambda = new ItemLambda(list, label, callback, 1);
                lazyListScope.items(size, null, keyLambda, new ComposableFunction(802480018, itemLambda, true));
                return unit;
            }
            case 3: {
                // Receives the new float value; the branch returns true only when a pending delta
                // existed and was applied.
                final float floatValue = (Float) o;
                final WheelScrollLogic repository = (WheelScrollLogic) third;
                final ScrollDelta pending = WheelScrollLogic.readResult(repository.source);
                // With no pending delta, nothing is changed and false is returned.
                if (pending != null) {
                    repository.emit(pending);
                    final Ref.ObjectRef holder = (Ref.ObjectRef) first;
                    // The running total in the holder is replaced by its merge with the new delta,
                    // and that total's decoded value is stored in the float ref.
                    final ScrollDelta result = ((ScrollDelta) holder.element).merge(pending);
                    holder.element = result;
                    final InputRepository inputRepository = (InputRepository) fourth;
                    // Round-trips the raw value through encode and then decode, so the stored
                    // float is one the repository itself can produce.
                    final float decode = inputRepository.decode(inputRepository.encode(result.raw));
                    ((Ref.FloatRef) second).element = decode;
                    // The boolean holder records whether the decoded total differs from the
                    // incoming value by more than FloatUtil treats as negligible.
                    final boolean changed = !FloatUtil.isNegligible(decode - floatValue);
                    ((BooleanHolder) fifth).value = changed;
                }
                return pending != null;
            }
            case 4: {
                final LazyListScope lazyListScope = (LazyListScope) o;
                Checks.checkParam(lazyListScope, "$this$SettingsSubScreen");
                final MainViewModel viewModel = (MainViewModel) third;
                final AuthState settingsSource = (AuthState) first;
                final MutableState mutableState = (MutableState) second;
                // Adds exactly two rows, the content row and then the focus-bordered row, and both
                // share the mutable state from the second slot.
                final ContentLambda contentLambda = new ContentLambda(viewModel, settingsSource, mutableState, 1);
                LazyListScope.addItem$default(lazyListScope, null, new ComposableFunction(-1063865843, contentLambda, true), 3);
                final MutableState mutableState2 = (MutableState) fifth;
                final FocusRequester border = (FocusRequester) fourth;
                final LambdaContent lambdaContent =
                        new LambdaContent(viewModel, settingsSource, border, mutableState, mutableState2, 5);
                LazyListScope.addItem$default(lazyListScope, null, new ComposableFunction(1618474230, lambdaContent, true), 3);
                return unit;
            }
            case 5: {
                final LazyListScope lazyListScope = (LazyListScope) o;
                Checks.checkParam(lazyListScope, "$this$SettingsSubScreen");
                final MainViewModel viewModel = (MainViewModel) third;
                final SettingsStore settingsStore = (SettingsStore) first;
                // Adds four rows: the settings block, then SubtitleSettingsItem variants 0, 1 and
                // 2. Variant 2 gets its callback from the fifth slot; the first two take the one
                // from the second slot.
                final SettingsItems2 settingsItems = new SettingsItems2(viewModel, settingsStore, 26);
                LazyListScope.addItem$default(lazyListScope, null, new ComposableFunction(2098437551, settingsItems, true), 3);
                final MutableState mutableState = (MutableState) fourth;
                final Function1 callback = (Function1) second;
                final SubtitleSettingsItem item = new SubtitleSettingsItem(viewModel, callback, settingsStore, mutableState, 0);
                LazyListScope.addItem$default(lazyListScope, null, new ComposableFunction(-402060378, item, true), 3);
                final SubtitleSettingsItem item1 = new SubtitleSettingsItem(viewModel, callback, settingsStore, mutableState, 1);
                LazyListScope.addItem$default(lazyListScope, null, new ComposableFunction(1887416039, item1, true), 3);
                final Function1 callback1 = (Function1) fifth;
                final SubtitleSettingsItem item2 = new SubtitleSettingsItem(viewModel, callback1, settingsStore, mutableState, 2);
                LazyListScope.addItem$default(lazyListScope, null, new ComposableFunction(-118074840, item2, true), 3);
                return unit;
            }
            case 6: {
                final LazyListScope lazyListScope = (LazyListScope) o;
                Checks.checkParam(lazyListScope, "$this$SettingsSubScreen");
                final MainViewModel viewModel = (MainViewModel) first;
                final List list = (List) third;
                // The rail row is always added first, even for an empty list.
                final RailLambda railLambda = new RailLambda(viewModel, list);
                LazyListScope.addItem$default(lazyListScope, null, new ComposableFunction(273122057, railLambda, true), 3);
                final boolean empty = list.isEmpty();
                final Set set = (Set) second;
                // Worked counts: an empty list gives the rail and the empty placeholder; one
                // element gives the rail, the bordered row and one element row; three elements add
                // the view-model row before the three element rows.
                if (!empty) {
                    final BorderLambda borderLambda = new BorderLambda(set, 6, viewModel);
                    LazyListScope.addItem$default(lazyListScope, null, new ComposableFunction(-1136227996, borderLambda, true), 3);
                    if (list.size() > 1) {
                        final ViewModelLambda viewModelLambda = new ViewModelLambda(viewModel, 5);
                        LazyListScope.addItem$default(lazyListScope, null, new ComposableFunction(-16672257, viewModelLambda, true), 3);
                    }
                }
                // Exactly one of the placeholder and the element rows is added.
                if (list.isEmpty()) {
                    LazyListScope.addItem$default(lazyListScope, null, EmptyLambdas.lambda3, 3);
                } else {
                    final PreferenceActionLambda preferenceActionLambda = new PreferenceActionLambda(17);
                    final int size = list.size();
                    final SwitchingCallback releaseLambda = new SwitchingCallback(preferenceActionLambda, 14, list);
                    final IndexedHandler keyLambda = new IndexedHandler(17, list);
                    final Map map = (Map) fourth;
                    final MutableState mutableState = (MutableState) fifth;
                    final ChannelListLambda channelListLambda = new ChannelListLambda(list, map, set, viewModel, mutableState);
                    lazyListScope.items(size, releaseLambda, keyLambda, new ComposableFunction(802480018, channelListLambda, true));
                }
                return unit;
            }
            case 7: {
                final LazyListScope lazyListScope = (LazyListScope) o;
                Checks.checkParam(lazyListScope, "$this$LazyColumn");
                final List list = (List) third;
                final boolean empty = list.isEmpty();
                final MainViewModel viewModel = (MainViewModel) fifth;
                if (!empty) {
                    // The three fixed-key rows before the recording label come only with a
                    // non-empty list in the third slot.
                    LazyListScope.addItem$default(lazyListScope, "cw-label", ComposableSingletons.lambda1, 2);
                    final RailLambda railLambda = new RailLambda(list, viewModel);
                    LazyListScope.addItem$default(lazyListScope, "cw-rail", new ComposableFunction(1959668880, railLambda, true), 2);
                    LazyListScope.addItem$default(lazyListScope, "cw-gap", ComposableSingletons.lambda2, 2);
                }
                // The label row is added unconditionally; the active recording row follows only
                // when the first slot is non-null.
                LazyListScope.addItem$default(lazyListScope, "rec-label", ComposableSingletons.lambda3, 2);
                final ActiveRecording activeRecording = (ActiveRecording) first;
                if (activeRecording != null) {
                    final ComposeContentLambda contentLambda = new ComposeContentLambda(activeRecording, 9);
                    LazyListScope.addItem$default(lazyListScope, "rec-active", new ComposableFunction(591805796, contentLambda, true), 2);
                }
                final PreferenceActionLambda preferenceActionLambda = new PreferenceActionLambda(20);
                final List list2 = (List) second;
                final int size = list2.size();
                final SwitchingCallback releaseLambda = new SwitchingCallback(preferenceActionLambda, 16, list2);
                final IndexedHandler keyLambda = new IndexedHandler(19, list2);
                final RecordingLambda recordingLambda = new RecordingLambda(3, viewModel, list2);
                // Both recording lists are added in full, the second slot's before the fourth's,
                // each with its own key handler and content variant.
                lazyListScope.items(size, releaseLambda, keyLambda, new ComposableFunction(802480018, recordingLambda, true));
                final PreferenceActionLambda preferenceActionLambda2 = new PreferenceActionLambda(21);
                final List list3 = (List) fourth;
                final int size2 = list3.size();
                final SwitchingCallback releaseLambda2 = new SwitchingCallback(preferenceActionLambda2, 17, list3);
                final IndexedHandler keyLambda2 = new IndexedHandler(20, list3);
                final RecordingLambda recordingLambda2 = new RecordingLambda(4, viewModel, list3);
                lazyListScope.items(size2, releaseLambda2, keyLambda2, new ComposableFunction(802480018, recordingLambda2, true));
                // The empty row is added only when there is no active recording and both lists are
                // empty, so it never sits beside recording rows.
                if (activeRecording == null && list2.isEmpty() && list3.isEmpty()) {
                    LazyListScope.addItem$default(lazyListScope, "rec-empty", ComposableSingletons.lambda4, 2);
                }
                return unit;
            }
            default: {
                final ContentDrawScope contentDrawScope = (ContentDrawScope) o;
                // Content is drawn first so the line lands on top of it; when the animation gives
                // zero alpha, nothing else is drawn.
                contentDrawScope.drawContent();
                final float alpha = ((IndicatorState) first).animation.progress();
                if (alpha != 0.0F) {
                    final Dispatcher3 dispatcher = (Dispatcher3) third;
                    final int zero = Duration.zero;
                    // The offset comes from the high 32 bits of the packed selection, and the
                    // navigator maps it before the bounds lookup.
                    final int offset = (int) (dispatcher.selection >> 32);
                    final int mapped = ((Navigator) second).mapOffset(offset);
                    final LayoutProxy action = ((FieldState) fourth).current();
                    BoundsRect bounds;
                    if (action != null) {
                        // Without a current layout, the bounds fall back to an empty rectangle at
                        // the origin.
                        bounds = action.result.boundsAt(mapped);
                    } else {
                        bounds = new BoundsRect(0.0F, 0.0F, 0.0F, 0.0F);
                    }
                    // Stroke width is the pixel size of one unit rounded down, but never below 1:
                    // 2.75 becomes 2 and 0.5 becomes 1.
                    float strokeWidth = (float) Math.floor(contentDrawScope.toPx(Dimensions.UNIT));
                    if (strokeWidth < 1.0F) {
                        strokeWidth = 1.0F;
                    }
                    final float halfWidth = strokeWidth / 2;
                    // x is the left edge plus half the stroke, clamped so the stroke fits within
                    // the layer width, which is read as a float from the high 32 bits of size().
                    // With stroke 2 and width 100, x stays within 1 to 99. The lower bound is
                    // applied last, so it wins when the layer is narrower than the stroke.
                    float x = bounds.left + halfWidth;
                    final LayerTarget coordinator = contentDrawScope.coordinator;
                    final float maxX = Float.intBitsToFloat((int) (coordinator.size() >> 32)) - halfWidth;
                    if (x > maxX) {
                        x = maxX;
                    }
                    float lineX;
                    if (x < halfWidth) {
                        lineX = halfWidth;
                    } else {
                        lineX = x;
                    }
                    // Odd widths are centred on a half pixel so the line stays sharp.
                    float snappedX;
                    // With stroke 3 and lineX 10.2 the line sits at 10.5; with stroke 2 it rounds
                    // to 10.
                    if ((int) strokeWidth % 2 == 1) {
                        snappedX = (float) Math.floor(lineX) + 0.5F;
                    } else {
                        snappedX = (float) Math.rint(lineX);
                    }
                    // Each point packs x into the high 32 bits and y into the low 32 bits as raw
                    // float bits; the mask keeps a negative y from filling the high half with sign
                    // bits.
                    final long start = (long) Float.floatToRawIntBits(snappedX) << 32
                            | Float.floatToRawIntBits(bounds.top) & 0xffffffffL;
                    final long end = (long) Float.floatToRawIntBits(snappedX) << 32
                            | Float.floatToRawIntBits(bounds.bottom) & 0xffffffffL;
                    final SolidColor solidColor = (SolidColor) fifth;
                    final DrawCanvas drawer = coordinator.layer.drawer;
                    PaintHandle paintHolder = coordinator.paintHolder;
                    // The paint is created once per coordinator, cached on it and reused by later
                    // draws.
                    if (paintHolder == null) {
                        paintHolder = UiHelpers.createPaintHolder();
                        paintHolder.setStyle(1);
                        coordinator.paintHolder = paintHolder;
                    }
                    // Colour and alpha are applied on every draw. The checks that follow change
                    // each other paint property only when it differs, so an unchanged paint is
                    // left as it is.
                    solidColor.apply(alpha, coordinator.size(), paintHolder);
                    if (!Checks.equal((BlendModeColorFilter) paintHolder.colorFilter, null)) {
                        paintHolder.setColorFilter(null);
                    }
                    if (paintHolder.filterQuality != 3) {
                        paintHolder.setFilterQuality(3);
                    }
                    final Paint paint = (Paint) paintHolder.paint;
                    if (paint.getStrokeWidth() != strokeWidth) {
                        paintHolder.setStrokeWidth(strokeWidth);
                    }
                    if (paint.getStrokeMiter() != 4.0F) {
                        ((Paint) paintHolder.paint).setStrokeMiter(4.0F);
                    }
                    if (paintHolder.getStrokeCap() != 0) {
                        paintHolder.setStrokeCap(0);
                    }
                    if (paintHolder.getStrokeJoin() != 0) {
                        paintHolder.setStrokeJoin(0);
                    }
                    if (!Checks.equal((Shader) paintHolder.shader, null)) {
                        paintHolder.setShader(null);
                    }
                    if (!paint.isFilterBitmap()) {
                        paintHolder.setFilterBitmap(1);
                    }
                    // Draws from the top point to the bottom point at the same x.
                    drawer.drawImageAt(start, end, paintHolder);
                }
                return unit;
            }
        }
    }

    public ComposeBlockFunction2(final Object first, final Object second, final Object third, final Object fourth, final Object fifth, final int caseIndex) {
        // Slot order is rotated here: the first argument is stored as third, the second as first
        // and the third as second, while the fourth and fifth keep their places. Each case reads
        // fields, not arguments, so a value's argument position is its field's rotated position.
        this.caseIndex = caseIndex;
        this.third = first;
        this.first = second;
        this.second = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }
}
