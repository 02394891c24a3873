package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public interface Ag0 {
    /**
     * Single callback that receives a LifecycleOwner source and a Lifecycle.Event.
     */
    void b(LifecycleOwner source, Lifecycle.Event event);
}
