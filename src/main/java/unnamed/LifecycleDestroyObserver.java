/*
 * Ties a coroutine Job to a lifecycle: when the observed owner reaches onDestroy, the held Job is
 * cancelled with no cause. All other lifecycle callbacks keep the interface defaults.
 */
package unnamed;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class LifecycleDestroyObserver implements DefaultLifecycleObserver {
  public final CoroutineScope owner;
  public final Job job;

  public LifecycleDestroyObserver(CoroutineScope baseViewModel, Job scopeHolder) {
    this.owner = baseViewModel;
    this.job = scopeHolder;
  }

  @Override
  public final void onDestroy(LifecycleOwner controllerBase) {
    this.job.cancel(null);
  }
}
