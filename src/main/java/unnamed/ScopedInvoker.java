/*
 * Callback that, when invoked with a Composer, renders Scoped.EventGroup from the header, list,
 * width, function, tag and focus requester captured at construction. The Integer argument is
 * unboxed but not used. The stored int, with bit 1 set, feeds ComposerUtils.updateChangedFlags;
 * for example, a stored 4 becomes 5.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScopedInvoker implements Function2 {
    public final List content;
    public final Function1 fontSize;
    public final String header;
    public final FocusRequester headerColor;
    public final long headerFixedWidth;
    public final String headerTag;
    public final int modifier;

    public ScopedInvoker(String str, List list, long j, Function1 function1, String str2, FocusRequester border, int i) {
        this.header = str;
        this.content = list;
        this.headerFixedWidth = j;
        this.fontSize = function1;
        this.headerTag = str2;
        this.headerColor = border;
        this.modifier = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        Scoped.EventGroup(this.header, this.content, this.headerFixedWidth, this.fontSize, this.headerTag, this.headerColor, composer, ComposerUtils.updateChangedFlags(this.modifier | 1));
        return Unit.INSTANCE;
    }
}
