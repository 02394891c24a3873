/*
 * Robolectric tests of the manifest and the strings. The first resolves both launcher categories
 * to MainActivity and starts the activity from the resolved entry. It then composes a probe that
 * reads five strings by literal id and compares them with the expected Spanish texts. The second
 * checks that the English and Spanish texts of every R.string id carry the same placeholders.
 */
package tv.dalrimex.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Looper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import unnamed.AppRun;
import unnamed.ComposableFunction;
import unnamed.Composer;
import unnamed.MiscHelpers;
import unnamed.StringResources;

/** The launcher intents start MainActivity, and the screens' numeric string ids read as Spanish text. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "es-w960dp-h540dp-television-mdpi")
public class ResourcesTest {
    @Test
    public void launcherStartsMainActivityAndScreensReadTheirStrings() throws Exception {
        ActivityInfo launcher = null;
        // Each category must resolve to exactly one activity in this package, and it must be
        // MainActivity; a missing or extra entry fails with the category as the message.
        for (String category : new String[]{Intent.CATEGORY_LAUNCHER, Intent.CATEGORY_LEANBACK_LAUNCHER}) {
            Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(category).setPackage(RuntimeEnvironment.getApplication().getPackageName());
            List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(intent, 0);
            assertEquals(category, 1, found.size());
            assertEquals(category, MainActivity.class.getName(), found.get(0).activityInfo.name);
            // After the loop, launcher holds the leanback entry, the last one checked.
            launcher = found.get(0).activityInfo;
        }
        Intent start = new Intent(Intent.ACTION_MAIN).setClassName(launcher.packageName, launcher.name);
        // The class is loaded by its manifest name and started with an explicit intent, as the
        // launcher would start it.
        ActivityController<? extends Activity> controller =
                Robolectric.buildActivity(Class.forName(launcher.name).asSubclass(Activity.class), start).setup();
        assertEquals(MainActivity.class, controller.get().getClass());

        // The accessors and arguments of the settings (breadcrumb), paywall and guide screens.
        final List<String> texts = new ArrayList<>();
        // The probe replaces the content of the driver's host view. The ids are literal numbers,
        // so they must stay equal to the generated R values for the texts to match.
        new AppRun.Driver(controller, System.out).host().setContent(new ComposableFunction(1, (Function2) (c, changed) -> {
            Composer composer = (Composer) c;
            // Clearing first keeps only the texts of the latest composition if the probe
            // recomposes.
            texts.clear();
            texts.add(StringResources.formatted(2131755945, new Object[]{"RED"}, composer));
            texts.add(MiscHelpers.stringResource(2131755515, composer));
            texts.add(MiscHelpers.stringResource(2131755926, composer));
            texts.add(MiscHelpers.formatStringResource(2131755311, new Object[]{"20:00", "21:30"}, composer));
            texts.add(MiscHelpers.stringResource(2131755358, composer));
            return Unit.INSTANCE;
        }, false));
        // Idling the main looper lets the composition run before the list is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("AJUSTES · RED", "Tengo un código", "Comprar", "20:00 – 21:30", "Actualización de la guía"), texts);
        controller.pause().stop().destroy();
    }

    /** The app's texts in English (values-en) keep the placeholders of their Spanish texts. */
    @Test
    @Config(qualifiers = "en-w960dp-h540dp-television-mdpi")
    public void englishTextsKeepThePlaceholders() throws Exception {
        Resources english = RuntimeEnvironment.getApplication().getResources();
        Configuration spanishConfiguration = new Configuration(english.getConfiguration());
        // A second Resources for Spanish is built from a copy of the English configuration, so
        // both languages can be read side by side.
        spanishConfiguration.setLocale(new Locale("es"));
        Resources spanish = RuntimeEnvironment.getApplication().createConfigurationContext(spanishConfiguration).getResources();
        assertEquals("Settings", english.getString(R.string.settings_title));
        // Matches %s, %d, %% and positional forms such as %1$s or %2$d.
        Pattern placeholder = Pattern.compile("%(\\d+\\$)?[sd%]");
        for (Field field : R.string.class.getFields()) {
            int id = field.getInt(null);
            // Each id compares its sorted placeholder lists, with the field name as the failure
            // message. Example: "%2$s de %1$s" and "%1$s of %2$s" both give [%1$s, %2$s] and pass;
            // "%d canales" against "channels" fails.
            assertEquals(field.getName(), placeholders(placeholder, spanish.getString(id)), placeholders(placeholder, english.getString(id)));
        }
    }

    /**
     * Collects every match and sorts the list, so only which placeholders appear and how often
     * counts, not their order.
     */
    private static List<String> placeholders(Pattern placeholder, String text) {
        List<String> found = new ArrayList<>();
        Matcher matcher = placeholder.matcher(text);
        while (matcher.find()) {
            found.add(matcher.group());
        }
        java.util.Collections.sort(found);
        return found;
    }
}
