package unnamed;

/** What the failover switcher shows: idle, trying a source, playing a fallback, or out of sources. */
public abstract class SwitcherStatus {
}
