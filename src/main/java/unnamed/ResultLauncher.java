package unnamed;

import kotlin.jvm.functions.Function1;
import android.content.Intent;

/**
 * Starts the activity (or the permission request) of one registered contract and hands its parsed
 * result to the registered handler.
 */
public final class ResultLauncher {
    public final BaseActivity activity;
    public final int requestCode;
    public final ResultContract contract;
    public final Function1 handler;

    public ResultLauncher(BaseActivity activity, int requestCode, ResultContract contract, Function1 handler) {
        this.activity = activity;
        this.requestCode = requestCode;
        this.contract = contract;
        this.handler = handler;
    }

    public final void launch(Object input) {
        // A result known without asking (a permission already granted) is delivered at once.
        Object immediate = contract.getSynchronousResult(activity, input);
        if (immediate != null) {
            handler.invoke(immediate);
            return;
        }
        Intent intent = contract.createIntent(activity, input);
        if (ResultContract.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) {
            activity.requestPermissions(intent.getStringArrayExtra(ResultContract.EXTRA_PERMISSIONS), requestCode);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    public final void deliver(int resultCode, Intent data) {
        handler.invoke(contract.parseResult(resultCode, data));
    }

    public final void deliverPermissions(String[] permissions, int[] grantResults) {
        Intent data = new Intent().putExtra(ResultContract.EXTRA_PERMISSIONS, permissions).putExtra(ResultContract.EXTRA_GRANT_RESULTS, grantResults);
        handler.invoke(contract.parseResult(android.app.Activity.RESULT_OK, data));
    }
}
