package unnamed;

import androidx.lifecycle.DefaultLifecycleObserver;

public final class LifecycleDestroyObserver implements DefaultLifecycleObserver {
  public final BaseViewModel owner;
  public final ScopeHolder job;

  public LifecycleDestroyObserver(BaseViewModel baseViewModel, ScopeHolder scopeHolder) {
    this.owner = baseViewModel;
    this.job = scopeHolder;
  }

  @Override
  public final void onDestroy(ControllerBase controllerBase) {
    // Cancels the held job with a null cause when the lifecycle reaches destroy.
    this.job.cancel(null);
  }
}
