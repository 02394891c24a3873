package unnamed

/** A list as M3uImportCoroutine stores it: no account, updated every 12 hours, enabled. */
fun Playlist(id: String, name: String, kind: String, source: String): PlaylistEntity =
    PlaylistEntity(id, name, kind, source, "", "", null, null, 0, false, 0, true, 0L, 0x100)
