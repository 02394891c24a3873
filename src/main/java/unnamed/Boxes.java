/*
 * Factory for box measure policies, plus a Box composable that has no children. Every policy
 * spelling goes through measurePolicy, which returns the shared DEFAULT for top-start without min
 * propagation and a new BoxMeasurePolicy otherwise. box emits one layout node through emitLeaf
 * with the EMPTY_BOX policy, and it registers a restart block that calls box again. contentBox
 * instead hands its content to ScreenParts.box together with the shared BoxScopeInstance.
 */
package unnamed;

/**
 * Box layouts: the box measure policy, and Box(modifier) without content.
 */
public abstract class Boxes {
    /**
     * Shared policy for the most common case: top-start alignment with minimums not propagated.
     */
    private static final BoxMeasurePolicy DEFAULT = new BoxMeasurePolicy(Alignments.topStart, false);
    /** Policy of a box without content: it takes its minimum constraints. */
    private static final MeasurePolicy EMPTY_BOX = (scope, measurables, constraints) ->
            scope.layout(Constraints.getMinWidth(constraints), Constraints.getMinHeight(constraints), placement -> kotlin.Unit.INSTANCE);

    public static MeasurePolicy measurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        // Only that case is shared; BoxMeasurePolicy compares by value, so a new instance with the
        // same arguments still equals DEFAULT.
        if (!propagateMinConstraints && Alignments.topStart.equals(alignment)) {
            return DEFAULT;
        }
        return new BoxMeasurePolicy(alignment, propagateMinConstraints);
    }

    public static MeasurePolicy boxPolicy(Alignment alignment, boolean propagateMinConstraints) {
        return measurePolicy(alignment, propagateMinConstraints);
    }

    public static MeasurePolicy rememberBoxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return measurePolicy(alignment, propagateMinConstraints);
    }

    /** Box(modifier): an empty layout sized by its modifier. */
    /** box(alignment, propagateMin): the box measure policy (Divider.box's policy sense). */
    public static MeasurePolicy box(Alignment alignment, boolean propagateMinConstraints) {
        return measurePolicy(alignment, propagateMinConstraints);
    }

    public static void box(Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-211209833);
        int dirty = changed;
        // When bits 1 and 2 of changed are both zero, the modifier's state is unknown, so the
        // composer is asked and marks it 4 if changed or 2 if unchanged.
        if ((changed & 6) == 0) {
            dirty |= composer.changed(modifier) ? 4 : 2;
        }
        // Low bits equal to 2 mean the modifier is unchanged and bit 0 is clear; then, if the
        // composer can skip, the node is not emitted again.
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            emitLeaf(modifier, EMPTY_BOX, composer);
        }
        RestartScope scope = composer.endRestartGroup();
        // No restart scope means nothing read during this call can trigger a recomposition, so no
        // update block is set.
        if (scope != null) {
            final Modifier restartModifier = modifier;
            scope.updateBlock = (c, ignored) -> {
                // The restart passes the same modifier and passes changed with bit 0 set through
                // updateChangedFlags.
                box(restartModifier, (Composer) c, ComposerUtils.updateChangedFlags(changed | 1));
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    public static void Box(Modifier modifier, Composer composer, int changed) {
        box(modifier, composer, changed);
    }

    /** Emits a layout node without children: the inlined Layout(measurePolicy, modifier). */
    static void emitLeaf(Modifier modifier, MeasurePolicy policy, Composer composer) {
        // The key hash and the composition locals are read before the node group starts, so they
        // belong to the caller's position.
        int hash = Long.hashCode(composer.compoundKeyHash);
        CompositionLocals locals = composer.currentCompositionLocalMap();
        composer.startReusableNode();
        // A new node is created only while the composer is inserting; otherwise the existing node
        // is reused.
        if (composer.inserting) {
            composer.createNode(ComposeNodeKeys.constructor);
        } else {
            composer.useNode();
        }
        // The node gets its measure policy, locals, key hash, init step and then its modifier, in
        // this order.
        Updater.set(composer, ComposeNodeKeys.setMeasurePolicy, policy);
        Updater.set(composer, ComposeNodeKeys.setLocalMap, locals);
        Updater.setKeyHash(composer, hash, ComposeNodeKeys.setKeyHash);
        Updater.init(composer, ComposeNodeKeys.initNode);
        Updater.set(composer, ComposeNodeKeys.setModifier, modifier);
        composer.end(true);
    }

    // The same policy under the other spellings of its call sites.
    public static MeasurePolicy boxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return measurePolicy(alignment, propagateMinConstraints);
    }

    public static MeasurePolicy policyFor(Alignment alignment, boolean propagateMinConstraints) {
        return measurePolicy(alignment, propagateMinConstraints);
    }

    public static MeasurePolicy create(Alignment alignment, boolean propagateMinConstraints) {
        return measurePolicy(alignment, propagateMinConstraints);
    }

    public static MeasurePolicy rememberBoxPolicy(Alignment alignment, boolean propagateMinConstraints) {
        return measurePolicy(alignment, propagateMinConstraints);
    }

    /** A box without children (Box(modifier)). */
    public static void emptyBox(Modifier modifier, Composer composer, int changed) {
        box(modifier, composer, changed);
    }

    /** Box(modifier, contentAlignment) { content } (alignment null = top start). */
    public static void contentBox(Modifier modifier, Alignment alignment, final kotlin.jvm.functions.Function3 content, final Composer composer, int changed) {
        // A null alignment falls back to top start, and the content is called with the shared
        // BoxScopeInstance and a changed value of 6.
        ScreenParts.box(modifier, alignment != null ? alignment : Alignments.topStart, composer, () -> content.invoke(BoxScopeInstance.INSTANCE, composer, 6));
    }
}
