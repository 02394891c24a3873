/*
 * Pastes the first item of the primary clipboard clip into owner's text. Plain text becomes a p9
 * holding just the string. For Spanned text, each Annotation keyed
 * "androidx.compose.text.SpanStyle" is decoded from a Base64 Parcel into a GE0 and stored as an o9
 * with the span's start and end. The pasted value is placed between the pieces taken from
 * owner.n() by IB0.z and IB0.y, the cursor is moved past it, and the result goes to owner.c.
 * Nothing changes when owner.h, the clip or its first item is missing, or when owner.j() is false.
 */
package unnamed

import android.content.ClipData
import android.os.Parcel
import android.text.Annotation
import android.text.Spanned
import android.util.Base64
import java.util.ArrayList

internal class PasteSpannedClipboard(
    private val owner: nL0,
) : suspendcodeunit2 {
    /**
     * Progress marker: it becomes 1 once owner.h is present and 2 once a primary clip was found.
     */
    var state: Int = 0

    override suspend fun run() {
        val clipboard = owner.h ?: return
        this.state = 1
        val primaryClip: ClipData? = (clipboard as G5).a.a.primaryClip
        val clipEntry: Hs? = if (primaryClip != null) Hs(primaryClip) else null
        if (clipEntry == null) return
        this.state = 2
        // Only the first clip item is used; any further items are ignored.
        val itemAt = clipEntry.a.getItemAt(0) ?: return
        val text = itemAt.text
        // Null text yields a null pasted value, which skips the insertion at the end.
        val pasted: p9? =
            if (text == null) {
                null
            } else if (text !is Spanned) {
                p9(text.toString())
            } else {
                val spanned: Spanned = text
                // Gathers every Annotation over the whole text. The loop below passes over the
                // ones with other keys.
                val spans: Array<Annotation> =
                    spanned.getSpans(0, spanned.length, Annotation::class.java)
                val list = ArrayList<o9>()
                // last is -1 when there are no spans, so the loop is skipped and the style list
                // stays empty.
                val last = spans.size - 1
                if (last >= 0) {
                    var index = 0
                    while (true) {
                        val annotation = spans[index]
                        if (annotation.key == "androidx.compose.text.SpanStyle") {
                            val spanStart = spanned.getSpanStart(annotation)
                            val spanEnd = spanned.getSpanEnd(annotation)
                            val value = annotation.value
                            // El estilo viene serializado en Base64 dentro de un Parcel
                            val decoder = oA()
                            val parcel = Parcel.obtain()
                            decoder.a = parcel
                            // Flag 0 is Base64.DEFAULT. The bytes are loaded into the Parcel and
                            // the position is rewound so reading starts at the first tag.
                            val bytes = Base64.decode(value, 0)
                            parcel.unmarshall(bytes, 0, bytes.size)
                            parcel.setDataPosition(0)
                            // Defaults for tags that never appear: color and background start from
                            // qt.g, fontSize and letterSpacing start from hM0.c, and the other
                            // fields stay null.
                            var color = qt.g
                            var fontSize: Long = hM0.c
                            var background = color
                            var letterSpacing = fontSize
                            var fontWeight: IN? = null
                            var fontStyle: EN? = null
                            var fontSynthesis: FN? = null
                            var fontFeatureSettings: String? = null
                            var baselineShift: Lj? = null
                            var textGeometricTransform: yL0? = null
                            var textDecoration: zK0? = null
                            var shadow: pC0? = null
                            // Each round reads one tag byte and then its payload. A known tag
                            // whose payload bytes are not all available drops to the break after
                            // the chain, keeping every value read so far.
                            while (true) {
                                val data = decoder.a
                                // Reading stops once one byte or fewer remain, so a lone trailing
                                // byte is never read as a tag.
                                if (data.dataAvail() <= 1) {
                                    break
                                }
                                val readByte = data.readByte()
                                if (readByte.toInt() == 1) {
                                    // Tag 1 sets color through decoder.a() only when at least 8
                                    // bytes remain.
                                    if (data.dataAvail() >= 8) {
                                        color = decoder.a()
                                        continue
                                    }
                                } else if (readByte.toInt() == 2) {
                                    // Tag 2 needs 5 bytes and reads fontSize through decoder.b().
                                    // Tag 7 uses the same read for letterSpacing.
                                    if (data.dataAvail() >= 5) {
                                        fontSize = decoder.b()
                                        continue
                                    }
                                } else if (readByte.toInt() == 3) {
                                    if (data.dataAvail() >= 4) {
                                        val readInt = data.readInt()
                                        fontWeight = IN(readInt)
                                        continue
                                    }
                                } else if (readByte.toInt() == 4) {
                                    if (data.dataAvail() >= 1) {
                                        val readByte1 = data.readByte()
                                        // A stored byte of 1 gives 1; 0 and every other value give
                                        // 0.
                                        val style =
                                            if (readByte1.toInt() == 0) {
                                                0
                                            } else if (readByte1.toInt() != 1) {
                                                0
                                            } else {
                                                1
                                            }
                                        fontStyle = EN(style)
                                        continue
                                    }
                                } else if (readByte.toInt() == 5) {
                                    if (data.dataAvail() >= 1) {
                                        val readByte1 = data.readByte().toInt()
                                        // Maps the stored byte to the value handed to FN. Any byte
                                        // outside 0 to 3 falls back to 0.
                                        val synthesis =
                                            when (readByte1) {
                                                0 -> 0
                                                1 -> 65535
                                                3 -> 2
                                                2 -> 1
                                                else -> 0
                                            }
                                        fontSynthesis = FN(synthesis)
                                        continue
                                    }
                                } else if (readByte.toInt() == 6) {
                                    // Tag 6 reads a string without first checking how many bytes
                                    // remain.
                                    fontFeatureSettings = data.readString()
                                    continue
                                } else if (readByte.toInt() == 7) {
                                    if (data.dataAvail() >= 5) {
                                        letterSpacing = decoder.b()
                                        continue
                                    }
                                } else if (readByte.toInt() == 8) {
                                    if (data.dataAvail() >= 4) {
                                        val readFloat = data.readFloat()
                                        baselineShift = Lj(readFloat)
                                        continue
                                    }
                                } else if (readByte.toInt() == 9) {
                                    if (data.dataAvail() >= 8) {
                                        // Tag 9 reads two floats, 8 bytes in all, and passes them
                                        // to yL0 in read order.
                                        val readFloat = data.readFloat()
                                        val readFloat1 = data.readFloat()
                                        textGeometricTransform =
                                            yL0(
                                                readFloat,
                                                readFloat1,
                                            )
                                        continue
                                    }
                                } else if (readByte.toInt() == 10) {
                                    if (data.dataAvail() >= 8) {
                                        // Tag 10 reads background with the same call that tag 1
                                        // uses for color.
                                        background = decoder.a()
                                        continue
                                    }
                                } else if (readByte.toInt() == 11) {
                                    if (data.dataAvail() >= 4) {
                                        val readInt = data.readInt()
                                        // Bit value 2 of the stored int selects lineThrough and
                                        // bit value 1 selects underline. For example, 3 sets both,
                                        // 2 only lineThrough, 1 only underline and 0 neither.
                                        val lineThrough = if ((readInt and 2) != 0) 1 else 0
                                        val underline = if ((readInt and 1) != 0) 1 else 0
                                        textDecoration =
                                            zK0.d
                                        val underlineDecoration = zK0.c
                                        // With both set, the a values of zK0.d and zK0.c are OR-ed
                                        // into a single zK0. Only lineThrough keeps zK0.d, only
                                        // underline gives zK0.c, and neither gives zK0.b.
                                        if (lineThrough != 0 && underline != 0) {
                                            val decorations =
                                                listOf(
                                                    textDecoration,
                                                    underlineDecoration,
                                                )
                                            var number = 0
                                            val iterator = decorations.iterator()
                                            while (iterator.hasNext()) {
                                                val decoration = iterator.next() as zK0
                                                number = decoration.a or number
                                            }
                                            textDecoration = zK0(number)
                                        } else if (lineThrough == 0) {
                                            textDecoration = if (underline != 0) underlineDecoration else zK0.b
                                        }
                                        continue
                                    }
                                } else if (readByte.toInt() == 12) {
                                    // Tag 12 needs 20 bytes: the shadow color read by decoder.a(),
                                    // two offset floats and a third float.
                                    if (data.dataAvail() >= 20) {
                                        val shadowColor = decoder.a()
                                        val readFloat = data.readFloat()
                                        val readFloat1 = data.readFloat()
                                        // Puts the first float's raw bits in the high 32 bits and
                                        // the second's in the low 32. The mask stops sign
                                        // extension of the low half. For 1.0f and 2.0f this gives
                                        // 0x3F80000040000000.
                                        val offset =
                                            (java.lang.Float.floatToRawIntBits(readFloat).toLong() shl 32) or
                                                (java.lang.Float.floatToRawIntBits(readFloat1)
                                                    .toLong() and 0xFFFFFFFFL)
                                        val readFloat2 = data.readFloat()
                                        // The third float goes first into pC0, ahead of the color
                                        // and the packed offset.
                                        shadow =
                                            pC0(
                                                readFloat2,
                                                shadowColor,
                                                offset,
                                            )
                                        continue
                                    }
                                } else {
                                    // An unknown tag uses up only its tag byte, and reading
                                    // continues with the next byte.
                                    continue
                                }
                                // Reached only when a known tag lacks its payload bytes, and it
                                // ends decoding for this span.
                                break
                            }
                            // The two null positions of GE0 are never filled by this reader.
                            val style =
                                GE0(
                                    color,
                                    fontSize,
                                    fontWeight,
                                    fontStyle,
                                    fontSynthesis,
                                    null,
                                    fontFeatureSettings,
                                    letterSpacing,
                                    baselineShift,
                                    textGeometricTransform,
                                    null,
                                    background,
                                    textDecoration,
                                    shadow,
                                )
                            list.add(
                                o9(
                                    spanStart,
                                    spanEnd,
                                    style,
                                ),
                            )
                        }
                        // index runs from 0 to last inclusive, so each span is visited once.
                        if (index == last) {
                            break
                        }
                        index++
                    }
                }
                // The style list is empty when no span carried the expected key.
                p9(text.toString(), list, 4)
            }
        // Insertion needs both a pasted value and owner.j() returning true.
        if (pasted != null && owner.j()) {
            // The new text is built in this order: the IB0.z piece, then the pasted value, then
            // the IB0.y piece, each step going through a fresh n9 builder.
            val before = IB0.z(owner.n(), owner.n().a.n.length)
            val builder = n9(before)
            builder.a(pasted)
            val withPaste = builder.b()
            val after = IB0.y(owner.n(), owner.n().a.n.length)
            val builder2 = n9(withPaste)
            builder2.a(after)
            val newText = builder2.b()
            val selectionMax = UL0.f(owner.n().b)
            // The cursor is the pasted length plus UL0.f of owner.n().b. For example, 5 pasted
            // characters with UL0.f giving 3 put it at 8. Both ends of q20.d get the same value,
            // so the selection is collapsed.
            val cursor = pasted.n.length + selectionMax
            val newValue: vL0 = nL0.e(newText, q20.d(cursor, cursor))
            owner.c.a(newValue)
            owner.q(CR.None)
            owner.a.e = true
        }
    }
}
