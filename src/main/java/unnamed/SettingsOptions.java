package unnamed;

import java.util.Arrays;
import java.util.List;

/** The open-source libraries the app is built with, for the licences screen: name and licence. */
public final class SettingsOptions {
    public static final List all = Arrays.asList(
            new String[]{"AndroidX (core, appcompat, lifecycle, recyclerview, work)", "Apache-2.0"},
            new String[]{"AndroidX Media3 (ExoPlayer)", "Apache-2.0"},
            new String[]{"Kotlin", "Apache-2.0"},
            new String[]{"kotlinx.coroutines", "Apache-2.0"},
            new String[]{"OkHttp", "Apache-2.0"},
            new String[]{"Guava", "Apache-2.0"});

    private SettingsOptions() {
    }
}
