package unnamed

/** One catalogue entry as a streaming load hands it over: its title and the provider's key for it. */
data class Stream(val title: String, val providerKey: String?)
