package unnamed

/** A newer version the installed one is too old to do without (the feed's minVersionCode). */
class UpdateAvailable(@JvmField val pkg: UpdatePackage) : UpdateStatus()
