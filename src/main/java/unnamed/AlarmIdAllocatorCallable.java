package unnamed;

import androidx.work.impl.model.Preference;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.concurrent.Callable;

/**
 * Behaviour depends on variant: 0 reads and advances the alarm id kept by an IdGenerator; any
 * other value works on an io.sentry.N target.
 */
public final class AlarmIdAllocatorCallable implements Callable {
    public final int variant;
    public final Object target;

    public AlarmIdAllocatorCallable(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    @Override
    public final Object call() throws UnknownHostException {
        switch (this.variant) {
            case 0:
                WorkDatabase workDatabase = ((IdGenerator) this.target).workDatabase;
                Long storedId = workDatabase.preferenceDao().getLongValue("next_alarm_manager_id");
                // A missing stored value counts as 0, so the first call returns 0 and stores 1.
                int currentId = storedId != null ? (int) storedId.longValue() : 0;
                // the stored id wraps back to 0 after Integer.MAX_VALUE
                int nextId = 0;
                if (currentId != Integer.MAX_VALUE) {
                    nextId = currentId + 1;
                }
                workDatabase.preferenceDao().insertPreference(new Preference("next_alarm_manager_id", (long) nextId));
                // Returns the id read before the increment, e.g. stored 5 returns 5 and stores 6.
                return Integer.valueOf(currentId);
            default:
                // refreshes the cached local host name
                io.sentry.N n = (io.sentry.N) this.target;
                try {
                    n.e.getClass();
                    n.b = InetAddress.getLocalHost().getCanonicalHostName();
                    n.c = System.currentTimeMillis() + n.a;
                    return null;
                } finally {
                    // Runs in finally so the flag is cleared even when getLocalHost throws.
                    n.d.set(false);
                }
        }
    }
}
