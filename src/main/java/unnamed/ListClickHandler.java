/*
 * Fills a lazy list with one movie card per content item. Each card is keyed by its channel's
 * stream URL when the item has a channel, and by its title otherwise. Each card's click callback
 * is stored in the composer, so it is built once per item group and reused on later
 * recompositions.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/** Content of a search result list (kind 0): one card per item; choosing a card passes its item to {@code onItemClick}. */
public final class ListClickHandler implements Function1 {
    private final List items;
    private final Function1 onItemClick;
    private final int kind;

    public ListClickHandler(List items, Function1 onItemClick, int kind) {
        this.items = items;
        this.onItemClick = onItemClick;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope) {
        LazyListScope list = (LazyListScope) scope;
        for (Object element : items) {
            final ContentItem item = (ContentItem) element;
            list.item(item.channel != null ? item.channel.streamUrl : item.title, null, new ComposableFunction(-979720001, (Function3) (itemScope, composerObj, changedObj) -> {
                Composer composer = (Composer) composerObj;
                composer.startReplaceGroup(-979720002);
                Object remembered = composer.rememberedValue();
                // EMPTY means the slot holds no value yet, so the callback is made on the first
                // composition only. Later runs reuse it, together with the item and onItemClick it
                // captured at that first composition.
                if (remembered == ComposeConstants.EMPTY) {
                    remembered = (ActionCallback) () -> {
                        onItemClick.invoke(item);
                        return Unit.INSTANCE;
                    };
                    composer.updateRememberedValue(remembered);
                }
                composer.endReplaceGroup(false);
                SearchUiKt.movieCard(item, (ActionCallback) remembered, composer, 0);
                return Unit.INSTANCE;
            }, true));
        }
        return Unit.INSTANCE;
    }
}
