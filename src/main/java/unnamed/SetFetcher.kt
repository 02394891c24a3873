/*
 * Fetches blocked hosts from the source URL, ignoring any thrown error.
 */
package unnamed

suspend fun setFetcher() {
    try {
        CloudflareIps.fetchBlockedHosts(HttpSupport.sourceUrl)
        return
    } catch (e: Throwable) {
        return
    }
}
