/*
 * Coroutine body that creates a platform text classification session for the Scheduler it was
 * built with and stores it on that Scheduler. invoke makes a fresh copy bound to the given
 * continuation and runs it. invokeSuspend finishes in one pass with no suspension point and
 * returns the new session.
 */
package unnamed;

import android.content.Context;
import android.view.textclassifier.TextClassificationManager;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

public final class CreateTextClassificationSession extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Scheduler params;

    public CreateTextClassificationSession(Scheduler scheduler, Continuation continuation) {
        super(2, continuation);
        this.params = scheduler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Provider provider = (Provider) obj;
        return ((CreateTextClassificationSession) create(provider, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies share one Scheduler, so every run overwrites its session field.
        return new CreateTextClassificationSession(this.params, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Scheduler scheduler = this.params;
        Class<TextClassificationManager> cls = TextClassificationManager.class;
        Context context = scheduler.context;
        TextClassificationManager textClassificationManager = context.getSystemService(cls);
        int ordinal = scheduler.widgetType.ordinal();
        String str;
        // Widget type ordinal 0 maps to "edittext" and 1 to "textview"; any other ordinal throws.
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw new NoWhenBranchMatchedException();
            }
            str = "textview";
        } else {
            str = "edittext";
        }
        PlatformBuilders.noOp();
        // The classification context carries the app package name and that widget string; the
        // session is assigned to scheduler.session and the same value is returned.
        return scheduler.session = textClassificationManager.createTextClassificationSession(PlatformBuilders.createClassificationContextBuilder(context.getPackageName(), str).build());
    }
}
