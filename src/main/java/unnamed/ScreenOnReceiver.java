package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** Brings the app to the front when the screen turns on, if "wake_autostart" is set. */
public final class ScreenOnReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        if (intent == null || !Intent.ACTION_SCREEN_ON.equals(intent.getAction())) {
            return;
        }
        if (context.getSharedPreferences("dalrimex_settings", 0).getBoolean("wake_autostart", false)) {
            context.startActivity(new Intent().setClassName(context, "tv.dalrimex.app.MainActivity").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
        }
    }
}
