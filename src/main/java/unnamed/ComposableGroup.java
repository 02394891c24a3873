/*
 * Collects composable items and renders them in insertion order inside one restartable group.
 * addItem wraps a content function, this group and two callbacks in a LambdaState and appends it
 * as a ComposableFunction; compose then renders each item with the same modifier.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ComposableGroup {
    public final ItemList items = new ItemList();

    public static void addItem(ComposableGroup composableGroup, Function2 function2, ComposableFunction composableLambda, ActionCallback clickHandler2, int i) {
        // Bit 8 of the mask marks composableLambda as omitted, so it becomes null.
        if ((i & 8) != 0) {
            composableLambda = null;
        }
        composableGroup.getClass();
        LambdaState lambdaState = new LambdaState(function2, composableGroup, composableLambda, clickHandler2);
        ComposableFunction composableLambda2 = new ComposableFunction(-1789283891, lambdaState, true);
        composableGroup.items.add(composableLambda2);
    }

    public final void compose(Modifier modifier2, Composer composer, int i) {
        composer.startRestartGroup(-798501095);
        // 4/2 and 32/16 mark whether the modifier and this group changed
        int i2 = (composer.changed(modifier2) ? 4 : 2) | i | (composer.changed(this) ? 32 : 16);
        // E.g. with i=0 and nothing changed, 2|16=18 makes the second argument false; a changed
        // modifier gives 20, and 20&19=16 makes it true.
        if (composer.shouldExecute(i2 & 1, (i2 & 19) != 18)) {
            ItemList itemList = this.items;
            int size = itemList.size();
            for (int i3 = 0; i3 < size; i3++) {
                ((ComposableFunction) itemList.get(i3)).render(modifier2, composer, i2 & 14);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null restart scope gets a ScopeUpdate capturing the original flags, this group and
        // the modifier.
        RestartScope t = composer.endRestartGroup();
        if (t != null) {
            t.updateBlock = new ScopeUpdate(i, 3, this, modifier2);
        }
    }
}
