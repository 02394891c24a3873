package unnamed;

/** The switcher is not trying any source (playing normally, or not started). */
public final class IdleState2 extends SwitcherStatus {
    public static final IdleState2 INSTANCE = new IdleState2();

    private IdleState2() {
    }

    @Override
    public String toString() {
        return "Idle";
    }
}
