/*
 * Captures the fourteen arguments of one UiHelpers.ChannelAssignmentScreen call and replays them
 * when invoked as a Function2 with a Composer and an Integer. The Integer is unboxed but not used.
 * The changed flags passed on are always ComposerUtils.updateChangedFlags(1), whatever was
 * supplied at construction.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextFieldParams implements Function2 {
    public final List options;
    public final ArrayList selectedOptions;
    public final List dropdownItems;
    public final String title;
    public final Function1 titleContent;
    public final long duration;
    public final String subtitle;
    public final Function1 subtitleContent;
    public final Function2 leadingContent;
    public final Function1 trailingContent;
    public final Modifier textStyle;
    public final int width;
    public final int height;
    public final boolean enabled;

    /**
     * The final int parameter is accepted but not stored, so it has no effect on the replayed
     * call.
     */
    public TextFieldParams(List list, ArrayList arrayList, List list2, String str, Function1 function1, long j, String str2, Function1 function12, Function2 function2, Function1 function13, Modifier textStyle, int width, int height, boolean z, int i) {
        this.options = list;
        this.selectedOptions = arrayList;
        this.dropdownItems = list2;
        this.title = str;
        this.titleContent = function1;
        this.duration = j;
        this.subtitle = str2;
        this.subtitleContent = function12;
        this.leadingContent = function2;
        this.trailingContent = function13;
        this.textStyle = textStyle;
        this.width = width;
        this.height = height;
        this.enabled = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();

        int updateChangedFlags = ComposerUtils.updateChangedFlags(1);
        // Arguments go out in field order, with the Composer and the flags appended last.
        UiHelpers.ChannelAssignmentScreen(this.options, this.selectedOptions, this.dropdownItems,
        this.title, this.titleContent, this.duration, this.subtitle,
        this.subtitleContent, this.leadingContent, this.trailingContent, this.textStyle, this.width,
        this.height, this.enabled, composer, updateChangedFlags);

        return Unit.INSTANCE;
    }
}
