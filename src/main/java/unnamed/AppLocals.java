package unnamed;

/**
 * App-wide locals: the focus navigator of the host (localEventsStorage), which the host view
 * provides; outside a host there is none (null) and key callbacks move no focus.
 */
public final class AppLocals {
    public static final StaticLocal localEventsStorage = new StaticLocal("LocalFocusNavigator", new kotlin.jvm.functions.Function0() {
        @Override
        public Object invoke() {
            return null;
        }
    });

    private AppLocals() {
    }
}
