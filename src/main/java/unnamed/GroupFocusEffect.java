/*
 * A focus effect for the group picker dialog that hands its focus requester to FocusEffectBase.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/** Focus effect of ChatItemContent.GroupPickerDialog. */
public final class GroupFocusEffect extends FocusEffectBase {
    public GroupFocusEffect(FocusRequester requester, Continuation completion) {
        super(requester);
    }
}
