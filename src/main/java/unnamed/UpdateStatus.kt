package unnamed

/** What the update check found: [NoUpdate], [UpdateAvailable] (required) or [UpdateSuggested]. */
sealed class UpdateStatus
