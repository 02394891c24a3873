package unnamed;

import androidx.lifecycle.DefaultLifecycleObserver;
import kotlinx.coroutines.Job;

public final class LifecycleDestroyObserver implements DefaultLifecycleObserver {
  public final BaseViewModel owner;
  public final Job job;

  public LifecycleDestroyObserver(BaseViewModel baseViewModel, Job scopeHolder) {
    this.owner = baseViewModel;
    this.job = scopeHolder;
  }

  @Override
  public final void onDestroy(ControllerBase controllerBase) {
    // Cancels the held job with a null cause when the lifecycle reaches destroy.
    this.job.cancel(null);
  }
}
