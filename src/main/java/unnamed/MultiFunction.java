/*
 * Each variant turns its argument into one of these: a scroll dispatch, a lazy-row item list, an
 * effect registration, a focus link, a lock-guarded map update, a frame-time flush, or a series
 * Channel built from a response map. The effect variants register at once and return a
 * DisposeCallback that gets the same objects plus its own variant number. All state lives in
 * first, second and the objects they point to.
 */
package unnamed;

import androidx.media3.exoplayer.ExoPlayer;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Pair;
import androidx.lifecycle.LifecycleOwner;

/**
 * One Function1 shared by many callbacks; variant decides how first, second and the argument are cast
 * and used.
 */
public final class MultiFunction implements Function1 {
    public final int variant;
    public final Object first;
    public final Object second;

    public MultiFunction(Object obj, int i, Object obj2) {
        this.variant = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                DragDelta delta = (DragDelta) obj;
                // reverseDirection negates the offset; horizontal orientation passes 1 to
                // AngleMath.copy and any other orientation passes 2, before the product is
                // dispatched.
                float f = delta.reverseDirection ? -1.0f : 1.0f;
                Orientation orientation = ((InputRepository) this.second).orientation;
                Orientation orientation2 = Orientation.Horizontal;
                long j = delta.offset;
                ((ScrollDispatcher) this.first).dispatch(AngleMath.times(f, orientation == orientation2 ? AngleMath.copy(0.0f, 1, j) : AngleMath.copy(0.0f, 2, j)), 1);
                return Unit.INSTANCE;
            case 1:
                LazyListScope lazyListScope = (LazyListScope) obj;
                Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyRow");
                KeyLambda keyLambda = new KeyLambda(8, (byte) 0);
                List list = (List) this.first;
                int size = list.size();
                // The key callback, per-index selector and content all index the same list, whose
                // size is passed first; the content also gets the MutableState from second.
                SwitchingCallback switchingCallback = new SwitchingCallback(keyLambda, 23, list);
                IndexedHandler indexedSelector = new IndexedHandler(25, list);
                IndexedItemContent itemContent = new IndexedItemContent(list, 2, (MutableState) this.second);
                lazyListScope.items(size, switchingCallback, indexedSelector, new ComposableFunction(2039820996, itemContent, true));
                return Unit.INSTANCE;
            case 2:
                EffectScope effectScope = (EffectScope) obj;
                return new DisposeCallback((MutableState) this.first, 5, (EffectTarget) this.second);
            case 3:
                Disposable2 disposable = (Disposable2) obj;
                ((ActionCallback) this.first).invoke();
                Function0 condition = (Function0) this.second;
                if (condition == null || ((Boolean) condition.invoke()).booleanValue()) {
                    disposable.close();
                }
                return Unit.INSTANCE;
            case 4:
                Intrinsics.checkNotNullParameter((EffectScope) obj, "$this$DisposableEffect");
                // The observer is attached before the handle is built, and the handle receives the
                // same owner and observer.
                ViewModelObserver observer = new ViewModelObserver((MainViewModel) this.second, 1);
                LifecycleOwner controllerBase = (LifecycleOwner) this.first;
                controllerBase.getLifecycle().addObserver(observer);
                return new DisposeCallback(controllerBase, 6, observer);
            case 5:
                Intrinsics.checkNotNullParameter((EffectScope) obj, "$this$DisposableEffect");
                TrackChangeCounter trackChangeCounter = new TrackChangeCounter((MutableState) this.second);
                ExoPlayer player = (ExoPlayer) this.first;
                // The TrackChangeCounter is built over the MutableState in second; the returned
                // handle holds player and listener together.
                player.addListener(trackChangeCounter);
                return new DisposeCallback(player, 7, trackChangeCounter);
            case 6:
                FocusPropertiesScope focusProperties = (FocusPropertiesScope) obj;
                Intrinsics.checkNotNullParameter(focusProperties, "$this$focusProperties");
                // Looks up the requester for the state's current value in the map from first and
                // sets it as the next focus target.
                focusProperties.setNext((FocusRequester) Lists.getValue(((MutableState) this.second).getValue(), (Map) this.first));
                return Unit.INSTANCE;
            case 7:
                EffectScope effectScope2 = (EffectScope) obj;
                SessionCoroutine sessionCoroutine = new SessionCoroutine((PlayerSession) this.second, null);
                // Launches the session coroutine on the scope in first; the returned SimpleHandle
                // holds no reference to the launched job.
                CoroutineBuilders.launch((CoroutineScope) this.first, null, sessionCoroutine, 1);
                return new SimpleHandle(2);
            case 8:
                EffectScope effectScope3 = (EffectScope) obj;
                PlayerSession playerSession = (PlayerSession) this.first;
                // Links second as a child of first when the effect starts; the handle receives
                // both sessions.
                playerSession.children.add((PlayerSession) this.second);
                return new DisposeCallback(playerSession, 8, (PlayerSession) this.second);
            case 9:
                EffectScope effectScope4 = (EffectScope) obj;
                return new DisposeCallback((PlayerSession) this.first, 9, this.second);
            case 10:
                EffectScope effectScope5 = (EffectScope) obj;
                PlayerSession playerSession2 = (PlayerSession) this.first;
                // Registers second as a session listener right away; the handle receives the
                // session and the listener.
                playerSession2.listeners.add((SessionListener) this.second);
                return new DisposeCallback(playerSession2, 10, (SessionListener) this.second);
            case 11:
                Pair backupManager = (Pair) this.first;
                RegistrationKey key = (RegistrationKey) this.second;
                BooleanState registration = (BooleanState) obj;
                // The pair's first is the lock guarding the map in its second, so updates are
                // serialized; an active registration is stored under key, an inactive one removes
                // the key.
                synchronized (backupManager.getFirst()) {
                    if (registration.isActive()) {
                        registration = (BooleanState) ((Map) backupManager.getSecond()).put(key, registration);
                    } else {
                        registration = (BooleanState) ((Map) backupManager.getSecond()).remove(key);
                    }
                }
                return Unit.INSTANCE;
            case 12:
                ((Long) obj).longValue();
                FrameTimer holder = (FrameTimer) this.first;
                // Reads and then zeroes the accumulated time before calling back, so the callback
                // gets the total since the last flush; the Long argument is only unboxed.
                float finalTime = holder.accumulatedTime;
                holder.accumulatedTime = 0.0f;
                ((Function1) this.second).invoke(Float.valueOf(finalTime));
                return Unit.INSTANCE;
            default:
                Map map = (Map) obj;
                Object streamTypes = StreamApiClient.STREAM_TYPES;
                ((StreamApiClient) this.first).getClass();
                // Without a non-empty series_id no Channel is built and null is returned.
                String nonEmptyValue = StreamApiClient.getNonEmptyValue("series_id", map);
                if (nonEmptyValue != null) {
                    String itemId = "xt-series-".concat(nonEmptyValue);
                    String nonEmptyValue2 = StreamApiClient.getNonEmptyValue("name", map);
                    if (nonEmptyValue2 == null) {
                        nonEmptyValue2 = "Serie ".concat(nonEmptyValue);
                    }
                    String streamUrl = "xtseries://".concat(nonEmptyValue);
                    String nonEmptyValue3 = StreamApiClient.getNonEmptyValue("cover", map);
                    String nonEmptyValue4 = StreamApiClient.getNonEmptyValue("category_id", map);
                    LinkedHashMap linkedHashMap = (LinkedHashMap) this.second;
                    // The category name comes from the id-to-name map in second; a missing
                    // category_id or an unknown id leaves it null.
                    String categoryName = nonEmptyValue4 != null ? (String) linkedHashMap.get(nonEmptyValue4) : null;
                    ContentType streamProfile = ContentType.SERIES;
                    String nonEmptyValue5 = StreamApiClient.getNonEmptyValue("cover", map);
                    String nonEmptyValue6 = StreamApiClient.getNonEmptyValue("plot", map);
                    String nonEmptyValue7 = StreamApiClient.getNonEmptyValue("rating", map);
                    // A rating of exactly 0 is treated as absent.
                    if (nonEmptyValue7 != null && nonEmptyValue7.equals("0")) {
                        nonEmptyValue7 = null;
                    }
                    String nonEmptyValue8 = StreamApiClient.getNonEmptyValue("year", map);
                    // Without year, the year falls back to StringUtil.take(4, …) of releaseDate,
                    // or null when that is absent too.
                    if (nonEmptyValue8 == null) {
                        String nonEmptyValue9 = StreamApiClient.getNonEmptyValue("releaseDate", map);
                        nonEmptyValue8 = nonEmptyValue9 != null ? StringUtil.take(4, nonEmptyValue9) : null;
                    }
                    // cover is passed in two argument positions, and series_id again after genre.
                    return new Channel(itemId, nonEmptyValue2, streamUrl, nonEmptyValue3, categoryName, null, null, null, null, null, null, streamProfile, nonEmptyValue5, nonEmptyValue6, nonEmptyValue7, nonEmptyValue8, StreamApiClient.getNonEmptyValue("genre", map), null, nonEmptyValue, null, null, 234751968);
                }
                return null;
        }
    }
}
