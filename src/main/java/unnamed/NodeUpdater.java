/*
 * Composable callback object that stores a Channel, an int, two flags, a modifier function and a
 * click callback. When it is invoked with a Composer, it renders DatePanels.TimelineContent from
 * those stored values. Its static helpers are thin aliases that forward to Updater's setKeyHash,
 * init and set, so several names reach the same three operations.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class NodeUpdater implements Function2 {
    public final Channel node;
    public final int type;
    public final boolean isVisible;
    public final boolean isEnabled;
    public final Function1 modifier;
    public final ActionCallback onClick;

    public NodeUpdater(Channel channel, int i, boolean z, boolean z2, Function1 function1, ActionCallback actionCallback, int i2) {
        this.node = channel;
        this.type = i;
        this.isVisible = z;
        this.isEnabled = z2;
        this.modifier = function1;
        this.onClick = actionCallback;
    }

    // Node-updater spellings callers use on this name (the Updater sense of NodeUpdater).

    public static void setKeyHash(Composer composer, int hash, NodeSetter setter) {
        Updater.setKeyHash(composer, hash, setter);
    }

    public static void init(Composer composer, NodeSetter setter) {
        Updater.init(composer, setter);
    }

    public static void set(Composer composer, NodeSetter setter, Object value) {
        Updater.set(composer, setter, value);
    }

    public static void setCompositeKeyHash(Composer composer, int hash, NodeSetter setter) {
        Updater.setKeyHash(composer, hash, setter);
    }

    public static void applySetter(Composer composer, NodeSetter setter) {
        Updater.init(composer, setter);
    }

    public static void setNode(Composer composer, NodeSetter setter, Object value) {
        Updater.set(composer, setter, value);
    }

    public static void setNodeHash(Composer composer, int hash, NodeSetter setter) {
        Updater.setKeyHash(composer, hash, setter);
    }

    /**
     * This overload takes an Object key and forwards it to Updater's setKeyHash overload that
     * accepts an Object.
     */
    public static void setNodeHash(Composer composer, Object hash, NodeSetter setter) {
        Updater.setKeyHash(composer, hash, setter);
    }

    public static void initNode(Composer composer, NodeSetter setter) {
        Updater.init(composer, setter);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        DatePanels.TimelineContent(this.node, this.type, this.isVisible, this.isEnabled, this.modifier, this.onClick, composer, ComposerUtils.updateChangedFlags(196609));
        return Unit.INSTANCE;
    }
}
