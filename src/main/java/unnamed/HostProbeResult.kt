package unnamed

/** What probeHosts found: the overall [status] and one row per probed server. */
class HostProbeResult(val status: BlockStatus, val hosts: List<StatusItemState>)
