package unnamed;

import android.app.Activity;
import kotlin.Unit;

/** The paywall's purchase button (kind 22): starts the store purchase from the activity. */
public final class ActivityLambda implements ActionCallback {
    public final Activity activity;
    public final int kind;
    public final MainViewModel viewModel;

    public ActivityLambda(Activity activity, int kind, MainViewModel viewModel) {
        this.activity = activity;
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        viewModel.purchasePremium(activity);
        return Unit.INSTANCE;
    }
}
