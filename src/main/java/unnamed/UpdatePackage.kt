package unnamed

/** The package of an offered version: where to download it, and its version code and name. */
class UpdatePackage(@JvmField val url: String, @JvmField val versionCode: Int, @JvmField val versionName: String)
