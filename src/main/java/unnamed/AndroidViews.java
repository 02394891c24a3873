/*
 * Composes an Android view into a layout node. The six-argument AndroidView resolves its default
 * bits and forwards to the full overload. The full overload remembers an AndroidViewHolder and its
 * HolderPolicy in two consecutive slots, runs update, and emits one reusable node. That node's
 * measure policy measures through the holder, and its modifier ends in a ViewDrawElement that
 * draws the view in place. Because ViewDrawElement equality rests on the holder, the modifier
 * chain compares equal across recompositions of the same place.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * AndroidView: composes an Android view made by {@code factory} (a Function1 of Context) into a
 * layout node; {@code update} (a Function1 of the view) runs on every composition of this place,
 * {@code onRelease} when the place leaves the composition.
 */
public abstract class AndroidViews {
    /**
     * A fixed group key lets the composer match this place's remembered slots from one composition
     * to the next.
     */
    private static final int GROUP_KEY = 1405779621;

    /**
     * Bit 2 drops the modifier and bit 4 drops update. onReset and onRelease become null, and the
     * forwarded defaults are 0, so the full overload sees only resolved values.
     */
    public static void AndroidView(Function1 factory, Modifier modifier, Function1 update, Composer composer, int changed, int defaults) {
        AndroidView(factory, (defaults & 2) != 0 ? null : modifier, null, null, (defaults & 4) != 0 ? null : update, composer, changed, 0);
    }

    public static void AndroidView(Function1 factory, Modifier modifier, Function1 onReset, Function1 onRelease, Function1 update,
            Composer composer, int changed, int defaults) {
        // A null or defaulted modifier falls back to EmptyModifier.
        if (modifier == null || (defaults & 2) != 0) {
            modifier = EmptyModifier.INSTANCE;
        }
        composer.startReplaceGroup(GROUP_KEY);
        Context context = (Context) composer.consume(AndroidCompositionLocals.localContext);
        Object remembered = composer.rememberedValue();
        AndroidViewHolder holder;
        // Only the first composition of this place finds EMPTY, so factory runs once per place and
        // later compositions reuse the same holder.
        if (remembered == ComposeConstants.EMPTY) {
            // Bit 8 drops onRelease, so releasing the holder then only detaches it.
            holder = new AndroidViewHolder(context, (View) factory.invoke(context), (defaults & 8) != 0 ? null : onRelease);
            composer.updateRememberedValue(holder);
        } else {
            holder = (AndroidViewHolder) remembered;
        }
        // A second slot is read right after the holder's. These two reads must keep the same order
        // in every composition.
        Object rememberedPolicy = composer.rememberedValue();
        if (rememberedPolicy == ComposeConstants.EMPTY) {
            rememberedPolicy = new AndroidViewHolder.HolderPolicy(holder);
            composer.updateRememberedValue(rememberedPolicy);
        }
        // Unless bit 16 is set, update runs on every composition, not only the first.
        if (update != null && (defaults & 16) == 0) {
            update.invoke(holder.getView());
        }
        int hash = Long.hashCode(composer.compoundKeyHash);
        CompositionLocals locals = composer.currentCompositionLocalMap();
        composer.startReusableNode();
        // While inserting, a new node is created; otherwise the existing node at this place is
        // reused.
        if (composer.inserting) {
            composer.createNode(ComposeNodeKeys.constructor);
        } else {
            composer.useNode();
        }
        // The policy sends the node's measurement to the holder and is also how the host finds the
        // holder on the node.
        Updater.set(composer, ComposeNodeKeys.setMeasurePolicy, rememberedPolicy);
        Updater.set(composer, ComposeNodeKeys.setLocalMap, locals);
        Updater.setKeyHash(composer, hash, ComposeNodeKeys.setKeyHash);
        Updater.init(composer, ComposeNodeKeys.initNode);
        // The draw element comes after the caller's modifier, so the view is drawn after that
        // modifier's own drawing.
        Updater.set(composer, ComposeNodeKeys.setModifier, modifier.then(new ViewDrawElement(holder)));
        // These two end calls pair with startReusableNode and startReplaceGroup, innermost first.
        composer.end(true);
        composer.end(false);
    }

    /**
     * The lower-case spelling forwards unchanged.
     */
    public static void androidView(Function1 factory, Modifier modifier, Function1 update, Composer composer, int changed, int defaults) {
        AndroidView(factory, modifier, update, composer, changed, defaults);
    }

    /** Draws the holder's view in the node's place; equal for the same holder. */
    static final class ViewDrawElement implements DrawElement {
        final AndroidViewHolder holder;

        ViewDrawElement(AndroidViewHolder holder) {
            this.holder = holder;
        }

        @Override
        public void draw(CanvasDrawScope scope) {
            holder.drawElement.draw(scope);
        }

        @Override
        public boolean equals(Object other) {
            // Holders are compared by identity, so two elements are equal only when they wrap the
            // same holder instance.
            return other instanceof ViewDrawElement && ((ViewDrawElement) other).holder == holder;
        }

        @Override
        public int hashCode() {
            // The identity hash agrees with the identity-based equals.
            return System.identityHashCode(holder);
        }
    }
}
