package unnamed

/** Where the update check asks, and the version it compares against (the manifest's). */
object UpdateConfig {
    @JvmField
    val tag = "DalrimexUpdate"

    const val FEED_URL = "https://api.app.example/update/latest.json"

    /** android:versionCode of this build. */
    const val VERSION_CODE = 1
}
