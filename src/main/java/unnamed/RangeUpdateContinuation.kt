package unnamed

import kotlinx.coroutines.withContext

// Looks up the stored span for the identifier and applies it when the shown text still belongs to it
suspend fun Player.updateSegmentRangeState1(
    store: SegmentRangeStore,
    identifier: String,
    range: TextSpan,
    previous: TextSpan?,
    mapping: OffsetMapper,
) {
    // An empty identifier or a collapsed range skips the lookup.
    val found: TextSpan? = if (identifier.isNotEmpty() && !range.collapsed) {
        withContext(store.context, StoreCall(store, SegmentRangeLookup(identifier, range, store)))
    } else {
        null
    }
    if (found != null) {
        val mapped = textSpan(
            mapping.toTransformed((found.packedValue shr 32).toInt()),
            mapping.toTransformed((found.packedValue and 0xffffffffL).toInt()),
        )
        if (mapped != previous) {
            // The lookup suspends, so the text and mapper are checked again before the span is
            // applied.
            if (currentState().content.text == identifier && mapping === offsetMapper) {
                onStateChange(Player.withSpan(currentState().content, mapped))
                lastSpan = mapped
            }
        }
    }
}
