package unnamed

import android.os.Bundle

object BundleAccess {
    /** The bundle stored under [key] in [bundle]; throws when there is none. */
    @JvmStatic
    fun requireBundle(key: String, bundle: Bundle): Bundle =
        bundle.getBundle(key) ?: throw IllegalArgumentException("No valid saved state was found for the key '$key'.")
}
