/*
 * Pairs a ComponentName with an IBinder in two final fields, with no checks.
 */
package unnamed;

import android.content.ComponentName;
import android.os.IBinder;

public final class ServiceBinding {
  public final ComponentName component;
  public final IBinder binder;

  public ServiceBinding(ComponentName componentName, IBinder iBinder) {
    this.component = componentName;
    this.binder = iBinder;
  }
}
