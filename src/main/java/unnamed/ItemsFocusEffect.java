package unnamed;

import kotlin.coroutines.Continuation;

/** Focus effect of ChatItemContent.ItemsPickerDialog. */
public final class ItemsFocusEffect extends FocusEffectBase {
    public ItemsFocusEffect(FocusRequester requester, Continuation completion) {
        super(requester);
    }
}
