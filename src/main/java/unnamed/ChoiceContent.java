/*
 * Holds the list, summary and flags of one UiComponents.KeyValueList call and replays that call on
 * the composer it is invoked with; only kind 19 is accepted.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of UiComponents.KeyValueList: runs it again with the arguments it was last called with.
 */
public final class ChoiceContent implements Function2 {
    public final int changed;
    public final int kind;
    public final List list;
    public final String summary;

    public ChoiceContent(int changed, int kind, List list, String summary) {
        this.changed = changed;
        this.kind = kind;
        this.list = list;
        this.summary = summary;
    }

    @Override
    public final Object invoke(Object composerValue, Object ignored) {
        Composer composer = (Composer) composerValue;
        int flags = ComposerUtils.updateChangedFlags(changed | 1);
        // Any other kind throws IllegalStateException, so a wrong kind only shows up when the
        // block is first invoked, not when it is built.
        if (kind != 19) {
            throw new IllegalStateException("ChoiceContent kind " + kind);
        }
        UiComponents.KeyValueList(list, summary, composer, flags);
        return Unit.INSTANCE;
    }
}
