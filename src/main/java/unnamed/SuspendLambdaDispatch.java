/*
 * Implements one Kotlin Function1 whose behaviour is picked by an integer flag fixed at
 * construction, with two captured objects whose types depend on that flag. invoke switches on the
 * flag. Its branches cover status text, Compose drawing and placement, PlayerView setup with
 * subtitle styling and display refresh-rate matching, font resolution through a shared cache,
 * completing deferreds, persisting remote-key remapping, and small listener and cleanup callbacks.
 * Flags 24, 26 and 28 delegate to private helpers; most branches return Unit, while a few return a
 * built value. Every branch casts the captured objects, so the creator must pass objects matching
 * the flag, or invoke fails with ClassCastException.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Build;
import android.util.TypedValue;
import android.view.Display;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;
import androidx.media3.ui.SubtitleView;
import androidx.media3.ui.CaptionStyleCompat;
import androidx.media3.common.Format;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CancellationException;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.Pair;
import kotlin.NoWhenBranchMatchedException;
import kotlin.text.MatchResult;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CompletableDeferred;

/**
 * Instances hold only final fields, so the same instance can be invoked many times; each call
 * re-reads the current state of the captured objects rather than any snapshot.
 */
public final class SuspendLambdaDispatch implements Function1 {
    /**
     * Values 0 through 28 each have their own case in invoke; any other value falls into the
     * default branch.
     */
    public final int funcFlag;
    /**
     * First captured object, typed by funcFlag: for example Resources for flag 24, a MainViewModel
     * for flags 1, 2 and the default branch, and a CompletableDeferred for flags 0, 9 and 19.
     */
    public final Object _funcArg1;
    /**
     * Second captured object, also typed by funcFlag. Only flags 27 and 28 check it for null
     * before use; other branches cast and dereference it directly.
     */
    public final Object _ctor_funcArg2;

    /**
     * Parameter order differs from field order: the first parameter becomes _funcArg1 and the flag
     * sits in the middle.
     */
    public SuspendLambdaDispatch(final Object o, final int funcFlag, final Object ctor_funcArg2) {
        this.funcFlag = funcFlag;
        this._funcArg1 = o;
        this._ctor_funcArg2 = ctor_funcArg2;
    }
    
    /**
     * Turns a UiState into a localized string and stores it in the MutableState held in
     * _ctor_funcArg2, using _funcArg1 as the Resources for the lookup.
     */
    private final Object applyStatusText(final Object o) {
        final UiState uiState = (UiState)o;
        Checks.checkParameterIsNotNull(uiState, "r");
        String string;
        // ResourceState and TextState supply their field as the format argument of their string
        // resource; EmptyState is matched by equality with EmptyState.a and uses a resource with
        // no arguments.
        if (uiState instanceof ResourceState) {
            string = ((Resources)this._funcArg1).getString(2131755713, new Object[] { ((ResourceState)uiState).b });
        }
        else if (uiState.equals(EmptyState.a)) {
            string = ((Resources)this._funcArg1).getString(2131755710);
        }
        else {
            // Any other UiState subtype ends in NoWhenBranchMatchedException, so a new subtype
            // needs its own branch here before it can reach this callback.
            if (!(uiState instanceof TextState)) {
                throw new NoWhenBranchMatchedException();
            }
            string = ((Resources)this._funcArg1).getString(2131755711, new Object[] { ((TextState)uiState).text });
        }
        ((MutableState)this._ctor_funcArg2).setValue(string);
        return Unit.INSTANCE;
    }
    
    /**
     * Draws a rectangle behind content in the colour from the MutableState in _funcArg1, with an
     * alpha driven by the animated float in _ctor_funcArg2.
     */
    private final Object drawDimOverlay(final Object o) {
        final PaintScope paintScope = (PaintScope)o;
        Checks.checkParameterIsNotNull(paintScope, "$this$drawBehind");
        final long color = ((ColorValue)((MutableState)this._funcArg1).getValue()).value;
        // Alpha is (1 - v * 0.6) * 0.4 for animation value v: v = 0 gives 0.4, v = 0.5 gives 0.28
        // and v = 1 gives 0.16, so the overlay fades as the animation advances.
        PaintScope.drawRectWithDefaults(paintScope, ColorValue.withAlpha((1.0f - ((Number)((AnimatedValue)this._ctor_funcArg2).state.getValue()).floatValue() * 0.6f) * 0.4f, color), 0L, 0L, 126);
        return Unit.INSTANCE;
    }
    
    /**
     * Completion handler for a shutdown: _ctor_funcArg2 is the cause the close started with
     * (possibly null) and the argument is the throwable the completion reported.
     */
    private final Object onShutdownComplete(final Object o) {
        final ShutdownHolder presenter = (ShutdownHolder)this._funcArg1;
        Throwable cause = (Throwable)this._ctor_funcArg2;
        Throwable t = (Throwable)o;
        // The cause update and the state transition happen under the holder's lock, so readers
        // holding that lock see both together.
        synchronized (presenter.lock) {
            if (cause != null) {
                if (t != null) {
                    // A CancellationException is dropped instead of being attached, so ordinary
                    // cancellation does not clutter the recorded cause with a suppressed entry.
                    if (t instanceof CancellationException) {
                        t = null;
                    }
                    if (t != null) {
                        // The completion error is kept as a suppressed exception on the original
                        // cause rather than replacing it, so the first failure stays the primary
                        // one.
                        kotlin.ExceptionsKt.addSuppressed(cause, t);
                    }
                }
            }
            else {
                cause = null;
            }
            presenter.closeCause = cause;
            // compareAndSet only moves the state from null to ShutDown; if another state was
            // already set, it is kept while closeCause is still overwritten.
            presenter.stateFlow.compareAndSet(null, ShutdownState.ShutDown);
        }
        return Unit.INSTANCE;
    }
    
    @Override
    public final Object invoke(final Object o) {
        switch (this.funcFlag) {
            // Any flag without its own case lands here. _funcArg1 is the MainViewModel and
            // _ctor_funcArg2 is the name whose key binding changes.
            default: {
                final KeyCategory keyCode = (KeyCategory)o;
                final MainViewModel viewModel = (MainViewModel)this._funcArg1;
                final String s = (String)this._ctor_funcArg2;
                final RemoteKey familyInfo = KeyLookup.find(s);
                // Works on a linked copy so the current map in the view model is not mutated in
                // place and insertion order is kept for the saved JSON.
                final Map<String, KeyCategory> copyToLinked = Lists.copyToLinked(viewModel.getKeyMap());
                // The key is stored only when it differs from the default category looked up for
                // the name; choosing the default, or passing null, removes the entry, so the map
                // holds overrides only. Binding a name back to its default category therefore
                // deletes its entry.
                if (keyCode != null && keyCode != ((familyInfo != null) ? familyInfo.category : null)) {
                    copyToLinked.put(s, keyCode);
                }
                else {
                    copyToLinked.remove(s);
                }
                // The in-memory state is updated before the preference write, so the UI sees the
                // new map even while apply() is still persisting asynchronously.
                viewModel.remoteKeyMap().state.setValue(copyToLinked);
                // Sized from the entry count so the converted map does not rehash while it is
                // filled.
                final int mapCapacity = Lists.mapCapacity(copyToLinked.size());
                final LinkedHashMap linkedHashMap = new LinkedHashMap(mapCapacity);
                // Enum values are stored by name(), so renaming a KeyCategory constant makes
                // previously saved values no longer match it.
                for (final Map.Entry<String, KeyCategory> entry : copyToLinked.entrySet()) {
                    linkedHashMap.put(entry.getKey(), ((KeyCategory)entry.getValue()).name());
                }
                viewModel.settings.preferences.edit().putString("remote_key_map", new JSONObject((Map)linkedHashMap).toString()).apply();
                // The version counter is bumped after both the state and the preference write,
                // once per remapping.
                viewModel.setVersion(viewModel.getVersion() + 1);
                return Unit.INSTANCE;
            }
            case 28: {
                return this.onShutdownComplete(o);
            }
            case 27: {
                ((EventDispatcher)this._funcArg1).dispatch(o);
                final ResultListener group = (ResultListener)this._ctor_funcArg2;
                if (group != null) {
                    group.onResult(o);
                }
                return Unit.INSTANCE;
            }
            case 26: {
                return this.drawDimOverlay(o);
            }
            case 25: {
                final LazyListScope lazyListScope = (LazyListScope)o;
                Checks.checkParameterIsNotNull(lazyListScope, "$this$LazyRow");
                final ArrayList list = (ArrayList)this._funcArg1;
                // Emits one LazyRow item per list element, with keys from KeyProvider and each
                // item's content built from the same list and the captured FocusRequester; the
                // list is read when this runs, so later additions need a new invocation.
                lazyListScope.items(list.size(), null, new KeyProvider(5, list), new ComposableFunction(2039820996, new RowItemContent(list, 1, (FocusRequester)this._ctor_funcArg2), true));
                return Unit.INSTANCE;
            }
            case 24: {
                return this.applyStatusText(o);
            }
            case 23: {
                // Update callback for a PlayerView: attaches the player, applies the aspect mode,
                // restyles subtitles when their settings change, and matches the display to the
                // video frame rate while the player screen is shown.
                final ExoPlayer exoPlayer = (ExoPlayer)this._funcArg1;
                final MainViewModel vm = (MainViewModel)this._ctor_funcArg2;
                final PlayerView playerView2 = (PlayerView)o;
                Checks.checkParameterIsNotNull(playerView2, "view");
                // Reattaching only when the player differs avoids resetting the view's player
                // binding on every update.
                if (playerView2.getPlayer() != exoPlayer) {
                    playerView2.setPlayer(exoPlayer);
                }
                int resizeMode;
                // Maps the AspectMode ordinal onto PlayerView resize mode values: ordinal 0 to 0,
                // 1 to 4 and 2 to 3; a new AspectMode constant would throw until it gets a case
                // here.
                switch (((AspectMode)vm.aspectModeState.getValue()).ordinal()) {
                    case 0:
                        resizeMode = 0;
                        break;
                    case 1:
                        resizeMode = 4;
                        break;
                    case 2:
                        resizeMode = 3;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                playerView2.setResizeMode(resizeMode);
                final SettingsStore settings = vm.settings;
                Checks.checkParameterIsNotNull(settings, "settings");
                final SubtitleView subtitleView = playerView2.getSubtitleView();
                if (subtitleView != null) {
                    // The four settings hashed here, together with the SubtitleView's identity,
                    // decide whether the style is rebuilt, so their defaults must match the reads
                    // below. The last hash is held in a static field and is shared by every
                    // PlayerView in the process.
                    final int mode = kotlin.collections.CollectionsKt.listOf(new Integer[] { settings.getSubtitleSize(), settings.preferences.getInt("subtitle_fg_color", -1), settings.preferences.getInt("subtitle_bg_color", 0), settings.preferences.getInt("subtitle_edge", 1), System.identityHashCode(subtitleView) }).hashCode();
                    // Storing the hash before restyling means a view is restyled once per settings
                    // change, not on every update callback.
                    if (mode != SubtitleStyleCache.lastHash) {
                        SubtitleStyleCache.lastHash = mode;
                        final int int1 = settings.preferences.getInt("subtitle_fg_color", -1);
                        final int int2 = settings.preferences.getInt("subtitle_bg_color", 0);
                        // Unknown edge values fall back to edge type 1
                        int edgeType2 = 1;
                        switch (settings.preferences.getInt("subtitle_edge", 1)) {
                            case 0: {
                                edgeType2 = 0;
                                break;
                            }
                            case 1: {
                                edgeType2 = 1;
                                break;
                            }
                            case 2: {
                                edgeType2 = 2;
                                break;
                            }
                            case 3: {
                                edgeType2 = 3;
                                break;
                            }
                        }
                        // Embedded styles are turned off so the user's colours and edge type are
                        // not overridden by styling carried in the subtitle track.
                        subtitleView.setApplyEmbeddedStyles(false);
                        // Arguments are foreground, background, window colour, edge type, edge
                        // colour and typeface; the window colour is fixed at 0 and no typeface is
                        // set.
                        subtitleView.setStyle(new CaptionStyleCompat(int1, int2, 0, edgeType2, -16777216, null));
                        final int subtitleSize = settings.getSubtitleSize();
                        float n2 = 22.0f;
                        // Size setting 0 gives 14, 1 gives 18, 3 gives 28, 4 gives 34, and 2 or
                        // any unknown value keeps the 22 default.
                        switch (subtitleSize) {
                            case 0: {
                                n2 = 14.0f;
                                break;
                            }
                            case 1: {
                                n2 = 18.0f;
                                break;
                            }
                            case 2: {
                                break;
                            }
                            case 3: {
                                n2 = 28.0f;
                                break;
                            }
                            case 4: {
                                n2 = 34.0f;
                                break;
                            }
                        }
                        final Context context = subtitleView.getContext();
                        // Unit 2 is scaled pixels, so the size follows the user's font scale:
                        // setting 3 gives 28 sp, which is 56 px at a scaled density of 2.0. System
                        // resources are used when the view has no context.
                        final float applyDimension = TypedValue.applyDimension(2, n2, ((context == null) ? Resources.getSystem() : context.getResources()).getDisplayMetrics());
                        // Unit 0 is pixels: Media3 stores the size as its absolute text size type
                        // and redraws the cues.
                        subtitleView.setFixedTextSize(0, applyDimension);
                    }
                }
                // Refresh-rate matching runs only on the player screen, only when enabled with a
                // non-OFF mode, and only when the video format is known.
                if (vm.currentScreen() instanceof PlayerState) {
                    final SettingsStore settings2 = vm.settings;
                    Checks.checkParameterIsNotNull(settings2, "settings");
                    if (settings2.preferences.getBoolean("afr_enabled", false) && settings2.getAfrMode() != AfrMode.OFF) {
                        final ExoPlayer backend = exoPlayer;
                        final Format format = backend.getVideoFormat();
                        if (format != null) {
                            final float frameRate = format.frameRate;
                            // Rates at or below zero are skipped, and with the 50/60-only option
                            // rates under 45 are skipped too, so 24 or 30 fps content leaves the
                            // display alone.
                            if (!(frameRate <= 0.0f)) {
                                if (!settings2.preferences.getBoolean("afr_only_5060", false) || !(frameRate < 45.0f)) {
                                    // The last rate is recorded before anything is applied, so a
                                    // failed attempt is not retried until the rate changes by at
                                    // least 0.01.
                                    if (!(Math.abs(frameRate - SubtitleStyleCache.lastRefreshRate) < 0.01f)) {
                                        SubtitleStyleCache.lastRefreshRate = frameRate;
                                        // Below API 30 the whole window's preferred display mode
                                        // is changed; from API 30 the frame rate is hinted on the
                                        // video Surface instead.
                                        if (Build.VERSION.SDK_INT < 30) {
                                            Context context2 = playerView2.getContext();
                                            Checks.checkExpressionValueIsNotNull(context2, "getContext(...)");
                                            Activity activity;
                                            // Walks the ContextWrapper chain until an Activity is
                                            // found; a context that is not a wrapper ends the walk
                                            // with no Activity, and nothing is changed.
                                            while (true) {
                                                if (!(context2 instanceof ContextWrapper)) {
                                                    activity = null;
                                                    break;
                                                }
                                                if (context2 instanceof Activity) {
                                                    activity = (Activity)context2;
                                                    break;
                                                }
                                                context2 = ((ContextWrapper)context2).getBaseContext();
                                            }
                                            if (activity != null) {
                                                try {
                                                    final Display.Mode[] supportedModes = activity.getWindowManager().getDefaultDisplay().getSupportedModes();
                                                    Checks.checkExpressionValueIsNotNull(supportedModes, "getSupportedModes(...)");
                                                    // Modes matching the frame rate or an integer multiple of it
                                                    final ArrayList<Display.Mode> compatibleModes = new ArrayList<>();
                                                    for (final Display.Mode candidate : supportedModes) {
                                                        // A mode is kept when it is within 0.5 Hz of the
                                                        // frame rate, or when its rate is within 0.05 of a
                                                        // whole multiple of it. For 24 fps, modes 24 and 120
                                                        // pass, 50 fails (ratio 2.083) and 60 fails (ratio
                                                        // 2.5 rounds to 2.0).
                                                        if (!(Math.abs(candidate.getRefreshRate() - frameRate) < 0.5f)) {
                                                            final float ratio = candidate.getRefreshRate() / frameRate;
                                                            final float rounded = (float)Math.rint(ratio);
                                                            if (!(rounded >= 1.0f) || !(Math.abs(ratio - rounded) < 0.05f)) {
                                                                continue;
                                                            }
                                                        }
                                                        compatibleModes.add(candidate);
                                                    }
                                                    // Among compatible modes the highest refresh rate
                                                    // wins, so in the 24 fps example 120 Hz is chosen
                                                    // over 24 Hz; with no compatible mode the window is
                                                    // left unchanged.
                                                    Display.Mode bestMode = null;
                                                    final Iterator<Display.Mode> iterator = compatibleModes.iterator();
                                                    if (iterator.hasNext()) {
                                                        bestMode = iterator.next();
                                                        float refreshRate = bestMode.getRefreshRate();
                                                        while (iterator.hasNext()) {
                                                            final Display.Mode next = iterator.next();
                                                            final float refreshRate1 = next.getRefreshRate();
                                                            if (Float.compare(refreshRate, refreshRate1) < 0) {
                                                                bestMode = next;
                                                                refreshRate = refreshRate1;
                                                            }
                                                        }
                                                    }
                                                    if (bestMode != null) {
                                                        // Writing the attributes back through setAttributes
                                                        // is what makes the window apply the new preferred
                                                        // mode id.
                                                        final WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
                                                        attributes.preferredDisplayModeId = bestMode.getModeId();
                                                        activity.getWindow().setAttributes(attributes);
                                                    }
                                                }
                                                catch (Throwable exception) {
                                                    // Any error while querying or switching modes is
                                                    // swallowed here, so playback continues at the
                                                    // current refresh rate.
                                                    kotlin.ResultKt.createFailure(exception);
                                                }
                                            }
                                        }
                                        else {
                                            final View videoSurfaceView = playerView2.getVideoSurfaceView();
                                            // Only a SurfaceView exposes a Surface here; a
                                            // TextureView or no video view yields null and no
                                            // frame-rate hint is sent.
                                            final SurfaceView surfaceView = (videoSurfaceView instanceof SurfaceView) ? (SurfaceView)videoSurfaceView : null;
                                            SurfaceHolder holder;
                                            final Surface surface = (surfaceView != null && (holder = surfaceView.getHolder()) != null) ? holder.getSurface() : null;
                                            if (surface != null) {
                                                Surface surface2;
                                                // An invalid surface is skipped, so the hint is only
                                                // sent while the surface is alive.
                                                if (surface.isValid()) {
                                                    surface2 = surface;
                                                }
                                                else {
                                                    surface2 = null;
                                                }
                                                if (surface2 != null) {
                                                    try {
                                                        // On API 31+ the change strategy is seamless-only for
                                                        // SEAMLESS and always for every other non-OFF mode.
                                                        // Errors are logged, not rethrown.
                                                        if (Build.VERSION.SDK_INT >= 31) {
                                                            surface2.setFrameRate(frameRate, Surface.FRAME_RATE_COMPATIBILITY_FIXED_SOURCE, (settings2.getAfrMode() == AfrMode.SEAMLESS) ? Surface.CHANGE_FRAME_RATE_ONLY_IF_SEAMLESS : Surface.CHANGE_FRAME_RATE_ALWAYS);
                                                        }
                                                        else {
                                                            surface2.setFrameRate(frameRate, Surface.FRAME_RATE_COMPATIBILITY_FIXED_SOURCE);
                                                        }
                                                    }
                                                    catch (Throwable exception2) {
                                                        kotlin.ResultKt.createFailure(exception2);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 22: {
                // Places the captured Placeable at offsets converted to pixels with the scope's
                // density; the reversed flag selects the direction-aware placement call instead of
                // plain x/y placement.
                final Placeable.PlacementScope placeableBase3 = (Placeable.PlacementScope)o;
                final OffsetSpec offsetSpec3 = (OffsetSpec)this._funcArg1;
                if (offsetSpec3.reversed) {
                    Placeable.PlacementScope.placeDirectional(placeableBase3, (Placeable)this._ctor_funcArg2, ((Placeable.PlacementScope)placeableBase3).toPx(offsetSpec3.startOffset), ((Placeable.PlacementScope)placeableBase3).toPx(offsetSpec3.endOffset));
                    return Unit.INSTANCE;
                }
                Placeable.PlacementScope.placeAtXY(placeableBase3, (Placeable)this._ctor_funcArg2, ((Placeable.PlacementScope)placeableBase3).toPx(offsetSpec3.startOffset), ((Placeable.PlacementScope)placeableBase3).toPx(offsetSpec3.endOffset));
                return Unit.INSTANCE;
            }
            case 21: {
                final Placeable.PlacementScope placeableBase2 = (Placeable.PlacementScope)o;
                final AlignedOffset alignedOffset2 = (AlignedOffset)this._funcArg1;
                // The alignment result packs x in the high 32 bits and y in the low 32 bits: a
                // packed value of 0x0000000A00000014 places the child at x 10, y 20.
                final long packed2 = ((PackedOffset)alignedOffset2.alignment.align(placeableBase2)).packedValue;
                if (alignedOffset2.reversed) {
                    Placeable.PlacementScope.placeDirectionalWithLayer(placeableBase2, (Placeable)this._ctor_funcArg2, (int)(packed2 >> 32), (int)(0xFFFFFFFFL & packed2));
                    return Unit.INSTANCE;
                }
                Placeable.PlacementScope.placeAtXYWithLayer(placeableBase2, (Placeable)this._ctor_funcArg2, (int)(packed2 >> 32), (int)(0xFFFFFFFFL & packed2), null, 12);
                return Unit.INSTANCE;
            }
            case 20: {
                // Same behaviour as flag 22, reading start and end offsets from the captured
                // OffsetSpec.
                final Placeable.PlacementScope placeableBase = (Placeable.PlacementScope)o;
                final OffsetSpec offsetSpec = (OffsetSpec)this._funcArg1;
                if (offsetSpec.reversed) {
                    Placeable.PlacementScope.placeDirectional(placeableBase, (Placeable)this._ctor_funcArg2, ((Placeable.PlacementScope)placeableBase).toPx(offsetSpec.startOffset), ((Placeable.PlacementScope)placeableBase).toPx(offsetSpec.endOffset));
                    return Unit.INSTANCE;
                }
                Placeable.PlacementScope.placeAtXY(placeableBase, (Placeable)this._ctor_funcArg2, ((Placeable.PlacementScope)placeableBase).toPx(offsetSpec.startOffset), ((Placeable.PlacementScope)placeableBase).toPx(offsetSpec.endOffset));
                return Unit.INSTANCE;
            }
            case 19: {
                ((CompletableDeferred)this._funcArg1).complete(null);
                return Unit.INSTANCE;
            }
            case 18: {
                final Map map = (Map)o;
                final ViewerState viewerState = (ViewerState)this._ctor_funcArg2;
                // Builds a fresh ResolutionState from the captured provider and viewer state for
                // the given map on every call.
                return new ResolutionState((ParamsProvider)this._funcArg1, map, viewerState);
            }
            case 17: {
                ((ResolutionState)this._funcArg1).group.add(this._ctor_funcArg2);
                return new DisposeCallback((ResolutionState)this._funcArg1, 3, this._ctor_funcArg2);
            }
            case 16: {
                final int intValue = ((Integer)o).intValue();
                final Measurer measurer = (Measurer)this._funcArg1;
                final SegmentIndex segmentIndex = measurer.segmentIndex;
                final int count = segmentIndex.count;
                // Measures the item from offset 0 up to endOf for the given index, so each item
                // spans the full range from the start to its own end.
                final int endOf = segmentIndex.endOf(intValue);
                return ((ItemLayout)this._ctor_funcArg2).createItem(intValue, measurer.measure(0, endOf), 0, endOf, ((ItemLayout)this._ctor_funcArg2).getConfig());
            }
            case 15: {
                final int intValue2 = (int)o;
                // Returns one (index, Constraints) pair per segment of the group at the given
                // position, with indices counting up from the group's start index.
                final SegmentGroup segmentGroup = ((SegmentIndex)this._funcArg1).segmentAt(intValue2);
                final List segments = (List)segmentGroup.segments;
                final ArrayList list = new ArrayList(segments.size());
                final int segmentCount = segments.size();
                int startIndex = segmentGroup.startIndex;
                int i = 0;
                for (int i1 = 0; i1 < segmentCount; i1++) {
                    final int length = (int)((GridSpan)segments.get(i1)).length;
                    final Integer key = startIndex;
                    // The offset advances by each segment's length: lengths 2, 1 and 3 from start
                    // index 5 give (5, measure(0, 2)), (6, measure(2, 1)) and (7, measure(3, 3)).
                    final long measured = ((Measurer)this._ctor_funcArg2).measure(i, length);
                    list.add(new Pair(key, new Constraints(measured)));
                    ++startIndex;
                    i += length;
                }
                return list;
            }
            case 14: {
                final InfiniteTransition itemAnimationState = (InfiniteTransition)this._funcArg1;
                final AnimatedValue animatedValue = (AnimatedValue)this._ctor_funcArg2;
                // Registers the animation with the transition and marks it running; the returned
                // DisposeCallback carries both so the registration can be undone on disposal.
                itemAnimationState.items.add(animatedValue);
                itemAnimationState.isRunning.setValue(Boolean.TRUE);
                return new DisposeCallback(itemAnimationState, 2, animatedValue);
            }
            case 13: {
                final MatchResult regexMatch = (MatchResult)o;
                // Used as a regex replacement transform: each match is replaced with an empty
                // string while recording where matching began and ended. The first IntRef is
                // written only while it is -1, so it keeps the first match's start; the second
                // always takes the latest match's end plus one. Matches at 2..4 and 7..9 give 2
                // and 10.
                if (((Ref.IntRef)this._funcArg1).element == -1) {
                    ((Ref.IntRef)this._funcArg1).element = regexMatch.getRange().getFirst();
                }
                ((Ref.IntRef)this._ctor_funcArg2).element = regexMatch.getRange().getLast() + 1;
                return "";
            }
            case 12: {
                ((ResumeHost)this._funcArg1).handler.removeCallbacks((ResumeTask)this._ctor_funcArg2);
                return Unit.INSTANCE;
            }
            case 11: {
                final Channel channel = (Channel)o;
                Checks.checkParameterIsNotNull(channel, "it");
                ((MutableState)this._funcArg1).setValue(channel);
                ((MutableState)this._ctor_funcArg2).setIndex(0);
                return Unit.INSTANCE;
            }
            case 10: {
                // Resolves a typeface for the captured request: list-backed sources go through
                // weight matching and a shared cache, while every other source falls back to the
                // platform resolver below.
                final LoaderHost loaderHost = (LoaderHost)this._funcArg1;
                final LoadRequest loadRequest = (LoadRequest)this._ctor_funcArg2;
                final Function1 function1 = (Function1)o;
                final LoaderScope scope = loaderHost.scope;
                final Fetcher fetcher = loaderHost.fetcher;
                final Function1 dispatchLambda = loaderHost.dispatch;
                final Source source = loadRequest.source;
                Object o2;
                if (!(source instanceof ListSource)) {
                    o2 = null;
                }
                else {
                    List items = ((ListSource)source).items;
                    final FontWeight weight = loadRequest.weight;
                    final int index = loadRequest.index;
                    final int itemCount = items.size();
                    List list3 = new ArrayList(itemCount);
                    for (int i = 0; i < itemCount; i++) {
                        final Object next = items.get(i);
                        // Exact-weight matches are collected only when the request index is 0;
                        // with any other index this list stays empty and the nearest-weight search
                        // below decides.
                        if (Checks.areEqual(((WeightedEntry)next).weight, weight) && index == 0) {
                            list3.add(next);
                        }
                    }
                    if (list3.isEmpty()) {
                        final int itemCount2 = items.size();
                        final ArrayList list4 = new ArrayList(itemCount2);
                        for (int i = 0; i < itemCount2; i++) {
                            final Object next2 = items.get(i);
                            if (index == 0) {
                                list4.add(next2);
                            }
                        }
                        if (!list4.isEmpty()) {
                            items = list4;
                        }
                        // The request's weight relative to normal and medium selects one of three
                        // nearest-weight searches. If 300 is lighter than normal, entries 100, 200
                        // and 400 give 200, and entries 400 and 600 give 400.
                        final int compareToMin = weight.compareTo(FontWeight.normal);
                        final int n2 = weight.weight;
                        if (compareToMin < 0) {
                            // Closest lighter weight first, otherwise the closest heavier one
                            final int count = items.size();
                            FontWeight weight2 = null;
                            FontWeight weight3 = null;
                            for (int i = 0; i < count; i++) {
                                final FontWeight weight4 = ((WeightedEntry)items.get(i)).weight;
                                // In each search an entry equal to the requested weight sets both
                                // candidates and stops the loop, so an exact weight always wins
                                // over nearer neighbours.
                                if (Checks.compareInts(weight4.weight, n2) < 0) {
                                    if (weight2 == null || Checks.compareInts(weight4.weight, weight2.weight) > 0) {
                                        weight2 = weight4;
                                    }
                                }
                                else {
                                    if (Checks.compareInts(weight4.weight, n2) <= 0) {
                                        weight2 = weight4;
                                        weight3 = weight2;
                                        break;
                                    }
                                    if (weight3 == null || Checks.compareInts(weight4.weight, weight3.weight) < 0) {
                                        weight3 = weight4;
                                    }
                                }
                            }
                            if (weight2 == null) {
                                weight2 = weight3;
                            }
                            final int count2 = items.size();
                            final ArrayList list5 = new ArrayList(count2);
                            for (int i = 0; i < count2; i++) {
                                final Object next3 = items.get(i);
                                // Every entry carrying the chosen weight is kept in list order,
                                // and the first of them is used below.
                                if (Checks.areEqual(((WeightedEntry)next3).weight, weight2)) {
                                    list5.add(next3);
                                }
                            }
                            list3 = list5;
                        }
                        else {
                            final FontWeight defaultWeight = FontWeight.medium;
                            // For a heavy request of 700, entries 400, 600 and 900 give 900, while
                            // entries 400 and 600 alone give 600.
                            if (weight.compareTo(defaultWeight) > 0) {
                                // Closest heavier weight first, otherwise the closest lighter one
                                final int count = items.size();
                                FontWeight weight5 = null;
                                FontWeight weight6 = null;
                                for (int i = 0; i < count; i++) {
                                    final FontWeight weight7 = ((WeightedEntry)items.get(i)).weight;
                                    if (Checks.compareInts(weight7.weight, n2) < 0) {
                                        if (weight5 == null || Checks.compareInts(weight7.weight, weight5.weight) > 0) {
                                            weight5 = weight7;
                                        }
                                    }
                                    else {
                                        if (Checks.compareInts(weight7.weight, n2) <= 0) {
                                            weight5 = weight7;
                                            weight6 = weight5;
                                            break;
                                        }
                                        if (weight6 == null || Checks.compareInts(weight7.weight, weight6.weight) < 0) {
                                            weight6 = weight7;
                                        }
                                    }
                                }
                                if (weight6 != null) {
                                    weight5 = weight6;
                                }
                                final int count2 = items.size();
                                final ArrayList list6 = new ArrayList(count2);
                                for (int i = 0; i < count2; i++) {
                                    final Object next4 = items.get(i);
                                    if (Checks.areEqual(((WeightedEntry)next4).weight, weight5)) {
                                        list6.add(next4);
                                    }
                                }
                                list3 = list6;
                            }
                            else {
                                // Weights up to the default one, preferring heavier
                                final int count = items.size();
                                FontWeight weight8 = null;
                                FontWeight weight9 = null;
                                for (int i = 0; i < count; i++) {
                                    final FontWeight weight10 = ((WeightedEntry)items.get(i)).weight;
                                    // Only entries at or below medium are considered here; if none
                                    // fits, the search repeats over entries at or above medium.
                                    if (Checks.compareInts(weight10.weight, defaultWeight.weight) <= 0) {
                                        if (Checks.compareInts(weight10.weight, n2) < 0) {
                                            if (weight8 == null || Checks.compareInts(weight10.weight, weight8.weight) > 0) {
                                                weight8 = weight10;
                                            }
                                        }
                                        else {
                                            if (Checks.compareInts(weight10.weight, n2) <= 0) {
                                                weight8 = weight10;
                                                weight9 = weight8;
                                                break;
                                            }
                                            if (weight9 == null || Checks.compareInts(weight10.weight, weight9.weight) < 0) {
                                                weight9 = weight10;
                                            }
                                        }
                                    }
                                }
                                if (weight9 != null) {
                                    weight8 = weight9;
                                }
                                final int count2 = items.size();
                                final ArrayList list7 = new ArrayList(count2);
                                for (int i = 0; i < count2; i++) {
                                    final Object next5 = items.get(i);
                                    if (Checks.areEqual(((WeightedEntry)next5).weight, weight8)) {
                                        list7.add(next5);
                                    }
                                }
                                list3 = list7;
                                if (list7.isEmpty()) {
                                    // Fall back to weights from the default one upwards
                                    final FontWeight lowerBound = FontWeight.medium;
                                    final int count3 = items.size();
                                    FontWeight weight11 = null;
                                    FontWeight weight12 = null;
                                    for (int i = 0; i < count3; i++) {
                                        final FontWeight weight13 = ((WeightedEntry)items.get(i)).weight;
                                        if (lowerBound == null || Checks.compareInts(weight13.weight, lowerBound.weight) >= 0) {
                                            if (Checks.compareInts(weight13.weight, n2) < 0) {
                                                if (weight11 == null || Checks.compareInts(weight13.weight, weight11.weight) > 0) {
                                                    weight11 = weight13;
                                                }
                                            }
                                            else {
                                                if (Checks.compareInts(weight13.weight, n2) <= 0) {
                                                    weight11 = weight13;
                                                    weight12 = weight11;
                                                    break;
                                                }
                                                if (weight12 == null || Checks.compareInts(weight13.weight, weight12.weight) < 0) {
                                                    weight12 = weight13;
                                                }
                                            }
                                        }
                                    }
                                    if (weight12 != null) {
                                        weight11 = weight12;
                                    }
                                    final int count4 = items.size();
                                    final ArrayList list8 = new ArrayList(count4);
                                    for (int i = 0; i < count4; i++) {
                                        final Object next7 = items.get(i);
                                        if (Checks.areEqual(((WeightedEntry)next7).weight, weight11)) {
                                            list8.add(next7);
                                        }
                                    }
                                    list3 = list8;
                                }
                            }
                        }
                    }
                    final FontLoaderCache loader = scope.loader;
                    Pair namedValue2;
                    // An empty candidate list skips the cache and asks the fallback lambda for the
                    // typeface directly.
                    if (list3.size() > 0) {
                        final WeightedEntry weightedEntry = (WeightedEntry)list3.get(0);
                        final Object schemaVersion = loader.lock;
                        Object style;
                        lookup: {
                            // The cache is checked under the loader's lock, first for successful
                            // results and then for recorded failures; a cached failure returns its
                            // null value without fetching again.
                            synchronized (schemaVersion) {
                                final FontCacheKey cacheKey = new FontCacheKey(weightedEntry);
                                CacheEntry cacheEntry = (CacheEntry)(loader.resultCache).get(cacheKey);
                                if (cacheEntry == null) {
                                    cacheEntry = (CacheEntry)(loader.failedCache).get(cacheKey);
                                }
                                if (cacheEntry != null) {
                                    style = cacheEntry.value;
                                    break lookup;
                                }
                            }
                            // The lock is not held while fetching, so a slow fetch does not block
                            // other cache readers; a fetch exception falls back to the dispatch
                            // lambda's result.
                            try {
                                style = fetcher.fetch(weightedEntry);
                            }
                            catch (Exception ex2) {
                                style = dispatchLambda.invoke(loadRequest);
                            }
                            final FontCacheKey cacheKey2 = new FontCacheKey(weightedEntry);
                            synchronized (loader.lock) {
                                // A null result is recorded in the failure cache and anything else
                                // in the result cache, both keyed by the chosen entry.
                                if (style == null) {
                                    (loader.failedCache).put(cacheKey2, new CacheEntry(null));
                                }
                                else {
                                    (loader.resultCache).put(cacheKey2, new CacheEntry(style));
                                }
                            }
                        }
                        // A null style, whether cached or freshly fetched, is replaced by the
                        // fallback lambda's result before applyStyle is called.
                        final Object loaded = (style == null) ? dispatchLambda.invoke(loadRequest) : style;
                        namedValue2 = new Pair(null, TypefaceLoader.applyStyle(loadRequest.style, loaded, weightedEntry, loadRequest.weight, loadRequest.index));
                    }
                    else {
                        namedValue2 = new Pair(null, dispatchLambda.invoke(loadRequest));
                    }
                    final List pending = (List)namedValue2.getFirst();
                    final Object value = namedValue2.getSecond();
                    // A null first element yields a Resolved result at once; a list starts an
                    // AsyncFontLoader on the scope's coroutine scope and returns an AsyncResolved
                    // wrapping it.
                    if (pending == null) {
                        o2 = new Resolved(value, true);
                    }
                    else {
                        final AsyncFontLoader asyncFontLoader = new AsyncFontLoader(pending, value, loadRequest, scope.loader, function1, fetcher);
                        BuildersKt.launch(scope.coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AsyncLoadTask(asyncFontLoader, null));
                        o2 = new AsyncResolved(asyncFontLoader);
                    }
                }
                if (o2 == null) {
                    final PlatformResolver resolver = loaderHost.resolver;
                    final Source source2 = loadRequest.source;
                    final TypefaceLoader loader2 = resolver.loader;
                    final int index2 = loadRequest.index;
                    final FontWeight weight19 = loadRequest.weight;
                    Resolved resolved;
                    resolve: {
                        Typeface typeface;
                        // A null source or DefaultFontFamily uses the default typeface, a
                        // NamedFontFamily is loaded by name, and any other source type ends in the
                        // IllegalStateException below.
                        if (source2 != null && !(source2 instanceof DefaultFontFamily)) {
                            if (!(source2 instanceof NamedFontFamily)) {
                                resolved = null;
                                break resolve;
                            }
                            final NamedFontFamily family = (NamedFontFamily)source2;
                            // Loader type 18 goes through loadVariableTypeface; every other type
                            // uses createTypeface.
                            switch (loader2.type) {
                                case 18: {
                                    typeface = TypefaceLoader.loadVariableTypeface(family.name, weight19, index2);
                                    break;
                                }
                                default: {
                                    // Pick a weight-specific family name suffix
                                    String s2 = family.name;
                                    // The weight class is weight / 100: classes 0-1 add "-thin",
                                    // 2-3 "-light", 5 "-medium" and 8-10 "-black"; class 4,
                                    // classes 6-7, negative weights and 11 and above keep the
                                    // plain name. Weight 300 turns "name" into "name-light".
                                    final int weightClass = weight19.weight / 100;
                                    if (weightClass >= 0 && weightClass < 2) {
                                        s2 = s2.concat("-thin");
                                    }
                                    else if (2 <= weightClass && weightClass < 4) {
                                        s2 = s2.concat("-light");
                                    }
                                    else if (weightClass != 4) {
                                        if (weightClass == 5) {
                                            s2 = s2.concat("-medium");
                                        }
                                        else if ((6 > weightClass || weightClass >= 8) && (8 <= weightClass && weightClass < 11)) {
                                            s2 = s2.concat("-black");
                                        }
                                    }
                                    typeface = null;
                                    if (s2.length() != 0) {
                                        final Typeface candidate = TypefaceLoader.createTypeface(s2, weight19, index2);
                                        // The suffixed typeface is kept only when it differs from
                                        // both the default typeface for this style and the unnamed
                                        // typeface, since matching either means the platform fell
                                        // back; otherwise the plain family name is loaded.
                                        if (!Checks.areEqual(candidate, Typeface.create(Typeface.DEFAULT, TypefaceLoader.styleFor(index2, weight19))) && !Checks.areEqual(candidate, TypefaceLoader.createTypeface(null, weight19, index2))) {
                                            typeface = candidate;
                                        }
                                    }
                                    if (typeface == null) {
                                        typeface = TypefaceLoader.createTypeface(family.name, weight19, index2);
                                    }
                                    break;
                                }
                            }
                        }
                        else {
                            switch (loader2.type) {
                                case 18: {
                                    typeface = TypefaceLoader.loadVariableTypeface(null, weight19, index2);
                                    break;
                                }
                                default: {
                                    typeface = TypefaceLoader.createTypeface(null, weight19, index2);
                                    break;
                                }
                            }
                        }
                        resolved = new Resolved(typeface, true);
                    }
                    if (resolved == null) {
                        throw new IllegalStateException("Could not load font");
                    }
                    o2 = resolved;
                }
                return o2;
            }
            case 9: {
                ((CompletableDeferred)this._funcArg1).complete((Tagged)this._ctor_funcArg2);
                return Unit.INSTANCE;
            }
            case 8: {
                final EditCommand editCommand = (EditCommand)o;
                String string;
                // The current command is marked with " > " and every other with three spaces, so
                // the marker column stays three characters wide and the log lines align.
                if ((EditCommand)this._funcArg1 == editCommand) {
                    string = " > ";
                }
                else {
                    string = "   ";
                }
                final StringBuilder sb = new StringBuilder();
                final StringBuilder append = sb.append(string);
                String appendSuffix;
                // Commit and composing commands report only the text length rather than the text
                // itself, plus the cursor position.
                if (editCommand instanceof CommitTextCommand) {
                    final StringBuilder append2 = new StringBuilder("CommitTextCommand(text.length=");
                    append2.append(((CommitTextCommand)editCommand).text.text.length());
                    append2.append(", newCursorPosition=");
                    appendSuffix = KeyUtils.appendSuffix(append2, ((CommitTextCommand)editCommand).cursorPosition, ')');
                }
                else if (editCommand instanceof SetComposingTextCommand) {
                    final StringBuilder append3 = new StringBuilder("SetComposingTextCommand(text.length=");
                    append3.append(((SetComposingTextCommand)editCommand).text.length());
                    append3.append(", newCursorPosition=");
                    appendSuffix = KeyUtils.appendSuffix(append3, ((SetComposingTextCommand)editCommand).newCursorPosition, ')');
                }
                else if (editCommand instanceof SetSelectionCommand) {
                    appendSuffix = ((SetSelectionCommand)editCommand).toString();
                }
                else if (editCommand instanceof DeleteSurroundingTextCommand) {
                    appendSuffix = ((DeleteSurroundingTextCommand)editCommand).toString();
                }
                else if (editCommand instanceof DeleteSurroundingCodePointsCommand) {
                    appendSuffix = ((DeleteSurroundingCodePointsCommand)editCommand).toString();
                }
                else if (editCommand instanceof SetComposingRegionCommand) {
                    appendSuffix = ((SetComposingRegionCommand)editCommand).toString();
                }
                else if (editCommand instanceof FinishComposingTextCommand) {
                    appendSuffix = "FinishComposingTextCommand()";
                }
                else if (editCommand instanceof DeleteAllCommand) {
                    appendSuffix = "DeleteAllCommand()";
                }
                else {
                    // Commands of unlisted types are described by their Kotlin simple name, or a
                    // fixed placeholder when the class has none, as anonymous classes do.
                    final String simpleName = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(((Object)editCommand).getClass()).getSimpleName();
                    String str;
                    if (simpleName == null) {
                        str = "{anonymous EditCommand}";
                    }
                    else {
                        str = simpleName;
                    }
                    appendSuffix = "Unknown EditCommand: " + str;
                }
                return append.append(appendSuffix).toString();
            }
            case 7: {
                final CanvasScope canvasScope = (CanvasScope)o;
                canvasScope.begin();
                // The brush is drawn only while loading or an error is shown; otherwise the canvas
                // is left blank after begin().
                if (((Boolean)((LoadingIndicatorState)this._funcArg1).showLoading.getValue()).booleanValue() || ((Boolean)((LoadingIndicatorState)this._funcArg1).showError.getValue()).booleanValue()) {
                    PaintScope.drawImageWithDefaults(canvasScope, (Brush)this._ctor_funcArg2, 0L, 0L, 0.0f, null, 126);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                ((Registry)this._funcArg1).listeners.add((RegistryListener)this._ctor_funcArg2);
                return Unit.INSTANCE;
            }
            case 5: {
                final CanvasScope canvasScope3 = (CanvasScope)o;
                canvasScope3.begin();
                // Draws the painter currently held by the PainterHolder, read when the draw runs,
                // with the captured brush; flag 4 does the same with a fixed Painter.
                PaintScope.drawTextWithDefaults(canvasScope3, ((PainterHolder)this._funcArg1).painter, (Brush)this._ctor_funcArg2, 0.0f, null, 60);
                return Unit.INSTANCE;
            }
            case 4: {
                final CanvasScope canvasScope2 = (CanvasScope)o;
                canvasScope2.begin();
                PaintScope.drawTextWithDefaults(canvasScope2, (Painter)this._funcArg1, (Brush)this._ctor_funcArg2, 0.0f, null, 60);
                return Unit.INSTANCE;
            }
            case 3: {
                // Clears the pending node first, then resumes the captured job once with Unit.
                final PendingState pendingState = (PendingState)this._funcArg1;
                final RemovableNode pending = pendingState.pending;
                if (pending != null) {
                    pending.remove();
                }
                pendingState.pending = null;
                final JobHolder jobHolder = (JobHolder)this._ctor_funcArg2;
                final CompletionJob job = jobHolder.job;
                final Unit unit = Unit.INSTANCE;
                if (job != null) {
                    // Retry until the job accepts the completion
                    Object state;
                    // tryResume is retried while the job reports SUSPENDED; UNDECIDED or RESUMED
                    // end the call at once. Any other state is passed to finish. The job reference
                    // is cleared on every path, so a second invocation does nothing.
                    do {
                        state = job.tryResume(CompletionJob.STATE.get(job), unit);
                        if (state == ResumeStates.UNDECIDED || state == ResumeStates.RESUMED) {
                            jobHolder.job = null;
                            return unit;
                        }
                    } while (state == ResumeStates.SUSPENDED);
                    job.finish(state);
                }
                jobHolder.job = null;
                return unit;
            }
            case 2: {
                final String s3 = (String)o;
                Checks.checkParameterIsNotNull(s3, "code");
                ((MainViewModel)this._funcArg1).updateSettings(new SettingsUpdater(s3, 0));
                Checks.checkParameterIsNotNull((Context)this._ctor_funcArg2, "context");
                AppLocale empty;
                // A blank code selects AppLocale.DEFAULT rather than building a locale from an
                // empty string.
                if (StringUtil.isBlank(s3)) {
                    empty = AppLocale.DEFAULT;
                }
                else {
                    empty = AppLocale.of(s3);
                }
                Checks.checkNotNull(empty);
                LocaleStore.set(empty);
                return Unit.INSTANCE;
            }
            case 1: {
                final ChannelInfo channelInfo = (ChannelInfo)o;
                final String name = channelInfo.tvgName;
                // The tvg name is preferred and the display name is used only when it is null.
                final String lookupName = (name == null) ? channelInfo.name : name;
                final MainViewModel viewModel = (MainViewModel)this._funcArg1;
                final MatchResult match = viewModel.channelLookup.find(lookupName, 0);
                if (match != null) {
                    // Capture group 1 of the first match is upper-cased with Locale.ROOT, so "us"
                    // becomes "US" regardless of the device locale, and it is then looked up in
                    // the country-code map. A missing group, match or mapping adds nothing.
                    final String group = (String)Lists.getOrNull(1, match.getGroupValues());
                    if (group != null) {
                        final String key = group.toUpperCase(Locale.ROOT);
                        Checks.checkExpressionValueIsNotNull(key, "toUpperCase(...)");
                        final String countryCode = (String)((Map)viewModel.countryCodes).get(key);
                        if (countryCode != null) {
                            ((LinkedHashSet)this._ctor_funcArg2).add(countryCode);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 0: {
                ((CompletableDeferred)this._funcArg1).complete((ErrorInfo)this._ctor_funcArg2);
                return Unit.INSTANCE;
            }
        }
    }
}
