package unnamed;

import android.content.Context;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;

/**
 * A reminder picked in the reminders list: cancels it (the reminder store forgets it) and takes it
 * off the list on display. The list's other captures (its handlers and labels) stay with it.
 */
public final class GroupItemLambda implements ActionCallback {
    private final Object handlers;
    private final Reminder reminder;
    private final Object labels;
    private final MutableState reminders;

    public GroupItemLambda(Object handlers, Reminder reminder, Object labels, MutableState reminders) {
        this.handlers = handlers;
        this.reminder = reminder;
        this.labels = labels;
        this.reminders = reminders;
    }

    @Override
    public Object invoke() {
        Context context = ActivityHolder.currentActivity;
        if (context != null) {
            new ReminderStore(context).remove(this.reminder);
        }
        ArrayList kept = new ArrayList((List) this.reminders.getValue());
        kept.remove(this.reminder);
        this.reminders.setValue(kept);
        return Unit.INSTANCE;
    }
}
