/*
 * Maps an integer kind to one of many unrelated single-argument actions, each casting its argument
 * to the type that case expects, so a wrong type throws ClassCastException. Kinds 0 to 7 toggle or
 * cycle stored preferences and return Unit. Kinds 8 to 13 build a surrounding-text deletion from
 * the selection end, or null when there is no boundary. 14 builds a glow modifier and 15 runs a
 * callback. The rest convert between wrapper types and Vector1 or Vector2, splitting or joining
 * 64-bit values packed as two 32-bit halves.
 */
package unnamed

class SettingsAction(val kind: Int) : (Any?) -> Any? {
    override fun invoke(p: Any?): Any? = when (kind) {
        0 -> {
            val prefs = (p as AppSettings).prefs
            // A missing key reads as true, so the first call stores false; kinds 3 to 7 follow the
            // same pattern.
            PreferenceWriter.putBoolean(prefs, "exit_confirm", !prefs.getBoolean("exit_confirm", true))
            Unit
        }
        1 -> {
            val prefs = (p as AppSettings).prefs
            // Here a missing key reads as false, so the first call turns the feature on.
            PreferenceWriter.putBoolean(prefs, "still_watching_enabled", !prefs.getBoolean("still_watching_enabled", false))
            Unit
        }
        2 -> {
            val prefs = (p as AppSettings).prefs
            val hours = prefs.getInt("still_watching_hours", 4)
            val choices = listOf(2, 4, 6)
            val index = choices.indexOf(hours)
            // A stored value outside the choices moves to the next larger choice, or to the last one
            val next = if (index < 0) {
                // For example, a stored 5 becomes 6, a stored 1 becomes 2, and a stored 8 has no
                // larger choice and becomes 6.
                choices.firstOrNull { it > hours } ?: choices.last()
            } else {
                // Known values cycle from 2 to 4 to 6, and the modulo wraps 6 back to 2.
                choices[(index + 1) % choices.size]
            }
            PreferenceWriter.putIntInRange(next, 1, 12, prefs.edit(), "still_watching_hours")
            Unit
        }
        3 -> {
            val prefs = (p as AppSettings).prefs
            PreferenceWriter.putBoolean(prefs, "telemetry_enabled", !prefs.getBoolean("telemetry_enabled", true))
            Unit
        }
        4 -> {
            val prefs = (p as AppSettings).prefs
            PreferenceWriter.putBoolean(prefs, "telemetry_signal", !prefs.getBoolean("telemetry_signal", true))
            Unit
        }
        5 -> {
            val prefs = (p as AppSettings).prefs
            PreferenceWriter.putBoolean(prefs, "telemetry_codec", !prefs.getBoolean("telemetry_codec", true))
            Unit
        }
        6 -> {
            val prefs = (p as AppSettings).prefs
            PreferenceWriter.putBoolean(prefs, "telemetry_device", !prefs.getBoolean("telemetry_device", true))
            Unit
        }
        7 -> {
            val prefs = (p as AppSettings).prefs
            PreferenceWriter.putBoolean(prefs, "telemetry_cut", !prefs.getBoolean("telemetry_cut", true))
            Unit
        }
        8 -> {
            val state = p as TextEditState
            val text = state.content.text
            // The end index is the low 32 bits of the packed selection, read the same way in kinds
            // 8 to 13.
            val end = (state.selection and 0xffffffffL).toInt()
            // At end 0 nothing precedes the selection, so -1 marks no deletion and the case
            // returns null.
            val start = if (end > 0) {
                val finder = TextOffsets.breakFinder()
                if (finder == null) {
                    Character.offsetByCodePoints(text, end, -1)
                } else {
                    val preceding = finder.preceding(text, end - 1)
                    // Without a finder, or when it finds no boundary, the step back is one code
                    // point, so a surrogate pair is not split.
                    if (preceding < 0) Character.offsetByCodePoints(text, end, -1) else preceding
                }
            } else {
                -1
            }
            // Deletes end - start characters before the selection; for example, "abc" with end 3
            // and no finder gives start 2 and a deletion of 1.
            if (start != -1) SurroundingDelete((state.selection and 0xffffffffL).toInt() - start, 0) else null
        }
        9 -> {
            val state = p as TextEditState
            val next = TextOffsets.nextOffset((state.selection and 0xffffffffL).toInt(), state.content.text)
            if (next != -1) SurroundingDelete(0, next - (state.selection and 0xffffffffL).toInt()) else null
        }
        10 -> {
            val state = p as TextEditState
            // Kinds 10 to 13 return null for a missing offset; otherwise they delete the distance
            // to end, before (10, 12) or after (11, 13).
            val offset = state.precedingWordOffset()
            if (offset != null) SurroundingDelete((state.selection and 0xffffffffL).toInt() - offset, 0) else null
        }
        11 -> {
            val state = p as TextEditState
            val offset = state.followingWordOffset()
            if (offset != null) SurroundingDelete(0, offset - (state.selection and 0xffffffffL).toInt()) else null
        }
        12 -> {
            val state = p as TextEditState
            val offset = state.precedingLineOffset()
            if (offset != null) SurroundingDelete((state.selection and 0xffffffffL).toInt() - offset, 0) else null
        }
        13 -> {
            val state = p as TextEditState
            val offset = state.followingLineOffset()
            if (offset != null) SurroundingDelete(0, offset - (state.selection and 0xffffffffL).toInt()) else null
        }
        14 -> {
            // Expects the Float first and a Boolean second, where true selects vertical.
            val l = p as List<*>
            GlowDrawModifier(
                if (l[1] as Boolean) GlowOrientation.Vertical else GlowOrientation.Horizontal,
                l[0] as Float,
            )
        }
        15 -> {
            (p as () -> Any?).invoke()
            Unit
        }
        16 -> Vector1(p as Float)
        17 -> Vector1((p as Int).toFloat())
        // toInt truncates toward zero, so 2.9 becomes 2 and -2.9 becomes -2.
        18 -> (p as Vector1).value.toInt()
        19 -> Vector1((p as DimensionValue).value)
        20 -> DimensionValue((p as Vector1).value)
        21 -> {
            val packed = (p as PackedOffset).packedValue
            // The high half holds the first float's raw bits and the low half the second; kinds 23
            // and 25 unpack the same way.
            Vector2(Float.fromBits((packed shr 32).toInt()), Float.fromBits((packed and 0xffffffffL).toInt()))
        }
        22 -> {
            val v = p as Vector2
            // The mask is needed because toLong sign-extends a negative bit pattern such as -1f's,
            // which would fill the high half with ones.
            PackedOffset((v.v1.toRawBits().toLong() shl 32) or (v.v2.toRawBits().toLong() and 0xffffffffL))
        }
        23 -> {
            val packed = (p as PackedSize).packedValue
            Vector2(Float.fromBits((packed shr 32).toInt()), Float.fromBits((packed and 0xffffffffL).toInt()))
        }
        24 -> {
            val v = p as Vector2
            PackedSize((v.v1.toRawBits().toLong() shl 32) or (v.v2.toRawBits().toLong() and 0xffffffffL))
        }
        25 -> {
            val packed = (p as PackedPosition).packedValue
            Vector2(Float.fromBits((packed shr 32).toInt()), Float.fromBits((packed and 0xffffffffL).toInt()))
        }
        26 -> {
            val v = p as Vector2
            PackedPosition((v.v1.toRawBits().toLong() shl 32) or (v.v2.toRawBits().toLong() and 0xffffffffL))
        }
        27 -> {
            val packed = (p as PackedIntOffset).packedValue
            // These halves are signed integers converted to floats, not float bit patterns.
            Vector2((packed shr 32).toInt().toFloat(), (packed and 0xffffffffL).toInt().toFloat())
        }
        28 -> {
            val v = p as Vector2
            // Math.round gives the nearest Int with halves rounding upward, so 2.5 becomes 3 and
            // -2.5 becomes -2.
            PackedIntOffset((Math.round(v.v1).toLong() shl 32) or (Math.round(v.v2).toLong() and 0xffffffffL))
        }
        else -> {
            // Any kind outside 0 to 28 treats the argument as PackedIntSize.
            val packed = (p as PackedIntSize).packedValue
            Vector2((packed shr 32).toInt().toFloat(), (packed and 0xffffffffL).toInt().toFloat())
        }
    }
}
