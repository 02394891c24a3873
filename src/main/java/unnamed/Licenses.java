package unnamed;

import java.util.Arrays;
import java.util.List;

/** The open-source libraries the app is built with (all under Apache-2.0), for the licences list (ComposeLambda3). */
public final class Licenses {
    public static final List ENTRIES = Arrays.asList(
            new LicenseEntry("AndroidX (core, appcompat, lifecycle, recyclerview, work)"),
            new LicenseEntry("AndroidX Media3 (ExoPlayer)"),
            new LicenseEntry("Kotlin"),
            new LicenseEntry("kotlinx.coroutines"),
            new LicenseEntry("OkHttp"),
            new LicenseEntry("Guava"));

    private Licenses() {
    }
}
