/*
 * Handles PackageInstaller status broadcasts and reports failures to the static
 * InstallSession.resultCallback. Status -1 (pending user action) starts the installer's
 * confirmation screen, and 0 (success) does nothing here. Status 3 (aborted) reports cancelado,
 * and any other status reports the installer's message or one built from the status number. When
 * no callback is set, failures are dropped.
 */
package tv.dalrimex.app.data;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.Checks;
import unnamed.InstallCallback;
import unnamed.InstallSession;
import unnamed.TextJoin;

public final class InstallResultReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        Checks.checkNotNullParameter(context, "context");
        Checks.checkNotNullParameter(intent, "intent");
        // A missing status extra defaults to 1, which falls into the generic failure branch.
        int status = intent.getIntExtra("android.content.pm.extra.STATUS", 1);
        if (status != -1) {
            if (status != 0) {
                if (status != 3) {
                    String message = intent.getStringExtra("android.content.pm.extra.STATUS_MESSAGE");
                    if (message == null) {
                        // Without a status message, the text is built from the status number with
                        // the estado prefix.
                        message = TextJoin.prefixed(status, "estado ");
                    }
                    InstallCallback callback = InstallSession.resultCallback;
                    if (callback != null) {
                        callback.onFailure(message);
                        return;
                    }
                } else {
                    InstallCallback callback = InstallSession.resultCallback;
                    if (callback != null) {
                        callback.onFailure("cancelado");
                        return;
                    }
                }
            }
        } else {
            // The installer asks the user to confirm.
            Intent confirmIntent = (Intent) intent.getParcelableExtra("android.intent.extra.INTENT");
            if (confirmIntent != null) {
                // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, required because a receiver's
                // context is not an activity.
                context.startActivity(confirmIntent.addFlags(268435456));
                return;
            }
        }
    }
}
