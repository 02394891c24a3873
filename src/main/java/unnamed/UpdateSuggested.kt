package unnamed

/** A newer version the user may install or dismiss; [version] is its name. */
class UpdateSuggested(@JvmField val version: String, @JvmField val pkg: UpdatePackage) : UpdateStatus()
