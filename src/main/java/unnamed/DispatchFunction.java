/*
 * One Function1 that performs one of twenty jobs chosen by kind: cases 0 to 18, plus a default
 * branch that kind 19 reaches. Constructors set kind and fill four untyped slots, first to fourth,
 * in differing orders. Each case casts the slots and invoke's argument to the types it expects, so
 * a kind paired with the wrong constructor or argument can fail with ClassCastException. The jobs
 * are adding rows to settings and channel lists, stepping animations per frame, swapping a
 * channel's position, wiring input callbacks, summing measured sizes and opening data streams.
 * Anything thrown escapes unchanged through sneakyThrow.
 */
package unnamed;

import android.content.Context;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.DigestInputStream;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlin.text.Charsets;

public final class DispatchFunction implements Function1 {
    /**
     * Branch selector for invoke. The fixed constructors set 8, 19, 4 or 10; the others take it
     * from the caller. Any value outside 0 to 18 runs the default stream branch.
     */
    public final int kind;

    /**
     * Untyped slots whose meaning depends on kind. The slot named first is not always the first
     * constructor argument, so read the matching constructor before changing a case.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Builds kind 8. Case 8 reads first as MainViewModel, third as SettingsStore, fourth as
     * MutableState and second as the String handed to TvDialogContent2.
     */
    public DispatchFunction(MainViewModel viewModel, SettingsStore s, MutableState state, String title) {
        this.kind = 8;

        this.first = viewModel;
        this.third = s;

        this.fourth = state;
        this.second = title;
    }

    /**
     * The type of value and the return type both depend on kind. Most cases return Unit, case 5 an
     * EmptyDisposeResult, case 11 an Outcome, case 14 a String, and case 18 and the default branch
     * an InputStream that the caller then owns and must close.
     */
    @Override
    public final Object invoke(Object value) {
        try {
            // Loop counter that cases 9 and 10 use as their item index; it starts at 0 on every
            // call.
            int index = 0;

            Unit unit = Unit.INSTANCE;

            switch (kind) {

                // Rows appear in call order: a fixed lambda, headings built from second and then
                // first as strings, a second fixed lambda, a row using third as a Context, and a
                // block bound to the MutableState in fourth.
                case 0: {
                    LazyListBuilder $this$SettingsSubScreen = (LazyListBuilder) value;
                    Checks.checkNotNullParameter($this$SettingsSubScreen, "\u0024this\u0024SettingsSubScreen");
                    LazyListBuilder.addItem($this$SettingsSubScreen, null, SettingsLambdas.firstLambda, 3);
                    LazyListBuilder.addItem($this$SettingsSubScreen, null, new ComposableFunction(-1927940486, new HeadingContent((String) this.second, 0), true), 3);
                    LazyListBuilder.addItem($this$SettingsSubScreen, null, new ComposableFunction(1959003195, new HeadingContent((String) this.first, 1), true), 3);
                    LazyListBuilder.addItem($this$SettingsSubScreen, null, SettingsLambdas.secondLambda, 3);
                    LazyListBuilder.addItem($this$SettingsSubScreen, null, new ComposableFunction(1142955965, new ComposeContentLambda((Context) this.third, 4), true), 3);
                    LazyListBuilder.addItem($this$SettingsSubScreen, null, new ComposableFunction(734932350, new ComposableBlock(2, (MutableState) this.fourth), true), 3);
                    return unit;
                }

                // Handles one animation frame: the current value is passed through
                // AnimatableState.clamp, and the optional Function1 in third is invoked on the
                // animatable whichever branch runs.
                case 1: {
                    FrameClock $this$withFrameNanos = (FrameClock) value;
                    AnimatableState $this$animate = (AnimatableState) this.second;
                    AnimatableKt.V($this$withFrameNanos, $this$animate.internalState);
                    Object valueCalculatedFromFrameMillis = AnimatableState.clamp($this$animate, $this$withFrameNanos.valueState.getValue());
                    // When clamping changed the value, the clamped value is written to both the
                    // animatable's state and the holder in first before the callback runs, so the
                    // callback sees it. The frame clock is then cancelled and the BooleanRef in
                    // fourth set to true, so the caller can tell this branch ran.
                    if (!Checks.areEqual(valueCalculatedFromFrameMillis, $this$withFrameNanos.valueState.getValue())) {
                        Function1 function1 = (Function1) this.third;
                        $this$animate.internalState.valueState.setValue(valueCalculatedFromFrameMillis);
                        ((AnimationStateHolder) this.first).valueState.setValue(valueCalculatedFromFrameMillis);
                        if (function1 != null)
                            function1.invoke($this$animate);
                        $this$withFrameNanos.cancel();
                        ((Ref.BooleanRef) this.fourth).element = true;
                    } else {
                        Function1 function1 = (Function1) this.third;
                        if (function1 != null)
                            function1.invoke($this$animate);
                    }
                    return unit;
                }

                // Counts every incoming channel in second, then checks the view model's matching
                // ids for this channel against the HashSet in fourth.
                case 2: {
                    ChannelInfo playlistChannel = (ChannelInfo) value;
                    Ref.IntRef totalMoved = (Ref.IntRef) this.second;
                    totalMoved.element++;
                    Channel derivedChannel = new Channel(playlistChannel.id, playlistChannel.name, "", null, null, playlistChannel.logo, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 268435416);
                    List matchingIds = ((MainViewModel) this.first).findChannelIds(derivedChannel);
                    if (!matchingIds.isEmpty()) {
                        Iterator it = matchingIds.iterator();

                        while (it.hasNext()) {
                            String id = (String) it.next();
                            HashSet alreadyExists = (HashSet) this.fourth;
                            // Returning on the first hit caps third's count at one per channel: if
                            // matches a and b are both in the set, the count still rises by only
                            // 1.
                            if (alreadyExists.contains(id)) {
                                Ref.IntRef batchCounterReference = (Ref.IntRef) this.third;
                                batchCounterReference.element++;
                                return unit;
                            }
                        }
                    }

                    return unit;
                }

                // Moves one candidate by direction places by swapping it with the id at its target
                // index, then saves the whole id order through the view model with the Channel in
                // third.
                case 3: {
                    int direction = (Integer) value;

                    String ids = ((Candidate) this.second).getId();
                    Object largeSpacing = ChatItemContent.LargeSpacing;

                    MutableState currentOrder = (MutableState) this.fourth;
                    Iterable channels = (List) currentOrder.getValue();
                    int list = Lists.m0(channels, 10);
                    ArrayList ar = new ArrayList(list);
                    Iterator channel = channels.iterator();
                    while (channel.hasNext()) {
                        ar.add(((Candidate) channel.next()).getId());
                    }

                    ArrayList mutableOrderingList = Lists.Q0(ar);

                    int startIndex = mutableOrderingList.indexOf(ids);
                    int goalIndex = startIndex + direction;

                    // The swap only happens when the id is found and the target stays inside the
                    // list. With ids a, b, c, candidate b and direction 1, the order a, c, b is
                    // saved; direction -2 gives target -1 and nothing is saved, and a missing id
                    // saves nothing either.
                    if (startIndex >= 0 && goalIndex >= 0 && goalIndex < mutableOrderingList.size()) {

                        String channelAtIndex = (String) mutableOrderingList.get(startIndex);
                        mutableOrderingList.set(startIndex, mutableOrderingList.get(goalIndex));
                        mutableOrderingList.set(goalIndex, channelAtIndex);

                        ((MainViewModel) this.first).saveChannelOrder((Channel) this.third, mutableOrderingList);
                    }

                    return unit;
                }

                // Built by the constructor that takes orderedChannels. An empty list shows one
                // body-style item; otherwise a header bound to fourth comes first, followed by one
                // row per channel.
                case 4: {
                    LazyListBuilder $this$SettingsSubScreen = (LazyListBuilder) value;
                    Checks.checkNotNullParameter($this$SettingsSubScreen, "\u0024this\u0024SettingsSubScreen");
                    ArrayList orderedChannels = (ArrayList) this.second;
                    if (orderedChannels.isEmpty()) {
                        LazyListBuilder.addItem($this$SettingsSubScreen, null, TypeStyles.bodyStyle, 3);
                    } else {
                        MutableState channelToRemove = (MutableState) this.fourth;

                        LazyListBuilder.addItem($this$SettingsSubScreen, null, new ComposableFunction(-354855721, new ComposableBlock(5, channelToRemove), true), 3);
                        Mapper key = new Mapper(5);
                        int size = orderedChannels.size();
                        SwitchingCallback type = new SwitchingCallback(key, 3, orderedChannels);

                        IndexKeys indexKeys = new IndexKeys(1, orderedChannels);
                        ItemRowLambda itemContent = new ItemRowLambda(orderedChannels, (MainViewModel) this.first, (MutableState) this.third, 0);
                        // The size is read once here. The same list backs the type callback, the
                        // IndexKeys keys and ItemRowLambda, which also receives the view model and
                        // third's MutableState.
                        $this$SettingsSubScreen.addItems(size, type, indexKeys, new ComposableFunction(802480018, itemContent, true));
                    }
                    return unit;
                }

                // Only a ready field state gets wired: onTap receives third, fourth, a SwitchTask
                // over the processor and value session, and the field's session. An
                // EmptyDisposeResult is returned either way.
                case 5: {
                    EffectScope $this$observeAs = (EffectScope) value;
                    FieldState control = (FieldState) this.second;
                    if (control.isReady()) {
                        Ref.ObjectRef callbackMap = new Ref.ObjectRef();
                        EditProcessor controller = control.processor;
                        EditSession decodedMessage = control.valueSession;
                        SwitchTask cachedValue = new SwitchTask(controller, decodedMessage, callbackMap, 17);
                        ScreenContext context = (ScreenContext) this.first;
                        PlayerCallbacks callback = context.callbacks;
                        callback.onTap((Dispatcher3) this.third, (ImeOptions) this.fourth, cachedValue, control.session);
                        Subscription subscription = new Subscription(context, callback);
                        context.subscriptionRef.set(subscription);

                        // The ObjectRef was handed to SwitchTask before the Subscription existed,
                        // so it is filled here. The same Subscription is also stored in the
                        // context's subscriptionRef and on the field state.
                        callbackMap.element = subscription;
                        control.subscription = subscription;
                    }
                    EmptyDisposeResult result = new EmptyDisposeResult(1);
                    return result;
                }

                // On each frame, the movement since the last seen value in second is passed to
                // Damper.adjust. Second is then set to the current value regardless, so the next
                // delta starts from this frame.
                case 6: {
                    FrameClock it = (FrameClock) value;

                    float cachedValue = ((Number) it.valueState.getValue()).floatValue() - ((Ref.FloatRef) this.second).element;
                    float snappedValue = ((Damper) this.first).adjust(cachedValue);
                    ((Ref.FloatRef) this.second).element = ((Number) it.valueState.getValue()).floatValue();
                    // Third receives the clock's velocity, converted by converter.fromVector.
                    float referenceValue = ((Number) it.converter.fromVector.invoke(it.velocity)).floatValue();
                    ((Ref.FloatRef) this.third).element = referenceValue;

                    // Stops when adjust changed the delta by more than 0.5: a delta of 10 adjusted
                    // to 9.2 cancels, while one adjusted to 9.7 keeps running.
                    if (Math.abs(cachedValue - snappedValue) > 0.5f)
                        it.cancel();

                    ((Marker) this.fourth).getClass();
                    return unit;
                }

                // Four rows for the EpgSource in second: its content, actions with the view model
                // in first, and two EpgToggle variants, with 0 bound to fourth and 1 bound to
                // third.
                case 7: {
                    LazyListBuilder $this$SettingsSubScreen = (LazyListBuilder) value;
                    Checks.checkNotNullParameter($this$SettingsSubScreen, "\u0024this\u0024SettingsSubScreen");
                    EpgSource ownerKey = (EpgSource) this.second;
                    LazyListBuilder.addItem($this$SettingsSubScreen, null, new ComposableFunction(1857502190, new ComposeContentLambda(ownerKey, 6), true), 3);
                    LazyListBuilder.addItem($this$SettingsSubScreen, null, new ComposableFunction(-1575431323, new EpgActions((MainViewModel) this.first, 2, ownerKey), true), 3);
                    LazyListBuilder.addItem($this$SettingsSubScreen, null, new ComposableFunction(1882741030, new EpgToggle(ownerKey, (MutableState) this.fourth, 0), true), 3);
                    LazyListBuilder.addItem($this$SettingsSubScreen, null, new ComposableFunction(1045946087, new EpgToggle(ownerKey, (MutableState) this.third, 1), true), 3);
                    return unit;
                }

                // The settings screen for kind 8. Rows appear in the order they are added, between
                // and after the two icon entries.
                case 8: {
                    LazyListBuilder $this$SettingsSubScreen = (LazyListBuilder) value;
                    Checks.checkNotNullParameter($this$SettingsSubScreen, "\u0024this\u0024SettingsSubScreen");
                    LazyListBuilder.addItem($this$SettingsSubScreen, null, SettingsIcons.firstIcon, 3);

                    MainViewModel vm = (MainViewModel) this.first;
                    // Read once while the list is built, so the boolean given to ParentalState and
                    // the rows stays as it is for these rows until the builder runs again.
                    boolean includeExternal = !vm.isLocked();
                    ParentalState parentalState = new ParentalState(includeExternal, vm, 0);
                    SettingsStore s = (SettingsStore) this.third;
                    LazyListBuilder.addItem($this$SettingsSubScreen, null, new ComposableFunction(31536993, new CardContentLambda(vm, s, parentalState, includeExternal), true), 3);
                    MutableState state = (MutableState) this.fourth;
                    LazyListBuilder.addItem($this$SettingsSubScreen, null, new ComposableFunction(-2100128094, new ItemContent2(vm, s, parentalState, includeExternal, state, 0), true), 3);

                    LazyListBuilder.addItem($this$SettingsSubScreen, null, new ComposableFunction(63174115, new ItemContent2(vm, s, parentalState, includeExternal, state, 1), true), 3);
                    LazyListBuilder.addItem($this$SettingsSubScreen, null, new ComposableFunction(-2068490972, new TvDialogContent2(vm, s, (String) this.second, parentalState, includeExternal, state), true), 3);
                    LazyListBuilder.addItem($this$SettingsSubScreen, null, new ComposableFunction(94811237, new SettingsItems2(vm, s, 15), true), 3);
                    LazyListBuilder.addItem($this$SettingsSubScreen, null, new ComposableFunction(-2036853850, new SettingsItems2(vm, s, 16), true), 3);
                    LazyListBuilder.addItem($this$SettingsSubScreen, null, new ComposableFunction(126448359, new CardContentLambda(vm, parentalState, includeExternal, state, 3), true), 3);

                    LazyListBuilder.addItem($this$SettingsSubScreen, null, SettingsIcons.secondIcon, 3);
                    LazyListBuilder.addItem($this$SettingsSubScreen, null, new ComposableFunction(158085481, new SettingsContentLambda(vm, 2), true), 3);
                    LazyListBuilder.addItem($this$SettingsSubScreen, null, new ComposableFunction(-1672791261, new SettingsContentLambda(vm, 3), true), 3);
                    return unit;
                }

                // Steps each AnimatedValue in the group for the frame time passed as value.
                case 9: {
                    long cachedValue = (Long) value;
                    // Fourth holds a MutableState whose value may itself be a MutableState. When
                    // that inner state exists, its long value replaces the frame time for play
                    // time, while restarts still stamp the frame time.
                    MutableState refreshManager = (MutableState) ((MutableState) this.fourth).getValue();
                    long latestTimeFrame = refreshManager != null ? ((Number) refreshManager.getValue()).longValue() :
                            cachedValue;

                    AnimationGroup state2 = (AnimationGroup) this.second;
                    long startTime = state2.startTime;
                    PrimitiveList staleItems = state2.items;
                    RetryState durationScale = (RetryState) this.first;
                    Provider provider = (Provider) this.third;

                    // Long.MIN_VALUE marks a group with no start yet. Either that or a changed
                    // progress value restarts the group: the start time becomes this frame, every
                    // item is flagged to restart, and progress is refreshed.
                    if (startTime == Long.MIN_VALUE || durationScale.progress != AnimatableKt.v(provider.getOwner())) {
                        state2.startTime = cachedValue;

                        Object[] remainingItems = staleItems.content;
                        int totalNumberOfItems = staleItems.size;
                        for (int itemIndex = 0; itemIndex < totalNumberOfItems; ++itemIndex) {
                            AnimatedValue finishedWrapper = (AnimatedValue) remainingItems[itemIndex];
                            finishedWrapper.restartPending = true;
                        }
                        durationScale.progress = AnimatableKt.v(provider.getOwner());
                    }

                    float coefficientOfFriction = durationScale.progress;
                    // Zero progress skips the division below, which would otherwise give Infinity.
                    // Instead each item jumps to its animation's targetValue and stays flagged for
                    // restart.
                    if (coefficientOfFriction == 0.0f) {
                        Object[] items = staleItems.content;
                        int itemCount = staleItems.size;
                        for (; index < itemCount; ++index) {
                            AnimatedValue animation = (AnimatedValue) items[index];
                            Object cleanValue = animation.animation.targetValue;
                            animation.state.setValue(cleanValue);
                            animation.restartPending = true;
                        }
                    } else {
                        // Elapsed group time is divided by progress: a start of 1000, a latest
                        // time of 3000 and progress 0.5 give 4000, while progress 2 gives 1000.
                        long playTimeNanos = (long) ((latestTimeFrame - state2.startTime) / coefficientOfFriction);
                        Object[] startTimes = staleItems.content;
                        int currentState = staleItems.size;

                        boolean allFinished = true;

                        for (int itemIndex = 0; itemIndex < currentState; ++itemIndex) {
                            AnimatedValue animation = (AnimatedValue) startTimes[itemIndex];
                            if (!animation.isFinished) {
                                state2.isPaused.setValue(Boolean.FALSE);

                                // An item flagged to restart takes the current play time as its
                                // own start, so its elapsed time is 0 on this frame.
                                if (animation.restartPending) {
                                    animation.restartPending = false;
                                    animation.startTime = playTimeNanos;
                                }

                                long elapsedTime = playTimeNanos - animation.startTime;

                                Object newValue = animation.animation.valueAt(elapsedTime);
                                animation.state.setValue(newValue);
                                animation.isFinished = animation.animation.isFinishedAt(elapsedTime);
                            }
                            // isActive ends false only when every item is finished after this
                            // frame; an empty group counts as all finished.
                            if (!animation.isFinished)
                                allFinished = false;
                        }
                        Boolean running = !allFinished;
                        state2.isActive.setValue(running);
                    }
                    return unit;
                }

                // Sums the measured sizes of one line along the main axis, appends the total to
                // second's list and advances the counter in first.
                case 10: {

                    LazyMeasureResult measureResult = (LazyMeasureResult) value;
                    PackedSizes sizes = measureResult.sizes;
                    // With no sizes the count is 0, so a total of 0 is still appended.
                    int itemCount = sizes != null ? sizes.count() : 0;

                    int totalItemsSizeBeforeArrangement = 0;
                    for (; index < itemCount; ++index) {
                        Orientation orientation = ((GridConfig) this.fourth).orientation;
                        long packed = 0L;
                        long itemSize;

                        // Each size packs two ints into a long: vertical takes the low 32 bits and
                        // horizontal the high 32. For example, (120L << 32) | 48 gives 48
                        // vertically and 120 horizontally.
                        if (orientation == Orientation.Vertical) {
                            PackedSizes current = measureResult.sizes;
                            if (current != null)
                                packed = current.sizeAt(index);
                            itemSize = packed & 0xffffffffL;
                        } else {
                            PackedSizes current = measureResult.sizes;
                            if (current != null)
                                packed = current.sizeAt(index);
                            itemSize = packed >> 32;
                        }
                        totalItemsSizeBeforeArrangement += (int) itemSize;
                    }

                    List finalLineSizes = (ArrayList) this.second;
                    if (finalLineSizes != null)
                        finalLineSizes.add(Integer.valueOf(totalItemsSizeBeforeArrangement));

                    Ref.IntRef updateIndex = (Ref.IntRef) this.first;

                    // The counter in first stops growing once it equals the size of the list in
                    // third.
                    if (updateIndex.element != ((List) this.third).size())
                        updateIndex.element++;

                    return unit;
                }

                // Binds the owner in first, the Source in third and the listener in fourth, stores
                // the Binding in the Slot from second, and returns an Outcome built from that
                // slot.
                case 11: {
                    EffectScope $this$update = (EffectScope) value;
                    Source reference = (Source) this.third;

                    Binding cachedValue = new Binding((Owner) this.first, reference,
                            (ActionListener) this.fourth);
                    Slot slot = (Slot) this.second;
                    slot.binding = cachedValue;
                    return new Outcome(slot, 8);
                }

                // Hands each frame's new movement to Repository2.consume with the Fling in third;
                // second keeps the total already handed over.
                case 12: {
                    FrameClock $this$withFrameNanos = (FrameClock) value;
                    float c2 = ((Number) $this$withFrameNanos.valueState.getValue()).floatValue() - ((Ref.FloatRef) this.second).element;
                    if (!FloatUtil.isNegligible(c2)) {
                        // Value 30 and second 20 give a delta of 10. If consume returns 6 the
                        // leftover is 4; should that not count as negligible, the clock cancels
                        // with second still 20, otherwise second becomes 30.
                        if (!FloatUtil.isNegligible(c2 - ((Repository2) this.first).consume((Fling) this.third, c2))) {
                            $this$withFrameNanos.cancel();
                            return unit;
                        }
                        ((Ref.FloatRef) this.second).element += c2;
                    }
                    ComposeBlockFunction2 isCurrent = (ComposeBlockFunction2) this.fourth;
                    Float f5 = ((Ref.FloatRef) this.second).element;
                    // The predicate in fourth sees the running total and cancels the clock when it
                    // returns true.
                    if (((Boolean) isCurrent.apply(f5)).booleanValue()) {
                        $this$withFrameNanos.cancel();
                    }
                    return unit;
                }

                // Here second is the view model and first the settings store, the reverse of case
                // 8. Each of the three spacer entries starts a group of rows.
                case 13: {
                    LazyListBuilder $this$SettingsSubScreen = (LazyListBuilder) value;
                    Checks.checkNotNullParameter($this$SettingsSubScreen, "\u0024this\u0024SettingsSubScreen");
                    LazyListBuilder.addItem($this$SettingsSubScreen, null, SettingsSpacers.first, 3);
                    MainViewModel vm = (MainViewModel) this.second;
                    SettingsStore s = (SettingsStore) this.first;
                    LazyListBuilder.addItem($this$SettingsSubScreen, null,
                            new ComposableFunction(775231130, new SettingsItems2(vm, s, 17), true), 3);
                    LazyListBuilder.addItem($this$SettingsSubScreen, null, SettingsSpacers.second, 3);
                    LazyListBuilder.addItem($this$SettingsSubScreen, null,
                            new ComposableFunction(1932763420, new SettingsItemRenderer(vm, s, (MutableState) this.fourth, 6), true), 3);
                    LazyListBuilder.addItem($this$SettingsSubScreen, null,
                            new ComposableFunction(-1783437731, new SettingsItems2(vm, s, 18), true), 3);
                    LazyListBuilder.addItem($this$SettingsSubScreen, null,
                            new ComposableFunction(-1204671586, new SettingsItems2(vm, s, 19), true), 3);
                    LazyListBuilder.addItem($this$SettingsSubScreen, null,
                            new ComposableFunction(-625905441, new SettingsItems2(vm, s, 20), true), 3);
                    LazyListBuilder.addItem($this$SettingsSubScreen, null,
                            new ComposableFunction(-47139296, new SettingsItemRenderer(vm, s, (MutableState) this.fourth, 7), true), 3);
                    LazyListBuilder.addItem($this$SettingsSubScreen, null,
                            new ComposableFunction(531626849, new SettingsItemRenderer(vm, s, (MutableState) this.fourth, 8), true), 3);
                    LazyListBuilder.addItem($this$SettingsSubScreen, null, SettingsSpacers.third, 3);
                    LazyListBuilder.addItem($this$SettingsSubScreen, null,
                            new ComposableFunction(970090076, new SettingsItems2(vm, s, 21), true), 3);
                    LazyListBuilder.addItem($this$SettingsSubScreen, null,
                            new ComposableFunction(1548856221, new SettingsItemRenderer(vm, s, (MutableState) this.fourth, 9), true), 3);
                    LazyListBuilder.addItem($this$SettingsSubScreen, null,
                            new ComposableFunction(2127622366, new SettingsItemRenderer(vm, s, (MutableState) this.fourth, 3), true), 3);
                    // Variant 4 is the only renderer bound to third's MutableState; every other
                    // renderer here uses fourth.
                    LazyListBuilder.addItem($this$SettingsSubScreen, null,
                            new ComposableFunction(-1588578785, new SettingsItemRenderer(vm, s, (MutableState) this.third, 4), true), 3);

                    LazyListBuilder.addItem($this$SettingsSubScreen, null,
                            new ComposableFunction(-1009812640, new SettingsItemRenderer(vm, s, (MutableState) this.fourth, 5), true), 3);
                    return unit;
                }

                // Maps a slot number to a stored string: 1 gives first, 2 gives third, 3 gives
                // fourth, and any other number, 0 or 7 alike, gives second. A null Integer fails
                // on unboxing.
                case 14: {
                    int slot = (Integer) value;
                    if (slot == 1)
                        return (String) this.first;
                    if (slot == 2)
                        return (String) this.third;
                    if (slot == 3)
                        return (String) this.fourth;
                    return (String) this.second;
                }

                // The cast only type-checks the AngleMath argument. The call then sets fourth's
                // expanded flag to false, second's editing flag to false and first's selected flag
                // to true, and hands third to PreferenceWriter.increment with 1.
                case 15: {
                    AngleMath channelPerf = (AngleMath) value;

                    DeviceStatsScreen.setExpanded((MutableState) this.fourth, false);
                    DeviceStatsScreen.setEditing((MutableState) this.second, false);
                    DeviceStatsScreen.setSelected((MutableState) this.first, true);
                    MutableState cachedValue = (MutableState) this.third;
                    PreferenceWriter.increment(cachedValue, 1, cachedValue);
                    return unit;
                }

                // One row per playlist in second's ListData. The count is taken once, and the same
                // list backs the key callback, IndexedHandler and ChannelListLambda variant 4.
                case 16: {
                    LazyListBuilder $this$LazyColumn = (LazyListBuilder) value;
                    Checks.checkNotNullParameter($this$LazyColumn, "\u0024this\u0024LazyColumn");
                    ListData listData = (ListData) this.second;
                    List playlists = listData.items;
                    KeyLambda capability2 = new KeyLambda(9, (byte) 0);
                    int size = playlists.size();
                    SwitchingCallback type = new SwitchingCallback(capability2, 24, playlists);

                    IndexedHandler throwable = new IndexedHandler(26, playlists);
                    Function2 function2 = (Function2) this.third;
                    FocusRequester border = (FocusRequester) this.fourth;
                    Function1 function1 = (Function1) this.first;
                    // Variant 4 takes the Function2 before the FocusRequester, while case 17's
                    // variant 5 takes the FocusRequester before its second Function1, so keep the
                    // two orders distinct when editing either.
                    ChannelListLambda lambda = new ChannelListLambda(playlists, listData, function1, function2, border, 4);
                    ComposableFunction composableltem = new ComposableFunction(2039820996, lambda, true);

                    $this$LazyColumn.addItems(size, type, throwable, composableltem);
                    return unit;
                }

                // Same layout as case 16 but over ItemHolder entries, using callback variants 25
                // and 27 instead of 24 and 26, with focus read from third rather than fourth.
                case 17: {
                    LazyListBuilder $this$LazyColumn = (LazyListBuilder) value;
                    Checks.checkNotNullParameter($this$LazyColumn, "\u0024this\u0024LazyColumn");
                    ItemHolder controller = (ItemHolder) this.second;
                    List collectedObject = controller.entries;
                    TypeMapper arr = new TypeMapper(23);
                    int options = collectedObject.size();

                    SwitchingCallback outcome = new SwitchingCallback(arr, 25, collectedObject);
                    IndexedHandler value2 = new IndexedHandler(27, collectedObject);

                    FocusRequester border2 = (FocusRequester) this.third;
                    Function1 function2 = (Function1) this.fourth;
                    Function1 function1 = (Function1) this.first;
                    ChannelListLambda lambda = new ChannelListLambda(collectedObject, controller, function1, border2, function2, 5);
                    ComposableFunction composableltem = new ComposableFunction(802480018, lambda, true);

                    $this$LazyColumn.addItems(options, outcome, value2, composableltem);
                    return unit;
                }

                // Maps a URL to its position in second's list and opens a JSON file named from
                // that position in the directory in fourth. When that position is excluded, it
                // returns an in-memory "[]" instead.
                case 18: {
                    String correctUrl = (String) value;
                    Checks.checkNotNullParameter(correctUrl, "url");
                    int fileItemIndex = ((List) this.second).indexOf(correctUrl);
                    if (fileItemIndex < 0)
                        throw new IllegalStateException("URL fuera del catálogo");

                    Integer hasBeenDownloaded = fileItemIndex;
                    // The file is opened when STREAM_TYPES has no entry for the index, when there
                    // is no allowed set, or when the set contains the index. For example, index 2
                    // with an entry and the set {0, 1} returns "[]".
                    if (!((Map) StreamApiClient.STREAM_TYPES).containsKey(hasBeenDownloaded) || (Set) this.first == null || ((Set) this.first).contains(fileItemIndex)) {
                        ((StreamApiClient) this.third).getClass();

                        String path = PreferenceWriter.concat("xt_", fileItemIndex, ".json");

                        File predicted = (File) this.fourth;
                        File currentState = new File(predicted, path);

                        FileInputStream newOutcome = new FileInputStream(currentState);

                        // The stream is wrapped in a 262144-byte (256 KiB) buffer. A missing file
                        // throws FileNotFoundException, which invoke passes on unchanged.
                        InputStream inputStream = new BufferedInputStream(newOutcome, 262144);
                        return inputStream;
                    } else {
                        byte[] bytes = "[]".getBytes(Charsets.UTF_8);
                        Checks.checkNotNullExpressionValue(bytes, "getBytes(...)");
                        ByteArrayInputStream gotStatusMsg = new ByteArrayInputStream(bytes);
                        return gotStatusMsg;
                    }
                }

                // Runs for kind 19 and any other kind outside 0 to 18. Opens the URL through the
                // client in first, passing the String in second.
                default: {
                    String correctUrl = (String) value;
                    Checks.checkNotNullParameter(correctUrl, "url");
                    InputStream input = ((StreamApiClient) this.first).openStream(correctUrl, (String) this.second);
                    MessageDigest digest = (MessageDigest) this.third;
                    // With a digest, each read updates it and is also reported through
                    // ProgressCallback to fourth's list. The digest covers only bytes the caller
                    // actually reads, so read to the end before using it.
                    if (digest != null) {
                        DigestInputStream digestStream = new DigestInputStream(input, digest);
                        ArrayList currentCF = (ArrayList) this.fourth;

                        ProgressCallback callback = new ProgressCallback(2, currentCF);
                        CallbackInputStream callbackStream = new CallbackInputStream(digestStream, callback);

                        input = callbackStream;
                    }
                    return input;
                }

            }
        } catch (Throwable throwable) {
            // Catching Throwable only passes it on unchanged. This lets checked exceptions, such
            // as FileNotFoundException from case 18, leave invoke, which declares none.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The MutableState goes to fourth, not second. Overloads are chosen by static type, so a first
     * argument typed MutableState picks this constructor over the all-Object one and changes which
     * slot it fills.
     */
    public DispatchFunction(MutableState mutableState, Object secondValue, Object firstValue, Object thirdValue, int kind) {
        this.kind = kind;
        this.fourth = mutableState;

        this.second = secondValue;
        this.first = firstValue;
        this.third = thirdValue;
    }

    /**
     * Builds kind 19, which the default branch handles: the client, name, optional digest and
     * progress list.
     */
    public DispatchFunction(StreamApiClient client, String name, MessageDigest digest, ArrayList progress) {
        this.kind = 19;

        this.first = client;
        this.second = name;
        this.third = digest;
        this.fourth = progress;
    }

    /**
     * Like the all-Object constructor, but typed so that fourth and third hold MutableStates.
     */
    public DispatchFunction(Object secondValue, Object firstValue, MutableState fourthState, MutableState thirdState, int kind) {
        this.kind = kind;

        this.second = secondValue;
        this.first = firstValue;
        this.fourth = fourthState;
        this.third = thirdState;
    }

    public DispatchFunction(Object secondValue, Object firstValue, Object thirdValue, Object fourthValue, int kind) {
        this.kind = kind;

        this.second = secondValue;
        this.first = firstValue;
        this.third = thirdValue;
        this.fourth = fourthValue;
    }

    /**
     * Builds kind 4: second is the channel list, fourth the state handed to the header, first the
     * view model and third the state given to each row.
     */
    public DispatchFunction(ArrayList orderedChannels, MutableState channelToRemove, MainViewModel viewModel, MutableState state) {
        this.kind = 4;

        this.second = orderedChannels;
        this.fourth = channelToRemove;
        this.first = viewModel;
        this.third = state;
    }

    /**
     * Builds kind 10; the int argument is not kept.
     */
    public DispatchFunction(ArrayList lineSizes, Ref.IntRef counter, List lines, int ignored, GridConfig config) {
        this.kind = 10;
        this.second = lineSizes;

        this.first = counter;
        this.third = lines;
        this.fourth = config;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets T be inferred as RuntimeException at the call, so checked
        // throwables pass the compiler. The RuntimeException return type only lets callers write
        // throw; the method never returns.
        throw (T) thrown;
    }
}
