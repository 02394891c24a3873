/*
 * Drives SettingsAction against a SettingsStore backed by the application's SharedPreferences, and
 * reads the results straight from store.preferences.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The settings switches of SettingsAction: a toggle flips its stored value; the "still watching" interval cycles. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SettingsActionTest {
    @Test
    public void exitConfirmFlipsFromItsDefault() {
        SettingsStore store = new SettingsStore(RuntimeEnvironment.getApplication());
        // Action 0 toggles "exit_confirm". Reading it back with the default true shows that an
        // unset value counts as true and turns into false.
        new SettingsAction(0).invoke(store);
        assertFalse(store.preferences.getBoolean("exit_confirm", true));
    }

    @Test
    public void stillWatchingHoursCycleAndOffListValuesMoveUp() {
        SettingsStore store = new SettingsStore(RuntimeEnvironment.getApplication());
        SharedPreferences prefs = store.preferences;
        // One action object is invoked again and again; each call reads the current hours and
        // writes the next value.
        SettingsAction step = new SettingsAction(2);
        step.invoke(store);
        // An unset value steps to 6, and 6 then steps to 2.
        assertEquals(6, prefs.getInt("still_watching_hours", 0));
        step.invoke(store);
        assertEquals(2, prefs.getInt("still_watching_hours", 0));
        // commit writes at once, so the next invoke reads 5. Both 5 and 8 step to 6.
        prefs.edit().putInt("still_watching_hours", 5).commit();
        step.invoke(store);
        assertEquals(6, prefs.getInt("still_watching_hours", 0));
        prefs.edit().putInt("still_watching_hours", 8).commit();
        step.invoke(store);
        assertEquals(6, prefs.getInt("still_watching_hours", 0));
    }
}
