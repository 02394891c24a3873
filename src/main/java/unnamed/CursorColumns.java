/*
 * Static helpers that hand calls on to other classes: a cursor column lookup, the multiview
 * channel assignment screen, launched effects with one or three keys, and a flow-row layout built
 * inline from its arrangements' spacing.
 */
package unnamed;

import android.database.Cursor;

public final class CursorColumns {

    private CursorColumns() {
    }

    public static int getColumnIndexOrThrow(Cursor cursor, String name) {
        return UiHelpers.getColumnIndexOrThrow(cursor, name);
    }

    /**
     * Every argument, including the composer and changed mask, is passed through unchanged.
     */
    public static void ChannelAssignmentScreen(java.util.List channels, java.util.ArrayList paneEntries, java.util.List categories, String layoutName,
            kotlin.jvm.functions.Function1 currentProgram, long now, String selection, kotlin.jvm.functions.Function1 onSelectCategory,
            kotlin.jvm.functions.Function2 assignPane, kotlin.jvm.functions.Function1 openChannel, Modifier modifier, int firstValue, int secondValue,
            boolean flag, Composer composer, int changed) {
        MultiviewScreen.ChannelAssignmentScreen(channels, paneEntries, categories, layoutName, currentProgram, now, selection, onSelectCategory,
                assignPane, openChannel, modifier, firstValue, secondValue, flag, composer, changed);
    }


    /**
     * FlowRow(modifier, horizontalArrangement, verticalArrangement, overflow, maxItemsInEachRow,
     * maxLines, content): the content's children wrap onto new lines (FlowRowPolicy).
     */
    public static void CollapsibleSection(Modifier modifier, HorizontalArrangement horizontalArrangement, VerticalArrangement verticalArrangement,
                                          Object overflow, int maxItemsInEachRow, int maxLines, final ComposableFunction content,
                                          final Composer composer, final int changed) {
        composer.startRestartGroup(-1420398851);
        Modifier target = modifier == null ? EmptyModifier.INSTANCE : modifier;
        // A missing arrangement counts as zero spacing; for example a horizontal spacing of 8 with
        // no vertical arrangement gives FlowRowPolicy(8, 0, ...).
        float hSpacing = horizontalArrangement == null ? 0.0F : horizontalArrangement.getSpacing();
        float vSpacing = verticalArrangement == null ? 0.0F : verticalArrangement.getSpacing();
        // The content's change bits are taken from the caller's mask: shifting by 18 and masking
        // with 14 keeps bits 19 to 21 as bits 1 to 3, so changed = 6 << 18 gives 6.
        ScreenParts.layout(AppUi.materialize(composer, target), new FlowRowPolicy(hSpacing, vSpacing, maxItemsInEachRow, maxLines), composer,
                () -> content.invoke(LayoutWeight.INSTANCE, composer, (changed >> 18) & 14));
        // Closes the restart group opened at the start of this method; the two calls must stay
        // paired.
        composer.endRestartGroup();
    }

    /** LaunchedEffect(key) { block } (the remote keys' capture dialog). */
    public static void rememberEffect(Composer composer, kotlin.jvm.functions.Function2 block, Object key) {
        Effects.launchedEffect(composer, block, key);
    }

    /** LaunchedEffect(key1, key2, key3) { block } (the remote-key list). */
    public static void rememberEffectWithThreeKeys(Object key1, Object key2, Object key3, kotlin.jvm.functions.Function2 block, Composer composer) {
        // The keys are packed into one array in the order given.
        Effects.launchedEffectKeys(new Object[]{key1, key2, key3}, block, composer);
    }
}
