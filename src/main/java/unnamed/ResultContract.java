package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

/**
 * The activity-result contracts MainActivity registers, chosen by kind: 0 opens a document (input:
 * the MIME types, result: its Uri or null), 1 asks for one runtime permission (input: the
 * permission, result: Boolean granted) and 2 starts an activity for its result (input: the Intent,
 * result: an {@link Outcome}).
 */
public final class ResultContract {
    public static final String ACTION_REQUEST_PERMISSIONS = "androidx.activity.result.contract.action.REQUEST_PERMISSIONS";
    public static final String EXTRA_PERMISSIONS = "androidx.activity.result.contract.extra.PERMISSIONS";
    public static final String EXTRA_GRANT_RESULTS = "androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS";

    public final int kind;

    public ResultContract(int kind) {
        this.kind = kind;
    }

    /** The result code and data of a started activity. */
    public static final class Outcome {
        public final int resultCode;
        public final Intent data;

        public Outcome(int resultCode, Intent data) {
            this.resultCode = resultCode;
            this.data = data;
        }

        public final boolean isOk() {
            return resultCode == Activity.RESULT_OK;
        }
    }

    public final Intent createIntent(Context context, Object input) {
        switch (kind) {
            case 0: {
                String[] mimeTypes = (String[]) input;
                return new Intent(Intent.ACTION_OPEN_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE).putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes).setType("*/*");
            }
            case 1:
                return new Intent(ACTION_REQUEST_PERMISSIONS).putExtra(EXTRA_PERMISSIONS, new String[]{(String) input});
            default:
                return (Intent) input;
        }
    }

    /** Only a permission that is already granted has a result without starting anything. */
    public final Object getSynchronousResult(Context context, Object input) {
        if (kind == 1 && context.checkSelfPermission((String) input) == PackageManager.PERMISSION_GRANTED) {
            return Boolean.TRUE;
        }
        return null;
    }

    public final Object parseResult(int resultCode, Intent data) {
        switch (kind) {
            case 0:
                return (data == null || resultCode != Activity.RESULT_OK) ? null : data.getData();
            case 1: {
                if (data == null || resultCode != Activity.RESULT_OK) {
                    return Boolean.FALSE;
                }
                int[] grantResults = data.getIntArrayExtra(EXTRA_GRANT_RESULTS);
                return grantResults != null && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
            }
            default:
                return new Outcome(resultCode, data);
        }
    }
}
