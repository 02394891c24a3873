package unnamed;

/** Receives each event passed on to it. */
public interface EventDispatcher {
    void dispatch(Object event);
}
