/*
 * Renders one entry of a lazy list of channels. The list position selects a Channel, whose click
 * and long-click handlers are wrapped in remembered ChannelLambda objects and passed with the row
 * callback to ContentListScreens.PosterCard. The variant chosen at construction picks one of two
 * branches, which differ only in their group keys and in the numbers given to ChannelLambda (2 and
 * 3, or 4 and 5). Each branch first merges the caller's change flags with its own checks, then
 * either emits the card or skips the whole group.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class LazyItemContent implements Function4 {
    /**
     * Selects the branch in invoke: 0 takes the first case, and any other value takes the default
     * case.
     */
    public final int $variant;
    public final List $items;
    public final Function1 $onItemClick;
    public final Function1 $onItemLongClick;
    public final SuspendCallback2 $row;

    public LazyItemContent(List list, Function1 onItemClick, Function1 onItemLongClick, SuspendCallback2 row, int variant) {
        this.$variant = variant;
        this.$items = list;
        this.$onItemClick = onItemClick;
        this.$onItemLongClick = onItemLongClick;
        this.$row = row;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object flagsArg) {
        int variant = this.$variant;
        List list = this.$items;
        switch (variant) {
            case 0: {
                ItemScope items = (ItemScope) scopeArg;
                int index = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int dirty = ((Number) flagsArg).intValue();
                // Bits 2 and 4 hold the scope's change state; when the caller set neither, the
                // scope is compared here, recording 4 if it changed and 2 if not.
                if ((dirty & 6) == 0) {
                    dirty |= composer.changed(items) ? 4 : 2;
                }
                // Bits 16 and 32 do the same for the index: 32 if it differs from the last
                // composition, 16 if not.
                if ((dirty & 48) == 0) {
                    dirty |= composer.changedInt(index) ? 32 : 16;
                }
                // 0x93 masks bits 1, 2, 16 and 128. The second argument is false only when the
                // masked value is exactly 146, meaning bits 2, 16 and 128 are set and bit 1 is
                // clear, so a changed scope or index makes it true.
                if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
                    // The index comes straight from the lazy list and must lie within the list's
                    // bounds, as List.get throws otherwise.
                    Channel channel = (Channel) list.get(index);
                    composer.startGroup(-243588760);
                    composer.startGroup(1100523041);
                    Function1 onItemClick = this.$onItemClick;
                    // A new click wrapper is built only when the callback or the channel instance
                    // has changed, or when the slot is still EMPTY on first composition, so
                    // unchanged items reuse the same object.
                    boolean changed = composer.changed(onItemClick) | composer.changedInstance(channel);
                    Object clickAction = composer.rememberedValue();
                    EmptyKey empty = ComposeConstants.EMPTY;
                    if (changed || clickAction == empty) {
                        clickAction = new ChannelLambda(onItemClick, channel, 2);
                        composer.updateRememberedValue(clickAction);
                    }
                    ActionCallback onClick = (ActionCallback) clickAction;
                    // Each remember sits in its own group so its slot stays paired with its keys;
                    // the start and end calls must stay balanced.
                    composer.endGroup(false);
                    composer.startGroup(1100524518);
                    Function1 onItemLongClick = this.$onItemLongClick;
                    boolean changed2 = composer.changed(onItemLongClick) | composer.changedInstance(channel);
                    Object longClickAction = composer.rememberedValue();
                    if (changed2 || longClickAction == empty) {
                        longClickAction = new ChannelLambda(onItemLongClick, channel, 3);
                        composer.updateRememberedValue(longClickAction);
                    }
                    ActionCallback onLongClick = (ActionCallback) longClickAction;
                    composer.endGroup(false);
                    ContentListScreens.PosterCard(channel, onClick, onLongClick, this.$row, null, composer, 0);
                    composer.endGroup(false);
                } else {
                    // Nothing relevant changed, so the previous output of this item's group is
                    // kept.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Same steps as case 0, with its own group keys and ChannelLambda numbers 4 and 5.
            default: {
                ItemScope items = (ItemScope) scopeArg;
                int index = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int dirty = ((Number) flagsArg).intValue();
                if ((dirty & 6) == 0) {
                    dirty |= composer.changed(items) ? 4 : 2;
                }
                if ((dirty & 48) == 0) {
                    dirty |= composer.changedInt(index) ? 32 : 16;
                }
                if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
                    Channel channel = (Channel) list.get(index);
                    composer.startGroup(388218158);
                    composer.startGroup(-1372947597);
                    Function1 onItemClick = this.$onItemClick;
                    boolean changed = composer.changed(onItemClick) | composer.changedInstance(channel);
                    Object clickAction = composer.rememberedValue();
                    EmptyKey empty = ComposeConstants.EMPTY;
                    if (changed || clickAction == empty) {
                        clickAction = new ChannelLambda(onItemClick, channel, 4);
                        composer.updateRememberedValue(clickAction);
                    }
                    ActionCallback onClick = (ActionCallback) clickAction;
                    composer.endGroup(false);
                    composer.startGroup(-1372945864);
                    Function1 onItemLongClick = this.$onItemLongClick;
                    boolean changed2 = composer.changed(onItemLongClick) | composer.changedInstance(channel);
                    Object longClickAction = composer.rememberedValue();
                    if (changed2 || longClickAction == empty) {
                        longClickAction = new ChannelLambda(onItemLongClick, channel, 5);
                        composer.updateRememberedValue(longClickAction);
                    }
                    ActionCallback onLongClick = (ActionCallback) longClickAction;
                    composer.endGroup(false);
                    ContentListScreens.PosterCard(channel, onClick, onLongClick, this.$row, null, composer, 0);
                    composer.endGroup(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
