package unnamed;

import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;

/** API 29 content-capture calls kept apart so older devices never load them. */
public final class ContentCaptureHelper {
    private ContentCaptureHelper() {
    }

    /** A virtual child's autofill id under the parent's id. */
    public static AutofillId createAutofillId(ContentCaptureSession session, AutofillId parent, long virtualChildId) {
        return session.newAutofillId(parent, virtualChildId);
    }
}
