/*
 * Wraps a composable block and calls it through invoke overloads taking zero to four parameters
 * plus composer and changed flags. Each call opens a restart group under key, records the calling
 * scope when tracked, adds this lambda's own changed bits to the caller's flags, runs the block,
 * then gives the ended group a Restart that replays the same call. update swaps the block and, for
 * a tracked lambda, invalidates the recorded scopes, so callers that skipped still rerun with the
 * new block.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function6;

/**
 * A composable lambda: wraps a block taking (params…, composer, changed) and runs it inside its own
 * restart group keyed by {@link #key}, so the lambda's content recomposes on its own. A tracked
 * lambda remembers the scopes that called it; giving it a different block through
 * {@link #update(Object)} invalidates them, which makes content skipped by its caller still pick up
 * the new block.
 */
public final class ComposableFunction implements Function2, Function3, Function4, Function5, Function6, ComposeLambda {
    /**
     * Passed to startRestartGroup on every invoke, so all calls of this lambda share one group
     * key.
     */
    public final int key;
    /**
     * When false, trackRead records nothing and update never invalidates.
     */
    public final boolean tracked;
    /**
     * Cast to the FunctionN matching the invoke overload used; a block of another arity makes that
     * cast throw ClassCastException.
     */
    private Object block;
    /**
     * First recorded caller, held apart so a single caller needs no list; scopes holds further
     * callers and is created only when a second one appears.
     */
    private RestartScope scope;
    private ArrayList<RestartScope> scopes;

    public ComposableFunction(int key, Object block, boolean tracked) {
        this.key = key;
        this.block = block;
        this.tracked = tracked;
    }

    public Object getBlock() {
        return block;
    }

    /** Replaces the block; a different block invalidates the scopes that invoked this lambda. */
    public void update(Object newBlock) {
        // An equal block, or null replaced by null, leaves everything as it is and invalidates
        // nothing.
        if (block == null ? newBlock == null : block.equals(newBlock)) {
            return;
        }
        // Setting a block where there was none invalidates nothing; only replacing an existing
        // block does.
        boolean hadBlock = block != null;
        block = newBlock;
        if (hadBlock && tracked) {
            if (scope != null) {
                scope.invalidate();
                scope = null;
            }
            if (scopes != null) {
                for (RestartScope s : scopes) {
                    s.invalidate();
                }
                scopes.clear();
            }
        }
    }

    private void trackRead(Composer composer) {
        if (!tracked) {
            return;
        }
        RestartScope current = composer.currentScope();
        // Returns when no scope is active or the current one is already recorded, so each scope is
        // kept at most once.
        if (current == null || current == scope || scopes != null && scopes.contains(current)) {
            return;
        }
        // A free or released primary slot is reused before the list is touched.
        if (scope == null || scope.released) {
            scope = current;
            return;
        }
        if (scopes == null) {
            scopes = new ArrayList<>();
        }
        // Drops released scopes, walking backwards so remove(i) does not shift entries not yet
        // visited.
        for (int i = scopes.size() - 1; i >= 0; i--) {
            if (scopes.get(i).released) {
                scopes.remove(i);
            }
        }
        scopes.add(current);
    }

    private int start(Composer composer, int changed, int paramCount) {
        composer.startRestartGroup(key);
        trackRead(composer);
        // Each parameter takes three flag bits above the lowest bit, so this lambda's bits go in
        // the slot after its parameters: no parameters gives shift 1, so 4 if changed else 2; one
        // parameter gives shift 4, so 32 or 16.
        int slotShift = paramCount * 3 + 1;
        // ORs into the caller's flags instead of replacing them, so the caller's parameter bits
        // reach the block intact.
        return changed | (composer.changed(this) ? 2 << slotShift : 1 << slotShift);
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        final Composer composer = (Composer) composerArg;
        final int changed = ((Number) changedArg).intValue();
        int dirty = start(composer, changed, 0);
        // The block gets the augmented dirty flags, not the caller's changed.
        Object result = ((Function2) block).invoke(composer, dirty);
        RestartScope restart = composer.endRestartGroup();
        // A returned scope gets a Restart holding the caller's original changed, not dirty, so
        // start adds this lambda's bits afresh on each replay.
        if (restart != null) {
            restart.updateBlock = new Restart(this, new Object[0], changed);
        }
        return result;
    }

    /** invoke(scope, composer, changed) under the spelling of content blocks with a receiver. */
    public Object invokeWithScope(Object scope, Composer composer, int changed) {
        // Autoboxes changed and runs the one-parameter overload with scope as p1.
        return invoke(scope, composer, changed);
    }

    /** A one-argument composable (e.g. a context-menu item taking its Modifier) called with its changed flags. */
    public Object render(Modifier modifier, Composer composer, int changed) {
        // The modifier becomes p1 of the one-parameter overload.
        return invoke(modifier, composer, changed);
    }

    @Override
    public Object invoke(Object p1, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        int dirty = start(composer, changed, 1);
        Object result = ((Function3) block).invoke(p1, composer, dirty);
        RestartScope restart = composer.endRestartGroup();
        if (restart != null) {
            restart.updateBlock = new Restart(this, new Object[]{p1}, changed);
        }
        return result;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        int dirty = start(composer, changed, 2);
        Object result = ((Function4) block).invoke(p1, p2, composer, dirty);
        RestartScope restart = composer.endRestartGroup();
        if (restart != null) {
            restart.updateBlock = new Restart(this, new Object[]{p1, p2}, changed);
        }
        return result;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        int dirty = start(composer, changed, 3);
        Object result = ((Function5) block).invoke(p1, p2, p3, composer, dirty);
        RestartScope restart = composer.endRestartGroup();
        if (restart != null) {
            restart.updateBlock = new Restart(this, new Object[]{p1, p2, p3}, changed);
        }
        return result;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        int dirty = start(composer, changed, 4);
        Object result = ((Function6) block).invoke(p1, p2, p3, p4, composer, dirty);
        RestartScope restart = composer.endRestartGroup();
        if (restart != null) {
            restart.updateBlock = new Restart(this, new Object[]{p1, p2, p3, p4}, changed);
        }
        return result;
    }

    /** Restart block: calls the lambda again with the same arguments, forcing its body to run. */
    private static final class Restart implements Function2 {
        private final ComposableFunction lambda;
        private final Object[] params;
        private final int changed;

        Restart(ComposableFunction lambda, Object[] params, int changed) {
            this.lambda = lambda;
            this.params = params;
            this.changed = changed;
        }

        @Override
        public Object invoke(Object composer, Object ignored) {
            // Setting the lowest bit makes skip checks of the form (changed & 0x11) == 0x10 fail,
            // so the replayed body runs instead of skipping.
            int flags = ComposerUtils.updateChangedFlags(changed) | 1;
            // params.length picks the overload; only lengths 0 to 4 are built, so default is the
            // four-parameter case.
            switch (params.length) {
                case 0:
                    return lambda.invoke(composer, flags);
                case 1:
                    return lambda.invoke(params[0], composer, flags);
                case 2:
                    return lambda.invoke(params[0], params[1], composer, flags);
                case 3:
                    return lambda.invoke(params[0], params[1], params[2], composer, flags);
                default:
                    return lambda.invoke(params[0], params[1], params[2], params[3], composer, flags);
            }
        }
    }

    /** invoke(p1, p2, composer, changed) under the spelling of content blocks with a receiver and a value. */
    public Object invokeWith(Object p1, Object p2, Composer composer, int changed) {
        // Autoboxes changed and runs the two-parameter overload.
        return invoke(p1, p2, composer, changed);
    }
}
