package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The composer: runs composable functions against a tree of groups and applies what they emit at
 * once (no change list). A group is matched by key against the previous pass at the same place; an
 * unmatched group is inserted (its content runs with {@link #inserting} set) and groups left over at
 * the end of their parent are removed, which forgets their remembered values and drops their nodes.
 *
 * <p>Protocol of the callers: each parameter of a composable owns three "changed" bits starting at
 * bit 1 (4 = changed, 2 = same, 6 = static); bit 0 forces the body to run. A body is skipped when its
 * inputs are the same and {@link #getSkipping()} holds; {@link #skipToGroupEnd()} then keeps the
 * previous result and still recomposes invalid restart scopes inside it.
 *
 * <p>All composition happens on the main thread. {@link RestartScope#invalidate()} may be called
 * from any thread and schedules a recomposition for the next main-loop turn.
 */
public class Composer {
    static final int KIND_GROUP = 0;
    static final int KIND_RESTART = 1;
    static final int KIND_MOVABLE = 2;
    static final int KIND_NODE = 3;
    static final int ROOT_KEY = 100;
    static final int NODE_KEY = 125;
    static final int DEFAULTS_KEY = -127;
    static final int PROVIDER_KEY = 201;

    /** The composer whose pass is running on the main thread, or null; states record reads against it. */
    static Composer active;

    /** Hash of the keys from the root to the current group. Read as {@code Long.hashCode(compoundKeyHash)}. */
    public long compoundKeyHash;
    /** True while the current group is new in this pass (slots read as EMPTY, nodes must be created). */
    public boolean inserting;

    private final CompositionGroup root;
    private final CompositionLocals rootLocals;
    private final ArrayList<Frame> frames = new ArrayList<>();
    private int depth;
    private Frame frame;
    private int insertDepth = -1;
    private boolean providersInvalid;
    private CompositionLocals locals;
    private final ArrayList<RestartScope> scopes = new ArrayList<>();
    private final ArrayList<ScopeObserver> remembering = new ArrayList<>();
    private final ArrayList<ScopeObserver> forgetting = new ArrayList<>();
    private final LinkedHashSet<RestartScope> invalidScopes = new LinkedHashSet<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean recomposePosted;
    private boolean composing;
    private boolean disposed;
    private Function2 content;
    /** Called on the main thread after every pass that may have changed the node tree. */
    public Runnable onApplied;

    private static final class Frame {
        CompositionGroup group;
        int childIndex;
        int slotIndex;
        long hashBefore;
        CompositionLocals localsBefore;
        boolean providersInvalidBefore;
    }

    public Composer(LayoutNode rootNode, CompositionLocals rootLocals) {
        this.root = new CompositionGroup(0, null, KIND_GROUP, null);
        this.root.node = rootNode;
        this.rootLocals = rootLocals;
        this.locals = rootLocals;
    }

    // ---------------------------------------------------------------------------------------------
    // Composition entry points (host side)

    /** Composes {@code content} as the whole composition, reusing what the previous pass left. */
    public void setContent(Function2 content) {
        this.content = content;
        Composer previous = active;
        active = this;
        composing = true;
        try {
            resetCursor();
            push(root);
            startGroup(ROOT_KEY, null, KIND_GROUP);
            if (content != null) {
                content.invoke(this, 0);
            }
            end(false);
            popFrame();
            syncNodes(root);
        } finally {
            composing = false;
            active = previous;
        }
        dispatchLifecycle();
        recomposeInvalid();
        applied();
    }

    /** Removes everything composed; remembered values are released. */
    public void dispose() {
        if (disposed) {
            return;
        }
        disposed = true;
        for (int i = root.children.size() - 1; i >= 0; i--) {
            removeGroup(root.children.get(i));
        }
        root.children.clear();
        syncNodes(root);
        synchronized (invalidScopes) {
            invalidScopes.clear();
        }
        dispatchLifecycle();
    }

    public boolean isDisposed() {
        return disposed;
    }

    public boolean hasInvalidations() {
        synchronized (invalidScopes) {
            return !invalidScopes.isEmpty();
        }
    }

    void scheduleRecompose(RestartScope scope) {
        synchronized (invalidScopes) {
            invalidScopes.add(scope);
            if (recomposePosted) {
                return;
            }
            recomposePosted = true;
        }
        mainHandler.post(this::recomposeInvalidAndApply);
    }

    private void recomposeInvalidAndApply() {
        synchronized (invalidScopes) {
            recomposePosted = false;
        }
        if (composing || disposed) {
            return;
        }
        if (recomposeInvalid()) {
            applied();
        }
    }

    /** Recomposes every invalid restart scope, outermost first. Returns whether anything ran. */
    public boolean recomposeInvalid() {
        boolean ran = false;
        for (int round = 0; round < 16; round++) {
            ArrayList<RestartScope> pending;
            synchronized (invalidScopes) {
                if (invalidScopes.isEmpty()) {
                    break;
                }
                pending = new ArrayList<>(invalidScopes);
                invalidScopes.clear();
            }
            final java.util.HashMap<RestartScope, Integer> depths = new java.util.HashMap<>();
            for (RestartScope scope : pending) {
                depths.put(scope, scope.group == null ? 0 : scope.group.depth());
            }
            Collections.sort(pending, new Comparator<RestartScope>() {
                @Override
                public int compare(RestartScope a, RestartScope b) {
                    return Integer.compare(depths.get(a), depths.get(b));
                }
            });
            Composer previous = active;
            active = this;
            composing = true;
            try {
                for (RestartScope scope : pending) {
                    if (scope.invalid && !scope.released) {
                        recomposeScope(scope);
                        ran = true;
                    }
                }
            } finally {
                composing = false;
                active = previous;
            }
            dispatchLifecycle();
        }
        if (hasInvalidations()) {
            synchronized (invalidScopes) {
                if (!recomposePosted) {
                    recomposePosted = true;
                    mainHandler.post(this::recomposeInvalidAndApply);
                }
            }
        }
        return ran;
    }

    private void applied() {
        if (onApplied != null) {
            onApplied.run();
        }
    }

    /** Re-runs the restart block of the scope (or of the nearest enclosing scope that has one). */
    private void recomposeScope(RestartScope scope) {
        CompositionGroup group = scope.group;
        while (group != null && (group.scope == null || group.scope.updateBlock == null || group.scope.released)) {
            group = group.parent;
        }
        if (group == null) {
            // Nothing restartable above: compose the whole content again.
            if (content != null && !disposed) {
                setContentAgain();
            }
            return;
        }
        CompositionGroup parent = group.parent;
        int index = parent.children.indexOf(group);
        if (index < 0) {
            return;
        }
        group.scope.invalid = true;
        int savedDepth = depth;
        long savedHash = compoundKeyHash;
        boolean savedInserting = inserting;
        int savedInsertDepth = insertDepth;
        boolean savedProvidersInvalid = providersInvalid;
        CompositionLocals savedLocals = locals;
        inserting = false;
        insertDepth = -1;
        providersInvalid = false;
        locals = localsAt(parent);
        push(parent);
        frame.childIndex = index;
        frame.slotIndex = parent.slots.size();
        compoundKeyHash = group.parentHash;
        try {
            group.scope.updateBlock.invoke(this, 1);
        } finally {
            while (depth > savedDepth) {
                popFrame();
            }
            compoundKeyHash = savedHash;
            inserting = savedInserting;
            insertDepth = savedInsertDepth;
            providersInvalid = savedProvidersInvalid;
            locals = savedLocals;
        }
        CompositionGroup nodeGroup = parent.nodeGroup();
        if (nodeGroup != null) {
            syncNodes(nodeGroup);
        }
    }

    private void setContentAgain() {
        resetCursor();
        push(root);
        startGroup(ROOT_KEY, null, KIND_GROUP);
        content.invoke(this, 1);
        end(false);
        popFrame();
        syncNodes(root);
    }

    private CompositionLocals localsAt(CompositionGroup group) {
        for (CompositionGroup g = group; g != null; g = g.parent) {
            if (g.providedLocals != null) {
                return g.providedLocals;
            }
        }
        return rootLocals;
    }

    private void resetCursor() {
        depth = 0;
        frame = null;
        inserting = false;
        insertDepth = -1;
        providersInvalid = false;
        locals = rootLocals;
        compoundKeyHash = 0;
        scopes.clear();
    }

    private void push(CompositionGroup group) {
        Frame f;
        if (depth < frames.size()) {
            f = frames.get(depth);
        } else {
            f = new Frame();
            frames.add(f);
        }
        f.group = group;
        f.childIndex = 0;
        f.slotIndex = 0;
        f.hashBefore = compoundKeyHash;
        f.localsBefore = locals;
        f.providersInvalidBefore = providersInvalid;
        depth++;
        frame = f;
    }

    private void popFrame() {
        Frame f = frame;
        compoundKeyHash = f.hashBefore;
        locals = f.localsBefore;
        providersInvalid = f.providersInvalidBefore;
        f.group = null;
        depth--;
        frame = depth > 0 ? frames.get(depth - 1) : null;
        if (inserting && depth < insertDepth) {
            inserting = false;
            insertDepth = -1;
        }
    }

    // ---------------------------------------------------------------------------------------------
    // Groups

    private CompositionGroup startGroup(int key, Object dataKey, int kind) {
        CompositionGroup parent = frame.group;
        int index = frame.childIndex;
        CompositionGroup group = null;
        if (!inserting) {
            ArrayList<CompositionGroup> children = parent.children;
            if (index < children.size() && children.get(index).matches(key, dataKey)) {
                group = children.get(index);
            } else {
                for (int i = index + 1; i < children.size(); i++) {
                    if (children.get(i).matches(key, dataKey)) {
                        group = children.remove(i);
                        children.add(index, group);
                        break;
                    }
                }
            }
        }
        boolean inserted = false;
        if (group == null) {
            group = new CompositionGroup(key, dataKey, kind, parent);
            parent.children.add(index, group);
            inserted = true;
        }
        frame.childIndex = index + 1;
        long parentHash = compoundKeyHash;
        push(group);
        group.parentHash = parentHash;
        if (inserted && !inserting) {
            inserting = true;
            insertDepth = depth;
        }
        int keyHash = dataKey == null ? key : dataKey instanceof Enum ? ((Enum) dataKey).ordinal() : dataKey.hashCode();
        compoundKeyHash = Long.rotateLeft(parentHash, 3) ^ keyHash;
        if (group.providedLocals != null) {
            locals = group.providedLocals;
        }
        return group;
    }

    /** Closes the current group; {@code isNode} tells that it is a node group (the node is known anyway). */
    public void end(boolean isNode) {
        Frame f = frame;
        CompositionGroup group = f.group;
        ArrayList<CompositionGroup> children = group.children;
        if (children.size() > f.childIndex) {
            for (int i = children.size() - 1; i >= f.childIndex; i--) {
                removeGroup(children.remove(i));
            }
        }
        ArrayList<Object> slots = group.slots;
        if (slots.size() > f.slotIndex) {
            for (int i = slots.size() - 1; i >= f.slotIndex; i--) {
                Object old = slots.remove(i);
                if (old instanceof ScopeObserver) {
                    forgetting.add((ScopeObserver) old);
                }
            }
        }
        if (group.node != null) {
            syncNodes(group);
        }
        if (group.scope != null && !scopes.isEmpty() && scopes.get(scopes.size() - 1) == group.scope) {
            scopes.remove(scopes.size() - 1);
        }
        popFrame();
    }

    private void removeGroup(CompositionGroup group) {
        for (int i = group.slots.size() - 1; i >= 0; i--) {
            Object value = group.slots.get(i);
            if (value instanceof ScopeObserver) {
                forgetting.add((ScopeObserver) value);
            }
        }
        for (int i = group.children.size() - 1; i >= 0; i--) {
            removeGroup(group.children.get(i));
        }
        if (group.scope != null) {
            group.scope.release();
        }
        group.parent = null;
    }

    /** Makes the node of {@code group} hold exactly the topmost nodes found below it. */
    private static void syncNodes(CompositionGroup group) {
        if (group.node == null) {
            return;
        }
        ArrayList<LayoutNode> nodes = new ArrayList<>();
        group.collectNodes(nodes);
        group.node.setChildren(nodes);
    }

    public void startReplaceGroup(int key) {
        startGroup(key, null, KIND_GROUP);
    }

    public void startReplaceableGroup(int key) {
        startGroup(key, null, KIND_GROUP);
    }

    public void startGroup(int key) {
        startGroup(key, null, KIND_GROUP);
    }

    public void startMovableGroup(int key) {
        startGroup(key, null, KIND_MOVABLE);
    }

    public void startMovableGroup(int key, Object dataKey) {
        startGroup(key, dataKey, KIND_MOVABLE);
    }

    public void startKeyedGroup(int key, int objectKey, Object dataKey, Object data) {
        startGroup(key, dataKey, KIND_MOVABLE);
    }

    public void endGroup(boolean isNode) {
        end(isNode);
    }

    public void endReplaceableGroup(boolean isNode) {
        end(isNode);
    }

    public void endReplaceableGroup() {
        end(false);
    }

    public void endReplaceGroup() {
        end(false);
    }

    public void endReplaceGroup(boolean isNode) {
        end(isNode);
    }

    public void endMovableGroup() {
        end(false);
    }

    public void endNode() {
        end(true);
    }

    public void endNode(boolean isNode) {
        end(isNode);
    }

    // ---------------------------------------------------------------------------------------------
    // Restart groups and skipping

    public Composer startRestartGroup(int key) {
        CompositionGroup group = startGroup(key, null, KIND_RESTART);
        RestartScope scope = group.scope;
        if (scope == null || scope.released) {
            scope = new RestartScope(this, group);
            group.scope = scope;
        }
        scope.requiresRecompose = scope.invalid;
        scope.invalid = false;
        scopes.add(scope);
        return this;
    }

    public Composer beginRestartGroup(int key) {
        return startRestartGroup(key);
    }

    /** Closes the restart group and returns its scope, whose updateBlock the caller sets. */
    public RestartScope endRestartGroup() {
        RestartScope scope = frame.group.scope;
        end(false);
        if (scope != null) {
            scope.requiresRecompose = false;
        }
        return scope;
    }

    public RestartScope recomposeScope() {
        return endRestartGroup();
    }

    public RestartScope currentRecomposeScope() {
        return endRestartGroup();
    }

    /** The restart scope whose body is running, or null outside any. */
    public RestartScope currentScope() {
        return scopes.isEmpty() ? null : scopes.get(scopes.size() - 1);
    }

    /** True when an unchanged composable may skip its body. */
    public boolean getSkipping() {
        if (inserting || providersInvalid) {
            return false;
        }
        RestartScope scope = currentScope();
        return scope != null && !scope.requiresRecompose;
    }

    public boolean isSkipping() {
        return getSkipping();
    }

    public boolean skipping() {
        return getSkipping();
    }

    /** Whether a body must run: forced (bit 0 of the flags), its inputs changed, or skipping is off. */
    public boolean shouldExecute(int forced, boolean parametersChanged) {
        return forced != 0 || parametersChanged || !getSkipping();
    }

    /**
     * Keeps everything the current group composed last time. Restart scopes inside it that were
     * invalidated are recomposed in place first.
     */
    public void skipToGroupEnd() {
        CompositionGroup group = frame.group;
        if (!inserting) {
            ArrayList<RestartScope> invalid = new ArrayList<>();
            collectInvalid(group, invalid);
            for (RestartScope scope : invalid) {
                if (scope.invalid && !scope.released && scope.group != null && scope.group.parent != null) {
                    recomposeScope(scope);
                }
            }
        }
        frame.childIndex = group.children.size();
        frame.slotIndex = group.slots.size();
    }

    private static void collectInvalid(CompositionGroup group, ArrayList<RestartScope> out) {
        for (int i = 0, n = group.children.size(); i < n; i++) {
            CompositionGroup child = group.children.get(i);
            if (child.scope != null && child.scope.invalid && !child.scope.released) {
                out.add(child.scope);
            } else {
                collectInvalid(child, out);
            }
        }
    }

    // ---------------------------------------------------------------------------------------------
    // Defaults

    public void startDefaults() {
        startGroup(DEFAULTS_KEY, null, KIND_GROUP);
    }

    public void endDefaults() {
        end(false);
    }

    /** True when default arguments must be computed again even on a forced restart. */
    public boolean getDefaultsInvalid() {
        return providersInvalid;
    }

    // ---------------------------------------------------------------------------------------------
    // Slots

    /** The next slot of the current group, or {@link ComposeConstants#EMPTY} when there is none yet. */
    public Object nextSlot() {
        Frame f = frame;
        ArrayList<Object> slots = f.group.slots;
        int index = f.slotIndex++;
        return !inserting && index < slots.size() ? slots.get(index) : ComposeConstants.EMPTY;
    }

    public Object rememberedValue() {
        return nextSlot();
    }

    /** Stores a value in the slot just read; a {@link ScopeObserver} is told when it enters or leaves. */
    public void updateRememberedValue(Object value) {
        Object old = writeSlot(value);
        if (old != value) {
            if (old instanceof ScopeObserver) {
                forgetting.add((ScopeObserver) old);
            }
            if (value instanceof ScopeObserver) {
                remembering.add((ScopeObserver) value);
            }
        }
    }

    public void updateValue(Object value) {
        updateRememberedValue(value);
    }

    private Object writeSlot(Object value) {
        Frame f = frame;
        ArrayList<Object> slots = f.group.slots;
        int index = f.slotIndex - 1;
        if (index < 0) {
            index = 0;
            f.slotIndex = 1;
        }
        while (slots.size() < index) {
            slots.add(ComposeConstants.EMPTY);
        }
        if (index == slots.size()) {
            slots.add(value);
            return ComposeConstants.EMPTY;
        }
        return slots.set(index, value);
    }

    /** Stores {@code value} in the next slot and tells whether it differs (by equals) from the last pass. */
    public boolean changed(Object value) {
        Object previous = nextSlot();
        if (previous == ComposeConstants.EMPTY || !(previous == null ? value == null : previous.equals(value))) {
            writeSlot(value);
            return true;
        }
        return false;
    }

    public boolean changed(int value) {
        return changed((Object) value);
    }

    public boolean changed(long value) {
        return changed((Object) value);
    }

    public boolean changed(float value) {
        return changed((Object) value);
    }

    public boolean changed(double value) {
        return changed((Object) value);
    }

    public boolean changed(boolean value) {
        return changed((Object) value);
    }

    public boolean changed(char value) {
        return changed((Object) value);
    }

    /** Like {@link #changed(Object)} but by identity. */
    public boolean changedInstance(Object value) {
        Object previous = nextSlot();
        if (previous != value) {
            writeSlot(value);
            return true;
        }
        return false;
    }

    public boolean changedBoolean(boolean value) {
        return changed(value);
    }

    public boolean changedBool(boolean value) {
        return changed(value);
    }

    public boolean changedFlag(boolean value) {
        return changed(value);
    }

    public boolean changedInt(int value) {
        return changed(value);
    }

    public boolean changedLong(long value) {
        return changed(value);
    }

    public boolean changedFloat(float value) {
        return changed(value);
    }

    public boolean changedValue(Object value) {
        return changed(value);
    }

    // ---------------------------------------------------------------------------------------------
    // Nodes

    public void startReusableNode() {
        startGroup(NODE_KEY, null, KIND_NODE);
    }

    public void startNode() {
        startGroup(NODE_KEY, null, KIND_NODE);
    }

    /** Creates the node of the node group being inserted. */
    public void createNode(Function0 factory) {
        frame.group.node = (LayoutNode) factory.invoke();
    }

    /** Keeps the node the node group made in an earlier pass. */
    public void useNode() {
        if (frame.group.node == null) {
            throw new IllegalStateException("useNode() outside a node group");
        }
    }

    public boolean getInserting() {
        return inserting;
    }

    /** The node of the node group being composed (for the {@link Updater}). */
    public LayoutNode currentNode() {
        for (int i = depth - 1; i >= 0; i--) {
            LayoutNode node = frames.get(i).group.node;
            if (node != null) {
                return node;
            }
        }
        return null;
    }

    // ---------------------------------------------------------------------------------------------
    // Composition locals

    /** The value of {@code key} at this place: the nearest provided one, else its default. */
    public Object consume(LocalKey key) {
        return locals.get(key);
    }

    public CompositionLocals currentCompositionLocalMap() {
        return locals;
    }

    public CompositionLocals currentLocalMap() {
        return locals;
    }

    public CompositionLocals currentLocals() {
        return locals;
    }

    public CompositionLocals currentCompositionLocalScope() {
        return locals;
    }

    public CompositionLocals getCurrentCompositionLocalMap() {
        return locals;
    }

    public CompositionLocals getCompositionLocals() {
        return locals;
    }

    public CompositionLocals getCurrentLocalMap() {
        return locals;
    }

    public CompositionLocals getCompositionLocalMap() {
        return locals;
    }

    public CompositionLocals currentCompositionLocals() {
        return locals;
    }

    public CompositionLocals compositionLocalMap() {
        return locals;
    }

    /**
     * Starts a group whose content sees {@code provided} on top of the current locals. When the
     * provided values differ from the last pass, nothing inside may skip.
     */
    public void startProviders(ProvidedValue[] provided) {
        CompositionLocals parentLocals = locals;
        CompositionGroup group = startGroup(PROVIDER_KEY, null, KIND_GROUP);
        CompositionLocals next = parentLocals;
        for (ProvidedValue value : provided) {
            if (value != null) {
                next = next.plus(value.key, value.value);
            }
        }
        CompositionLocals previous = group.providedLocals;
        if (previous != null && !previous.equals(next)) {
            providersInvalid = true;
        }
        group.providedLocals = next;
        locals = next;
    }

    public void endProviders() {
        end(false);
    }

    // ---------------------------------------------------------------------------------------------
    // Lifecycle of remembered values

    private void dispatchLifecycle() {
        if (!forgetting.isEmpty()) {
            ArrayList<ScopeObserver> list = new ArrayList<>(forgetting);
            forgetting.clear();
            for (int i = list.size() - 1; i >= 0; i--) {
                ScopeObserver observer = list.get(i);
                if (!remembering.remove(observer)) {
                    observer.release();
                } else {
                    observer.pause();
                }
            }
        }
        if (!remembering.isEmpty()) {
            ArrayList<ScopeObserver> list = new ArrayList<>(remembering);
            remembering.clear();
            for (ScopeObserver observer : list) {
                observer.acquire();
            }
        }
    }

    // ---------------------------------------------------------------------------------------------
    // Short names some callers use for the members above

    public Composer c0(int key) {
        return startRestartGroup(key);
    }

    public RestartScope t() {
        return endRestartGroup();
    }

    public void a0(int key) {
        startReplaceGroup(key);
    }

    public void p(boolean isNode) {
        end(isNode);
    }

    public Object P() {
        return rememberedValue();
    }

    public void l0(Object value) {
        updateRememberedValue(value);
    }

    public boolean E() {
        return getSkipping();
    }

    public void V() {
        skipToGroupEnd();
    }

    public boolean f(Object value) {
        return changed(value);
    }

    public boolean d(int value) {
        return changed(value);
    }

    public boolean g(boolean value) {
        return changed(value);
    }

    public boolean e(long value) {
        return changed(value);
    }

    public boolean h(Object value) {
        return changedInstance(value);
    }

    public Object j(LocalKey key) {
        return consume(key);
    }

    public CompositionLocals l() {
        return locals;
    }

    public void k(Function0 factory) {
        createNode(factory);
    }

    public void o0() {
        useNode();
    }

    public void e0() {
        startReusableNode();
    }

    public void X() {
        startDefaults();
    }

    public boolean B() {
        return getDefaultsInvalid();
    }

    public void q() {
        endDefaults();
    }

    public boolean S(int forced, boolean parametersChanged) {
        return shouldExecute(forced, parametersChanged);
    }
}
