/*
 * Gathers static helpers alongside the composable screens of a setup wizard and a channel-settings
 * screen: argument and state checks, logging serialized on one shared lock, zlib compression and
 * little-endian byte I/O, a box-header sniffer for media files, coroutine-context merging, and
 * Compose modifier builders. The composables share one layout sequence: read the local map,
 * materialize the modifier through materializeGroup, reuse or create a node, push policy, locals,
 * hash and modifier through Updater, emit children, then close the node with end(true). Remembered
 * state lives in the composer's slots and is found again through the group keys passed to the
 * start calls. Vector icons are built on first use and cached in static fields for later
 * compositions.
 */
package unnamed;

import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.util.LongSparseArray;
import android.util.Size;
import android.util.SizeF;
import android.util.SparseArray;
import android.view.View;
import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationResponse;

import androidx.media3.extractor.ExtractorInput;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.net.UnknownHostException;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.zip.DataFormatException;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.Inflater;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import androidx.media3.extractor.SniffFailure;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.mp4.AtomSizeTooSmallSniffFailure;
import androidx.media3.extractor.mp4.UnsupportedBrandsSniffFailure;
import com.google.common.base.Predicate;
import com.google.common.primitives.ImmutableIntArray;
import com.google.common.primitives.Ints;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.CoroutineStackFrame;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionBase;
import kotlinx.coroutines.DispatchedCoroutine;
import kotlinx.coroutines.UndispatchedCoroutine;

public abstract class ModifierUtils {
    public static BitmapImage cachedBitmap;
    public static Object sharedHandle;
    public static Object sharedTracker;
    public static ImageVector cachedIcon;
    /** The playlists menu's close row icon. */
    public static ImageVector icon() {
        // Looks the vector up by name through MaterialIcons on each call; the result is not
        // stored.
        return MaterialIcons.get("Filled.Close");
    }
    /**
     * isSerializableSafe scans this array with a hard-coded bound of seven, so the array must hold
     * at least seven types, and any type added after the seventh is never checked.
     */
    public static final Class[] safeTypes = {Serializable.class, Parcelable.class, String.class, SparseArray.class,
            Binder.class, Size.class, SizeF.class};
    /**
     * One monitor for every log call and for formatLogMessage; Java monitors are reentrant, so a
     * log method that already holds it can call formatLogMessage, which locks it again, without
     * blocking.
     */
    public static final Object logLock = new Object();
    /**
     * Passed as the background shape right after a rounded or circular clip, so the clip supplies
     * the outline and the background only fills a rectangle.
     */
    public static final Shape rectangleShape = RectangleShape.INSTANCE;
    // Container brands that are accepted when sniffing a file type box
    public static final int[] knownBrands = {1769172845, 1769172786, 1769172787, 1769172788, 1769172789, 1769172790,
            1769172793, 1635148593, 1752589105, 1751479857, 1635135537, 1836069937, 1836069938, 862401121, 862401122,
            862417462, 862417718, 862414134, 862414646, 1295275552, 1295270176, 1714714144, 1801741417, 1295275600,
            1903435808, 1297305174, 1684175153, 1769172332, 1885955686};
    /**
     * Assigned exactly once in the static initializer below; newFloatState builds its states on
     * floatConverter.
     */
    public static final ValueConverter floatConverter;
    public static final ValueConverter secondConverter;
    public static final ValueConverter thirdConverter;
    public static final ValueConverter fourthConverter;
    public static final ValueConverter fifthConverter;
    public static final ValueConverter sixthConverter;
    public static final ValueConverter seventhConverter;
    public static final ValueConverter eighthConverter;
    public static final ValueConverter ninthConverter;

    static {
        // The initializer runs once when the class loads, so the converters are set before
        // newFloatState can read one.
        floatConverter = new ValueConverter(new jJ0(16), new ER0(3));
        secondConverter = new ValueConverter(new jJ0(17), new jJ0(18));
        thirdConverter = new ValueConverter(new jJ0(19), new jJ0(20));
        fourthConverter = new ValueConverter(new jJ0(21), new jJ0(22));
        fifthConverter = new ValueConverter(new jJ0(23), new jJ0(24));
        sixthConverter = new ValueConverter(new jJ0(25), new jJ0(26));
        seventhConverter = new ValueConverter(new jJ0(27), new jJ0(28));
        eighthConverter = new ValueConverter(new jJ0(29), new ER0(0));
        ninthConverter = new ValueConverter(new ER0(1), new ER0(2));
    }

    /**
     * Valid indices run from 0 to size minus 1: index 3 with size 3 throws, and size 0 rejects
     * every index. The exception carries no message.
     */
    public static void checkElementIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException();
        }
    }

    /**
     * Zero passes; only values below zero fail, with a message naming the argument, such as "count
     * cannot be negative but was: -1" for the name count.
     */
    public static void checkNotNegative(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
    }

    /**
     * Throws a NullPointerException carrying the given message, which may itself be null.
     */
    public static void checkNotNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }

    /**
     * Takes the message before the condition; String.valueOf turns a null message into the text
     * "null" instead of failing.
     */
    public static void checkStateWithMessage(String message, boolean condition) {
        if (!condition) {
            throw new IllegalStateException(String.valueOf(message));
        }
    }

    public static void checkState(boolean condition) {
        if (!condition) {
            throw new IllegalStateException();
        }
    }

    /**
     * Reports a missing value as an IllegalStateException rather than a NullPointerException, and
     * without a message.
     */
    public static void checkStateNotNull(Object value) {
        if (value == null) {
            throw new IllegalStateException();
        }
    }

    /**
     * Same test as checkStateNotNull, with a caller-supplied message.
     */
    public static void checkStateNotNullWithMessage(Object value, String message) {
        if (value == null) {
            throw new IllegalStateException(message);
        }
    }

    /**
     * Appends a CallbackElement wrapping the callback after every element already in the chain.
     */
    public static Modifier thenCallback(Modifier modifier, NodeCallback callback) {
        return modifier.then(new CallbackElement(callback));
    }

    /**
     * Compresses with Deflater level 1, the fastest setting, trading ratio for speed. The deflater
     * is passed in explicitly, so closing the DeflaterOutputStream does not release it; the
     * finally block calls end() to free its native memory even when writing throws.
     */
    public static byte[] deflateBytes(byte[] input) throws IOException {
        Deflater deflater = new Deflater(1);
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // Closing the stream at the end of the try finishes the deflate stream and writes its
        // trailer into output, which is why the bytes are read only after the block.
        try (DeflaterOutputStream deflaterStream = new DeflaterOutputStream(output, deflater)) {
            deflaterStream.write(input);
        } finally {
            deflater.end();
        }
        return output.toByteArray();
    }

    /**
     * Builds a fresh AnimState that keeps the converter, velocity, frame timestamps and running
     * flag of state but holds value. The velocity is copied into a new FloatVector, so later
     * changes to one state's vector do not reach the other. state.velocity must be a FloatVector,
     * or the cast throws ClassCastException.
     */
    public static AnimState copyWithValue(AnimState state, float value) {
        float velocity = ((FloatVector) state.velocity).value;
        long lastFrameNanos = state.lastFrameNanos;
        long finishedNanos = state.finishedNanos;
        boolean running = state.running;
        return new AnimState(state.converter, Float.valueOf(value), new FloatVector(velocity), lastFrameNanos,
                finishedNanos, running);
    }

    /**
     * Logs at debug level under this class's simple name, ModifierUtils, as the tag; callers
     * cannot choose a tag here.
     */
    public static void logMessage(String message) {
        synchronized (logLock) {
            Log.d(ModifierUtils.class.getSimpleName(), formatLogMessage(message, null));
        }
    }

    /**
     * Pushes translated text back into the semantics tree: for each response it finds the node
     * under the same id in delegate.currentNodes() and runs that node's setTextSubstitution action
     * with the text wrapped in AnnotatedText. Every link of the chain is nullable, and a missing
     * response, text value, node info, node, action holder or action skips that entry silently, so
     * partial results never throw.
     */
    public static void applyTranslationResponses(TranslationDelegate delegate, LongSparseArray responses) {
        int size = responses.size();
        for (int i = 0; i < size; i++) {
            // Keys are read by index and then looked up again by key; the cast to int keeps only
            // the low 32 bits of each key for the node map. For key 42 with text "Hallo", node
            // 42's action receives AnnotatedText("Hallo").
            long key = responses.keyAt(i);
            ViewTranslationResponse response = (ViewTranslationResponse) responses.get(key);
            if (response != null) {
                TranslationResponseValue value = TranslationCompat.textValue(response);
                if (value != null) {
                    CharSequence text = value.getText();
                    if (text != null) {
                        NodeInfo info = (NodeInfo) delegate.currentNodes().get((int) key);
                        if (info != null) {
                            SemanticNode node = info.node;
                            if (node != null) {
                                PropertyKey actionKey = SemanticActions.setTextSubstitution;
                                AccessibilityAction holder = (AccessibilityAction) node.layoutNode.semanticsConfig.getOrNull(actionKey);
                                if (holder != null) {
                                    Function1 action = (Function1) holder.action;
                                    if (action != null) {
                                        action.invoke(new AnnotatedText(text.toString()));
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Logs at error level under the caller's tag while holding logLock.
     */
    public static void logError(String tag, String message) {
        synchronized (logLock) {
            Log.e(tag, formatLogMessage(message, null));
        }
    }

    /**
     * Error-level variant that appends the throwable's details, or a short network note, through
     * formatLogMessage.
     */
    public static void logErrorWithThrowable(String tag, String message, Throwable error) {
        synchronized (logLock) {
            Log.e(tag, formatLogMessage(message, error));
        }
    }

    /**
     * Appends the shared FocusNodeElement.instance; every caller gets the same element object.
     */
    public static final Modifier focusTarget(Modifier modifier) {
        return modifier.then(FocusNodeElement.instance);
    }

    /**
     * When enabled is false the chain gets EmptyModifier.instance instead of a focusable element,
     * so it gains no focus behaviour. A null interaction source is passed to FocusableNodeElement
     * as is.
     */
    public static final Modifier focusable(Modifier modifier, boolean enabled, InteractionSource interactions) {
        return modifier.then(enabled ? new FocusableNodeElement(interactions) : EmptyModifier.instance);
    }

    public static Modifier focusable(Modifier modifier, InteractionSource interactionSource, int mask) {
        return FocusModifiers.focusableDefault(modifier, interactionSource, mask);
    }

    public static Modifier background(Modifier modifier, long color, Shape shape) {
        return BackgroundModifiers.background(modifier, color, shape);
    }

    public static Modifier clip(Modifier modifier, Shape shape) {
        return ClipModifiers.clip(modifier, shape);
    }

    /** A border stroke (width, colour) (-> BorderStroke.of). */
    public static BorderStroke border(float width, long color) {
        return BorderStroke.of(width, color);
    }

    public static Modifier focusGroup(Modifier modifier) {
        return FocusModifiers.focusGroup(modifier);
    }

    public static Modifier focusRequester(Modifier modifier, FocusRequester requester) {
        return FocusModifiers.focusRequester(modifier, requester);
    }

    /**
     * Always enables focus. Bit 2 of mask marks the interaction source as omitted and replaces it
     * with null: mask 2 gives null, mask 0 keeps interactions; other bits are ignored.
     */
    public static Modifier focusableDefault(Modifier modifier, InteractionSource interactions, int mask) {
        return focusable(modifier, true, (mask & 2) != 0 ? null : interactions);
    }

    /**
     * Combines two coroutine contexts. Each side is first folded from FALSE with a P2 folder into
     * a Boolean; when neither side yields true the contexts are simply added with plus. Otherwise
     * the left context is refolded into an empty context with a second P2 folder, the right one is
     * refolded with a third only if its own flag was true, and the two results are added. Left
     * comes before right, so elements of right replace same-keyed elements of left.
     */
    public static final CoroutineContext mergeModifiers(CoroutineContext left, CoroutineContext right, boolean isNewCoroutine) {
        Boolean initial = Boolean.FALSE;
        boolean leftHasCopyable = (Boolean) left.fold(initial, new P2(8));
        boolean rightHasCopyable = (Boolean) right.fold(initial, new P2(8));
        if (!leftHasCopyable && !rightHasCopyable) {
            return left.plus(right);
        }
        EmptyCoroutineContext empty = EmptyCoroutineContext.INSTANCE;
        return ((CoroutineContext) left.fold(empty, new P2(6)))
                .plus((CoroutineContext) (rightHasCopyable ? right.fold(empty, new P2(7)) : right));
    }

    /**
     * Returns the first element in the collection's iteration order, or fallback when the
     * collection is empty; a null first element is returned as null, not replaced by fallback.
     */
    public static Object firstOrDefault(String fallback, AbstractCollection collection) {
        Iterator iterator = collection.iterator();
        return iterator.hasNext() ? iterator.next() : fallback;
    }

    /**
     * For lists the last element is read directly by index, and an empty list throws
     * NoSuchElementException here. Other iterables are walked to the end; next() is called before
     * hasNext() is ever checked, so the iterable must hold at least one element.
     */
    public static Object last(Iterable iterable) {
        if (iterable instanceof List) {
            List list = (List) iterable;
            if (list.isEmpty()) {
                throw new NoSuchElementException();
            }
            return list.get(list.size() - 1);
        }
        Iterator iterator = iterable.iterator();
        Object element;
        do {
            element = iterator.next();
        } while (iterator.hasNext());
        return element;
    }

    /**
     * From API 34 the lookup goes through BundleApi34. On older releases the value is fetched
     * untyped and returned only if it is a SavedItem; a missing key or a Parcelable of another
     * class gives null.
     */
    public static Object getParcelableCompat(String key, Bundle bundle) {
        if (Build.VERSION.SDK_INT >= 34) {
            return BundleApi34.getParcelable(key, bundle);
        }
        Class<SavedItem> type = SavedItem.class;
        Parcelable parcelable = bundle.getParcelable(key);
        if (type.isInstance(parcelable)) {
            return parcelable;
        }
        return null;
    }

    /**
     * Info-level variant of the tagged log methods.
     */
    public static void logInfo(String tag, String message) {
        synchronized (logLock) {
            Log.i(tag, formatLogMessage(message, null));
        }
    }

    /**
     * Accepts a brand by three tests in order: its upper 24 bits equal a fixed value, so every
     * final byte of that family passes; one further brand passes only when acceptHeic is true;
     * otherwise it must appear in knownBrands. Anything else returns false.
     */
    public static boolean isKnownBrand(int brand, boolean acceptHeic) {
        // The unsigned shift drops the lowest byte and fills with zeros, so brands with the top
        // bit set compare without sign extension.
        if (brand >>> 8 == 3368816) {
            return true;
        }
        if (brand == 1751476579 && acceptHeic) {
            return true;
        }
        int[] brands = knownBrands;
        // The bound 29 equals the current length of knownBrands; adding or removing a brand there
        // means changing this literal too.
        for (int i = 0; i < 29; i++) {
            if (brands[i] == brand) {
                return true;
            }
        }
        return false;
    }

    /**
     * Expands composed modifiers into plain ones. If every element passes
     * ComposedModifier.notComposed the chain is returned as is and no group is opened; otherwise a
     * replaceable group with a fixed key is opened, the elements are folded left to right from
     * EmptyModifier with the composer's materializer, and the group is closed. The group exists
     * only on the slow path, so both paths leave the composer's group stack as they found it.
     */
    public static final Modifier materialize(Composer composer, Modifier modifier) {
        if (modifier.all(ComposedModifier.notComposed)) {
            return modifier;
        }
        composer.startReplaceableGroup(1219399079);
        EmptyModifier empty = EmptyModifier.instance;
        Modifier result = (Modifier) modifier.foldIn(ComposedModifier.materializer(composer), empty);
        composer.end(false);
        return result;
    }

    /**
     * Wraps materialize in its own replace group. Every composable in this class calls it after
     * reading currentLocalMap and before startReusableNode, so the modifier is materialized before
     * the node it belongs to is opened.
     */
    public static final Modifier materializeGroup(Composer composer, Modifier modifier) {
        composer.startReplaceGroup(439770924);
        Modifier result = materialize(composer, modifier);
        composer.end(false);
        return result;
    }

    /**
     * Drives the setup wizard from MainViewModel. A remembered step state picks one of four
     * screens; a source kind and four text fields are remembered once for the form; two launched
     * effects follow the processing flag and the import status; a back handler and a vertical
     * gradient box wrap everything.
     */
    public static final void PlayerContent(MainViewModel viewModel, Composer composer, int changed) {
        composer.startRestartGroup(-158501449);
        // The view model adds 4 when changed and 2 when not; after the OR with changed, the low
        // two bits must equal 2 to skip, so changed equal to 1 forces a full recomposition.
        if ((((composer.changedInstance(viewModel) ? 4 : 2) | changed) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Unboxing means processing must hold a non-null Boolean, or a NullPointerException is
            // thrown during composition.
            Boolean processing = (Boolean) viewModel.processing.getValue();
            boolean isProcessing = processing;
            PlaylistProgress status = viewModel.getImportStatus();
            composer.startReplaceGroup(867569836);
            boolean processingChanged = composer.changedBoolean(isProcessing);
            Object stepValue = composer.rememberedValue();
            EmptyKey empty = ComposeConstants.marker;
            // The step state is keyed on isProcessing: whenever processing flips, a new state is
            // created at PROCESSING when true or TYPE when false, discarding the step that had
            // been reached.
            if (processingChanged || stepValue == empty) {
                stepValue = StateFactory.stateOf(isProcessing ? SetupStep.PROCESSING : SetupStep.TYPE);
                composer.updateRememberedValue(stepValue);
            }
            MutableState step = (MutableState) stepValue;
            // The kind and the four text states test only for an empty slot, so they are created
            // once and keep their values when processing changes, unlike the step state.
            Object kindValue = ComposeHelpers.endAndRemember(867573245, composer, false);
            if (kindValue == empty) {
                kindValue = StateFactory.stateOf(SetupSource.XTREAM);
                composer.updateRememberedValue(kindValue);
            }
            MutableState sourceKind = (MutableState) kindValue;
            Object hostValue = ComposeHelpers.endAndRemember(867575280, composer, false);
            if (hostValue == empty) {
                hostValue = StateFactory.stateOf("");
                composer.updateRememberedValue(hostValue);
            }
            MutableState hostText = (MutableState) hostValue;
            Object userValue = ComposeHelpers.endAndRemember(867576816, composer, false);
            if (userValue == empty) {
                userValue = StateFactory.stateOf("");
                composer.updateRememberedValue(userValue);
            }
            MutableState userText = (MutableState) userValue;
            Object passValue = ComposeHelpers.endAndRemember(867578352, composer, false);
            if (passValue == empty) {
                passValue = StateFactory.stateOf("");
                composer.updateRememberedValue(passValue);
            }
            MutableState passText = (MutableState) passValue;
            Object urlValue = ComposeHelpers.endAndRemember(867579856, composer, false);
            if (urlValue == empty) {
                urlValue = StateFactory.stateOf("");
                composer.updateRememberedValue(urlValue);
            }
            MutableState urlText = (MutableState) urlValue;
            composer.end(false);
            composer.startReplaceGroup(867581785);
            // The processing effect object is rebuilt when isProcessing or the view model changes;
            // the launch below is keyed on the processing Boolean.
            boolean processingKeysChanged = composer.changedBoolean(isProcessing) | composer.changedInstance(viewModel);
            Object processingEffect = composer.rememberedValue();
            if (processingKeysChanged || processingEffect == empty) {
                processingEffect = new WizardProcessingEffect(viewModel, null, isProcessing);
                composer.updateRememberedValue(processingEffect);
            }
            Function2 onProcessing = (Function2) processingEffect;
            composer.end(false);
            Effects.launchedEffect(composer, onProcessing, processing);
            // Seven restart keys for the status effect; the status fields become null when there
            // is no status, so status appearing or disappearing also changes the keys and restarts
            // the effect.
            Object[] statusKeys = {processing, viewModel.syncFinished.getValue(), viewModel.serverConfig.getValue(),
                    viewModel.syncError.getValue(), status != null ? status.source : null,
                    status != null ? Long.valueOf(status.timestamp) : null, status != null ? status.stage : null};
            composer.startReplaceGroup(867588047);
            // The status effect object is rebuilt when processing, the step state, the status or
            // the view model changes.
            boolean statusChanged = composer.changedBoolean(isProcessing) | composer.changed(step)
                    | composer.changed(status) | composer.changedInstance(viewModel);
            Object statusEffect = composer.rememberedValue();
            if (statusChanged || statusEffect == empty) {
                statusEffect = new g3(isProcessing, status, viewModel, step, null);
                composer.updateRememberedValue(statusEffect);
            }
            Function2 onStatus = (Function2) statusEffect;
            composer.end(false);
            Effects.launchedEffectKeys(statusKeys, onStatus, composer);
            composer.startReplaceGroup(867600406);
            boolean backChanged = composer.changed(step) | composer.changedInstance(viewModel);
            Object backValue = composer.rememberedValue();
            if (backChanged || backValue == empty) {
                backValue = new a3(viewModel, step, 0);
                composer.updateRememberedValue(backValue);
            }
            ActionCallback onBack = (ActionCallback) backValue;
            composer.end(false);
            // The back callback, an a3 built from the view model and the step, is rebuilt only
            // when either of those changes and is handed to UiUtil.backHandler.
            UiUtil.backHandler(false, onBack, composer, 0, 1);
            FillElement fill = SizeModifiers.fillMaxSize;
            Pair[] stops = new Pair[3];
            // Three gradient stops at fractions 0, 0.5 and 1; the first two colours come from
            // literal packed values and the last from ColorPalette.gradientEnd.
            stops[0] = new Pair(0.0F, new ColorValue(UiUtil.color(4279044873L)));
            stops[1] = new Pair(0.5F, new ColorValue(UiUtil.color(4278848014L)));
            stops[2] = new Pair(1.0F, new ColorValue(ColorPalette.gradientEnd));
            Modifier background = Styling.backgroundBrush(fill,
                    Brushes.verticalGradient(stops, 0L, 9187343241974906880L), 6);
            MeasurePolicy policy = Boxes.boxPolicy(SharedConstants.topStart, false);
            int hash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals localMap = composer.currentLocalMap();
            Modifier materialized = materializeGroup(composer, background);
            NodeFactory constructor = ComposeNodeKeys.constructor;
            // Reuses the existing layout node on recomposition and creates one from the
            // constructor only while inserting; the Updater calls that follow set the measure
            // policy, locals, composite hash, attach hook and materialized modifier on it in that
            // order.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, ComposeNodeKeys.setMeasurePolicy, policy);
            Updater.set(composer, ComposeNodeKeys.setLocalMap, localMap);
            Updater.setCompositeKeyHash(composer, hash, ComposeNodeKeys.setCompositeHash);
            Updater.applySetter(composer, ComposeNodeKeys.attachHook);
            Updater.set(composer, ComposeNodeKeys.setModifier, materialized);
            // Chooses the screen by the ordinal of the current SetupStep: 0 shows SourceChooser, 1
            // the source form inside ScreenFrame, 2 and 3 other ScreenFrame contents. Any other
            // ordinal closes the group it opened and throws UnmatchedBranchException.
            int ordinal = ((SetupStep) step.getValue()).ordinal();
            switch (ordinal) {
                case 0: {
                    composer.startReplaceGroup(-1763204030);
                    composer.startReplaceGroup(-1763203006);
                    // The two source-kind callbacks differ only in their last argument, 0 or 1,
                    // and are rebuilt when the step state changes.
                    boolean firstChanged = composer.changed(step);
                    Object firstValue = composer.rememberedValue();
                    if (firstChanged || firstValue == empty) {
                        firstValue = new b3(sourceKind, step, 0);
                        composer.updateRememberedValue(firstValue);
                    }
                    ActionCallback onFirst = (ActionCallback) firstValue;
                    composer.end(false);
                    composer.startReplaceGroup(-1763200577);
                    boolean secondChanged = composer.changed(step);
                    Object secondValue = composer.rememberedValue();
                    if (secondChanged || secondValue == empty) {
                        secondValue = new b3(sourceKind, step, 1);
                        composer.updateRememberedValue(secondValue);
                    }
                    ActionCallback onSecond = (ActionCallback) secondValue;
                    boolean viewModelChanged = ComposeHelpers.endStartChanged(-1763198298, viewModel, composer, false);
                    Object referenceValue = composer.rememberedValue();
                    if (viewModelChanged || referenceValue == empty) {
                        // A remembered reference to MainViewModel.openWebSync with signature
                        // openWebSync()V; keeping it in the slot gives SourceChooser the same
                        // instance across recompositions until the view model changes.
                        MethodReference reference = new MethodReference(0, viewModel, MainViewModel.class, "openWebSync", "openWebSync()V", 0, 0);
                        composer.updateRememberedValue(reference);
                        referenceValue = reference;
                    }
                    MethodReference openWebSync = (MethodReference) referenceValue;
                    composer.end(false);
                    // getWebSyncCode is read on every recomposition of this branch and passed as
                    // the code SourceChooser shows.
                    SourceChooser(onFirst, onSecond, (ActionCallback) openWebSync, viewModel.getWebSyncCode(), composer, 0);
                    composer.end(false);
                    break;
                }
                case 1:
                    composer.startReplaceGroup(-1763193810);
                    // The form content receives the view model, the step, the kind and the four
                    // text states remembered above.
                    ScreenFrame(Lambdas.composableLambda(-1987835015,
                            new j3(viewModel, step, sourceKind, hostText, userText, passText, urlText), composer),
                            composer, 6);
                    composer.end(false);
                    break;
                case 2:
                    composer.startReplaceGroup(-1763171456);
                    ScreenFrame(Lambdas.composableLambda(1604536442, new LabelContent(isProcessing, status, viewModel, step),
                            composer), composer, 6);
                    composer.end(false);
                    break;
                case 3:
                    composer.startReplaceGroup(-1763159604);
                    ScreenFrame(Lambdas.composableLambda(901940603, new m3(isProcessing, status, viewModel), composer),
                            composer, 6);
                    composer.end(false);
                    break;
                default:
                    composer.startReplaceGroup(-1763203924);
                    composer.end(false);
                    throw new UnmatchedBranchException();
            }
            // Closes the node opened for the gradient box; end(true) pairs with startReusableNode,
            // while the end(false) calls close replace groups.
            composer.end(true);
        }
        // When endRestartGroup returns a scope, its update block is set to a c3 built from the
        // same view model and changed value; a null scope leaves nothing to register.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new c3(viewModel, changed, 0);
        }
    }

    /**
     * Merges the scope's context with the given one through mergeModifiers, then appends
     * Dispatchers.getDefault() unless the result is that dispatcher itself or already holds an
     * element under SharedConstants.interceptorKey. A context that already has such an element
     * comes back unchanged.
     */
    public static final CoroutineContext newCoroutineContext(CoroutineScope scope, CoroutineContext context) {
        CoroutineContext combined = mergeModifiers(scope.getCoroutineContext(), context, true);
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        return combined != dispatcher && combined.get(SharedConstants.interceptorKey) == null
                ? combined.plus(dispatcher)
                : combined;
    }

    /**
     * Bit 2 of mask marks velocity as omitted and forces it to 0: mask 2 with velocity 5 gives 0,
     * mask 0 keeps 5. The state starts at value 0, not running, with both timestamps at
     * Long.MIN_VALUE.
     */
    public static AnimState newFloatState(int mask, float velocity) {
        float initialVelocity = (mask & 2) != 0 ? 0.0F : velocity;
        return new AnimState(floatConverter, Float.valueOf(0.0F), new FloatVector(initialVelocity), Long.MIN_VALUE,
                Long.MIN_VALUE, false);
    }

    /**
     * Bit 4 of mask replaces alignment with SharedConstants.center and bit 0x10 replaces alpha
     * with 1; mask 0x14 applies both. Painter, scale and filter are always used as passed.
     */
    public static Modifier paint(Modifier modifier, Painter painter, Alignment alignment, ContentScale scale,
            float alpha, BlendModeColorFilter filter, int mask) {
        Alignment actualAlignment = (mask & 4) != 0 ? SharedConstants.center : alignment;
        float actualAlpha = (mask & 0x10) != 0 ? 1.0F : alpha;
        return modifier.then(new PaintElement(painter, actualAlignment, scale, actualAlpha, filter));
    }

    /**
     * Centres content in a box that fills the screen with 56 of padding, inside a second box whose
     * width is limited through SizeModifiers.widthIn with 0 and 520. The content runs inside the
     * inner node with 6 as its changed flags, and the two end(true) calls close the inner then the
     * outer node.
     */
    public static final void ScreenFrame(ComposableFunction content, Composer composer, int changed) {
        composer.startRestartGroup(490423000);
        // content is never compared through the composer here; only the caller's bits decide, and
        // skipping needs the low two bits of changed to equal 2.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            EmptyModifier none = EmptyModifier.instance;
            Modifier padded = UiExt.padding(SizeModifiers.fillMaxSize, 56);
            MeasurePolicy outerPolicy = Boxes.boxPolicy(SharedConstants.center, false);
            int outerHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals outerLocals = composer.currentLocalMap();
            Modifier outer = materializeGroup(composer, padded);
            NodeFactory constructor = ComposeNodeKeys.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = ComposeNodeKeys.setMeasurePolicy;
            Updater.set(composer, setPolicy, outerPolicy);
            NodeSetter setLocals = ComposeNodeKeys.setLocalMap;
            Updater.set(composer, setLocals, outerLocals);
            NodeSetter setHash = ComposeNodeKeys.setCompositeHash;
            Updater.setCompositeKeyHash(composer, outerHash, setHash);
            NodeSetter attach = ComposeNodeKeys.attachHook;
            Updater.applySetter(composer, attach);
            NodeSetter setModifier = ComposeNodeKeys.setModifier;
            Updater.set(composer, setModifier, outer);
            Modifier limited = SizeModifiers.widthIn(none, 0.0F, 520, 1);
            MeasurePolicy innerPolicy = Boxes.boxPolicy(SharedConstants.topStart, false);
            int innerHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals innerLocals = composer.currentLocalMap();
            Modifier inner = materializeGroup(composer, limited);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, setPolicy, innerPolicy);
            Updater.set(composer, setLocals, innerLocals);
            ComposeShortcuts.setHashAndAttach(innerHash, composer, setHash, composer, attach);
            Updater.set(composer, setModifier, inner);
            // content is invoked while the inner node is open, so whatever it emits becomes a
            // child of the width-limited box.
            content.invoke(composer, 6);
            composer.end(true);
            composer.end(true);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new d3(content, changed, 0);
        }
    }

    /**
     * Shows the channel-settings dialogs. openDialog holds the name of the dialog to show, and a
     * null or unknown name shows the main settings list. Separate flags and names open overlays on
     * top: prefix and suffix text inputs, a rename dialog and, inside the groups view, a group
     * editor. All six states are remembered once with no keys, so they live as long as this call
     * site stays in the composition.
     */
    public static final void ChannelSettingsScreen(MainViewModel viewModel, ActionCallback onBack, Composer composer,
            int changed) {
        composer.startRestartGroup(108760493);
        // The view model contributes 4 or 2 and onBack 32 or 16; masking with 0x13 and comparing
        // to 18 skips only when both report unchanged and bit 0 of changed is clear.
        int dirty = changed | (composer.changedInstance(viewModel) ? 4 : 2) | (composer.changedInstance(onBack) ? 32 : 16);
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            viewModel.getHiddenCount();
            composer.startReplaceGroup(-2050225599);
            Object dialogValue = composer.rememberedValue();
            EmptyKey empty = ComposeConstants.marker;
            if (dialogValue == empty) {
                dialogValue = StateFactory.stateOf(null);
                composer.updateRememberedValue(dialogValue);
            }
            MutableState openDialog = (MutableState) dialogValue;
            Object prefixesValue = ComposeHelpers.endAndRemember(-2050222631, composer, false);
            if (prefixesValue == empty) {
                prefixesValue = StateFactory.stateOf(Boolean.FALSE);
                composer.updateRememberedValue(prefixesValue);
            }
            MutableState showPrefixes = (MutableState) prefixesValue;
            Object suffixesValue = ComposeHelpers.endAndRemember(-2050220743, composer, false);
            if (suffixesValue == empty) {
                suffixesValue = StateFactory.stateOf(Boolean.FALSE);
                composer.updateRememberedValue(suffixesValue);
            }
            MutableState showSuffixes = (MutableState) suffixesValue;
            Object selectedValue = ComposeHelpers.endAndRemember(-2050215391, composer, false);
            if (selectedValue == empty) {
                selectedValue = StateFactory.stateOf(null);
                composer.updateRememberedValue(selectedValue);
            }
            MutableState selectedGroup = (MutableState) selectedValue;
            Object renamingValue = ComposeHelpers.endAndRemember(-2050213087, composer, false);
            if (renamingValue == empty) {
                renamingValue = StateFactory.stateOf(null);
                composer.updateRememberedValue(renamingValue);
            }
            MutableState renamingGroup = (MutableState) renamingValue;
            Object editorValue = ComposeHelpers.endAndRemember(-2050210823, composer, false);
            if (editorValue == empty) {
                editorValue = StateFactory.stateOf(Boolean.FALSE);
                composer.updateRememberedValue(editorValue);
            }
            MutableState showGroupEditor = (MutableState) editorValue;
            composer.end(false);
            // A null dialog name fails every equals test below and falls through to the main list.
            String dialog = (String) openDialog.getValue();
            SettingsStore prefs = viewModel.prefs;
            if ("numbering".equals(dialog)) {
                composer.startReplaceGroup(868114638);
                String title = Res.string(2131755181, composer);
                String subtitle = Res.string(2131755180, composer);
                List options = Lists.toList(SettingsSnapshot.entries);
                SettingsSnapshot current = prefs.getNumberingMode();
                LabelMappers labels = LabelMappers.numbering;
                composer.startReplaceGroup(-2050194789);
                boolean viewModelChanged = composer.changedInstance(viewModel);
                Object selectValue = composer.rememberedValue();
                if (viewModelChanged || selectValue == empty) {
                    // The select callback is rebuilt when the view model changes; the dismiss
                    // callbacks below are built once, each around the state it is given.
                    selectValue = new lb(viewModel, 11);
                    composer.updateRememberedValue(selectValue);
                }
                Function1 onSelect = (Function1) selectValue;
                Object dismissValue = ComposeHelpers.endAndRemember(-2050191801, composer, false);
                if (dismissValue == empty) {
                    dismissValue = new Zq(8, openDialog);
                    composer.updateRememberedValue(dismissValue);
                }
                ActionCallback onDismiss = (ActionCallback) dismissValue;
                composer.end(false);
                Dialogs.choiceDialog(title, options, current, labels, onSelect, onDismiss, null, subtitle, null, composer,
                        196608, 320);
                composer.end(false);
            } else if ("hidden".equals(dialog)) {
                composer.startReplaceGroup(868667275);
                EmptyList initial = EmptyList.INSTANCE;
                Integer hiddenCount = viewModel.getHiddenCount();
                composer.startReplaceGroup(-2050180579);
                boolean viewModelChanged = composer.changedInstance(viewModel);
                Object producerValue = composer.rememberedValue();
                if (viewModelChanged || producerValue == empty) {
                    producerValue = new Kr(viewModel, null);
                    composer.updateRememberedValue(producerValue);
                }
                Function2 producer = (Function2) producerValue;
                composer.end(false);
                // Produces the hidden-group list starting from an empty list, with hiddenCount as
                // key so the producer runs again when the count changes.
                MutableState hiddenGroups = StateFactory.produceStateOf(initial, hiddenCount, producer, composer, 6);
                String title = Res.string(2131755174, composer);
                String subtitle = Res.string(2131755173, composer);
                composer.startReplaceGroup(-2050173305);
                Object dismissValue = composer.rememberedValue();
                if (dismissValue == empty) {
                    dismissValue = new Zq(9, openDialog);
                    composer.updateRememberedValue(dismissValue);
                }
                ActionCallback onDismiss = (ActionCallback) dismissValue;
                composer.end(false);
                composer.startReplaceGroup(-2050171634);
                boolean itemsChanged = composer.changed(hiddenGroups) | composer.changedInstance(viewModel);
                Object pickValue = composer.rememberedValue();
                if (itemsChanged || pickValue == empty) {
                    pickValue = new vr(hiddenGroups, viewModel, 0);
                    composer.updateRememberedValue(pickValue);
                }
                Function1 onPick = (Function1) pickValue;
                composer.end(false);
                Dialogs.listDialog(title, onDismiss, null, subtitle, null, null, null, null, null, onPick, composer, 48, 0,
                        1012);
                composer.end(false);
            } else if ("groups".equals(dialog)) {
                composer.startReplaceGroup(-2050146327);
                FillElement fill = SizeModifiers.fillMaxSize;
                MeasurePolicy policy = Boxes.boxPolicy(SharedConstants.topStart, false);
                int hash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocals localMap = composer.currentLocalMap();
                Modifier materialized = materializeGroup(composer, fill);
                NodeFactory constructor = ComposeNodeKeys.constructor;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Updater.set(composer, ComposeNodeKeys.setMeasurePolicy, policy);
                Updater.set(composer, ComposeNodeKeys.setLocalMap, localMap);
                Updater.setCompositeKeyHash(composer, hash, ComposeNodeKeys.setCompositeHash);
                Updater.applySetter(composer, ComposeNodeKeys.attachHook);
                Updater.set(composer, ComposeNodeKeys.setModifier, materialized);
                viewModel.getHiddenCount();
                String group = (String) selectedGroup.getValue();
                // With a group selected the dialog lists that group's actions under its display
                // name. The raw name appears as subtitle only when the display name differs: raw
                // "sports1" shown as "Sports" gets subtitle "sports1", while an unrenamed group
                // gets none.
                if (group != null) {
                    composer.startReplaceGroup(1680298484);
                    boolean hidden = viewModel.isGroupHidden(group);
                    String displayName = viewModel.getGroupDisplayName(group);
                    String originalName = !displayName.equals(group) ? group : null;
                    composer.startReplaceGroup(1301139984);
                    Object dismissValue = composer.rememberedValue();
                    if (dismissValue == empty) {
                        dismissValue = new Zq(2, selectedGroup);
                        composer.updateRememberedValue(dismissValue);
                    }
                    ActionCallback onDismiss = (ActionCallback) dismissValue;
                    composer.end(false);
                    composer.startReplaceGroup(1301142575);
                    // The action callback captures the raw name, display name, view model and
                    // hidden flag, and is rebuilt when any of them changes.
                    boolean groupChanged = composer.changed(group) | composer.changed(displayName)
                            | composer.changedInstance(viewModel) | composer.changedBoolean(hidden);
                    Object actionValue = composer.rememberedValue();
                    if (groupChanged || actionValue == empty) {
                        actionValue = new wr(displayName, group, renamingGroup, viewModel, hidden);
                        composer.updateRememberedValue(actionValue);
                    }
                    Function1 onAction = (Function1) actionValue;
                    composer.end(false);
                    Dialogs.listDialog(displayName, onDismiss, null, originalName, null, null, null, null, null, onAction,
                            composer, 48, 0, 1012);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(1681885808);
                    // Without a selection the full group list is shown; getGroups is called with
                    // true on each recomposition of this branch.
                    ArrayList groups = viewModel.getGroups(true);
                    String title = Res.string(2131755482, composer);
                    String subtitle = Res.string(2131755481, composer);
                    composer.startReplaceGroup(1301188134);
                    Object dismissValue = composer.rememberedValue();
                    if (dismissValue == empty) {
                        dismissValue = new Zq(3, openDialog);
                        composer.updateRememberedValue(dismissValue);
                    }
                    ActionCallback onDismiss = (ActionCallback) dismissValue;
                    composer.end(false);
                    composer.startReplaceGroup(1301190586);
                    boolean groupsChanged = composer.changedInstance(groups) | composer.changedInstance(viewModel);
                    Object pickValue = composer.rememberedValue();
                    if (groupsChanged || pickValue == empty) {
                        pickValue = new n(groups, showGroupEditor, viewModel, selectedGroup);
                        composer.updateRememberedValue(pickValue);
                    }
                    Function1 onPick = (Function1) pickValue;
                    composer.end(false);
                    Dialogs.listDialog(title, onDismiss, null, subtitle, null, null, null, null, null, onPick, composer,
                            48, 0, 1012);
                    composer.end(false);
                }
                composer.startReplaceGroup(1301232373);
                // The group editor overlays the groups view inside the same box; dirty & 0xe
                // forwards the view model's change bits to it, and 0x30 sets both bits of its
                // second slot.
                if ((Boolean) showGroupEditor.getValue()) {
                    composer.startReplaceGroup(1301234962);
                    Object closeValue = composer.rememberedValue();
                    if (closeValue == empty) {
                        closeValue = new Zq(4, showGroupEditor);
                        composer.updateRememberedValue(closeValue);
                    }
                    ActionCallback onClose = (ActionCallback) closeValue;
                    composer.end(false);
                    UiExt.groupEditor(viewModel, onClose, composer, dirty & 0xe | 0x30);
                }
                // The flags false, true and false match the editor group, the box node and the
                // groups branch group, which are the three still open at this point.
                ComposeShortcuts.endGroups(composer, false, true, false);
            } else {
                composer.startReplaceGroup(873648138);
                String title = Res.string(2131756273, composer);
                String subtitle = Res.string(2131756272, composer);
                composer.startReplaceGroup(-2050020695);
                // The main list's pick handler captures the view model, the prefs and five of the
                // remembered states, and is rebuilt when the view model or prefs instance changes.
                // onBack is passed straight through as the dismiss action, and dirty & 0x70
                // forwards its change bits.
                boolean depsChanged = composer.changedInstance(viewModel) | composer.changedInstance(prefs);
                Object pickValue = composer.rememberedValue();
                if (depsChanged || pickValue == empty) {
                    pickValue = new ul(viewModel, prefs, showPrefixes, showSuffixes, openDialog, selectedGroup, 1);
                    composer.updateRememberedValue(pickValue);
                }
                Function1 onPick = (Function1) pickValue;
                composer.end(false);
                Dialogs.listDialog(title, onBack, null, subtitle, null, null, null, null, null, onPick, composer,
                        dirty & 0x70, 0, 1012);
                composer.end(false);
            }
            composer.startReplaceGroup(-2049829732);
            if ((Boolean) showPrefixes.getValue()) {
                String title = Res.string(2131755193, composer);
                String hint = Res.string(2131755191, composer);
                // Reads the stored prefix list straight from SharedPreferences with an empty
                // default; the null check keeps the dialog's current value non-null whatever the
                // store returns.
                String current = prefs.sharedPreferences.getString("ch_strip_prefixes", "");
                if (current == null) {
                    current = "";
                }
                composer.startReplaceGroup(-2049822018);
                boolean viewModelChanged = composer.changedInstance(viewModel);
                Object saveValue = composer.rememberedValue();
                if (viewModelChanged || saveValue == empty) {
                    saveValue = new vr(viewModel, showPrefixes, 1);
                    composer.updateRememberedValue(saveValue);
                }
                Function1 onSave = (Function1) saveValue;
                Object dismissValue = ComposeHelpers.endAndRemember(-2049816977, composer, false);
                if (dismissValue == empty) {
                    dismissValue = new Zq(5, showPrefixes);
                    composer.updateRememberedValue(dismissValue);
                }
                ActionCallback onDismiss = (ActionCallback) dismissValue;
                composer.end(false);
                Dialogs.textInputDialog(title, current, onSave, onDismiss, hint, false, false, false, composer, 3072, 224);
            }
            composer.end(false);
            composer.startReplaceGroup(-2049815076);
            if ((Boolean) showSuffixes.getValue()) {
                String title = Res.string(2131755196, composer);
                String hint = Res.string(2131755194, composer);
                String current = prefs.sharedPreferences.getString("ch_strip_suffixes", "");
                if (current == null) {
                    current = "";
                }
                composer.startReplaceGroup(-2049807362);
                boolean viewModelChanged = composer.changedInstance(viewModel);
                Object saveValue = composer.rememberedValue();
                if (viewModelChanged || saveValue == empty) {
                    saveValue = new vr(viewModel, showSuffixes, 2);
                    composer.updateRememberedValue(saveValue);
                }
                Function1 onSave = (Function1) saveValue;
                Object dismissValue = ComposeHelpers.endAndRemember(-2049802321, composer, false);
                if (dismissValue == empty) {
                    dismissValue = new Zq(6, showSuffixes);
                    composer.updateRememberedValue(dismissValue);
                }
                ActionCallback onDismiss = (ActionCallback) dismissValue;
                composer.end(false);
                Dialogs.textInputDialog(title, current, onSave, onDismiss, hint, false, false, false, composer, 3072, 224);
            }
            composer.end(false);
            // The rename dialog shows whenever a group name is held, independently of which main
            // dialog is open; the same string resource serves as title and hint.
            String renaming = (String) renamingGroup.getValue();
            if (renaming != null) {
                String title = Res.string(2131755483, composer);
                String hint = Res.string(2131755483, composer);
                String currentName = viewModel.getGroupDisplayName(renaming);
                composer.startReplaceGroup(-2049788905);
                boolean renameChanged = composer.changedInstance(viewModel) | composer.changed(renaming);
                Object saveValue = composer.rememberedValue();
                if (renameChanged || saveValue == empty) {
                    saveValue = new xr(viewModel, renaming, renamingGroup, 0);
                    composer.updateRememberedValue(saveValue);
                }
                Function1 onSave = (Function1) saveValue;
                Object dismissValue = ComposeHelpers.endAndRemember(-2049784077, composer, false);
                if (dismissValue == empty) {
                    dismissValue = new Zq(7, renamingGroup);
                    composer.updateRememberedValue(dismissValue);
                }
                ActionCallback onDismiss = (ActionCallback) dismissValue;
                composer.end(false);
                Dialogs.textInputDialog(title, currentName, onSave, onDismiss, hint, false, false, false, composer, 3072,
                        224);
            }
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new m(viewModel, onBack, changed, 4);
        }
    }

    /**
     * Shows one statistic as a centred column: a 28-size icon tinted with the accent colour, an 8
     * spacer, the count as 30sp accent text, and the label in the secondary colour. Skips when
     * icon, count and label all report unchanged (2, 16, 128) and bit 0 of changed is clear.
     */
    public static final void CountStat(ImageVector icon, int count, String label, Composer composer, int changed) {
        composer.startRestartGroup(1434617940);
        int dirty = changed | (composer.changed(icon) ? 4 : 2) | (composer.changedInt(count) ? 32 : 16)
                | (composer.changed(label) ? 256 : 128);
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            HorizontalAlignment centered = SharedConstants.centerHorizontally;
            EmptyModifier none = EmptyModifier.instance;
            MeasurePolicy policy = Columns.columnPolicy(Arrangements.top, centered, composer, 48);
            int hash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals localMap = composer.currentLocalMap();
            Modifier materialized = materializeGroup(composer, none);
            NodeFactory constructor = ComposeNodeKeys.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, ComposeNodeKeys.setMeasurePolicy, policy);
            Updater.set(composer, ComposeNodeKeys.setLocalMap, localMap);
            Updater.setCompositeKeyHash(composer, hash, ComposeNodeKeys.setCompositeHash);
            Updater.applySetter(composer, ComposeNodeKeys.attachHook);
            Updater.set(composer, ComposeNodeKeys.setModifier, materialized);
            long accent = ColorPalette.accent;
            // dirty & 0xe hands the icon's own change bits to IconPainter.icon as its first-slot
            // flags.
            IconPainter.icon(icon, null, SizeModifiers.size(none, 28), accent, composer, dirty & 0xe | 0xdb0);
            SpacerComposable.spacer(composer, SizeModifiers.height(none, 8));
            String countText = String.valueOf(count);
            LocalKey typography = ThemeLocals.typography;
            TextStyle headline = ((ThemeColors) composer.consume(typography)).headline;
            TextComposable.text(countText, null, accent, Units.sp(30), null, null, 0L, null, 0L, 0, false, 0, 0, headline,
                    composer, 3456, 0, 65522);
            TextStyle body = ((ThemeColors) composer.consume(typography)).body;
            // dirty >> 6 & 0xe moves the label's slot down to the first slot of text: a changed
            // label sets 256, and 256 >> 6 is 4.
            TextComposable.text(label, null, ColorPalette.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, body, composer,
                    dirty >> 6 & 0xe | 0x180, 0, 65530);
            composer.end(true);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new U2(icon, count, label, changed, 0);
        }
    }

    /**
     * Fills exactly length bytes, looping because one read may return fewer bytes than asked. A
     * negative read means the stream ended early and raises IllegalStateException; length 0
     * returns an empty array without reading, and a negative length fails when the array is
     * allocated.
     */
    public static byte[] readBytes(InputStream stream, int length) throws IOException {
        byte[] buffer = new byte[length];
        int read;
        for (int offset = 0; offset < length; offset += read) {
            read = stream.read(buffer, offset, length - offset);
            if (read < 0) {
                String message = PreferenceWriter.concat(length, "Not enough bytes to read: ");
                throw new IllegalStateException(message);
            }
        }
        return buffer;
    }

    /**
     * Packs the raw bits of value into the upper 32 bits and the two flags into bits 0 and 1.
     * Example: 1.0f has raw bits 0x3F800000, so value 1.0f with first true and second false gives
     * 0x3F80000000000001. The mask on the flag part leaves the values 0 to 3 unchanged.
     */
    public static final long packFloatFlags(float value, boolean first, boolean second) {
        return ((first ? 1L : 0L) | (second ? 2L : 0L)) & 0xffffffffL | (long) Float.floatToRawIntBits(value) << 32;
    }

    /**
     * Inflates zlib data read from the stream into an array sized up front to uncompressedSize.
     * Chunks of up to 2048 bytes are fed to the Inflater until it finishes, asks for a dictionary,
     * or compressedSize bytes have been read; each chunk is inflated into the free tail of the
     * output. The inflater is ended in finally whether decompression succeeds or throws.
     */
    public static byte[] inflate(FileInputStream stream, int compressedSize, int uncompressedSize) throws IOException {
        Inflater inflater = new Inflater();
        byte[] output;
        try {
            output = new byte[uncompressedSize];
            byte[] chunk = new byte[2048];
            int totalRead = 0;
            int totalInflated = 0;
            while (!inflater.finished() && !inflater.needsDictionary() && totalRead < compressedSize) {
                int read = stream.read(chunk);
                // An early end of stream is reported with how many bytes arrived against how many
                // were expected.
                if (read < 0) {
                    String message = "Invalid zip data. Stream ended after " + totalRead + " bytes. Expected "
                            + compressedSize + " bytes";
                    throw new IllegalStateException(message);
                }
                inflater.setInput(chunk, 0, read);
                int remaining = uncompressedSize - totalInflated;
                try {
                    totalInflated += inflater.inflate(output, totalInflated, remaining);
                    totalRead += read;
                } catch (DataFormatException e) {
                    String message = e.getMessage();
                    throw new IllegalStateException(message);
                }
            }
            // The count must match exactly; reading fewer or more bytes than compressedSize both
            // fail.
            if (totalRead != compressedSize) {
                String message = "Didn't read enough bytes during decompression. expected=" + compressedSize
                        + " actual=" + totalRead;
                throw new IllegalStateException(message);
            }
            // A stream that stopped for a preset dictionary, or whose data ended before the
            // deflate end marker, leaves the inflater unfinished and is rejected here.
            if (!inflater.finished()) {
                throw new IllegalStateException("Inflater did not finish");
            }
        } finally {
            inflater.end();
        }
        return output;
    }

    /**
     * Shows the result of a server import: a badge whose graphics layer uses the spin animatable,
     * three counters read from animatables, a message that depends on reimport, and a continue
     * section that fades and slides in once server is non-null. Four Animatables and a
     * FocusRequester are remembered once; two launched effects use them, one keyed on whether
     * server is loaded and one on server itself.
     */
    public static final void ImportProgress(RefreshCounts server, boolean reimport, ActionCallback onContinue,
            Composer composer, int changed) {
        composer.startRestartGroup(1178892487);
        int dirty = changed | (composer.changed(server) ? 4 : 2) | (composer.changedBoolean(reimport) ? 32 : 16)
                | (composer.changedInstance(onContinue) ? 256 : 128);
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(513946896);
            Object liveValue = composer.rememberedValue();
            EmptyKey empty = ComposeConstants.marker;
            if (liveValue == empty) {
                liveValue = StateUtil.newAnimatable();
                composer.updateRememberedValue(liveValue);
            }
            Animatable liveCount = (Animatable) liveValue;
            Object movieValue = ComposeHelpers.endAndRemember(513948336, composer, false);
            if (movieValue == empty) {
                movieValue = StateUtil.newAnimatable();
                composer.updateRememberedValue(movieValue);
            }
            Animatable movieCount = (Animatable) movieValue;
            Object seriesValue = ComposeHelpers.endAndRemember(513949776, composer, false);
            if (seriesValue == empty) {
                seriesValue = StateUtil.newAnimatable();
                composer.updateRememberedValue(seriesValue);
            }
            Animatable seriesCount = (Animatable) seriesValue;
            Object spinValue = ComposeHelpers.endAndRemember(513951344, composer, false);
            if (spinValue == empty) {
                spinValue = StateUtil.newAnimatable();
                composer.updateRememberedValue(spinValue);
            }
            Animatable spin = (Animatable) spinValue;
            Object focusValue = ComposeHelpers.endAndRemember(513961234, composer, false);
            FocusRequester focusHandle = (FocusRequester) (focusValue == empty
                    ? ComposeShortcuts.rememberNewFocusRequester(composer)
                    : focusValue);
            composer.end(false);
            Boolean loaded = server != null;
            composer.startReplaceGroup(513963495);
            int serverBits = dirty & 0xe;
            // serverChanged is 1 only when the server slot of dirty equals 4, meaning
            // composer.changed(server) reported a change; that rebuilds the focus effect object.
            int serverChanged = serverBits == 4 ? 1 : 0;
            Object focusEffect = composer.rememberedValue();
            if (serverChanged != 0 || focusEffect == empty) {
                focusEffect = new n3(server, focusHandle, null);
                composer.updateRememberedValue(focusEffect);
            }
            Function2 requestFocus = (Function2) focusEffect;
            composer.end(false);
            // Keyed on the Boolean rather than on server, so this effect restarts only when server
            // switches between null and non-null, not when one non-null server replaces another.
            Effects.launchedEffect(composer, requestFocus, loaded);
            composer.startReplaceGroup(513971327);
            boolean countsChanged = serverBits == 4 | composer.changedInstance(spin) | composer.changedInstance(liveCount)
                    | composer.changedInstance(movieCount) | composer.changedInstance(seriesCount);
            Object countsEffect = composer.rememberedValue();
            if (countsChanged || countsEffect == empty) {
                countsEffect = new o3(server, spin, liveCount, movieCount, seriesCount, null);
                composer.updateRememberedValue(countsEffect);
            }
            Function2 animateCounts = (Function2) countsEffect;
            composer.end(false);
            // Keyed on server itself, so any new server value restarts this effect; its object is
            // rebuilt when server or any of the four animatables changes.
            Effects.launchedEffect(composer, animateCounts, server);
            EmptyModifier none = EmptyModifier.instance;
            Modifier fullWidth = SizeModifiers.fillMaxWidth(none, 1.0F);
            HorizontalAlignment centered = SharedConstants.centerHorizontally;
            MeasurePolicy columnPolicy = Columns.columnPolicy(Arrangements.top, centered, composer, 48);
            int columnHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals columnLocals = composer.currentLocalMap();
            Modifier column = materializeGroup(composer, fullWidth);
            NodeFactory constructor = ComposeNodeKeys.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = ComposeNodeKeys.setMeasurePolicy;
            Updater.set(composer, setPolicy, columnPolicy);
            NodeSetter setLocals = ComposeNodeKeys.setLocalMap;
            Updater.set(composer, setLocals, columnLocals);
            NodeSetter setHash = ComposeNodeKeys.setCompositeHash;
            Updater.setCompositeKeyHash(composer, columnHash, setHash);
            NodeSetter attach = ComposeNodeKeys.attachHook;
            Updater.applySetter(composer, attach);
            NodeSetter setModifier = ComposeNodeKeys.setModifier;
            Updater.set(composer, setModifier, column);
            Modifier badgeSize = SizeModifiers.size(none, 88);
            composer.startReplaceGroup(376731048);
            boolean spinChanged = composer.changedInstance(spin);
            Object layerValue = composer.rememberedValue();
            if (spinChanged || layerValue == empty) {
                layerValue = new r(spin, 1);
                composer.updateRememberedValue(layerValue);
            }
            Function1 layerBlock = (Function1) layerValue;
            composer.end(false);
            Modifier badge = Styling.background(Drawing.clip(UiUtil.graphicsLayer(badgeSize, layerBlock), Shapes.circle),
                    ColorPalette.surface, rectangleShape);
            MeasurePolicy badgePolicy = Boxes.boxPolicy(SharedConstants.center, false);
            int badgeHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals badgeLocals = composer.currentLocalMap();
            Modifier badgeNode = materializeGroup(composer, badge);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, setPolicy, badgePolicy);
            Updater.set(composer, setLocals, badgeLocals);
            ComposeShortcuts.setHashAndAttach(badgeHash, composer, setHash, composer, attach);
            Updater.set(composer, setModifier, badgeNode);
            ImageVector headerIcon = UiUtil.headerIcon();
            long accent = ColorPalette.accent;
            IconPainter.icon(headerIcon, null, SizeModifiers.size(none, 52), accent, composer, 3504);
            composer.end(true);
            SpacerComposable.spacer(composer, SizeModifiers.height(none, 22));
            MeasurePolicy rowPolicy = Rows.rowPolicy(Arrangements.spacedBy(40), SharedConstants.top, composer, 6);
            int rowHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals rowLocals = composer.currentLocalMap();
            Modifier row = materializeGroup(composer, none);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, setPolicy, rowPolicy);
            Updater.set(composer, setLocals, rowLocals);
            ComposeShortcuts.setHashAndAttach(rowHash, composer, setHash, composer, attach);
            Updater.set(composer, setModifier, row);
            // Animatable values are truncated toward zero when converted: a current value of 12.7
            // shows as 12.
            CountStat(MediaIcons.liveIcon(), (int) ((Number) liveCount.currentValue()).floatValue(),
                    Res.string(2131756493, composer), composer, 0);
            CountStat(MediaIcons.movieIcon(), (int) ((Number) movieCount.currentValue()).floatValue(),
                    Res.string(2131756501, composer), composer, 0);
            CountStat(MoreIcons.seriesIcon(), (int) ((Number) seriesCount.currentValue()).floatValue(),
                    Res.string(2131755507, composer), composer, 0);
            composer.end(true);
            SpacerComposable.spacer(composer, SizeModifiers.height(none, 12));
            TextComposable.text(Res.string(reimport ? 2131755505 : 2131755504, composer), null, ColorPalette.textSecondary, 0L, null,
                    null, 0L, null, 0L, 0, false, 0, 0, ((ThemeColors) composer.consume(ThemeLocals.typography)).body,
                    composer, 384, 0, 65530);
            SpacerComposable.spacer(composer, SizeModifiers.height(none, 16));
            // The continue section is visible only once server is non-null; fade and slide both
            // use a 400 tween, and the slide offset function is remembered once.
            boolean visible = server != null;
            EnterAnim fade = Transitions.fadeIn(UiExt.tween(400, 6, null), 2);
            TweenSpec slideTiming = UiExt.tween(400, 6, null);
            composer.startReplaceGroup(376766110);
            Object offsetValue = composer.rememberedValue();
            if (offsetValue == empty) {
                offsetValue = new o(1);
                composer.updateRememberedValue(offsetValue);
            }
            Function1 slideOffset = (Function1) offsetValue;
            composer.end(false);
            UiUtil.animatedVisibility(visible, null, fade.plus(Transitions.slideIn(slideOffset, slideTiming)), null, null,
                    Lambdas.composableLambda(-1685557227, new p3(onContinue, focusHandle), composer), composer, 1575942);
            composer.end(true);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new O2(server, reimport, onContinue, changed, 0);
        }
    }

    /**
     * Reads length bytes and adds byte i shifted left by 8 times i, lowest byte first: bytes 0x34
     * and 0x12 with length 2 give 0x1234, which is 4660. Shift distances on a long wrap modulo 64,
     * so the result is meaningful only for length up to 8.
     */
    public static long readLittleEndian(InputStream stream, int length) throws IOException {
        byte[] bytes = readBytes(stream, length);
        long value = 0L;
        for (int i = 0; i < length; i++) {
            value += (long) (bytes[i] & 0xff) << i * 8;
        }
        return value;
    }

    /**
     * Shows a label and a value at opposite ends of a rounded, outlined row; a weighted spacer
     * takes the free width between them. Unlike label, value is compared only when the caller left
     * its slot bits empty, and skipping needs both slots to report unchanged.
     */
    public static final void InfoRow(String label, String value, Composer composer, int changed) {
        composer.startRestartGroup(-1372540451);
        int dirty = changed | (composer.changed(label) ? 4 : 2);
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(value) ? 32 : 16;
        }
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier fullWidth = SizeModifiers.fillMaxWidth(EmptyModifier.instance, 1.0F);
            float radius = 8;
            Modifier filled = Styling.background(Drawing.clip(fullWidth, Shapes.rounded(radius)),
                    UiUtil.colorOf(233434868), rectangleShape);
            BorderStroke line = Drawing.stroke(1, ColorPalette.outline);
            RoundedCornerShape shape = Shapes.rounded(radius);
            Brush brush = line.brush;
            Modifier padded = UiExt.paddingHV(Borders.border(filled, line.width, brush, shape), 10, 3);
            VerticalAlignment centerVertically = SharedConstants.centerVertically;
            MeasurePolicy policy = Rows.rowPolicy(Arrangements.start, centerVertically, composer, 48);
            int hash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals localMap = composer.currentLocalMap();
            Modifier materialized = materializeGroup(composer, padded);
            NodeFactory constructor = ComposeNodeKeys.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, ComposeNodeKeys.setMeasurePolicy, policy);
            Updater.set(composer, ComposeNodeKeys.setLocalMap, localMap);
            Updater.setCompositeKeyHash(composer, hash, ComposeNodeKeys.setCompositeHash);
            Updater.applySetter(composer, ComposeNodeKeys.attachHook);
            Updater.set(composer, ComposeNodeKeys.setModifier, materialized);
            LocalKey typography = ThemeLocals.typography;
            TextStyle labelStyle = TextStyle.copy(((ThemeColors) composer.consume(typography)).label, 0L,
                    Units.sp(12), null, null, 0L, 0L, null, null, 16777213);
            TextComposable.text(label, null, ColorPalette.textMuted, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, labelStyle, composer,
                    dirty & 0xe | 0x180, 3072, 57338);
            if (!(1.0F > 0.0)) {
                Checks.illegalArgument("invalid weight; must be greater than zero");
            }
            SpacerComposable.spacer(composer, new WeightModifier(1.0F, true));
            TextStyle valueStyle = TextStyle.copy(((ThemeColors) composer.consume(typography)).label, 0L,
                    Units.sp(12), null, null, 0L, 0L, null, null, 16777213);
            // dirty >> 3 & 0xe moves the value's slot into the first slot of text: an unchanged
            // value sets 16, and 16 >> 3 is 2.
            TextComposable.text(value, null, ColorPalette.textSecondary, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, valueStyle,
                    composer, dirty >> 3 & 0xe | 0x180, 3120, 55290);
            composer.end(true);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new X2(changed, 0, label, value);
        }
    }

    /**
     * Tests that the modifier node is attached before asking for its owner, passing a detached
     * node to Errors.illegalState; the result is the owner's view cast to View.
     */
    public static final View requireView(ModifierNode node) {
        if (!node.node.isAttached) {
            Errors.illegalState("Cannot get View because the Modifier node is not currently attached.");
        }
        return (View) ViewLookup.viewOf(UiExt.requireOwner(node));
    }

    /**
     * Renders the connection form for the chosen source kind: a header with the kind's icon and
     * title, a hint, host, user and password fields for XTREAM or a single URL field otherwise,
     * and connect and back buttons. The first field of either layout carries the focus requester,
     * which a launched effect keyed on kind uses. Eleven parameters need two change masks: dirty
     * holds the first ten slots and dirty1 holds onBack.
     */
    public static final void SourceForm(SetupSource kind, String host, Function1 onHost, String user,
            Function1 onUser, String pass, Function1 onPass, String url, Function1 onUrl, ActionCallback onConnect,
            ActionCallback onBack, Composer composer, int changed) {
        composer.startRestartGroup(-442607917);
        int dirty = changed | (composer.changed(kind) ? 4 : 2) | (composer.changed(host) ? 32 : 16)
                | (composer.changed(user) ? 2048 : 1024) | (composer.changed(pass) ? 131072 : 65536)
                | (composer.changed(url) ? 8388608 : 4194304) | (composer.changedInstance(onConnect) ? 536870912 : 268435456);
        int dirty1 = composer.changedInstance(onBack) ? 4 : 2;
        // The four value callbacks are never compared here, so their slots (bits 7, 13, 19 and 25)
        // carry only what the caller put in changed; unless the caller marks them unchanged, the
        // mask test fails and the form always recomposes.
        if ((dirty & 0x12492493) == 306783378 && (dirty1 & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(756071551);
            Object focusValue = composer.rememberedValue();
            EmptyKey empty = ComposeConstants.marker;
            FocusRequester focusHandle = (FocusRequester) (focusValue == empty
                    ? ComposeShortcuts.rememberNewFocusRequester(composer)
                    : focusValue);
            Object focusEffect = ComposeHelpers.endAndRemember(756073357, composer, false);
            if (focusEffect == empty) {
                focusEffect = new q3(focusHandle, null);
                composer.updateRememberedValue(focusEffect);
            }
            Function2 requestFocus = (Function2) focusEffect;
            composer.end(false);
            // The focus effect object is created once, but the launch is keyed on kind, so it runs
            // again whenever kind changes.
            Effects.launchedEffect(composer, requestFocus, kind);
            EmptyModifier none = EmptyModifier.instance;
            Modifier fullWidth = SizeModifiers.fillMaxWidth(none, 1.0F);
            RoundedCornerShape panelShape = Forms.panelShape;
            Modifier clipped = Drawing.clip(fullWidth, panelShape);
            long cardColor = ColorPalette.card;
            Shape rect = rectangleShape;
            Modifier filled = Styling.background(clipped, cardColor, rect);
            BorderStroke line = Drawing.stroke(1, ColorPalette.outline);
            Brush brush = line.brush;
            Modifier panel = UiExt.paddingHV(Borders.border(filled, line.width, brush, panelShape), 28, 24);
            float gap = 12;
            MeasurePolicy columnPolicy = Columns.columnPolicy(Arrangements.spacedBy(gap), SharedConstants.start, composer, 6);
            int columnHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals columnLocals = composer.currentLocalMap();
            Modifier column = materializeGroup(composer, panel);
            NodeFactory constructor = ComposeNodeKeys.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = ComposeNodeKeys.setMeasurePolicy;
            Updater.set(composer, setPolicy, columnPolicy);
            NodeSetter setLocals = ComposeNodeKeys.setLocalMap;
            Updater.set(composer, setLocals, columnLocals);
            NodeSetter setHash = ComposeNodeKeys.setCompositeHash;
            Updater.setCompositeKeyHash(composer, columnHash, setHash);
            NodeSetter attach = ComposeNodeKeys.attachHook;
            Updater.applySetter(composer, attach);
            NodeSetter setModifier = ComposeNodeKeys.setModifier;
            Updater.set(composer, setModifier, column);
            VerticalAlignment centerVertically = SharedConstants.centerVertically;
            MeasurePolicy headerPolicy = Rows.rowPolicy(Arrangements.start, centerVertically, composer, 48);
            int headerHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals headerLocals = composer.currentLocalMap();
            Modifier header = materializeGroup(composer, none);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, setPolicy, headerPolicy);
            Updater.set(composer, setLocals, headerLocals);
            ComposeShortcuts.setHashAndAttach(headerHash, composer, setHash, composer, attach);
            Updater.set(composer, setModifier, header);
            Modifier iconBox = Styling.background(Drawing.clip(SizeModifiers.size(none, 38), Shapes.rounded(11)),
                    ColorPalette.surface, rect);
            MeasurePolicy iconPolicy = Boxes.boxPolicy(SharedConstants.center, false);
            int iconHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals iconLocals = composer.currentLocalMap();
            Modifier iconNode = materializeGroup(composer, iconBox);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, setPolicy, iconPolicy);
            Updater.set(composer, setLocals, iconLocals);
            ComposeShortcuts.setHashAndAttach(iconHash, composer, setHash, composer, attach);
            Updater.set(composer, setModifier, iconNode);
            ImageVector kindIcon = kind.icon;
            long accent = ColorPalette.accent;
            IconPainter.icon(kindIcon, null, SizeModifiers.size(none, 22), accent, composer, 3504);
            composer.end(true);
            SpacerComposable.spacer(composer, SizeModifiers.width(none, gap));
            String title = Res.string(kind.titleRes, composer);
            LocalKey typography = ThemeLocals.typography;
            TextStyle titleStyle = ((ThemeColors) composer.consume(typography)).title;
            TextComposable.text(title, null, ColorPalette.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle,
                    composer, 384, 0, 65530);
            composer.end(true);
            SetupSource xtream = SetupSource.XTREAM;
            String hint = Res.string(kind == xtream ? 2131756498 : 2131756497, composer);
            TextStyle body = ((ThemeColors) composer.consume(typography)).body;
            TextComposable.text(hint, null, ColorPalette.textSecondary, 0L, null, null, 0L, null, 0L, 2, false, 2, 0, body, composer,
                    384, 3120, 55290);
            // XTREAM shows three fields with the focus requester on host; any other kind shows
            // only the URL field, which then takes the focus requester.
            if (kind == xtream) {
                composer.startReplaceGroup(-1374249450);
                // dirty >> 3 & 0x7e moves the host and onHost slots down to the first two slots of
                // textField: an unchanged host sets 16, and 16 >> 3 is 2.
                Forms.textField(host, onHost, Res.string(2131756507, composer),
                        UiExt.focusRequester(SizeModifiers.fillMaxWidth(none, 1.0F), focusHandle), null, null, composer,
                        dirty >> 3 & 0x7e, 48);
                // dirty >> 9 & 0xe moves the user slot into the first slot of textField: 1024 >> 9
                // is 2.
                Forms.textField(user, onUser, Res.string(2131756518, composer), SizeModifiers.fillMaxWidth(none, 1.0F), null,
                        null, composer, dirty >> 9 & 0xe | 0xc30, 48);
                // Same move for pass: 65536 >> 15 is 2.
                Forms.textField(pass, onPass, Res.string(2131756502, composer), SizeModifiers.fillMaxWidth(none, 1.0F), null,
                        null, composer, dirty >> 15 & 0xe | 0xc30, 48);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1373889943);
                // dirty >> 21 & 0x7e brings the url and onUrl slots down to the first two: 4194304
                // >> 21 is 2.
                Forms.textField(url, onUrl, Res.string(2131756517, composer),
                        UiExt.focusRequester(SizeModifiers.fillMaxWidth(none, 1.0F), focusHandle), null, null, composer,
                        dirty >> 21 & 0x7e, 48);
                composer.end(false);
            }
            SpacerComposable.spacer(composer, SizeModifiers.height(none, 2));
            SpacedArrangement buttonGap = Arrangements.spacedBy(14);
            Modifier buttonsWidth = SizeModifiers.fillMaxWidth(none, 1.0F);
            MeasurePolicy buttonsPolicy = Rows.rowPolicy(buttonGap, SharedConstants.top, composer, 6);
            int buttonsHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals buttonsLocals = composer.currentLocalMap();
            Modifier buttons = materializeGroup(composer, buttonsWidth);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, setPolicy, buttonsPolicy);
            Updater.set(composer, setLocals, buttonsLocals);
            ComposeShortcuts.setHashAndAttach(buttonsHash, composer, setHash, composer, attach);
            Updater.set(composer, setModifier, buttons);
            String connectLabel = Res.string(2131756494, composer);
            ImageVector connectIcon = Styling.actionIcon();
            if (!(1.0F > 0.0)) {
                Checks.illegalArgument("invalid weight; must be greater than zero");
            }
            // dirty >> 18 & 0x1c00 moves the onConnect slot into ActionButton's fourth slot, its
            // onClick: 268435456 >> 18 is 1024.
            ActionButton(connectLabel, connectIcon, true, onConnect, new WeightModifier(1.0F, true), composer,
                    dirty >> 18 & 0x1c00 | 0x180, 0);
            String backLabel = Res.string(2131756492, composer);
            ImageVector backIcon = Drawing.arrowBackIcon;
            // The back arrow vector is built on first use and cached in Drawing.arrowBackIcon, so
            // later compositions reuse the same ImageVector.
            if (backIcon == null) {
                VectorBuilder builder = new VectorBuilder("AutoMirrored.Filled.ArrowBack", 24.0F, 24.0F, 24.0F, 24.0F, 0L,
                        0, true, 96);
                int fillType = VectorDefaults.defaultFill;
                SolidColor black = new SolidColor(ColorValue.black);
                PathBuilder path = new PathBuilder(1);
                path.moveTo(20.0F, 11.0F);
                path.hLineTo(7.83F);
                path.lineBy(5.59F, -5.59F);
                path.lineTo(12.0F, 4.0F);
                path.lineBy(-8.0F, 8.0F);
                path.lineBy(8.0F, 8.0F);
                path.lineBy(1.41F, -1.41F);
                path.lineTo(7.83F, 13.0F);
                path.hLineTo(20.0F);
                path.vLineBy(-2.0F);
                path.close();
                VectorBuilder.addPath(builder, path.nodes, 0, black);
                backIcon = builder.build();
                Drawing.arrowBackIcon = backIcon;
            }
            // dirty1 << 9 & 0x1c00 puts onBack's bits into ActionButton's onClick slot (2 << 9 is
            // 1024), and defaults 16 makes ActionButton use EmptyModifier for the modifier.
            ActionButton(backLabel, backIcon, false, onBack, null, composer, dirty1 << 9 & 0x1c00 | 0x180, 16);
            composer.end(true);
            composer.end(true);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new Y2(kind, host, onHost, user, onUser, pass, onPass, url, onUrl, onConnect, onBack,
                    changed);
        }
    }

    /**
     * NaN is rejected; values above Integer.MAX_VALUE or below Integer.MIN_VALUE saturate to those
     * bounds; anything else rounds half up through Math.round: 2.5 gives 3, -2.5 gives -2, 3e9
     * gives 2147483647.
     */
    public static int roundDoubleToInt(double value) {
        if (Double.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        if (value > 2.147483647E09) {
            return Integer.MAX_VALUE;
        }
        if (value < -2.147483648E09) {
            return Integer.MIN_VALUE;
        }
        return (int) Math.round(value);
    }

    /**
     * Shows a key label in a small outlined box followed by its description. Only description is
     * compared through the composer; key's slot comes from the caller alone, and RemoteHints
     * passes 6, which sets key's slot to the unchanged pattern so skipping depends on description.
     */
    public static final void KeyHint(String key, String description, Composer composer, int changed) {
        composer.startRestartGroup(1745299115);
        int dirty = changed | (composer.changed(description) ? 32 : 16);
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            VerticalAlignment centerVertically = SharedConstants.centerVertically;
            EmptyModifier none = EmptyModifier.instance;
            MeasurePolicy rowPolicy = Rows.rowPolicy(Arrangements.start, centerVertically, composer, 48);
            int rowHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals rowLocals = composer.currentLocalMap();
            Modifier row = materializeGroup(composer, none);
            NodeFactory constructor = ComposeNodeKeys.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = ComposeNodeKeys.setMeasurePolicy;
            Updater.set(composer, setPolicy, rowPolicy);
            NodeSetter setLocals = ComposeNodeKeys.setLocalMap;
            Updater.set(composer, setLocals, rowLocals);
            NodeSetter setHash = ComposeNodeKeys.setCompositeHash;
            Updater.setCompositeKeyHash(composer, rowHash, setHash);
            NodeSetter attach = ComposeNodeKeys.attachHook;
            Updater.applySetter(composer, attach);
            NodeSetter setModifier = ComposeNodeKeys.setModifier;
            Updater.set(composer, setModifier, row);
            float radius = 6;
            Modifier filled = Styling.background(Drawing.clip(none, Shapes.rounded(radius)), ColorPalette.surface,
                    rectangleShape);
            BorderStroke line = Drawing.stroke(1, ColorPalette.outline);
            RoundedCornerShape shape = Shapes.rounded(radius);
            Brush brush = line.brush;
            Modifier bordered = Borders.border(filled, line.width, brush, shape);
            float spacing = 8;
            Modifier padded = UiExt.paddingHV(bordered, spacing, 3);
            MeasurePolicy keyPolicy = Boxes.boxPolicy(SharedConstants.topStart, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals keyLocals = composer.currentLocalMap();
            Modifier keyNode = materializeGroup(composer, padded);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, setPolicy, keyPolicy);
            Updater.set(composer, setLocals, keyLocals);
            ComposeShortcuts.setHashAndAttach(keyHash, composer, setHash, composer, attach);
            Updater.set(composer, setModifier, keyNode);
            LocalKey typography = ThemeLocals.typography;
            TextStyle labelStyle = ((ThemeColors) composer.consume(typography)).label;
            long secondary = ColorPalette.textSecondary;
            TextComposable.text(key, null, secondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 390, 0,
                    65530);
            composer.end(true);
            SpacerComposable.spacer(composer, SizeModifiers.width(none, spacing));
            TextComposable.text(description, null, secondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    ((ThemeColors) composer.consume(typography)).body, composer, dirty >> 3 & 0xe | 0x180, 0, 65530);
            composer.end(true);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new Z2(changed, 0, key, description);
        }
    }

    /**
     * NaN is rejected; Math.round on a float already saturates at Integer.MIN_VALUE and
     * Integer.MAX_VALUE, so no explicit clamp is needed, and halves round up: 2.5f gives 3.
     */
    public static int roundFloatToInt(float value) {
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }

    /**
     * Lays out a row of two key hints, a weighted spacer and a muted footer. Skipping needs
     * changed to be exactly 0, which is what SourceChooser passes.
     */
    public static final void RemoteHints(int changed, Composer composer) {
        composer.startRestartGroup(517076327);
        if (changed == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            VerticalAlignment centerVertically = SharedConstants.centerVertically;
            EmptyModifier none = EmptyModifier.instance;
            MeasurePolicy policy = Rows.rowPolicy(Arrangements.start, centerVertically, composer, 48);
            int hash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals localMap = composer.currentLocalMap();
            Modifier materialized = materializeGroup(composer, none);
            NodeFactory constructor = ComposeNodeKeys.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, ComposeNodeKeys.setMeasurePolicy, policy);
            Updater.set(composer, ComposeNodeKeys.setLocalMap, localMap);
            Updater.setCompositeKeyHash(composer, hash, ComposeNodeKeys.setCompositeHash);
            Updater.applySetter(composer, ComposeNodeKeys.attachHook);
            Updater.set(composer, ComposeNodeKeys.setModifier, materialized);
            KeyHint("\u25c0\u25b6", Res.string(2131755686, composer), composer, 6);
            KeyHint("OK", ComposeShortcuts.widthSpacerAndString(none, 20, composer, 2131755687, composer), composer, 6);
            if (!(1.0F > 0.0)) {
                Checks.illegalArgument("invalid weight; must be greater than zero");
            }
            SpacerComposable.spacer(composer, new WeightModifier(1.0F, true));
            String footer = Res.string(2131755688, composer);
            TextStyle labelStyle = ((ThemeColors) composer.consume(ThemeLocals.typography)).label;
            TextComposable.text(footer, null, ColorPalette.textMuted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer,
                    384, 0, 65530);
            composer.end(true);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new P2(changed, 0);
        }
    }

    /**
     * NaN is rejected; Math.round on a double saturates at the long bounds and rounds halves up,
     * so 1e30 gives Long.MAX_VALUE and -0.5 gives 0.
     */
    public static long roundToLong(double value) {
        if (Double.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }

    /**
     * The factory runs on first access to the lazy value, not here; Kotlin's default lazy is
     * synchronized, so concurrent first readers share one computed value.
     */
    public static final NamedLocal namedLocal(String name, Function0 factory) {
        return new NamedLocal(name, LazyKt.lazy(factory));
    }

    /**
     * Two passes over list. First, walking down from the last index to to + 1, it removes each
     * element the filter accepts; then it removes every element from to - 1 down to from. The
     * element at index to is never tested or removed, and going downward keeps lower indices valid
     * while removing. Example: [a,b,c,d,e] with from 1 and to 3 tests e, then removes c and b. to
     * must be at most list.size(), or the second pass asks for indices that do not exist.
     */
    public static void removeMatchingTail(List list, Predicate filter, int from, int to) {
        for (int i = list.size() - 1; i > to; i--) {
            if (filter.apply(list.get(i))) {
                list.remove(i);
            }
        }
        for (int i = to - 1; i >= from; i--) {
            list.remove(i);
        }
    }

    /**
     * Shows import progress or an import error under a pulsing logo. An infinite transition
     * animates a glow between 0.35 and 1 and a scale between 0.96 and 1.06, each over a 900
     * reversing tween. With no error it shows the stage label or a fallback title, a note and,
     * when status exists, three counters animating to the new counts over 250; with an error it
     * shows an accent title, the error text and a retry button.
     */
    public static final void ImportStatusPanel(String error, PlaylistProgress status, ActionCallback onRetry, Composer composer,
            int changed) {
        composer.startRestartGroup(669876006);
        int dirty = changed | (composer.changed(error) ? 4 : 2) | (composer.changed(status) ? 32 : 16)
                | (composer.changedInstance(onRetry) ? 256 : 128);
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            InfiniteTransition pulse = Animations.rememberInfiniteTransition("pulse", composer, 0);
            TweenSpec glowTiming = UiExt.tween(900, 6, null);
            RepeatMode reverse = RepeatMode.Reverse;
            AnimatedValue glow = Animations.animateFloat(pulse, 0.35F, 1.0F, UiExt.repeatable(glowTiming, reverse, 4), "glow",
                    composer, 29112, 0);
            AnimatedValue scale = Animations.animateFloat(pulse, 0.96F, 1.06F,
                    UiExt.repeatable(UiExt.tween(900, 6, null), reverse, 4), "scale", composer, 29112, 0);
            EmptyModifier none = EmptyModifier.instance;
            Modifier fullWidth = SizeModifiers.fillMaxWidth(none, 1.0F);
            HorizontalAlignment centered = SharedConstants.centerHorizontally;
            MeasurePolicy columnPolicy = Columns.columnPolicy(Arrangements.top, centered, composer, 48);
            int columnHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals columnLocals = composer.currentLocalMap();
            Modifier column = materializeGroup(composer, fullWidth);
            NodeFactory constructor = ComposeNodeKeys.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = ComposeNodeKeys.setMeasurePolicy;
            Updater.set(composer, setPolicy, columnPolicy);
            NodeSetter setLocals = ComposeNodeKeys.setLocalMap;
            Updater.set(composer, setLocals, columnLocals);
            NodeSetter setHash = ComposeNodeKeys.setCompositeHash;
            Updater.setCompositeKeyHash(composer, columnHash, setHash);
            NodeSetter attach = ComposeNodeKeys.attachHook;
            Updater.applySetter(composer, attach);
            NodeSetter setModifier = ComposeNodeKeys.setModifier;
            Updater.set(composer, setModifier, column);
            BiasAlignment center = SharedConstants.center;
            MeasurePolicy haloPolicy = Boxes.boxPolicy(center, false);
            int haloHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals haloLocals = composer.currentLocalMap();
            Modifier halo = materializeGroup(composer, none);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, setPolicy, haloPolicy);
            Updater.set(composer, setLocals, haloLocals);
            ComposeShortcuts.setHashAndAttach(haloHash, composer, setHash, composer, attach);
            Updater.set(composer, setModifier, halo);
            // The halo box is scaled by 1.3 and reads the current glow value on every
            // recomposition, so it follows the transition.
            Boxes.box(UiUtil.glow(Transforms.scale(SizeModifiers.size(none, 150), 1.3F),
                    ((Number) glow.state.getValue()).floatValue(), false, 6), composer, 0);
            Modifier logoSize = SizeModifiers.size(none, 120);
            composer.startReplaceGroup(-677543443);
            boolean scaleChanged = composer.changed(scale);
            Object layerValue = composer.rememberedValue();
            if (scaleChanged || layerValue == ComposeConstants.marker) {
                // The layer block is rebuilt whenever the animated scale object changes.
                layerValue = new S2(scale, 0);
                composer.updateRememberedValue(layerValue);
            }
            Function1 layerBlock = (Function1) layerValue;
            composer.end(false);
            Modifier logo = Styling.background(Drawing.clip(UiUtil.graphicsLayer(logoSize, layerBlock), Shapes.circle),
                    ColorPalette.surface, rectangleShape);
            MeasurePolicy logoPolicy = Boxes.boxPolicy(center, false);
            int logoHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals logoLocals = composer.currentLocalMap();
            Modifier logoNode = materializeGroup(composer, logo);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, setPolicy, logoPolicy);
            Updater.set(composer, setLocals, logoLocals);
            ComposeShortcuts.setHashAndAttach(logoHash, composer, setHash, composer, attach);
            Updater.set(composer, setModifier, logoNode);
            LocalKey typography = ThemeLocals.typography;
            TextComposable.text("t", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    TextStyle.withBrush(((ThemeColors) composer.consume(typography)).display, ColorPalette.titleBrush, null,
                            null, 33554430),
                    composer, 6, 0, 65534);
            composer.end(true);
            composer.end(true);
            SpacerComposable.spacer(composer, SizeModifiers.height(none, 28));
            // error selects the branch: null shows progress, and any non-null string, even an
            // empty one, shows the error layout.
            if (error == null) {
                composer.startReplaceGroup(1223808909);
                composer.startReplaceGroup(-1761637913);
                String stageText;
                if (status == null) {
                    stageText = null;
                } else {
                    stageText = Transforms.stageLabel(status.stage, composer);
                }
                composer.end(false);
                composer.startReplaceGroup(-1761638177);
                // The fallback title is used both when status is null and when stageLabel returns
                // null for a stage.
                String heading = stageText == null ? Res.string(2131756503, composer) : stageText;
                composer.end(false);
                TextStyle titleStyle = ((ThemeColors) composer.consume(typography)).title;
                TextComposable.text(heading, null, ColorPalette.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle,
                        composer, 384, 0, 65530);
                String note = ComposeHelpers.heightSpacerAndString(none, 6, composer, 2131755500, composer);
                TextStyle body = ((ThemeColors) composer.consume(typography)).body;
                TextComposable.text(note, null, ColorPalette.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, body, composer,
                        384, 0, 65530);
                if (status != null) {
                    SpacerComposable.spacer(composer, SizeModifiers.height(none, 20));
                    RefreshCounts counts = status.counts;
                    TweenSpec liveTiming = UiExt.tween(250, 6, null);
                    MutableState live = Animations.animateInt(counts.live, liveTiming, "live-count", composer);
                    TweenSpec movieTiming = UiExt.tween(250, 6, null);
                    MutableState movies = Animations.animateInt(counts.movies, movieTiming, "movie-count", composer);
                    TweenSpec seriesTiming = UiExt.tween(250, 6, null);
                    MutableState series = Animations.animateInt(counts.series, seriesTiming, "series-count", composer);
                    MeasurePolicy rowPolicy = Rows.rowPolicy(Arrangements.spacedBy(32), SharedConstants.top, composer, 6);
                    int rowHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocals rowLocals = composer.currentLocalMap();
                    Modifier row = materializeGroup(composer, none);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(composer, setPolicy, rowPolicy);
                    Updater.set(composer, setLocals, rowLocals);
                    ComposeShortcuts.setHashAndAttach(rowHash, composer, setHash, composer, attach);
                    Updater.set(composer, setModifier, row);
                    CountStat(MediaIcons.liveIcon(), ((Number) live.getValue()).intValue(),
                            Res.string(2131756493, composer), composer, 0);
                    CountStat(MediaIcons.movieIcon(), ((Number) movies.getValue()).intValue(),
                            Res.string(2131756501, composer), composer, 0);
                    CountStat(MoreIcons.seriesIcon(), ((Number) series.getValue()).intValue(),
                            Res.string(2131755507, composer), composer, 0);
                    composer.end(true);
                }
                composer.end(false);
            } else {
                composer.startReplaceGroup(1225047204);
                String heading = Res.string(2131756496, composer);
                TextStyle titleStyle = ((ThemeColors) composer.consume(typography)).title;
                TextComposable.text(heading, null, ColorPalette.accent, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle,
                        composer, 384, 0, 65530);
                TextStyle body = ((ThemeColors) ComposeShortcuts.heightSpacerAndConsume(none, 6, composer,
                        typography)).body;
                TextComposable.text(error, null, ColorPalette.textSecondary, 0L, null, null, 0L, new TextAlign(3), 0L, 0, false, 0,
                        0, body, composer, dirty & 0xe | 0x180, 0, 65018);
                // dirty << 3 & 0x1c00 moves the onRetry slot into ActionButton's onClick slot: 256
                // << 3 is 2048.
                ActionButton(ComposeHelpers.heightSpacerAndString(none, 20, composer, 2131756505, composer),
                        Styling.actionIcon(), true, onRetry, null, composer, dirty << 3 & 0x1c00 | 0x180, 16);
                composer.end(false);
            }
            composer.end(true);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new T2(error, status, onRetry, changed, 0);
        }
    }

    /**
     * Checks whether the input starts like a supported box-structured media file by peeking box
     * headers without consuming input. It walks boxes inside a search window of at most 4096
     * bytes, which grows when one container type is met, and records whether an accepted brand or
     * a box type that counts on its own was seen and whether a fragment box appeared. It returns
     * null when the file type is accepted and fragmentation matches expectFragmented, otherwise a
     * SniffFailure describing the first problem.
     */
    public static SniffFailure sniff(ExtractorInput input, boolean expectFragmented, boolean acceptHeic) throws IOException {
        long inputLength = input.getLength();
        // The window is the input length when known and at most 4096, else 4096: length 1000 gives
        // 1000, while length 10000 or unknown (-1) gives 4096.
        int bytesToSearch = (int) (inputLength != -1L && inputLength <= 4096L ? inputLength : 4096L);
        // One 64-byte buffer is reused for every header and for file-type box contents; reset
        // resizes it when a box needs more room.
        ParsableByteArray buffer = new ParsableByteArray(64);
        int bytesSearched = 0;
        int foundGoodFileType = 0;
        boolean isFragmented;
        while (true) {
            if (bytesSearched < bytesToSearch) {
                buffer.reset(8);
                // Peeking with allowEndOfInput true returns false at a clean end of input; then,
                // as when the window is used up, control drops out to the unfragmented result.
                if (input.peekFully(buffer.getData(), 0, 8, true)) {
                    long atomSize = buffer.readUnsignedInt();
                    int atomType = buffer.readInt();
                    int headerSize;
                    // The extended size makes the header 16 bytes long, and that header length is
                    // what the too-small check and the window arithmetic below then use.
                    if (atomSize == 1L) {
                        // 64-bit extended size follows the type
                        input.peekFully(buffer.getData(), 8, 8);
                        headerSize = 16;
                        buffer.setLimit(16);
                        atomSize = buffer.readUnsignedLongToLong();
                    } else {
                        // With a known length the size is computed below; with an unknown length
                        // it stays 0 and fails the too-small check.
                        if (atomSize == 0L) {
                            // the box extends to the end of the input
                            long endPosition = input.getLength();
                            if (endPosition != -1L) {
                                // The peek position already sits past the 8-byte header, so 8 is
                                // added back: a box starting at 100 in a 2000-byte input is peeked
                                // at 108 and gets 2000 - 108 + 8 = 1900.
                                atomSize = endPosition - input.getPeekPosition() + 8;
                            }
                        }
                        headerSize = 8;
                    }
                    long header = headerSize;
                    // A size below the header length cannot describe a box, so sniffing stops with
                    // AtomSizeTooSmallSniffFailure.
                    if (atomSize < header) {
                        return new AtomSizeTooSmallSniffFailure(atomType, atomSize, headerSize);
                    }
                    bytesSearched += headerSize;
                    // For this container type only its header is consumed and the window grows by
                    // the box size, capped at the input length, so the next iteration reads its
                    // first child box instead of skipping the contents.
                    if (atomType == 1836019574) {
                        bytesToSearch += (int) atomSize;
                        if (inputLength != -1L && bytesToSearch > inputLength) {
                            bytesToSearch = (int) inputLength;
                        }
                        continue;
                    }
                    // Two box types stop the walk and mark the input as fragmented; any other type
                    // is handled below.
                    if (atomType != 1836019558 && atomType != 1836475768) {
                        // This box type counts as an accepted file type on its own, without any
                        // brand check.
                        if (atomType == 1835295092) {
                            foundGoodFileType = 1;
                        }
                        // A box reaching beyond the window ends the walk as unfragmented before
                        // its body is read.
                        if (bytesSearched + atomSize - header >= bytesToSearch) {
                            isFragmented = false;
                            break;
                        }
                        // The window test above guarantees the body is smaller than the window, so
                        // it fits in an int.
                        int atomDataSize = (int) (atomSize - header);
                        bytesSearched += atomDataSize;
                        // A file-type box needs at least 8 body bytes for the major brand and the
                        // 4-byte field after it; the remaining bytes are compatible brands of 4
                        // bytes each, so a 16-byte body holds one major brand and two compatible
                        // brands.
                        if (atomType == 1718909296) {
                            if (atomDataSize < 8) {
                                return new AtomSizeTooSmallSniffFailure(atomType, atomDataSize, 8);
                            }
                            buffer.reset(atomDataSize);
                            input.peekFully(buffer.getData(), 0, atomDataSize);
                            if (isKnownBrand(buffer.readInt(), acceptHeic)) {
                                foundGoodFileType = 1;
                            }
                            buffer.skipBytes(4);
                            int brandCount = buffer.bytesLeft() / 4;
                            int[] compatibleBrands;
                            // Compatible brands are scanned only when the major brand was not
                            // accepted; the scan stops at the first accepted brand, leaving later
                            // array entries at 0.
                            if (foundGoodFileType == 0 && brandCount > 0) {
                                compatibleBrands = new int[brandCount];
                                for (int i = 0; i < brandCount; i++) {
                                    if (isKnownBrand(compatibleBrands[i] = buffer.readInt(), acceptHeic)) {
                                        foundGoodFileType = 1;
                                        break;
                                    }
                                }
                            } else {
                                compatibleBrands = null;
                            }
                            if (foundGoodFileType == 0) {
                                // The failure reports the major brand, read big-endian from the
                                // first four bytes of the buffer, which now holds this box's body,
                                // together with the compatible brands gathered so far or null if
                                // none were read.
                                SniffFailure result = new UnsupportedBrandsSniffFailure(Ints.fromByteArray(buffer.getData()), compatibleBrands);
                                if (compatibleBrands != null) {
                                    ImmutableIntArray.of();
                                    if (compatibleBrands.length == 0) {
                                        return result;
                                    }
                                    ImmutableIntArray.copyOf(Arrays.copyOf(compatibleBrands, compatibleBrands.length));
                                    return result;
                                }
                                ImmutableIntArray.of();
                                return result;
                            }
                        } else if (atomDataSize != 0) {
                            // Any other box body is skipped by advancing the peek position, so
                            // nothing is copied.
                            input.advancePeekPosition(atomDataSize);
                        }
                        continue;
                    }
                    isFragmented = true;
                    break;
                }
            }
            isFragmented = false;
            break;
        }
        // Without an accepted brand or the box type that counts on its own, the input is
        // unsupported whatever was learnt about fragmentation.
        if (foundGoodFileType == 0) {
            return SharedConstants.unsupportedBrand;
        }
        // Fragmentation must match what the caller expects; a mismatch reports which way it
        // differs.
        if (expectFragmented != isFragmented) {
            if (isFragmented) {
                return SharedConstants.unexpectedFragmented;
            }
            return SharedConstants.unexpectedUnfragmented;
        }
        return null;
    }

    /**
     * Shows the web-sync panel: a QR bitmap in a white rounded box next to a title and either the
     * sync code with its caption, or another caption when code is null. Skips when code reports
     * unchanged, bit 0 of changed is clear and the composer allows skipping.
     */
    public static final void WebSyncQrPanel(String code, Composer composer, int changed) {
        composer.startRestartGroup(2118370392);
        int dirty = changed | (composer.changed(code) ? 4 : 2);
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(1424224878);
            Object qrValue = composer.rememberedValue();
            // The QR bitmap is generated once, at 320 pixels, from a fixed address; it does not
            // depend on code, so the image stays the same while the code changes.
            if (qrValue == ComposeConstants.marker) {
                qrValue = Bitmaps.qrCode("https://app.channelview.example/tv", 320, Color.rgb(16, 19, 26), -1);
                composer.updateRememberedValue(qrValue);
            }
            BitmapImage qr = (BitmapImage) qrValue;
            composer.end(false);
            VerticalAlignment centerVertically = SharedConstants.centerVertically;
            EmptyModifier none = EmptyModifier.instance;
            MeasurePolicy rowPolicy = Rows.rowPolicy(Arrangements.start, centerVertically, composer, 48);
            int rowHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals rowLocals = composer.currentLocalMap();
            Modifier row = materializeGroup(composer, none);
            NodeFactory constructor = ComposeNodeKeys.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = ComposeNodeKeys.setMeasurePolicy;
            Updater.set(composer, setPolicy, rowPolicy);
            NodeSetter setLocals = ComposeNodeKeys.setLocalMap;
            Updater.set(composer, setLocals, rowLocals);
            NodeSetter setHash = ComposeNodeKeys.setCompositeHash;
            Updater.setCompositeKeyHash(composer, rowHash, setHash);
            NodeSetter attach = ComposeNodeKeys.attachHook;
            Updater.applySetter(composer, attach);
            NodeSetter setModifier = ComposeNodeKeys.setModifier;
            Updater.set(composer, setModifier, row);
            Modifier qrBox = UiExt.padding(Styling.background(Drawing.clip(SizeModifiers.size(none, 86), Shapes.rounded(10)),
                    ColorValue.white, rectangleShape), 5);
            MeasurePolicy qrPolicy = Boxes.boxPolicy(SharedConstants.center, false);
            int qrHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals qrLocals = composer.currentLocalMap();
            Modifier qrNode = materializeGroup(composer, qrBox);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, setPolicy, qrPolicy);
            Updater.set(composer, setLocals, qrLocals);
            ComposeShortcuts.setHashAndAttach(qrHash, composer, setHash, composer, attach);
            Updater.set(composer, setModifier, qrNode);
            composer.startReplaceGroup(-528814466);
            // The image is drawn only for a non-null bitmap; otherwise the white box stays empty.
            if (qr != null) {
                ImageComposable.image(qr, SizeModifiers.fillMaxSize, composer);
            }
            composer.end(false);
            composer.end(true);
            SpacerComposable.spacer(composer, SizeModifiers.width(none, 12));
            MeasurePolicy textPolicy = Columns.columnPolicy(Arrangements.top, SharedConstants.start, composer, 0);
            int textHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals textLocals = composer.currentLocalMap();
            Modifier textColumn = materializeGroup(composer, none);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, setPolicy, textPolicy);
            Updater.set(composer, setLocals, textLocals);
            ComposeShortcuts.setHashAndAttach(textHash, composer, setHash, composer, attach);
            Updater.set(composer, setModifier, textColumn);
            String title = Res.string(2131755915, composer);
            LocalKey typography = ThemeLocals.typography;
            TextStyle labelLarge = ((ThemeColors) composer.consume(typography)).labelLarge;
            long primary = ColorPalette.textPrimary;
            FontWeight medium = FontWeight.medium;
            TextComposable.text(title, null, primary, 0L, medium, null, 0L, null, 0L, 0, false, 1, 0, labelLarge, composer, 196992,
                    3072, 57306);
            SpacerComposable.spacer(composer, SizeModifiers.height(none, 4));
            if (code != null) {
                composer.startReplaceGroup(787106851);
                String caption = Res.string(2131755913, composer);
                TextStyle small = TextStyle.copy(((ThemeColors) composer.consume(typography)).label, 0L,
                        Units.sp(11), null, null, 0L, 0L, null, null, 16777213);
                TextComposable.text(caption, null, ColorPalette.textMuted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, small, composer,
                        384, 0, 65530);
                // dirty & 0xe forwards code's change bits to the text call for the code string.
                TextComposable.text(code, null, primary, 0L, medium, null, 0L, null, 0L, 0, false, 0, 0,
                        ((ThemeColors) composer.consume(typography)).labelLarge, composer, dirty & 0xe | 0x30180, 0, 65498);
                composer.end(false);
            } else {
                composer.startReplaceGroup(787585987);
                String caption = Res.string(2131755914, composer);
                TextStyle small = TextStyle.copy(((ThemeColors) composer.consume(typography)).label, 0L,
                        Units.sp(11), null, null, 0L, 0L, null, null, 16777213);
                TextComposable.text(caption, null, ColorPalette.textSecondary, 0L, null, null, 0L, null, Units.sp(15), 0, false, 0, 0,
                        small, composer, 384, 6, 64506);
                composer.end(false);
            }
            composer.end(true);
            composer.end(true);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new V2(code, changed, 0);
        }
    }

    /**
     * Applies fake bold or italic to a platform Typeface when the loaded font lacks what was
     * requested; any other typeface object passes through. Bit 1 of synthesis permits weight
     * synthesis, used only when the font's weight differs from the requested one, the request is
     * at least semiBold and the font itself is below semiBold. Bit 2 permits style synthesis, used
     * when requestedStyle is not 0. With neither, the typeface is returned as is.
     */
    public static final Object synthesizeTypeface(int synthesis, Object typeface, LoadedFont font,
            FontWeight requestedWeight, int requestedStyle) {
        if (!(typeface instanceof Typeface)) {
            return typeface;
        }
        int style = 0;
        int synthesizeWeight;
        if ((synthesis & 1) != 0 && !Checks.areEqual(font.weight, requestedWeight)) {
            FontWeight semiBold = FontWeight.semiBold;
            if (requestedWeight.compareTo(semiBold) >= 0 && Checks.compare(font.weight.weight, semiBold.weight) < 0) {
                synthesizeWeight = 1;
            } else {
                synthesizeWeight = 0;
            }
        } else {
            synthesizeWeight = 0;
        }
        int synthesizeStyle;
        if ((synthesis & 2) != 0 && requestedStyle != 0) {
            synthesizeStyle = 1;
        } else {
            synthesizeStyle = 0;
        }
        if (synthesizeStyle == 0 && synthesizeWeight == 0) {
            return typeface;
        }
        // Before API 28 only the style constants are available: 1 for bold, 2 for italic, 3 for
        // both. Italic is set only when requestedStyle is 1.
        if (Build.VERSION.SDK_INT < 28) {
            int italic;
            if (synthesizeStyle != 0 && requestedStyle == 1) {
                italic = 1;
            } else {
                italic = 0;
            }
            if (italic != 0 && synthesizeWeight != 0) {
                style = 3;
            } else if (synthesizeWeight != 0) {
                style = 1;
            } else if (italic != 0) {
                style = 2;
            }
            return Typeface.create((Typeface) typeface, style);
        }
        // From API 28 the weight is passed exactly: the requested weight when synthesizing, else
        // the font's own. Example: a 400 font asked for 700 with synthesis 1 gives
        // create(typeface, 700, false); before API 28 the same request gives style 1.
        int weight = synthesizeWeight != 0 ? requestedWeight.weight : font.weight.weight;
        if (synthesizeStyle != 0 && requestedStyle == 1) {
            style = 1;
        }
        return Typeface.create((Typeface) typeface, weight, style != 0);
    }

    /**
     * Renders one selectable card: a badge with the icon, a title, a description, caller content
     * pushed to the bottom by a weighted spacer, and an action label. A remembered focused flag,
     * handed to the card's focus-change handler, switches glow, background, border width and
     * colour, badge tint and action colour. Each parameter is compared only when the caller left
     * its slot empty, and skipping needs all seven slots to report unchanged.
     */
    public static final void OptionCard(ImageVector icon, String title, String description, String action,
            ActionCallback onClick, Modifier modifier, ComposableFunction extra, Composer composer, int changed) {
        composer.startRestartGroup(-617215034);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(icon) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(title) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(description) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(action) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onClick) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.changed(modifier) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInstance(extra) ? 1048576 : 524288;
        }
        if ((0x92493 & dirty) == 599186 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(-1449309573);
            Object focusedValue = composer.rememberedValue();
            EmptyKey empty = ComposeConstants.marker;
            if (focusedValue == empty) {
                focusedValue = StateFactory.stateOf(Boolean.FALSE);
                composer.updateRememberedValue(focusedValue);
            }
            MutableState focused = (MutableState) focusedValue;
            composer.end(false);
            RoundedCornerShape cardShape = Forms.cardShape;
            // Glow strength is 1 when focused and 0 otherwise; the card is clipped to cardShape
            // before the glow and background are applied.
            Modifier glowing = UiUtil.glow(Drawing.clip(modifier, cardShape),
                    ((Boolean) focused.getValue()).booleanValue() ? 1.0F : 0.0F, false, 6);
            long cardColor = ((Boolean) focused.getValue()).booleanValue() ? ColorPalette.surfaceFocused : ColorPalette.card;
            Shape rect = rectangleShape;
            Modifier filled = Styling.background(glowing, cardColor, rect);
            // Focused cards get a 3-wide accent border, others a 1-wide outline border.
            BorderStroke line = Drawing.stroke(((Boolean) focused.getValue()).booleanValue() ? (float) 3 : 1,
                    ((Boolean) focused.getValue()).booleanValue() ? ColorPalette.accent : ColorPalette.outline);
            Brush brush = line.brush;
            Modifier bordered = Borders.border(filled, line.width, brush, cardShape);
            composer.startReplaceGroup(-1449290349);
            Object focusHandler = composer.rememberedValue();
            if (focusHandler == empty) {
                focusHandler = new Q2(1, focused);
                composer.updateRememberedValue(focusHandler);
            }
            Function1 onFocusChanged = (Function1) focusHandler;
            composer.end(false);
            Modifier content = UiExt.paddingHV(
                    Clicks.clickable(Styling.onFocusChanged(bordered, onFocusChanged), false, null, onClick, 15), 14, 11);
            VerticalArrangement top = Arrangements.top;
            HorizontalAlignment start = SharedConstants.start;
            MeasurePolicy columnPolicy = Columns.columnPolicy(top, start, composer, 0);
            int columnHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals columnLocals = composer.currentLocalMap();
            Modifier columnNode = materializeGroup(composer, content);
            NodeFactory constructor = ComposeNodeKeys.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = ComposeNodeKeys.setMeasurePolicy;
            Updater.set(composer, setPolicy, columnPolicy);
            NodeSetter setLocals = ComposeNodeKeys.setLocalMap;
            Updater.set(composer, setLocals, columnLocals);
            NodeSetter setHash = ComposeNodeKeys.setCompositeHash;
            Updater.setCompositeKeyHash(composer, columnHash, setHash);
            NodeSetter attach = ComposeNodeKeys.attachHook;
            Updater.applySetter(composer, attach);
            NodeSetter setModifier = ComposeNodeKeys.setModifier;
            Updater.set(composer, setModifier, columnNode);
            ColumnScope column = WeightModifierFactory.INSTANCE;
            EmptyModifier none = EmptyModifier.instance;
            Modifier badgeSize = SizeModifiers.size(none, 30);
            float badgeRadius = 9;
            Modifier badgeClip = Drawing.clip(badgeSize, Shapes.rounded(badgeRadius));
            long badgeColor;
            if ((Boolean) focused.getValue()) {
                badgeColor = ColorValue.withAlpha(0.18F, ColorPalette.accent);
            } else {
                badgeColor = ColorPalette.surface;
            }
            Modifier badgeFill = Styling.background(badgeClip, badgeColor, rect);
            BorderStroke badgeLine = Drawing.stroke(1, ColorPalette.outline);
            RoundedCornerShape badgeShape = Shapes.rounded(badgeRadius);
            Brush badgeBrush = badgeLine.brush;
            Modifier badge = Borders.border(badgeFill, badgeLine.width, badgeBrush, badgeShape);
            MeasurePolicy badgePolicy = Boxes.boxPolicy(SharedConstants.center, false);
            int badgeHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals badgeLocals = composer.currentLocalMap();
            Modifier badgeNode = materializeGroup(composer, badge);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, setPolicy, badgePolicy);
            Updater.set(composer, setLocals, badgeLocals);
            ComposeShortcuts.setHashAndAttach(badgeHash, composer, setHash, composer, attach);
            Updater.set(composer, setModifier, badgeNode);
            long tint = ((Boolean) focused.getValue()).booleanValue() ? ColorPalette.accent : ColorPalette.textPrimary;
            // dirty & 0xe forwards the icon's change bits to IconPainter.icon.
            IconPainter.icon(icon, null, SizeModifiers.size(none, 17), tint, composer, dirty & 0xe | 0x1b0);
            composer.end(true);
            float gap = 6;
            SpacerComposable.spacer(composer, SizeModifiers.height(none, gap));
            LocalKey typography = ThemeLocals.typography;
            TextStyle titleStyle = TextStyle.copy(((ThemeColors) composer.consume(typography)).titleLarge, 0L,
                    Units.sp(18), null, null, 0L, Units.sp(22), null, null, 16646141);
            TextComposable.text(title, null, ColorPalette.textPrimary, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, titleStyle,
                    composer, dirty >> 3 & 0xe | 0x180, 3120, 55290);
            float smallGap = 4;
            TextStyle descriptionStyle = ((ThemeColors) ComposeShortcuts.heightSpacerAndConsume(none, smallGap,
                    composer, typography)).bodySmall;
            TextComposable.text(description, null, ColorPalette.textSecondary, 0L, null, null, 0L, null, 0L, 2, false, 3, 0,
                    descriptionStyle, composer, dirty >> 6 & 0xe | 0x180, 3120, 55290);
            // The weighted spacer takes all leftover height, so the extra content and action label
            // sit at the bottom whenever the card is given more height than it needs.
            SpacerComposable.spacer(composer, ColumnScope.weightFill(column, none));
            SpacerComposable.spacer(composer, SizeModifiers.height(none, 5));
            Modifier extraWidth = SizeModifiers.fillMaxWidth(none, 1.0F);
            MeasurePolicy extraPolicy = Columns.columnPolicy(Arrangements.spacedBy(smallGap), start, composer, 6);
            int extraHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals extraLocals = composer.currentLocalMap();
            Modifier extraNode = materializeGroup(composer, extraWidth);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, setPolicy, extraPolicy);
            Updater.set(composer, setLocals, extraLocals);
            ComposeShortcuts.setHashAndAttach(extraHash, composer, setHash, composer, attach);
            Updater.set(composer, setModifier, extraNode);
            // Calls the caller's content with the column scope; 6 fills the scope slot, and dirty
            // >> 15 & 0x70 moves extra's slot into the second slot: 1048576 >> 15 is 32.
            extra.invokeWithScope(column, composer, 6 | dirty >> 15 & 0x70);
            composer.end(true);
            TextStyle actionStyle = ((ThemeColors) ComposeShortcuts.heightSpacerAndConsume(none, gap, composer,
                    typography)).label;
            // dirty >> 9 & 0xe moves the action slot into the first slot of text: a changed action
            // sets 2048, and 2048 >> 9 is 4.
            TextComposable.text(action, null,
                    ((Boolean) focused.getValue()).booleanValue() ? UiUtil.color(4294954890L) : ColorPalette.textMuted, 0L,
                    FontWeight.medium, null, 0L, null, 0L, 0, false, 1, 0, actionStyle, composer, dirty >> 9 & 0xe | 0x30000,
                    3072, 57306);
            composer.end(true);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new W2(icon, title, description, action, onClick, modifier, extra, changed);
        }
    }

    /**
     * Replaces a NaN coordinate with 0, each axis on its own: (NaN, 3) becomes (0, 3), and an
     * offset without NaN is rebuilt from its own values.
     */
    public static final long sanitizeOffset(long packed) {
        return Bitmaps.offset(Float.isNaN(Offsets.x(packed)) ? 0.0F : Offsets.x(packed),
                !Float.isNaN(Offsets.y(packed)) ? Offsets.y(packed) : 0.0F);
    }

    /**
     * The first wizard step: title, headline, introduction, step indicator, a row of three option
     * cards and key hints. Screens shorter than 440 dp switch to compact mode with scrolling,
     * smaller padding and spacing, and a fixed 300 card height instead of filling the remaining
     * column height. The first card takes the focus requester, and a launched effect keyed on Unit
     * uses it once when this composable enters the composition.
     */
    public static final void SourceChooser(ActionCallback onFirst, ActionCallback onSecond, ActionCallback onWebSync, String code,
            Composer composer, int changed) {
        composer.startRestartGroup(1724809085);
        int dirty = changed | (composer.changedInstance(onFirst) ? 4 : 2) | (composer.changedInstance(onSecond) ? 32 : 16)
                | (composer.changedInstance(onWebSync) ? 256 : 128) | (composer.changed(code) ? 2048 : 1024);
        // Skips when all four parameters report unchanged (2, 16, 128, 1024) and bit 0 of changed
        // is clear.
        if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(-974257838);
            Object focusValue = composer.rememberedValue();
            EmptyKey empty = ComposeConstants.marker;
            FocusRequester focusHandle = (FocusRequester) (focusValue == empty
                    ? ComposeShortcuts.rememberNewFocusRequester(composer)
                    : focusValue);
            composer.end(false);
            Unit unit = Unit.INSTANCE;
            composer.startReplaceGroup(-974256051);
            Object focusEffect = composer.rememberedValue();
            if (focusEffect == empty) {
                focusEffect = new r3(focusHandle, null);
                composer.updateRememberedValue(focusEffect);
            }
            Function2 requestFocus = (Function2) focusEffect;
            composer.end(false);
            Effects.launchedEffect(composer, requestFocus, unit);
            // Height 439 dp is compact and 440 is not.
            boolean compact = ((Configuration) composer.consume(
                    AndroidCompositionLocals.localConfiguration)).screenHeightDp < 440;
            EmptyModifier none = EmptyModifier.instance;
            Modifier fill = SizeModifiers.fillMaxSize;
            composer.startReplaceGroup(-974240674);
            // The scroll state is remembered only in compact mode; the replace group around it
            // keeps that conditional slot separate from the slots that follow.
            Modifier scroll = compact ? StateUtil.verticalScroll(none, StateUtil.rememberScroll(composer)) : none;
            composer.end(false);
            Modifier padded = UiExt.paddingHV(fill.then(scroll), compact ? 24 : 56, compact ? (float) 12 : 20);
            MeasurePolicy columnPolicy = Columns.columnPolicy(Arrangements.top, SharedConstants.start, composer, 0);
            int columnHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals columnLocals = composer.currentLocalMap();
            Modifier columnNode = materializeGroup(composer, padded);
            NodeFactory constructor = ComposeNodeKeys.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = ComposeNodeKeys.setMeasurePolicy;
            Updater.set(composer, setPolicy, columnPolicy);
            NodeSetter setLocals = ComposeNodeKeys.setLocalMap;
            Updater.set(composer, setLocals, columnLocals);
            NodeSetter setHash = ComposeNodeKeys.setCompositeHash;
            Updater.setCompositeKeyHash(composer, columnHash, setHash);
            NodeSetter attach = ComposeNodeKeys.attachHook;
            Updater.applySetter(composer, attach);
            NodeSetter setModifier = ComposeNodeKeys.setModifier;
            Updater.set(composer, setModifier, columnNode);
            ColumnScope column = WeightModifierFactory.INSTANCE;
            LocalKey typography = ThemeLocals.typography;
            TextStyle brandStyle = TextStyle.withBrush(((ThemeColors) composer.consume(typography)).title,
                    ColorPalette.titleBrush, null, null, 33554430);
            // A fixed title string drawn bold through the title brush.
            TextComposable.text("Channelview", null, 0L, 0L, FontWeight.bold, null, 0L, null, 0L, 0, false, 0, 0, brandStyle, composer,
                    196614, 0, 65502);
            String headline = ComposeHelpers.heightSpacerAndString(none, 6, composer, 2131755685, composer);
            TextStyle headlineStyle = ((ThemeColors) composer.consume(typography)).headline;
            TextComposable.text(headline, null, ColorPalette.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, headlineStyle,
                    composer, 384, 3072, 57338);
            String intro = ComposeHelpers.heightSpacerAndString(none, 5, composer, 2131755694, composer);
            TextStyle body = ((ThemeColors) composer.consume(typography)).body;
            long secondary = ColorPalette.textSecondary;
            TextComposable.text(intro, SizeModifiers.widthIn(none, 0.0F, 720, 1), secondary, 0L, null, null, 0L, null, 0L, 2, false, 2, 0,
                    body, composer, 432, 3120, 55288);
            float gap = 10;
            SpacerComposable.spacer(composer, SizeModifiers.height(none, gap));
            StepIndicator(0, composer);
            SpacerComposable.spacer(composer, SizeModifiers.height(none, 14));
            // Compact mode gives the cards a fixed height of 300; otherwise the area takes the
            // column's remaining height through weightFill.
            Modifier cardsArea = compact
                    ? SizeModifiers.height(SizeModifiers.fillMaxWidth(none, 1.0F), 300)
                    : ColumnScope.weightFill(column, SizeModifiers.fillMaxWidth(none, 1.0F));
            MeasurePolicy areaPolicy = Boxes.boxPolicy(SharedConstants.topStart, false);
            int areaHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals areaLocals = composer.currentLocalMap();
            Modifier areaNode = materializeGroup(composer, cardsArea);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, setPolicy, areaPolicy);
            Updater.set(composer, setLocals, areaLocals);
            ComposeShortcuts.setHashAndAttach(areaHash, composer, setHash, composer, attach);
            Updater.set(composer, setModifier, areaNode);
            MeasurePolicy rowPolicy = Rows.rowPolicy(Arrangements.spacedBy(compact ? 12 : 18), SharedConstants.top, composer,
                    0);
            int rowHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals rowLocals = composer.currentLocalMap();
            Modifier rowNode = materializeGroup(composer, fill);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, setPolicy, rowPolicy);
            Updater.set(composer, setLocals, rowLocals);
            ComposeShortcuts.setHashAndAttach(rowHash, composer, setHash, composer, attach);
            Updater.set(composer, setModifier, rowNode);
            RowScope row = LayoutWeight.INSTANCE;
            ImageVector loginIcon = Borders.loginIcon();
            String loginTitle = Res.string(2131756432, composer);
            String loginText = Res.string(2131755695, composer);
            String selectLabel = Res.string(2131755678, composer);
            Modifier firstWeight = row.weight(none, 1.0F, true);
            FillElement fillHeight = SizeModifiers.fillMaxHeight;
            // dirty << 12 & 0xe000 moves onFirst's slot into OptionCard's onClick slot (4 << 12 is
            // 16384), and 0x180000 fills the extra slot so OptionCard does not compare that
            // argument.
            OptionCard(loginIcon, loginTitle, loginText, selectLabel, onFirst,
                    UiExt.focusRequester(firstWeight.then(fillHeight), focusHandle), OnboardingSingletons.firstCardContent,
                    composer, dirty << 12 & 0xe000 | 0x180000);
            // Same placement for onSecond: its slot starts at bit 4, so the shift is 9, and 32 <<
            // 9 is 16384.
            OptionCard(Lambdas.listIcon(), Res.string(2131756429, composer), Res.string(2131755689, composer),
                    Res.string(2131755678, composer), onSecond, row.weight(none, 1.0F, true).then(fillHeight),
                    OnboardingSingletons.secondCardContent, composer, dirty << 9 & 0xe000 | 0x180000);
            ImageVector qrIcon = Res.qrCodeIcon;
            // The QR glyph is built on first use and cached in Res.qrCodeIcon, so the long path
            // below runs once.
            if (qrIcon == null) {
                VectorBuilder builder = new VectorBuilder("Filled.QrCode2", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = VectorDefaults.defaultFill;
                SolidColor black = new SolidColor(ColorValue.black);
                PathBuilder path = new PathBuilder(1);
                path.moveTo(15.0F, 21.0F);
                path.hLineBy(-2.0F);
                path.vLineBy(-2.0F);
                path.hLineBy(2.0F);
                path.vLineTo(21.0F);
                path.close();
                path.moveTo(13.0F, 14.0F);
                path.hLineBy(-2.0F);
                path.vLineBy(5.0F);
                path.hLineBy(2.0F);
                path.vLineTo(14.0F);
                path.close();
                PathBuilder.moveHorizontalVertical(path, 21.0F, 12.0F, -2.0F, 4.0F);
                path.hLineBy(2.0F);
                path.vLineTo(12.0F);
                path.close();
                path.moveTo(19.0F, 10.0F);
                path.hLineBy(-2.0F);
                path.vLineBy(2.0F);
                path.hLineBy(2.0F);
                path.vLineTo(10.0F);
                path.close();
                path.moveTo(7.0F, 12.0F);
                path.hLineTo(5.0F);
                path.vLineBy(2.0F);
                path.hLineBy(2.0F);
                path.vLineTo(12.0F);
                path.close();
                path.moveTo(5.0F, 10.0F);
                path.hLineTo(3.0F);
                path.vLineBy(2.0F);
                path.hLineBy(2.0F);
                path.vLineTo(10.0F);
                path.close();
                path.moveTo(12.0F, 5.0F);
                path.hLineBy(2.0F);
                path.vLineTo(3.0F);
                path.hLineBy(-2.0F);
                path.vLineTo(5.0F);
                path.close();
                path.moveTo(4.5F, 4.5F);
                path.vLineBy(3.0F);
                path.hLineBy(3.0F);
                path.vLineBy(-3.0F);
                path.hLineTo(4.5F);
                path.close();
                path.moveTo(9.0F, 9.0F);
                path.hLineTo(3.0F);
                path.vLineTo(3.0F);
                path.hLineBy(6.0F);
                path.vLineTo(9.0F);
                path.close();
                path.moveTo(4.5F, 16.5F);
                path.vLineBy(3.0F);
                path.hLineBy(3.0F);
                path.vLineBy(-3.0F);
                path.hLineTo(4.5F);
                path.close();
                path.moveTo(9.0F, 21.0F);
                path.hLineTo(3.0F);
                path.vLineBy(-6.0F);
                path.hLineBy(6.0F);
                path.vLineTo(21.0F);
                path.close();
                path.moveTo(16.5F, 4.5F);
                path.vLineBy(3.0F);
                path.hLineBy(3.0F);
                path.vLineBy(-3.0F);
                path.hLineTo(16.5F);
                path.close();
                path.moveTo(21.0F, 9.0F);
                path.hLineBy(-6.0F);
                path.vLineTo(3.0F);
                path.hLineBy(6.0F);
                path.vLineTo(9.0F);
                path.close();
                path.moveTo(19.0F, 19.0F);
                path.vLineBy(-3.0F);
                path.lineBy(-4.0F, 0.0F);
                path.vLineBy(2.0F);
                path.hLineBy(2.0F);
                path.vLineBy(3.0F);
                path.hLineBy(4.0F);
                path.vLineBy(-2.0F);
                path.hLineTo(19.0F);
                path.close();
                path.moveTo(17.0F, 12.0F);
                path.lineBy(-4.0F, 0.0F);
                path.vLineBy(2.0F);
                path.hLineBy(4.0F);
                path.vLineTo(12.0F);
                path.close();
                path.moveTo(13.0F, 10.0F);
                path.hLineTo(7.0F);
                path.vLineBy(2.0F);
                path.hLineBy(2.0F);
                path.vLineBy(2.0F);
                path.hLineBy(2.0F);
                path.vLineBy(-2.0F);
                path.hLineBy(2.0F);
                path.vLineTo(10.0F);
                path.close();
                path.moveTo(14.0F, 9.0F);
                path.vLineTo(7.0F);
                path.hLineBy(-2.0F);
                path.vLineTo(5.0F);
                path.hLineBy(-2.0F);
                path.vLineBy(4.0F);
                path.lineTo(14.0F, 9.0F);
                path.close();
                path.moveTo(6.75F, 5.25F);
                path.hLineBy(-1.5F);
                path.vLineBy(1.5F);
                path.hLineBy(1.5F);
                path.vLineTo(5.25F);
                path.close();
                PathBuilder.moveHorizontalVertical(path, 6.75F, 17.25F, -1.5F, 1.5F);
                path.hLineBy(1.5F);
                path.vLineTo(17.25F);
                path.close();
                path.moveTo(18.75F, 5.25F);
                path.hLineBy(-1.5F);
                path.vLineBy(1.5F);
                path.hLineBy(1.5F);
                path.vLineTo(5.25F);
                path.close();
                VectorBuilder.addPath(builder, path.nodes, 0, black);
                qrIcon = builder.build();
                Res.qrCodeIcon = qrIcon;
            }
            // onWebSync's slot starts at bit 7, so a shift of 6 lands it in the onClick slot: 256
            // << 6 is 16384.
            OptionCard(qrIcon, Res.string(2131755692, composer), Res.string(2131755691, composer),
                    Res.string(2131755690, composer), onWebSync, row.weight(none, 1.0F, true).then(fillHeight),
                    Lambdas.composableLambda(1957752771, new q(code, 2), composer), composer,
                    dirty << 6 & 0xe000 | 0x180000);
            composer.end(true);
            composer.end(true);
            SpacerComposable.spacer(composer, SizeModifiers.height(none, gap));
            String footer = Res.string(2131755510, composer);
            TextStyle captionStyle = ((ThemeColors) composer.consume(typography)).caption;
            long muted = ColorPalette.textMuted;
            TextComposable.text(footer, SizeModifiers.fillMaxWidth(none, 1.0F), muted, 0L, null, null, 0L, null, 0L, 2, false, 5, 0,
                    captionStyle, composer, 432, 3120, 55288);
            SpacerComposable.spacer(composer, SizeModifiers.height(none, 8));
            // RemoteHints receives 0, so it can skip whenever the composer allows.
            RemoteHints(0, composer);
            composer.end(true);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new e3(onFirst, onSecond, onWebSync, code, changed, 0);
        }
    }

    /**
     * Only when continuation is a stack frame and context holds an element under
     * UndispatchedMarker.key, the caller frames are walked upward, stopping at a
     * DispatchedCoroutine, at the top of the stack, or at the first UndispatchedCoroutine, which
     * then saves context and oldValue. It returns that coroutine, or null in every other case.
     */
    public static final UndispatchedCoroutine updateUndispatchedCompletion(Continuation continuation,
            CoroutineContext context, Object oldValue) {
        boolean isFrame = continuation instanceof CoroutineStackFrame;
        UndispatchedCoroutine completion = null;
        if (isFrame && context.get(UndispatchedMarker.key) != null) {
            CoroutineStackFrame frame = (CoroutineStackFrame) continuation;
            // The starting frame is tested only for being a DispatchedCoroutine; only caller
            // frames are checked for UndispatchedCoroutine.
            while (!(frame instanceof DispatchedCoroutine)) {
                frame = frame.getCallerFrame();
                if (frame == null) {
                    break;
                }
                if (frame instanceof UndispatchedCoroutine) {
                    completion = (UndispatchedCoroutine) frame;
                    break;
                }
            }
            if (completion != null) {
                completion.saveThreadContext(context, oldValue);
            }
            return completion;
        }
        return completion;
    }

    /**
     * Shows three dots, the first active and wider at 22 against 9, followed by a label; the
     * active flags are fixed, so it always marks the first of three steps. Skipping needs changed
     * to be exactly 0.
     */
    public static final void StepIndicator(int changed, Composer composer) {
        composer.startRestartGroup(1136353451);
        if (changed == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            VerticalAlignment centerVertically = SharedConstants.centerVertically;
            EmptyModifier none = EmptyModifier.instance;
            MeasurePolicy policy = Rows.rowPolicy(Arrangements.start, centerVertically, composer, 48);
            int hash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals localMap = composer.currentLocalMap();
            Modifier materialized = materializeGroup(composer, none);
            NodeFactory constructor = ComposeNodeKeys.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, ComposeNodeKeys.setMeasurePolicy, policy);
            Updater.set(composer, ComposeNodeKeys.setLocalMap, localMap);
            Updater.setCompositeKeyHash(composer, hash, ComposeNodeKeys.setCompositeHash);
            Updater.applySetter(composer, ComposeNodeKeys.attachHook);
            Updater.set(composer, ComposeNodeKeys.setModifier, materialized);
            composer.startReplaceGroup(-1678374419);
            Boolean[] steps = new Boolean[3];
            steps[0] = Boolean.TRUE;
            steps[2] = steps[1] = Boolean.FALSE;
            Iterator iterator = Lists.listOf(steps).iterator();
            while (iterator.hasNext()) {
                boolean active = (Boolean) iterator.next();
                Boxes.box(Styling.background(
                        Drawing.clip(SizeModifiers.sizeWithHeight(UiExt.paddingSides(none, 0.0F, 0.0F, 7, 0.0F, 11),
                                active ? (float) 22 : 9, 9), Shapes.circle),
                        active ? ColorPalette.accent : ColorValue.withAlpha(0.5F, ColorPalette.textMuted), rectangleShape),
                        composer, 0);
            }
            composer.end(false);
            String label = ComposeShortcuts.widthSpacerAndString(none, 6, composer, 2131755693, composer);
            TextStyle labelStyle = ((ThemeColors) composer.consume(ThemeLocals.typography)).label;
            TextComposable.text(label, null, ColorPalette.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, labelStyle,
                    composer, 384, 0, 65530);
            composer.end(true);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new P2(changed, 1);
        }
    }

    /**
     * Warning-level variant without a throwable.
     */
    public static void logWarning(String tag, String message) {
        synchronized (logLock) {
            Log.w(tag, formatLogMessage(message, null));
        }
    }

    /**
     * Draws a pill-shaped 56-high button with an icon and bold label. primary chooses an accent
     * fill with on-accent content, otherwise a surface fill with an outline; when focused it grows
     * to 1.04 scale and gets a 3-wide accent border. Bit 0x10 of defaults means modifier was
     * omitted: it becomes EmptyModifier and its slot is forced to 0x6000, which the skip test
     * treats as unchanged.
     */
    public static final void ActionButton(String label, ImageVector icon, boolean primary, ActionCallback onClick,
            Modifier modifier, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1874849064);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(icon) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedBoolean(primary) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onClick) ? 2048 : 1024;
        }
        int modifierDefault = defaults & 0x10;
        Modifier actualModifier = modifier;
        if (modifierDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(modifier) ? 16384 : 8192;
        }
        if ((dirty & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            EmptyModifier none = EmptyModifier.instance;
            if (modifierDefault != 0) {
                actualModifier = none;
            }
            composer.startReplaceGroup(1240272141);
            Object focusedValue = composer.rememberedValue();
            EmptyKey empty = ComposeConstants.marker;
            if (focusedValue == empty) {
                focusedValue = StateFactory.stateOf(Boolean.FALSE);
                composer.updateRememberedValue(focusedValue);
            }
            MutableState focused = (MutableState) focusedValue;
            composer.end(false);
            RoundedCornerShape pill = Shapes.roundedFull();
            Modifier sized = Drawing.clip(SizeModifiers.height(Transforms.scale(actualModifier,
                    ((Boolean) focused.getValue()).booleanValue() ? 1.04F : 1.0F), 56), pill);
            Shape rect = rectangleShape;
            Modifier filled = sized.then(Styling.background(none, primary ? ColorPalette.accent : ColorPalette.surface, rect));
            BorderStroke line = Drawing.stroke(((Boolean) focused.getValue()).booleanValue() ? (float) 3 : 1,
                    ((Boolean) focused.getValue()).booleanValue()
                            ? ColorPalette.accent
                            : primary ? ColorValue.transparent : ColorPalette.outline);
            Brush brush = line.brush;
            Modifier bordered = Borders.border(filled, line.width, brush, pill);
            composer.startReplaceGroup(1240293797);
            Object focusHandler = composer.rememberedValue();
            if (focusHandler == empty) {
                focusHandler = new Q2(0, focused);
                composer.updateRememberedValue(focusHandler);
            }
            Function1 onFocusChanged = (Function1) focusHandler;
            composer.end(false);
            Modifier content = UiExt.paddingDefault(
                    Clicks.clickable(Styling.onFocusChanged(bordered, onFocusChanged), false, null, onClick, 15), 28,
                    0.0F, 2);
            MeasurePolicy policy = Rows.rowPolicy(Arrangements.center, SharedConstants.centerVertically, composer, 54);
            int hash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals localMap = composer.currentLocalMap();
            Modifier materialized = materializeGroup(composer, content);
            NodeFactory constructor = ComposeNodeKeys.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, ComposeNodeKeys.setMeasurePolicy, policy);
            Updater.set(composer, ComposeNodeKeys.setLocalMap, localMap);
            Updater.setCompositeKeyHash(composer, hash, ComposeNodeKeys.setCompositeHash);
            Updater.applySetter(composer, ComposeNodeKeys.attachHook);
            Updater.set(composer, ComposeNodeKeys.setModifier, materialized);
            long iconTint = primary ? ColorPalette.onAccent : ColorPalette.textPrimary;
            IconPainter.icon(icon, null, SizeModifiers.size(none, 20), iconTint, composer, dirty >> 3 & 0xe | 0x1b0);
            SpacerComposable.spacer(composer, SizeModifiers.width(none, 10));
            TextStyle labelStyle = ((ThemeColors) composer.consume(ThemeLocals.typography)).titleSmall;
            FontWeight bold = FontWeight.bold;
            TextComposable.text(label, null, primary ? ColorPalette.onAccent : ColorPalette.textPrimary, 0L, bold, null, 0L, null, 0L, 0,
                    false, 1, 0, labelStyle, composer, dirty & 0xe | 0x30000, 3072, 57306);
            composer.end(true);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The update block receives actualModifier, which is EmptyModifier after defaulting,
            // together with the original defaults.
            scope.updateBlock = new R2(label, icon, primary, onClick, actualModifier, changed, defaults);
        }
    }

    /**
     * Warning-level variant that appends the throwable's details.
     */
    public static void logWarningWithThrowable(String tag, String message, Throwable error) {
        synchronized (logLock) {
            Log.w(tag, formatLogMessage(message, error));
        }
    }

    /**
     * Appends error details to message. The cause chain is walked first: if any cause is an
     * UnknownHostException, the details become a one-line network note instead of a stack trace;
     * otherwise the full trace is used, trimmed, with tabs turned into four spaces. Details are
     * indented two spaces per line and followed by a newline: "load failed" with an IOException
     * caused by UnknownHostException gives "load failed\n  UnknownHostException (no network)\n". A
     * null error or empty details return message alone.
     */
    public static String formatLogMessage(String message, Throwable error) {
        String details;
        if (error != null) {
            synchronized (logLock) {
                Throwable cause = error;
                while (true) {
                    if (cause == null) {
                        details = Log.getStackTraceString(error).trim().replace("\t", "    ");
                        break;
                    }
                    if (cause instanceof UnknownHostException) {
                        details = "UnknownHostException (no network)";
                        break;
                    }
                    cause = cause.getCause();
                }
            }
        } else {
            details = null;
        }
        return !TextUtils.isEmpty(details) ? message + "\n  " + details.replace("\n", "\n  ") + "\n" : message;
    }

    /**
     * Writes the lowest length bytes of value, least significant first, the inverse of
     * readLittleEndian: 0x1234 with length 2 writes 0x34 then 0x12, and 0x10000 with length 2
     * writes two zero bytes because higher bytes are dropped.
     */
    public static void writeLittleEndian(ByteArrayOutputStream stream, long value, int length) throws IOException {
        byte[] bytes = new byte[length];
        for (int i = 0; i < length; i++) {
            bytes[i] = (byte) (int) (value >> i * 8 & 0xffL);
        }
        stream.write(bytes);
    }

    /**
     * A MutableState passes only with one of three known equality policies and only if its value
     * passes too; a state holding null passes. Other values fail if they are Kotlin function
     * objects that are also Serializable, and otherwise pass only as instances of one of the
     * safeTypes. A plain null fails, since isInstance(null) is false for every type.
     */
    public static final boolean isSerializableSafe(Object value) {
        if (!(value instanceof MutableState)) {
            if (value instanceof FunctionBase && value instanceof Serializable) {
                return false;
            }
            Class[] types = safeTypes;
            for (int i = 0; i < 7; i++) {
                if (types[i].isInstance(value)) {
                    return true;
                }
            }
            return false;
        }
        MutableState state = (MutableState) value;
        if (state.getPolicy() != SharedConstants.neverEqualPolicy && state.getPolicy() != Policies.structuralPolicy
                && state.getPolicy() != Policies.referentialPolicy) {
            return false;
        }
        Object inner = state.getValue();
        if (inner != null) {
            return isSerializableSafe(inner);
        }
        return true;
    }

    /**
     * Keeps only the low 16 bits, little-endian: 65537 writes 0x01 then 0x00.
     */
    public static void writeShort(ByteArrayOutputStream stream, int value) throws IOException {
        writeLittleEndian(stream, value, 2);
    }

    /**
     * Stores value clamped to [0, 1] at out[index] and returns 1, unless clamping moved it by more
     * than about 1.05e-6, in which case NaN is stored and 0 returned. 1.0000005 stores 1 and
     * returns 1; 1.1 or -0.5 store NaN and return 0. A NaN input passes through both comparisons
     * and is stored as NaN with 0 returned.
     */
    public static final int storeUnitComponent(float value, float[] out, int index) {
        float clamped = 0.0F;
        if (!(value < 0.0F)) {
            clamped = value;
        }
        if (clamped > 1.0F) {
            clamped = 1.0F;
        }
        if (Math.abs(clamped - value) > 1.05e-06F) {
            clamped = Float.NaN;
        }
        out[index] = clamped;
        return !Float.isNaN(clamped) ? 1 : 0;
    }

    /**
     * Message first, then condition; a null message becomes the text "null".
     */
    public static void requireArgumentWithMessage(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(String.valueOf(message));
        }
    }

    public static void requireArgument(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * The key is checked first, so an entry with both null reports the key: "null key in entry:
     * null=null".
     */
    public static void requireNonNullEntry(Object key, Object value) {
        if (key == null) {
            throw new NullPointerException("null key in entry: null=" + value);
        }
        if (value == null) {
            throw new NullPointerException("null value in entry: " + key + "=null");
        }
    }

    /**
     * Abstract hooks with no body in this class; a concrete subclass must implement all six.
     */
    public abstract List queryValues(String name, List values);

    public abstract void onSwapped(WaiterNode entryKey, WaiterNode entryKey2);

    public abstract void runOnThread(WaiterNode entryKey, Thread thread);

    public abstract boolean compareEntries(ResultFuture entryComparator, StateNode entryValue, StateNode entryValue2);

    public abstract boolean compareValues(ResultFuture entryComparator, Object obj, Object obj2);

    public abstract boolean compareKeys(ResultFuture entryComparator, WaiterNode entryKey, WaiterNode entryKey2);

    // ---- Padding spellings of the search screen (settings) ----

    public static Modifier paddingAll(Modifier modifier, float all) {
        // Applies the same amount to each of the four sides.
        return Paddings.padding(modifier, all, all, all, all, 0);
    }

    /** padding(horizontal, vertical) with the compiled defaults mask (bit 2 = vertical 0). */
    public static Modifier paddingHorizontal(Modifier modifier, float horizontal, float vertical, int defaults) {
        return Paddings.paddingSymmetric(modifier, horizontal, vertical, defaults);
    }

    public static Modifier paddingSymmetric(Modifier modifier, float horizontal, float vertical) {
        return Paddings.paddingSymmetric(modifier, horizontal, vertical);
    }

    /** A modifier made in composition by {@code factory} (modifier, composer, changed) when the node's modifier is materialized. */
    public static Modifier composed(Modifier modifier, kotlin.jvm.functions.Function3 factory) {
        // The factory is not called here; materialize is where ComposedModifier elements are
        // folded with the composer.
        return modifier.then(new ComposedModifier(factory));
    }
}
