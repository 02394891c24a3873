/*
 * Composes a channel card body: a padded row holding a 36-unit logo and the channel's name, with a
 * key handler attached to the padding modifier.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The body of a channel card in the channel picker (kind 0): logo and name; MENU on the card hands
 * the channel to {@code onAction}.
 */
public final class ChannelCardContent implements Function3 {
    private final Channel channel;
    private final int kind;
    private final Function1 onAction;

    public ChannelCardContent(Channel channel, int kind, Function1 onAction) {
        this.channel = channel;
        this.kind = kind;
        this.onAction = onAction;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        final Composer composer = (Composer) composerArg;
        Modifier modifier = KeyModifiers.onKeyEvent(Paddings.padding(EmptyModifier.INSTANCE, 12, 8), new Function1() {
            @Override
            public Object invoke(Object event) {
                ComposeKeyEvent key = (ComposeKeyEvent) event;
                // Only a MENU key-up with a non-null onAction is consumed by returning true.
                // Key-downs, other keys and every key when onAction is null return false, so other
                // handlers still see them.
                if (onAction != null && key.getType() == ComposeKeyEvent.TYPE_KEY_UP && KeyCodes.matches(key.getKey(), KeyCodes.MENU)) {
                    onAction.invoke(channel);
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            }
        });
        // Row children are spaced 12 apart, the logo first and then the name.
        ScreenParts.row(modifier, 12, composer, new Runnable() {
            @Override
            public void run() {
                ContentListParts.logo(channel, 36, composer);
                ContentListParts.line(channel.name, ColorPalette.TEXT_PRIMARY, ContentListParts.theme(composer).bodyMedium, FontWeights.SEMI_BOLD,
                        null, composer);
            }
        });
        return Unit.INSTANCE;
    }
}
