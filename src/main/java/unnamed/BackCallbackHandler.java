/*
 * Serves as one lambda body for two back-gesture hooks on a dispatcher, chosen by kind. Kind 0
 * scans the dispatcher's callback deque from the end and picks the last enabled callback. It calls
 * findLastEnabled when a callback is already current, then makes the picked callback current,
 * which may be null. Any other kind repeats the same backward scan only while no callback is
 * current, and returns Unit.
 */
package unnamed;

import android.window.BackEvent;
import java.util.ListIterator;
import kotlin.collections.ArrayDeque;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BackCallbackHandler extends Lambda implements Function1 {
    public final BackPressedDispatcher owner;
    /**
     * Selects the branch in invoke: 0 starts tracking a callback on the owner, any other value
     * takes the second branch; it is fixed at construction.
     */
    public final int kind;

    public BackCallbackHandler(BackPressedDispatcher backPressedDispatcher, int i) {
        super(1);
        this.kind = i;
        this.owner = backPressedDispatcher;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Checks.checkNotNullParameter((BackEvent) obj, "backEvent");
                BackPressedDispatcher backPressedDispatcher = this.owner;
                ArrayDeque rollingList = backPressedDispatcher.callbacks;
                // Opening the iterator at size() makes previous() walk from the newest entry
                // toward the oldest, so a later-added enabled callback is found before an earlier
                // one.
                ListIterator listIterator = rollingList.listIterator(rollingList.size());
                // last enabled callback, or null
                do {
                    if (!listIterator.hasPrevious()) {
                        obj = null;
                        break;
                    }
                    obj = listIterator.previous();
                } while (!((BackCallback) obj).enabled);
                BackCallback backCallback = (BackCallback) obj;
                // findLastEnabled runs only when something was already current. The assignment
                // below then replaces currentCallback in every case, including with null when
                // nothing is enabled.
                if (backPressedDispatcher.currentCallback != null) {
                    backPressedDispatcher.findLastEnabled();
                }
                backPressedDispatcher.currentCallback = backCallback;
                return Unit.INSTANCE;
            default:
                Checks.checkNotNullParameter((BackEvent) obj, "backEvent");
                BackPressedDispatcher backPressedDispatcher2 = this.owner;
                // The scan happens only while no callback is current; if one is current, this
                // branch returns Unit without touching the deque.
                if (backPressedDispatcher2.currentCallback == null) {
                    ArrayDeque rollingList2 = backPressedDispatcher2.callbacks;
                    ListIterator listIterator2 = rollingList2.listIterator(rollingList2.size());
                    while (true) {
                        if (listIterator2.hasPrevious()) {
                            obj = listIterator2.previous();
                            if (!((BackCallback) obj).enabled) {
                                continue;
                            }
                        } else {
                            obj = null;
                        }
                        BackCallback backCallback2 = (BackCallback) obj;
                        break;
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
