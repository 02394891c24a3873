package unnamed;

/**
 * The sports agenda (the schedule of upcoming events from the guide).
 */
public final class ScheduleScreen implements DetailItem {
    public static final ScheduleScreen INSTANCE = new ScheduleScreen();

    private ScheduleScreen() {
    }

    @Override
    public String toString() {
        return "Schedule";
    }
}
