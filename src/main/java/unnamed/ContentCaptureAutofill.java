/*
 * Builds autofill ids for virtual children of a view: on API 29 and above it combines the held
 * content-capture session, the autofill id in the root view's holder and the caller's long id; on
 * older releases it returns null.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;

import java.util.Objects;

public final class ContentCaptureAutofill {
    public final Object captureSession;
    public final View rootView;

    public ContentCaptureAutofill(ContentCaptureSession contentCaptureSession, View view) {
        this.captureSession = contentCaptureSession;
        this.rootView = view;
    }

    public final AutofillId createAutofillId(long j) {
        if (Build.VERSION.SDK_INT >= 29) {
            ContentCaptureSession session = (ContentCaptureSession) this.captureSession;
            AutofillHolder autofillHolder = ComposeUtils.autofillHolderOf(this.rootView);
            // Throws a NullPointerException when the root view has no holder.
            Objects.requireNonNull(autofillHolder);
            return ContentCaptureHelper.createAutofillId(session, (AutofillId) autofillHolder.autofillId, j);
        }
        return null;
    }
}
