/*
 * Builds the rows of a lazy channel list, each drawn by ContentListParts.channelRow. When the view
 * model's focusPlayingOnReturn flag is set, invoke clears it and looks for the first row whose
 * stream URL equals currentUrl. It scrolls to that row and remembers its index in focusIndex. The
 * row's item then attaches playingFocus and launches an effect that requests focus once and resets
 * focusIndex to -1. Because the flag is consumed on the first invoke after being set, later
 * rebuilds neither scroll nor refocus.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

/**
 * Items of the channel list (kind 2): one row per channel, keyed by stream URL, the channel
 * playing ({@code currentUrl}) marked. Back from the player, the list shows that channel's row
 * and gives it focus.
 */
public final class ChannelListContent implements Function1 {
    private final List items;
    private final MainViewModel viewModel;
    private final ViewModeSetting viewMode;
    private final String currentUrl;
    private final Function1 onOpen;
    private final MutableState actionsTarget;
    private final LazyListState listState;
    private final int kind;
    private final FocusRequester playingFocus = new FocusRequester();
    /** The index of the row that takes focus back from the player, or -1. */
    private int focusIndex = -1;

    public ChannelListContent(List items, MainViewModel viewModel, ViewModeSetting viewMode, String currentUrl, Function1 onOpen,
            MutableState actionsTarget, LazyListState listState, int kind) {
        this.items = items;
        this.viewModel = viewModel;
        this.viewMode = viewMode;
        this.currentUrl = currentUrl;
        this.onOpen = onOpen;
        this.actionsTarget = actionsTarget;
        this.listState = listState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        final List items = this.items;
        if (viewModel.focusPlayingOnReturn) {
            // The flag is cleared before the search. If no row matches, the request is dropped and
            // focusIndex keeps its value.
            viewModel.focusPlayingOnReturn = false;
            for (int i = 0; i < items.size(); i++) {
                if (((Channel) items.get(i)).streamUrl.equals(currentUrl)) {
                    // For example, if the third row is playing, focusIndex becomes 2 and the list
                    // scrolls to item 2.
                    focusIndex = i;
                    listState.requestScrollToItem(i);
                    break;
                }
            }
        }
        ((LazyListScope) scope).items(items.size(), null, null, new Function4() {
            @Override
            public Object invoke(Object itemScope, Object indexArg, Object composerArg, Object changed) {
                final int index = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                Channel channel = (Channel) items.get(index);
                Modifier base = EmptyModifier.INSTANCE;
                // The outer replace group surrounds the conditional block, so rows with and
                // without focus keep a matching group structure.
                composer.startReplaceGroup(-1958325930);
                if (index == focusIndex) {
                    composer.startReplaceGroup(-1958325931);
                    base = FocusModifiers.focusRequester(base, playingFocus);
                    // The effect is keyed on playingFocus and runs after the row is composed, so
                    // the requester is already attached to the row when requestFocus is called.
                    Effects.LaunchedEffect(composer, new Function2() {
                        @Override
                        public Object invoke(Object effectScope, Object continuation) {
                            // The index is checked again because focusIndex may have been reset by
                            // the time the effect runs. Focus is requested only once per return
                            // from the player.
                            if (focusIndex == index) {
                                focusIndex = -1;
                                playingFocus.requestFocus();
                            }
                            return Unit.INSTANCE;
                        }
                    }, playingFocus);
                    composer.endGroup(false);
                }
                composer.endGroup(false);
                // base carries the focus requester only for the remembered row, while every other
                // row gets the empty modifier.
                ContentListParts.channelRow(channel, channel.streamUrl.equals(currentUrl), onOpen, actionsTarget, viewModel, base, composer);
                return Unit.INSTANCE;
            }
        });
        return Unit.INSTANCE;
    }
}
