/*
 * Composable lambda that serves two screens, chosen by a mode that each constructor fixes. In mode
 * 0 it emits a layout node whose measure policy is built from a FieldState, then draws selection
 * content and, optionally, a cursor overlay. In mode 1 it forwards its stored values to
 * UiComponents.ValueRow. The shared Object fields are cast back to the types that the matching
 * constructor stored, and both branches return Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ScreenContentLambda implements Function2 {
    /**
     * Set to 0 by the first constructor and 1 by the second; these are the only values it can
     * take. invoke switches on it, and any value other than 0 falls to the ValueRow branch.
     */
    public final int mode;
    /**
     * The meaning of primary through binding depends on mode. In mode 0, primary is the
     * SelectionManager and secondary the FieldState. In mode 1, both hold strings for the row.
     */
    public final Object primary;
    public final Object secondary;
    public final kotlin.Function callbacks;
    public final Object state;
    public final Object theme;
    public final Object binding;
    public final boolean enabled;
    /**
     * Passed to the measure policy in mode 0, and as the last ValueRow argument in mode 1.
     */
    public final int changedFlags;

    public ScreenContentLambda(SelectionManager parameter0, FieldState parameter1, boolean parameter2, Function1 parameter3, Dispatcher3 parameter4, Navigator parameter5, Density parameter6, int parameter7) {
        this.mode = 0;
        this.primary = parameter0;
        this.secondary = parameter1;
        this.enabled = parameter2;
        this.callbacks = parameter3;
        this.state = parameter4;
        this.theme = parameter5;
        this.binding = parameter6;
        this.changedFlags = parameter7;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer)object;
                int n = (Integer)object2;
                // n is an int bit field. n & 1, and whether its two low bits differ from 2, go to
                // composer.S. When S returns false, the whole node body is bypassed and only
                // composer.V runs.
                if (composer.S(n & 1, (n & 3) != 2)) {
                    final FieldState provider = (FieldState)this.secondary;
                    // The policy takes the FieldState plus the callback, dispatcher, navigator,
                    // density and flags stored by the mode-0 constructor.
                    final ContentMeasurePolicy measurePolicy = new ContentMeasurePolicy(provider, (Function1)this.callbacks, (Dispatcher3)this.state, (Navigator)this.theme, (Density)this.binding, this.changedFlags);
                    final Modifier defaultWidthDp = EmptyModifier.INSTANCE;
                    final int keyHash = Long.hashCode(composer.compoundKeyHash);
                    final CompositionLocals locals = composer.l();
                    final Modifier composed = AppUi.materialize(composer, defaultWidthDp);
                    NodeFactory.Companion.getClass();
                    final NodeFactory factory = ComposeNodeKeys.factory;
                    composer.e0();
                    if (composer.inserting) {
                        composer.k(factory);
                    }
                    else {
                        composer.o0();
                    }
                    // After the inserting/o0 branch, the measure policy, composition locals, key
                    // hash, reconcile step and modifier are written through Updater in this order,
                    // before composer.p(true).
                    Updater.set(composer, ComposeNodeKeys.setMeasurePolicy, measurePolicy);
                    Updater.set(composer, ComposeNodeKeys.setLocals, locals);
                    Updater.setKeyHash(composer, keyHash, ComposeNodeKeys.setKeyHash);
                    Updater.reconcile(composer, ComposeNodeKeys.reconcileKey);
                    Updater.set(composer, ComposeNodeKeys.setModifier, composed);
                    composer.p(true);
                    final int n2 = 1;
                    int i = 0;
                    boolean active;
                    // active needs all three conditions: a pointer mode other than None, a
                    // non-null target that reports isActive, and enabled. For example, mode Cursor
                    // with an active target but enabled false gives false.
                    if (provider.getPointerMode() != PointerMode.None && provider.getTarget() != null) {
                        final LayoutNode value = provider.getTarget();
                        Intrinsics.checkNotNull(value);
                        if (value.isActive() && this.enabled) {
                            active = true;
                        }
                        else {
                            active = false;
                        }
                    }
                    else {
                        active = false;
                    }
                    final SelectionManager resultCallback2 = (SelectionManager)this.primary;
                    BoundCalls.Content(resultCallback2, active, composer, 0);
                    // The overlay is drawn only in Cursor pointer mode while enabled. The two
                    // branches pass different constants to composer.a0 before composer.p(false)
                    // runs.
                    if (provider.getPointerMode() == PointerMode.Cursor && this.enabled) {
                        i = n2;
                    }
                    if (i != 0) {
                        composer.a0(-714666198);
                        BoundCalls.CursorOverlay(resultCallback2, composer, 0);
                    }
                    else {
                        composer.a0(-747377894);
                    }
                    composer.p(false);
                }
                else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            default: {
                final Composer composer2 = (Composer)object;
                ((Integer)object2).getClass();
                UiComponents.ValueRow((String)this.primary, (String)this.secondary, (ActionCallback)this.callbacks, (Modifier)this.state, (String)this.theme, (ImageVector)this.binding, this.enabled, composer2, ComposeUtils.updateChangedFlags(1), this.changedFlags);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Fills the fields for mode 1, with changedFlags taken from parameter8.
     */
    public ScreenContentLambda(String parameter0, String parameter1, ActionCallback parameter2, Modifier parameter3, String parameter4, ImageVector parameter5, boolean parameter6, int parameter7, int parameter8) {
        this.mode = 1;
        this.primary = parameter0;
        this.secondary = parameter1;
        this.callbacks = parameter2;
        this.state = parameter3;
        this.theme = parameter4;
        this.binding = parameter5;
        this.enabled = parameter6;
        this.changedFlags = parameter8;
    }
}
