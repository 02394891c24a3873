package unnamed;

import kotlinx.coroutines.Job;

/**
 * An owner of pending work that ActionCallback2 kind 0 tears down: {@code L} is its pending task,
 * {@code job} its running work and {@code listeners} what is told when it is released.
 */
public class dM0 {
    public Object L;
    public Job job;
    public boolean released;
    public final java.util.List<Runnable> listeners = new java.util.ArrayList<>();
}
