/*
 * Composes the row's inner content from the label and check state captured when the row was built.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The body of ContentListScreens.ActionRow (kind 0): its label and, when checked, a check mark. */
public final class ActionRowContent implements Function3 {
    private final int kind;
    private final String label;
    private final boolean checked;

    public ActionRowContent(int kind, String label, boolean checked) {
        this.kind = kind;
        this.label = label;
        this.checked = checked;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        // Skips when the flags report no change and the composer allows skipping; otherwise it
        // draws the row again.
        if ((((Number) changed).intValue() & 0x11) == 16 && c.getSkipping()) {
            c.skipToGroupEnd();
        } else {
            ContentListParts.actionRow(this.label, this.checked, c);
        }
        return Unit.INSTANCE;
    }
}
