/*
 * Copies an APK file into a new full-install PackageInstaller session for this app's package, then
 * commits it with a broadcast PendingIntent. The caller's callback is stored in a static field
 * first so the result receiver can reach it later. If copying or committing throws an IOException
 * or runtime exception, the session is abandoned and the exception rethrown.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInstaller;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import tv.dalrimex.app.data.InstallResultReceiver;

/**
 * Installs a downloaded APK through a PackageInstaller session. The outcome arrives at
 * {@link InstallResultReceiver}, which reports failures to {@link #resultCallback}.
 */
public final class InstallSession {
    /**
     * Volatile so a write here is visible to whichever thread reads it later. Each install call
     * replaces the previous callback.
     */
    public static volatile InstallCallback resultCallback;

    private InstallSession() {
    }

    public static void install(Context context, File apk, InstallCallback callback) throws IOException {
        resultCallback = callback;
        PackageInstaller installer = context.getPackageManager().getPackageInstaller();
        PackageInstaller.SessionParams params = new PackageInstaller.SessionParams(PackageInstaller.SessionParams.MODE_FULL_INSTALL);
        params.setAppPackageName(context.getPackageName());
        // From here on the session exists, which is why the catch below abandons it by this id.
        int sessionId = installer.createSession(params);
        try (PackageInstaller.Session session = installer.openSession(sessionId)) {
            // The declared length is the file's size, so the session expects exactly apk.length()
            // bytes on this stream.
            try (InputStream in = new FileInputStream(apk); OutputStream out = session.openWrite("update.apk", 0, apk.length())) {
                byte[] buffer = new byte[65536];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
                // Makes sure the copied bytes are persisted before the stream closes and the
                // session is committed.
                session.fsync(out);
            }
            // The installer adds the status extras, so the PendingIntent has to be mutable.
            Intent intent = new Intent(context, InstallResultReceiver.class);
            // The session id serves as the request code, so different sessions get distinct
            // PendingIntents, while FLAG_UPDATE_CURRENT refreshes the extras of one with the same
            // id.
            PendingIntent status = PendingIntent.getBroadcast(context, sessionId, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
            session.commit(status.getIntentSender());
        } catch (IOException | RuntimeException e) {
            // Discards the partly written or failed session; the original exception still reaches
            // the caller.
            installer.abandonSession(sessionId);
            throw e;
        }
    }
}
