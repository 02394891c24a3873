/*
 * Captures the thirteen arguments of ChannelGroupSection so the section can be recomposed later
 * through a two-argument Composer callback. invoke passes them back in the same order the
 * constructor received them, followed by the Composer and a changed-flags value.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PlaylistRowContent implements Function2 {
    public final String title;
    public final String id;
    public final ArrayList entries;
    public final String hint;
    public final FocusRequester onClick;
    public final Function1 onLongPress;
    public final ActionCallback modifier;
    public final Modifier colors;
    public final List items;
    public final String tag;
    public final String label;
    public final String description;
    public final Function1 trailing;

    public PlaylistRowContent(String title, String id, ArrayList entries, String hint,
            FocusRequester onClick, Function1 onLongPress,
            ActionCallback modifier, Modifier colors, List items,
            String tag, String label, String description, Function1 trailing,
            int unused) {
        this.title = title;
        this.id = id;
        this.entries = entries;
        this.hint = hint;
        this.onClick = onClick;
        this.onLongPress = onLongPress;
        this.modifier = modifier;
        this.colors = colors;
        this.items = items;
        this.tag = tag;
        this.label = label;
        this.description = description;
        this.trailing = trailing;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The changed flags come from a fixed constant rather than from the caller, so every
        // recomposition through this callback uses the same value.
        int bits = ComposerUtils.updateChangedFlags(14180353);
        ChannelScreens.ChannelGroupSection(this.title, this.id, this.entries, this.hint,
                this.onClick, this.onLongPress, this.modifier, this.colors, this.items,
                this.tag, this.label, this.description, this.trailing, composer, bits);
        return Unit.INSTANCE;
    }
}
