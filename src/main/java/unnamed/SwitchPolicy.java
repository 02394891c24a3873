package unnamed;

/** Whether the failover switcher may move to another source on its own (read at each switch). */
public interface SwitchPolicy {
    boolean getValue();
}
