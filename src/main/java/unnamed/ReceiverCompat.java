package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;

/** Registers broadcast receivers that other apps cannot reach. */
public final class ReceiverCompat {
    private ReceiverCompat() {
    }

    /** From API 33: registration flagged not exported. */
    public static Intent registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        return context.registerReceiver(receiver, filter, null, null, Context.RECEIVER_NOT_EXPORTED);
    }

    /**
     * Before API 33: the signature permission a sender needs, so only this app and the system can
     * reach the receiver. The manifest declares and uses it.
     */
    public static String getReceiverFlags(Context context) {
        String permission = context.getPackageName() + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION";
        if (context.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid()) != PackageManager.PERMISSION_GRANTED) {
            throw new RuntimeException("Permission " + permission + " is required by your application to receive broadcasts, please add it to your manifest");
        }
        return permission;
    }
}
