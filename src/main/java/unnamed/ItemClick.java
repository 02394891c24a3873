package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.view.textclassifier.TextClassification;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * A text context menu item's click: kind 9 runs the item's action with the open menu session, kind
 * 25 starts a text classification's intent, kind 26 launches a selection action (cut, copy, paste)
 * in the field's coroutine scope.
 */
public final class ItemClick implements ActionCallback {
    public final Object first;
    public final int kind;
    public final Object second;

    public ItemClick(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    public ItemClick(CoroutineScope scope, Function2 action) {
        this(scope, 26, action);
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 9:
                ((MenuItem) first).onClick.invoke(second);
                break;
            case 25: {
                Context context = (Context) first;
                TextClassification classification = (TextClassification) second;
                Intent intent = classification.getIntent();
                if (intent != null) {
                    context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                } else if (classification.getOnClickListener() != null) {
                    classification.getOnClickListener().onClick(null);
                }
                break;
            }
            default:
                CoroutineBuilders.launch((CoroutineScope) first, null, (Function2) second, 1);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
