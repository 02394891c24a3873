package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Set;
import java.util.WeakHashMap;

import kotlin.jvm.functions.Function2;

/**
 * An Android view that hosts a composition: it composes its content into a tree of
 * {@link LayoutNode}s, measures, lays out and draws that tree, and passes key events on (first to the
 * {@link KeyHandler}, then a BACK it leaves to the composition's back handlers).
 */
public class ComposeHostView extends ViewGroup implements AndroidOwner {
    /** Receives the key events first (focus moves, clicks …); a BACK it leaves goes to the back handlers. */
    public interface KeyHandler {
        boolean dispatchKeyEvent(ComposeHostView host, KeyEvent event);

        /** The node that has focus, or null. */
        default LayoutNode focusedNode() {
            return null;
        }
    }

    private final LayoutNode root = new LayoutNode();
    private Composer composer;
    private Function2 content;
    private KeyHandler keyHandler;
    /** The focus of the tree; the default key handler (input's hook). */
    private final FocusOwnerImpl focusOwner;
    private final ArrayList<BackHandlerEntry> backHandlers = new ArrayList<>();
    private final Set<MutableState<?>> layoutReads = Collections.newSetFromMap(new WeakHashMap<MutableState<?>, Boolean>());
    private final MutableState.ReadObserver readObserver = state -> {
        synchronized (layoutReads) {
            layoutReads.add(state);
        }
    };
    private final MutableState.WriteListener writeListener = state -> {
        boolean read;
        synchronized (layoutReads) {
            read = layoutReads.contains(state);
        }
        if (read) {
            post(this::onNodeTreeChanged);
        }
    };

    public ComposeHostView(Context context) {
        this(context, null);
    }

    public ComposeHostView(Context context, AttributeSet attrs) {
        super(context, attrs);
        root.owner = this;
        focusOwner = new FocusOwnerImpl(this);
        keyHandler = focusOwner;
        setWillNotDraw(false);
        setFocusable(true);
        setFocusableInTouchMode(true);
        setClipChildren(false);
    }

    /** Sets the root composable, a (composer, changed) function, and composes it. */
    public void setContent(Function2 content) {
        this.content = content;
        if (composer == null || composer.isDisposed()) {
            composer = new Composer(root, rootLocals());
            composer.onApplied = this::onNodeTreeChanged;
        }
        composer.setContent(content);
        onNodeTreeChanged();
    }

    /** Kept for callers that pass a parent composition; this host always runs its own. */
    public void setParentCompositionContext(Object parent) {
    }

    public Composer getComposer() {
        return composer;
    }

    public LayoutNode getRoot() {
        return root;
    }

    public void setKeyHandler(KeyHandler keyHandler) {
        this.keyHandler = keyHandler;
    }

    public KeyHandler getKeyHandler() {
        return keyHandler;
    }

    @Override
    public FocusOwnerImpl getFocusOwner() {
        return focusOwner;
    }

    private CompositionLocals rootLocals() {
        Context context = getContext();
        HashMap<LocalKey, Object> values = new HashMap<>();
        values.put(AndroidCompositionLocals.localContext, context);
        values.put(AndroidCompositionLocals.localResources, context.getResources());
        values.put(AndroidCompositionLocals.localConfiguration, context.getResources().getConfiguration());
        values.put(AndroidCompositionLocals.localDensity, getDensityValue());
        values.put(AndroidCompositionLocals.localLayoutDirection,
                getLayoutDirection() == View.LAYOUT_DIRECTION_RTL ? LayoutDirection.Rtl : LayoutDirection.Ltr);
        values.put(AndroidCompositionLocals.localView, this);
        values.put(Keys.CALLBACK_KEY, new CallbackImpl(this));
        values.put(AppLocals.localEventsStorage, focusOwner);
        return CompositionLocals.of(values);
    }

    public Density getDensityValue() {
        android.content.res.Resources resources = getContext().getResources();
        return Density.of(resources.getDisplayMetrics().density, resources.getConfiguration().fontScale);
    }

    /** Called when the node tree or a value it reads changed: measure and draw again. */
    void onNodeTreeChanged() {
        requestLayout();
        invalidate();
    }

    /** Measures and places the node tree at the view's current size now, without waiting for a layout pass. */
    public void measureAndLayout(boolean sendPointerUpdate) {
        final long constraints = Constraints.fixed(getWidth(), getHeight());
        MutableState.observeReads(readObserver, () -> root.measureAndPlaceRoot(constraints));
    }

    public SemanticsOwner getSemanticsOwner() {
        return new SemanticsOwner(root);
    }

    /** Recomposes what is invalid now instead of waiting for the main loop (used by the start harness). */
    public void recomposeNow() {
        if (composer != null && composer.recomposeInvalid()) {
            onNodeTreeChanged();
        }
    }

    // ---------------------------------------------------------------------------------------------
    // Layout and drawing

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final long constraints = Constraints.create(minFor(widthMeasureSpec), maxFor(widthMeasureSpec), minFor(heightMeasureSpec), maxFor(heightMeasureSpec));
        MutableState.observeReads(readObserver, () -> root.measure(constraints));
        setMeasuredDimension(root.getWidth(), root.getHeight());
    }

    private static int minFor(int spec) {
        return MeasureSpec.getMode(spec) == MeasureSpec.EXACTLY ? MeasureSpec.getSize(spec) : 0;
    }

    private static int maxFor(int spec) {
        return MeasureSpec.getMode(spec) == MeasureSpec.UNSPECIFIED ? Constraints.Infinity : MeasureSpec.getSize(spec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        long constraints = Constraints.fixed(r - l, b - t);
        MutableState.observeReads(readObserver, () -> root.measureAndPlaceRoot(constraints));
        AndroidViewHolder.layoutHolders(this);
        focusOwner.onLayout();
    }

    @Override
    protected void dispatchDraw(final Canvas canvas) {
        MutableState.observeReads(readObserver, () -> root.draw(canvas));
        super.dispatchDraw(canvas);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        MutableState.addWriteListener(writeListener);
        if (content != null && (composer == null || composer.isDisposed())) {
            setContent(content);
        }
        // Key events reach a view group only along the focus path, and the host owns all the keys
        // of its composition.
        if (!hasFocus()) {
            requestFocus();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        MutableState.removeWriteListener(writeListener);
        if (composer != null) {
            composer.dispose();
        }
    }

    // ---------------------------------------------------------------------------------------------
    // Keys

    void addBackHandler(BackHandlerEntry entry) {
        backHandlers.add(entry);
    }

    void removeBackHandler(BackHandlerEntry entry) {
        backHandlers.remove(entry);
    }

    /** Gives a BACK press to the most recently registered enabled back handler; false when none takes it. */
    public boolean handleBack() {
        for (int i = backHandlers.size() - 1; i >= 0; i--) {
            BackHandlerEntry entry = backHandlers.get(i);
            if (entry.enabled && entry.onBack != null) {
                entry.onBack.invoke();
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(android.view.MotionEvent event) {
        return TouchDispatch.onTouchEvent(this, event) || super.onTouchEvent(event);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (keyHandler != null && keyHandler.dispatchKeyEvent(this, event)) {
            return true;
        }
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                return handleBack() || super.dispatchKeyEvent(event);
            }
            return hasEnabledBackHandler() || super.dispatchKeyEvent(event);
        }
        return super.dispatchKeyEvent(event);
    }

    /** An input method may edit the focused text field (input's hook). */
    @Override
    public boolean onCheckIsTextEditor() {
        return textInputRequest != null || TextFieldInputConnection.focusedSession(this) != null;
    }

    /** The input request of a text field whose input session runs on this view (TextInputConnectionBridge); null when none. */
    public InputRequestHook textInputRequest;

    @Override
    public android.view.inputmethod.InputConnection onCreateInputConnection(android.view.inputmethod.EditorInfo outAttrs) {
        if (textInputRequest != null) {
            return textInputRequest.createInputConnection(outAttrs);
        }
        return TextFieldInputConnection.create(this, outAttrs);
    }

    private boolean hasEnabledBackHandler() {
        for (BackHandlerEntry entry : backHandlers) {
            if (entry.enabled) {
                return true;
            }
        }
        return false;
    }
}
