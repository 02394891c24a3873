@file:Suppress("UNCHECKED_CAST")

package unnamed

import android.content.Context
import android.net.Uri
import android.os.Build
import android.text.SpannableStringBuilder
import android.view.ViewStructure
import android.view.autofill.AutofillId
import android.view.autofill.AutofillValue
import unnamed.AndroidCompositionLocals.localContext as LocalContext
import androidx.media3.common.util.Util as MediaUtil
import androidx.media3.datasource.DataSpec as MediaDataSpec
import com.google.common.primitives.Ints as SaturatedMath
import kotlin.LazyThreadSafetyMode as LazyMode
import unnamed.AuthState as AccountState
import unnamed.AuthState as AccountStateLoaded
import unnamed.PropertyKey as SemanticsKey
import unnamed.ReminderStore as AltSettings
import unnamed.SemanticActions as SemanticsActions
import androidx.media3.common.PlaybackException as PlaybackError
import androidx.media3.datasource.HttpDataSource.InvalidResponseCodeException as HttpStatusException
import java.net.ProtocolException
import unnamed.ComposeConstants as ComposerConstants
import unnamed.ComposeOutlines as ComposeKit
import unnamed.ComposeOutlines as ComposerGroups
import unnamed.ComposeOutlines as SharedHelpers
import unnamed.ComposeOutlines as UiFunctions
import unnamed.ComposerUtils as StateHelpers
import unnamed.Constraints as ConstraintsOps
import unnamed.Effects as EffectHelpers
import unnamed.EmptyModifier as ModifierRoot
import unnamed.LocalTheme as TypographyLocals
import unnamed.MutableState as MutableStateValue
import unnamed.StringResources as AppUtils
import unnamed.ThemeColors as AppTypography
import unnamed.VectorBuilder as ImageVectorBuilder
import java.text.SimpleDateFormat
import java.util.AbstractList
import java.util.Arrays
import java.util.Collections
import java.util.IdentityHashMap
import java.util.Locale
import java.util.Objects
import java.util.RandomAccess
import java.util.SortedSet

/**
 * Cache for getPushPinIcon; it stays null until the first call builds the vector, and that
 * instance is returned from then on.
 */
@JvmField
var pushPinIcon: ImageVector? = null

@JvmField
var filledIcon: ImageVector? = null

/**
 * Cache for getVisibilityIcon, filled on its first call and reused afterwards.
 */
@JvmField
var visibilityIcon: ImageVector? = null

/**
 * Returns the index just after the nearest newline before cursor, or 0 when there is none; the
 * character at cursor itself is never examined. For "ab\ncd" with cursor 4 the walk stops at 3,
 * because text[2] is the newline.
 */
fun findLineStart(text: CharSequence, cursor: Int): Int {
    var index = cursor
    // The test looks at the character before index, so a cursor sitting right after a newline is
    // already a line start and is returned unchanged.
    while (index > 0 && text[index - 1] != '\n') {
        index--
    }
    return index
}

/**
 * Writes bytes of this Long, most significant first, into dst. Each byte becomes two output bytes
 * taken from the HexTable.pairs entry for that byte value, with the high byte of the entry written
 * first. Byte positions run from 7 - lowIndex down to 8 - highIndex, so lowIndex 0 and highIndex 8
 * cover all eight bytes and write 16 bytes starting at destinationIndex; dst must have room for
 * two bytes per position.
 */
fun Long.writeLongAsShorts(
    dst: ByteArray,
    destinationIndex: Int,
    lowIndex: Int,
    highIndex: Int,
) {
    val highBytePart = 7 - lowIndex
    val lastBytePart = 8 - highIndex
    // When highIndex is not greater than lowIndex the range is empty and nothing is written.
    if (lastBytePart > highBytePart) return
    var d = destinationIndex
    for (c in highBytePart downTo lastBytePart) {
        // c shl 3 turns a byte position into a bit shift, so position 7 selects bits 56 to 63.
        val v = ((this shr (c shl 3)) and 0xffL).toInt()
        val shortV = HexTable.pairs[v].toShort()
        dst[d++] = (shortV.toInt() shr 8).toByte()
        dst[d++] = shortV.toByte()
    }
}

/**
 * Runs a two-dimensional search from localFocusSearchResult, using params as the origin rectangle.
 * It first searches its focus-target children; failing that, it asks NodeUtils.searchBeyondBounds
 * to bring more content into reach while a FocusChangeHandler retries. Returns whether
 * focusSearchResult accepted a node.
 */
fun ComposeUiFocusSearchOrThrow(
    focusDirection: Int,
    focusSearchResult: FocusSearchCallback,
    localFocusSearchResult: FocusTargetNode,
    params: BoundsRect,
): Boolean {
    if (searchChildrenForFocus(focusDirection, focusSearchResult, localFocusSearchResult, params)) {
        return true
    }
    // The owner's currently active focus target is handed to the beyond-bounds handler along with
    // the search inputs.
    val activeTarget =
        ((NodeUtils.requireOwner(localFocusSearchResult) as AndroidOwner).getFocusOwner() as FocusOwnerImpl)
            .activeFocusTarget()
    val result = NodeUtils.searchBeyondBounds(
        localFocusSearchResult,
        focusDirection,
        FocusChangeHandler(activeTarget, localFocusSearchResult, params, focusDirection, focusSearchResult, 1),
    ) as Boolean?
    if (result != null) {
        // A null from the beyond-bounds search is treated the same as no node found.
        return result
    }
    return false
}

fun createRtpSource(port: Int): MediaDataSpec {
    val sdkInt = MediaUtil.SDK_INT
    val locale = Locale.US
    val uri = Uri.parse("rtp://0.0.0.0:$port")
    val headers = Collections.EMPTY_MAP
    return MediaDataSpec.Builder().setUri(uri).setHttpMethod(1).setHttpRequestHeaders(headers as Map<String, String>).setPosition(0L).setLength(-1L).setFlags(0).build()
}

/**
 * Builds the filled push-pin icon on a 24 by 24 viewport the first time it is called and caches it
 * in pushPinIcon; later calls return that same instance without rebuilding.
 */
fun getPushPinIcon(): ImageVector {
    val cached = pushPinIcon
    if (cached != null) {
        return cached
    }
    val builder = ImageVectorBuilder("Filled.PushPin", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
    val fill = SolidColor(IconColors.black)
    // A single closed outline in viewport coordinates, filled with IconColors.black.
    val path = PathBuilder(1)
    path.moveTo(16.0f, 9.0f)
    path.verticalLineTo(4.0f)
    path.lineToRelative(1.0f, 0.0f)
    path.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f)
    path.verticalLineToRelative(0.0f)
    path.curveToRelative(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f)
    path.horizontalLineTo(7.0f)
    path.curveTo(6.45f, 2.0f, 6.0f, 2.45f, 6.0f, 3.0f)
    path.verticalLineToRelative(0.0f)
    path.curveToRelative(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f)
    path.lineToRelative(1.0f, 0.0f)
    path.verticalLineToRelative(5.0f)
    path.curveToRelative(0.0f, 1.66f, -1.34f, 3.0f, -3.0f, 3.0f)
    path.horizontalLineToRelative(0.0f)
    path.verticalLineToRelative(2.0f)
    path.horizontalLineToRelative(5.97f)
    path.verticalLineToRelative(7.0f)
    path.lineToRelative(1.0f, 1.0f)
    path.lineToRelative(1.0f, -1.0f)
    path.verticalLineToRelative(-7.0f)
    path.horizontalLineTo(19.0f)
    path.verticalLineToRelative(-2.0f)
    path.horizontalLineToRelative(0.0f)
    path.curveTo(17.34f, 12.0f, 16.0f, 10.66f, 16.0f, 9.0f)
    path.close()
    ImageVectorBuilder.addPath(builder, path.nodes, 1, fill)
    val icon = builder.build()
    pushPinIcon = icon
    return icon
}

/**
 * Uses the same caching pattern as getPushPinIcon, for the filled visibility icon held in
 * visibilityIcon.
 */
fun getVisibilityIcon(): ImageVector {
    val cached = visibilityIcon
    if (cached != null) {
        return cached
    }
    val builder = ImageVectorBuilder("Filled.Visibility", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
    val defaultFillType = VectorDefaults.fillType
    val fill = SolidColor(IconColors.black)
    // Holds three closed subpaths: the outer shape starting at (12, 4.5), a circle of radius 5 and
    // a circle of radius 3, both centered on (12, 12).
    val path = SharedHelpers.pathStartingAt(12.0f, 4.5f)
    path.curveTo(7.0f, 4.5f, 2.73f, 7.61f, 1.0f, 12.0f)
    path.curveToRelative(1.73f, 4.39f, 6.0f, 7.5f, 11.0f, 7.5f)
    path.reflectiveCurveToRelative(9.27f, -3.11f, 11.0f, -7.5f)
    path.curveToRelative(-1.73f, -4.39f, -6.0f, -7.5f, -11.0f, -7.5f)
    path.close()
    path.moveTo(12.0f, 17.0f)
    path.curveToRelative(-2.76f, 0.0f, -5.0f, -2.24f, -5.0f, -5.0f)
    path.reflectiveCurveToRelative(2.24f, -5.0f, 5.0f, -5.0f)
    path.reflectiveCurveToRelative(5.0f, 2.24f, 5.0f, 5.0f)
    path.reflectiveCurveToRelative(-2.24f, 5.0f, -5.0f, 5.0f)
    path.close()
    path.moveTo(12.0f, 9.0f)
    path.curveToRelative(-1.66f, 0.0f, -3.0f, 1.34f, -3.0f, 3.0f)
    path.reflectiveCurveToRelative(1.34f, 3.0f, 3.0f, 3.0f)
    path.reflectiveCurveToRelative(3.0f, -1.34f, 3.0f, -3.0f)
    path.reflectiveCurveToRelative(-1.34f, -3.0f, -3.0f, -3.0f)
    path.close()
    ImageVectorBuilder.addPath(builder, path.nodes, 0, fill)
    val icon = builder.build()
    visibilityIcon = icon
    return icon
}

/**
 * Sums the element hash codes, counting null as 0. Addition is order-independent and wraps on Int
 * overflow, so any two equal sets give the same result whatever their iteration order. For {1,
 * null, 3} the result is 4.
 */
fun setHashCode(set: Set<*>): Int {
    var hash = 0
    for (element in set) {
        // inv().inv() gives back the same value, so this step is just the wrapping sum.
        hash = (hash + (element?.hashCode() ?: 0)).inv().inv()
    }
    return hash
}

/**
 * Rejects a null argument by name through Checks.checkNotNull, then returns a SetUnion over both
 * sets.
 */
fun unionOf(set1: BaseSet, set2: BaseSet): SetUnion {
    Checks.checkNotNull(set1, "set1")
    Checks.checkNotNull(set2, "set2")
    return SetUnion(set1, set2)
}

/**
 * Decides whether candidateBounds should replace bestCandidateBounds as the target in direction.
 * The candidate must lie in that direction. It then wins if the current best does not lie in that
 * direction, or if isCandidateCloser prefers it. When neither beats the other that way, it wins on
 * a lower getFocusDistanceScore. An equal score keeps the current best.
 */
fun isBetterFocusCandidate(
    candidateBounds: BoundsRect,
    bestCandidateBounds: BoundsRect,
    rootSearchBounds: BoundsRect,
    direction: Int,
): Boolean = isInFocusDirection(direction, candidateBounds, rootSearchBounds) &&
        (!isInFocusDirection(direction, bestCandidateBounds, rootSearchBounds) ||
                isCandidateCloser(
                    rootSearchBounds = rootSearchBounds,
                    candidate = candidateBounds,
                    currentWinner = bestCandidateBounds,
                    direction = direction,
                ) ||
                (!isCandidateCloser(
                    rootSearchBounds = rootSearchBounds,
                    candidate = bestCandidateBounds,
                    currentWinner = candidateBounds,
                    direction = direction,
                ) &&
                        getFocusDistanceScore(direction, rootSearchBounds, candidateBounds) <
                        getFocusDistanceScore(
                            direction = direction,
                            rootSearchBounds = rootSearchBounds,
                            otherBounds = bestCandidateBounds,
                        )))

/**
 * Checks that candidate lies in direction from rootSearchBounds. For Left, the candidate's right
 * edge must be left of the root's right edge, or at or left of its left edge, and the candidate's
 * left edge must be strictly left of the root's left edge; the other directions mirror this. With
 * the root spanning x 100 to 200, a candidate at 0 to 50 passes and one at 150 to 250 fails.
 * Directions 3 to 6 are left, right, up and down; any other value throws.
 */
fun isInFocusDirection(
    direction: Int,
    candidate: BoundsRect,
    rootSearchBounds: BoundsRect,
): Boolean = when (direction) {
    3 -> { // Left
        (rootSearchBounds.right > candidate.right || rootSearchBounds.left >= candidate.right) &&
                rootSearchBounds.left > candidate.left
    }

    4 -> { // Right
        (rootSearchBounds.left < candidate.left || rootSearchBounds.right <= candidate.left) &&
                rootSearchBounds.right < candidate.right
    }

    5 -> { // Up
        (rootSearchBounds.bottom > candidate.bottom || rootSearchBounds.top >= candidate.bottom) &&
                rootSearchBounds.top > candidate.top
    }

    6 -> { // Down
        (rootSearchBounds.top < candidate.top || rootSearchBounds.bottom <= candidate.top) &&
                rootSearchBounds.bottom < candidate.bottom
    }

    else -> {
        throw IllegalStateException("This function should only be used for 2-D focus search")
    }
}

/**
 * Scores a candidate as minor² + 13·major²; lower is better. Major is the gap between facing edges
 * along the direction, clamped at 0, and minor is the offset between the two centers across it.
 * For Right with the root at (0, 0, 100, 100) and the other box at (150, 20, 250, 80), the gap is
 * 50 and the centers align, giving 32500. A box at (120, 200, 220, 300) has gap 20 and offset
 * -200, giving 45200.
 */
fun getFocusDistanceScore(
    direction: Int,
    rootSearchBounds: BoundsRect,
    otherBounds: BoundsRect,
): Long {
    val majorAxisDistance = when (direction) {
        3 -> { // Left
            rootSearchBounds.left - otherBounds.right
        }

        4 -> { // Right
            otherBounds.left - rootSearchBounds.right
        }

        5 -> { // Up
            rootSearchBounds.top - otherBounds.bottom
        }

        6 -> { // Down
            otherBounds.top - rootSearchBounds.bottom
        }

        else -> {
            throw IllegalStateException("This function should only be used for 2-D focus search")
        }
    }.coerceAtLeast(0f).toLong()

    val minorAxisDistance = when (direction) {
        3, 4 -> { // Left or Right
            (rootSearchBounds.bottom - rootSearchBounds.top) / 2f + rootSearchBounds.top -
                    ((otherBounds.bottom - otherBounds.top) / 2f + otherBounds.top)
        }

        5, 6 -> { // Up or Down
            (rootSearchBounds.right - rootSearchBounds.left) / 2f + rootSearchBounds.left -
                    ((otherBounds.right - otherBounds.left) / 2f + otherBounds.left)
        }

        else -> {
            throw IllegalStateException("This function should only be used for 2-D focus search")
        }
    }.toLong()

    return minorAxisDistance * minorAxisDistance + 13 * majorAxisDistance * majorAxisDistance
}

/**
 * Accepts an array of at least 16 values holding the 4 by 4 identity: ones at indices 0, 5, 10 and
 * 15 and zeros elsewhere. Entries past index 15 are ignored and shorter arrays return false.
 * Comparison is exact, so 0.9999999 at a diagonal fails.
 */
fun isIdentityMatrix(values: FloatArray): Boolean {
    if (values.size < 16) {
        return false
    }
    return values[0] == 1.0f && values[1] == 0.0f && values[2] == 0.0f && values[3] == 0.0f &&
            values[4] == 0.0f && values[5] == 1.0f && values[6] == 0.0f && values[7] == 0.0f &&
            values[8] == 0.0f && values[9] == 0.0f && values[10] == 1.0f && values[11] == 0.0f &&
            values[12] == 0.0f && values[13] == 0.0f && values[14] == 0.0f && values[15] == 1.0f
}

/**
 * Reports whether the start or end selection handle lies inside the layout's bounds, edges
 * included. Returns false while there is no layout state or no coordinates.
 */
fun isHandleInsideBounds(state: TextFieldSelectionState, isStartHandle: Boolean): Boolean {
    val layoutState = state.layoutState
    if (layoutState != null) {
        val coordinates = layoutState.coordinates()
        if (coordinates != null) {
            val bounds = UiFunctions.boundsOf(coordinates)
            val position = state.handlePosition(isStartHandle)
            // The handle position packs x as float bits in the upper 32 bits and y in the lower
            // 32.
            val x = Float.fromBits((position shr 32).toInt())
            if (bounds.left <= x && x <= bounds.right) {
                val y = Float.fromBits((position and 0xffffffffL).toInt())
                if (bounds.top <= y && y <= bounds.bottom) {
                    return true
                }
            }
        }
    }
    return false
}

/**
 * Copies the elements into a new ArrayList sized with headroom: capacity n + 5 + n / 10, saturated
 * to the Int range. For 20 elements the capacity is 27.
 */
fun newArrayList(vararg elements: Any?): ArrayList<Any?> {
    val length = elements.size
    require(length >= 0) { "arraySize" }
    val capacity = SaturatedMath.saturatedCast(length + 5L + length / 10)
    val list = ArrayList<Any?>(capacity)
    Collections.addAll(list, *elements)
    return list
}

/**
 * Fills an autofill ViewStructure for one semantics node in three stages. A first pass reads the
 * node's own properties into local variables and sets some attributes right away. A second pass
 * reads a merged configuration for the enabled state and text. Finally, ids, autofill type,
 * values, hints, child structures, checked state, sensitivity, visibility and class name are
 * written from what was gathered.
 */
fun populateViewStructure(
    structure: ViewStructure,
    node: SemanticsInfoNode,
    autofillId: AutofillId,
    packageName: String,
    structureBuilder: AutofillStructureBuilder,
) {
    val contentDescriptionKey = SemanticsProps.contentDescription
    val defaultActionKey = SemanticsActions.defaultAction
    val config = node.semanticsConfig()
    var contentDataType: ContentDataTypeValue? = null
    var hasSetTextAction = 0
    var toggleState: ToggleState? = null
    var editableText: AnnotatedText? = null
    var fillableData: AndroidFillableData? = null
    var contentType: ContentTypeValue? = null
    var selected: Boolean? = null
    var role: RoleValue? = null
    var isPassword = 0
    // Starts true, so data counts as sensitive unless the node's isSensitiveData property says
    // false.
    var isSensitiveData = true
    var maxTextLength: Int? = null
    val props = config?.props
    if (props != null) {
        val keys = props.keys
        val values = props.values
        val metadata = props.metadata
        // A table with fewer than two metadata words is skipped entirely; otherwise groupIndex
        // walks words 0 through lastIndex.
        val lastIndex = metadata.size - 2
        if (lastIndex >= 0) {
            var groupIndex = 0
            // Scans the occupied slots of the property table, eight per metadata word.
            while (true) {
                var slotBits = metadata[groupIndex]
                if ((slotBits.inv() shl 7 and slotBits and -9187201950435737472L) != -9187201950435737472L) {
                    // For words before lastIndex the difference is negative, so inv() makes it
                    // non-negative and the shift gives 0, scanning 8 slots. At lastIndex the
                    // difference is 0, inv() gives -1 and the shift gives 1, scanning 7 slots.
                    // With three metadata words, word 0 scans 8 slots and word 1 scans 7.
                    val slotCount = 8 - ((groupIndex - lastIndex).inv() ushr 31)
                    for (slot in 0 until slotCount) {
                        // A slot holds an entry when its metadata byte is below 128; the shift at
                        // the end of each iteration brings the next slot's byte to the bottom.
                        if ((slotBits and 0xffL) < 128L) {
                            // The entry index is eight per word plus the slot, which matches
                            // positions in keys and values.
                            val index = (groupIndex shl 3) + slot
                            val key = keys[index] as SemanticsKey
                            val value = values[index]
                            if (key == SemanticsProps.contentDataType) {
                                contentDataType = value as ContentDataTypeValue
                            } else if (key == SemanticsProps.contentDescription) {
                                // Only the first content description is used; an empty list sets
                                // none.
                                val description = (value as List<String>).firstOrNull()
                                if (description != null) {
                                    structure.setContentDescription(description)
                                }
                            } else if (key == SemanticsProps.contentType) {
                                contentType = value as ContentTypeValue
                            } else if (key == SemanticsProps.fillableData) {
                                fillableData = value as AndroidFillableData
                            } else if (key == SemanticsProps.editableText) {
                                editableText = value as AnnotatedText
                            } else if (key == SemanticsProps.focused) {
                                structure.setFocused(value as Boolean)
                            } else if (key == SemanticsProps.maxTextLength) {
                                maxTextLength = value as Int
                            } else if (key == SemanticsProps.password) {
                                // The presence of the password key alone marks the field; its
                                // value is not read.
                                isPassword = 1
                            } else if (key == SemanticsProps.isSensitiveData) {
                                isSensitiveData = value as Boolean
                            } else if (key == SemanticsProps.role) {
                                role = value as RoleValue
                            } else if (key == SemanticsProps.selected) {
                                selected = value as Boolean
                            } else if (key == SemanticsProps.toggleableState) {
                                toggleState = value as ToggleState
                            } else if (key == SemanticsActions.onClick) {
                                structure.setClickable(true)
                            } else if (key == SemanticsActions.onLongClick) {
                                structure.setLongClickable(true)
                            } else if (key == SemanticsActions.requestFocus) {
                                structure.setFocusable(true)
                            } else if (key == SemanticsActions.setText) {
                                hasSetTextAction = 1
                            }
                        }
                        slotBits = slotBits shr 8
                    }
                    // A word that scanned fewer than eight slots was the last one, so the scan
                    // ends here.
                    if (slotCount != 8) {
                        break
                    }
                }
                if (groupIndex == lastIndex) {
                    break
                }
                groupIndex++
            }
        }
    }
    // The merged configuration takes in descendants only when the node merges descendants and does
    // not clear child semantics; otherwise it is the node's own configuration, used unchanged.
    var mergedConfig = node.semanticsConfig()
    if (mergedConfig != null && mergedConfig.mergeDescendants && !mergedConfig.clearsChildSemantics) {
        mergedConfig = mergedConfig.copy()
        // Walks the children depth-first with an explicit stack. A child that merges its own
        // descendants is left out together with its subtree. A child that clears child semantics
        // adds its own entries but not its children's.
        val pending = NodeStack(((node.childNodes() as NodeList).backing as NodeVector<*>).size)
        pending.pushAll(node.childNodes())
        while (pending.isNotEmpty()) {
            val child = pending.removeAt(pending.size - 1) as SemanticsInfoNode
            val childConfig = child.semanticsConfig()
            if (childConfig != null && !childConfig.mergeDescendants) {
                mergedConfig.mergeChild(childConfig)
                if (!childConfig.clearsChildSemantics) {
                    pending.pushAll(child.childNodes())
                }
            }
        }
    }
    var textList: List<*>? = null
    if (mergedConfig != null) {
        val mergedProps = mergedConfig.props
        if (mergedProps != null) {
            val keys = mergedProps.keys
            val values = mergedProps.values
            val metadata = mergedProps.metadata
            val lastIndex = metadata.size - 2
            if (lastIndex >= 0) {
                var groupIndex = 0
                while (true) {
                    var slotBits = metadata[groupIndex]
                    if ((slotBits.inv() shl 7 and slotBits and -9187201950435737472L) != -9187201950435737472L) {
                        val slotCount = 8 - ((groupIndex - lastIndex).inv() ushr 31)
                        for (slot in 0 until slotCount) {
                            if ((slotBits and 0xffL) < 128L) {
                                val index = (groupIndex shl 3) + slot
                                val key = keys[index] as SemanticsKey
                                val value = values[index]
                                if (key == SemanticsProps.disabled) {
                                    structure.setEnabled(false)
                                } else if (key == SemanticsProps.text) {
                                    textList = value as List<*>
                                }
                            }
                            slotBits = slotBits shr 8
                        }
                        if (slotCount != 8) {
                            break
                        }
                    }
                    if (groupIndex == lastIndex) {
                        break
                    }
                    groupIndex++
                }
            }
        }
    }
    var semanticsId: Int? = node.semanticsId
    // The root node, which has no parent info, gets virtual id -1 instead of its semantics id.
    if (node.parentInfo() == null) {
        semanticsId = null
    }
    val virtualId = semanticsId ?: -1
    structure.setAutofillId(autofillId, virtualId)
    structure.setId(virtualId, packageName, null, null)
    // The autofill type is chosen in priority order: an explicit content data type, then a
    // set-text action (1), then a toggle state (2). These are Android's text and toggle autofill
    // types; with none of the three, no type is set.
    val autofillType: Int? = if (contentDataType != null) {
        contentDataType.dataType
    } else if (hasSetTextAction != 0) {
        1
    } else if (toggleState != null) {
        2
    } else {
        null
    }
    if (autofillType != null) {
        structure.setAutofillType(autofillType)
    }
    if (editableText != null) {
        structure.setAutofillValue(AutofillValue.forText(editableText.text))
    }
    // When both editable text and fillable data exist, the fillable data's value is written last
    // and is the one kept.
    if (fillableData != null) {
        structure.setAutofillValue(fillableData.autofillValue)
    }
    if (contentType != null) {
        val hints = AutofillHints.toHintArray(contentType)
        if (hints != null) {
            structure.setAutofillHints(hints)
        }
    }
    // Child populators registered under this semantics id add their own entries to the structure.
    structureBuilder.childPopulators.visitChildren(node.semanticsId, ChildStructureLambda(structure, 1))
    if (selected != null) {
        structure.setSelected(selected)
    }
    // A toggle state takes precedence over selected for the checked flag, and only ToggleState.On
    // counts as checked.
    if (toggleState != null) {
        structure.setCheckable(true)
        structure.setChecked(toggleState == ToggleState.On)
    } else if (selected != null) {
        structure.setCheckable(true)
        structure.setChecked(selected)
    }
    // The node is a password field if it carries the password property or its content type hints
    // include the first password hint.
    val passwordHint = AutofillHints.toHintArray(ContentTypes.password).first()
    val contentHints = if (contentType != null) AutofillHints.toHintArray(contentType) else null
    val hasPasswordHint = if (contentHints != null && contentHints.contains(passwordHint)) 1 else 0
    val isPasswordField = if (isPassword == 0 && hasPasswordHint == 0) 0 else 1
    structure.setDataIsSensitive(isPasswordField != 0 || isSensitiveData)
    // 4 and 0 are View.INVISIBLE and View.VISIBLE; the transparency of the outer coordinator
    // decides which is used.
    structure.setVisibility(if ((node.nodeChain.outerCoordinator as NodeCoordinator).isTransparent()) 4 else 0)
    if (textList != null) {
        val size = textList.size
        var text = ""
        for (index in 0 until size) {
            val part = textList[index] as AnnotatedText
            // Each text part is followed by a newline, so ["a", "b"] becomes "a\nb\n".
            text = text + part.text + '\n'
        }
        structure.setText(text)
        structure.setClassName("android.widget.TextView")
    }
    // A leaf node with a role reports ImageView over TextView, and a set-text action below
    // overrides both with EditText.
    if ((node.childNodes() as NodeList).isEmpty() && role != null) {
        structure.setClassName("android.widget.ImageView")
    }
    if (hasSetTextAction != 0) {
        structure.setClassName("android.widget.EditText")
        // ViewStructure.setMaxTextLength exists only from API 28.
        if (Build.VERSION.SDK_INT >= 28 && maxTextLength != null) {
            structure.setMaxTextLength(maxTextLength)
        }
        if (isPasswordField != 0) {
            ViewStructureCompat.markSensitiveInput(structure)
        }
    }
}

/**
 * Collects the nearest focus targets below localFocusSearchResult, then repeatedly picks the best
 * one in focusDirection from params. A target that can take focus goes to focusSearchResult. One
 * that cannot is searched inside through ComposeUiFocusSearchOrThrow, and if that fails it is
 * dropped before the next pick. Returns false when nothing in the direction accepts focus.
 */
fun searchChildrenForFocus(
    focusDirection: Int,
    focusSearchResult: FocusSearchCallback,
    localFocusSearchResult: FocusTargetNode,
    params: BoundsRect,
): Boolean {
    val focusableNodes = NodeVector<FocusTargetNode>(arrayOfNulls(16))
    // A detached node is reported through Errors.illegalState before any traversal starts.
    if (!localFocusSearchResult.node.isAttached) {
        Errors.illegalState("visitChildren called on an unattached node")
    }
    val stack = NodeVector<ModifierNode>(arrayOfNulls(16))
    val root = localFocusSearchResult.node
    val firstChild = root.child
    // With no child in its own modifier chain, the traversal starts from the node's layout
    // children instead.
    if (firstChild == null) {
        NodeUtils.addChildren(stack, root)
    } else {
        stack.add(firstChild)
    }
    while (true) {
        val size = stack.size
        if (size == 0) {
            break
        }
        val entry: ModifierNode = stack.removeAt(size - 1)
        // A node whose aggregate child kind set lacks the 0x400 bit has no matching node further
        // down its chain, so that chain is skipped and its layout children are pushed.
        if ((entry.aggregateChildKindSet and 0x400) == 0) {
            NodeUtils.addChildren(stack, entry)
            continue
        }
        var current: ModifierNode? = entry
        while (current != null) {
            // Only the first node down the chain with the 0x400 bit is examined. The loop then
            // breaks, so nothing below it in that chain, nor its layout children, is visited.
            if ((current.kindSet and 0x400) != 0) {
                var delegates: NodeVector<ModifierNode>? = null
                scan@ while (current != null) {
                    // Focus targets are gathered whether or not they can take focus, since
                    // canFocus is checked later for each picked candidate; detached ones are left
                    // out.
                    if (current is FocusTargetNode) {
                        if (current.isAttached) {
                            focusableNodes.add(current)
                        }
                    } else if ((current.kindSet and 0x400) != 0 && current is DelegatingNode) {
                        var delegate: ModifierNode? = current.delegate
                        var matches = 0
                        while (delegate != null) {
                            if ((delegate.kindSet and 0x400) != 0) {
                                // A single matching delegate is followed directly through current.
                                // From the second match on, current and each further match are
                                // pushed onto delegates and popped one at a time at the bottom of
                                // the scan.
                                if (++matches == 1) {
                                    current = delegate
                                } else {
                                    if (delegates == null) {
                                        delegates = NodeVector(arrayOfNulls(16))
                                    }
                                    if (current != null) {
                                        delegates.add(current)
                                        current = null
                                    }
                                    delegates.add(delegate)
                                }
                            }
                            delegate = delegate.child
                        }
                        if (matches == 1) {
                            continue@scan
                        }
                    }
                    current = NodeUtils.popOrNull(delegates)
                }
                break
            }
            current = current.child
        }
    }
    // Each round either returns or removes one node, so the loop runs at most once per collected
    // target.
    while (focusableNodes.size != 0) {
        val bestCandidate = ComposeUiFindBestFocusCandidateOrThrow(
            focusableBounds = focusableNodes,
            localBounds = params,
            focusDirection = focusDirection,
        ) ?: break

        // Only a candidate that can take focus is offered to the callback; the callback's answer
        // is returned as is.
        if (bestCandidate.focusProperties().canFocus) {
            return focusSearchResult.invoke(bestCandidate) as Boolean
        }
        if (ComposeUiFocusSearchOrThrow(focusDirection, focusSearchResult, bestCandidate, params)) {
            return true
        }
        focusableNodes.remove(bestCandidate)
    }
    return false
}

/**
 * Returns a list view that applies function to the source. A RandomAccess source gets the
 * random-access variant; anything else, null included, gets the sequential one.
 */
fun transformList(list: List<*>?, function: ListFunction): AbstractList<*> {
    if (list is RandomAccess) {
        return TransformingRandomAccessList(list, function)
    }
    return TransformingSequentialList(list, function)
}

/**
 * Moves focus in direction, following the current focus path down from node. Ordinal 1 is the
 * state whose node must have an active child: the search recurses into that child first and, if
 * that finds nothing, searches node's children from the bounds of the deepest active node. Ordinal
 * 3 offers node itself to callback if it can take focus, and otherwise searches inside it.
 * Ordinals 0 and 2 enter the node's children.
 */
fun searchInDirection(
    direction: Int,
    callback: FocusSearchCallback,
    node: FocusTargetNode,
    previousBounds: BoundsRect?,
): Boolean? {
    val ordinal = node.focusState().ordinal
    if (ordinal != 0) {
        if (ordinal == 1) {
            val focusedChild = FocusUtils.activeChild(node)
                ?: throw IllegalStateException("ActiveParent must have a focusedChild")
            val childOrdinal = focusedChild.focusState().ordinal
            if (childOrdinal != 0) {
                if (childOrdinal == 1) {
                    val result = searchInDirection(direction, callback, focusedChild, previousBounds)
                    // Both true and null from the child are passed up; only false goes on to a
                    // search at this level.
                    if (result != false) {
                        return result
                    }
                    var bounds = previousBounds
                    // Without previousBounds, the rectangle of the deepest active node under
                    // focusedChild serves as the origin.
                    if (bounds == null) {
                        if (focusedChild.focusState() != FocusStateKind.ActiveParent) {
                            throw IllegalStateException("Searching for active node in inactive hierarchy")
                        }
                        val activeNode = FocusUtils.findActiveNode(focusedChild)
                            ?: throw IllegalStateException("ActiveParent must have a focusedChild")
                        bounds = FocusUtils.focusRect(activeNode)
                    }
                    return ComposeUiFocusSearchOrThrow(direction, callback, node, bounds)
                }
                // A child at ordinal 3 throws, and a value outside the four ordinals throws
                // NoWhenBranchMatchedException. Ordinals 0 and 2 search from previousBounds or the
                // child's rectangle.
                if (childOrdinal != 2) {
                    if (childOrdinal != 3) {
                        throw NoWhenBranchMatchedException()
                    }
                    throw IllegalStateException("ActiveParent must have a focusedChild")
                }
            }
            return ComposeUiFocusSearchOrThrow(
                direction,
                callback,
                node,
                previousBounds ?: FocusUtils.focusRect(focusedChild),
            )
        }
        if (ordinal != 2) {
            if (ordinal != 3) {
                throw NoWhenBranchMatchedException()
            }
            if (node.focusProperties().canFocus) {
                return callback.invoke(node) as Boolean
            }
            // Without previous bounds the node is entered from its edge; with them the search runs
            // among its children from those bounds.
            if (previousBounds == null) {
                return searchChildrenOnEnter(node, direction, callback)
            }
            return searchChildrenForFocus(direction, callback, node, previousBounds)
        }
    }
    return searchChildrenOnEnter(node, direction, callback)
}

/**
 * Returns the mean main-axis size of the visible items, using integer division, plus the list's
 * main-axis spacing; returns 0 when no item is visible. Sizes 100, 101 and 102 with spacing 8 give
 * 101 + 8 = 109.
 */
fun averageItemSize(info: LazyListLayoutInfo): Int {
    val items = info.visibleItemsInfo as List<*>
    if (items.isEmpty()) {
        return 0
    }
    val size = items.size
    var total = 0
    for (index in 0 until size) {
        total += (items[index] as LazyListItemInfo).size
    }
    return total / items.size + info.mainAxisSpacing
}

/**
 * Shows a full-width button of height 56, attached to focusRequester, that calls onToggleFavorite.
 * It tracks its own focus in remembered state and passes that to both the button and its content
 * lambda.
 */
fun FavoriteToggleButton(
    onToggleFavorite: () -> Any?,
    focusRequester: FocusRequester,
    composer: Composer,
    changed: Int,
) {
    composer.startRestartGroup(1165300505)
    // Keeps the previous output when the changed bits report both parameters unchanged and the
    // composer is skipping.
    if ((changed and 0x13) == 18 && composer.getSkipping()) {
        composer.skipToGroupEnd()
    } else {
        composer.startReplaceGroup(-2030044019)
        var focusedSlot = composer.rememberedValue()
        val empty = ComposerConstants.empty
        // ComposerConstants.empty marks a slot that was never filled, so the focus state is
        // created only on first composition.
        if (focusedSlot === empty) {
            focusedSlot = StateHelpers.mutableStateOf(false)
            composer.updateRememberedValue(focusedSlot)
        }
        val focusedState = focusedSlot as MutableStateValue<Boolean>
        composer.endReplaceGroup(false)
        val isFocused = focusedState.getValue()
        val shape = TvComponents.defaultShape
        val modifier = NodeUtils.focusRequester(
            SizeModifiers.height(SizeModifiers.fillMaxWidth(ModifierRoot.instance, 1.0f), 56),
            focusRequester,
        )
        composer.startReplaceGroup(-2030034907)
        var focusChangeSlot = composer.rememberedValue()
        if (focusChangeSlot === empty) {
            // The focus-change lambda is remembered once and writes into focusedState.
            focusChangeSlot = FocusChangeLambda(8, focusedState)
            composer.updateRememberedValue(focusChangeSlot)
        }
        val onFocusChanged = focusChangeSlot as (Any?) -> Any?
        composer.endReplaceGroup(false)
        TvComponents.button(
            onToggleFavorite,
            FocusModifiers.onFocusChanged(modifier, onFocusChanged),
            isFocused,
            shape,
            null,
            1.0f,
            null,
            ComposableLambdas.composableLambda(-1245550372, ButtonContentLambda(0, focusedState), composer),
            composer,
            12782598,
            80,
        )
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // The update block recomposes this function with the same arguments when its scope is
        // invalidated.
        scope.updateBlock = ButtonRestartLambda(changed, 15, onToggleFavorite, focusRequester)
    }
}

/**
 * Builds the movie detail screen. It handles back with onBack, requests focus once, and derives a
 * subtitle and watch progress from channel and resumePositionMs. It then hands these, with an
 * actions lambda, to DetailScreens.detailLayout.
 */
fun MovieDetailContent(
    channel: Channel,
    isFavorite: Boolean,
    resumePositionMs: Long?,
    useResponsivePlayer: Boolean,
    onPlay: (Any?) -> Any?,
    onPlayFromStart: (Any?) -> Any?,
    onToggleFavorite: (Any?) -> Any?,
    onWatchlist: (Any?) -> Any?,
    onBack: () -> Any?,
    externalIds: EmptyListImpl?,
    onMpvBuild: ((Any?) -> Any?)?,
    composer: Composer,
    changed: Int,
) {
    composer.startRestartGroup(-855397424)
    // Each parameter sets one of two bits depending on whether it changed; 0x30000000 is always
    // added for the last two parameters.
    val dirty = changed or (if (composer.changedInstance(channel)) 4 else 2) or
            (if (composer.changedFlag(isFavorite)) 32 else 16) or
            (if (composer.changed(resumePositionMs)) 256 else 128) or
            (if (composer.changedFlag(useResponsivePlayer)) 2048 else 1024) or
            (if (composer.changedInstance(onPlay)) 16384 else 8192) or
            (if (composer.changedInstance(onPlayFromStart)) 131072 else 65536) or
            (if (composer.changedInstance(onToggleFavorite)) 1048576 else 524288) or
            (if (composer.changedInstance(onWatchlist)) 8388608 else 4194304) or
            (if (composer.changedInstance(onBack)) 67108864 else 33554432) or 0x30000000
    val currentExternalIds: EmptyListImpl
    val currentMpvBuild: (Any?) -> Any?
    if ((0x12492493 and dirty) == 306783378 && composer.getSkipping()) {
        composer.skipToGroupEnd()
        currentExternalIds = externalIds ?: EmptyListImpl.instance
        currentMpvBuild = onMpvBuild ?: NoOpLambda(15)
    } else {
        currentExternalIds = EmptyListImpl.instance
        val empty = ComposerConstants.empty
        composer.startReplaceGroup(-902068263)
        var mpvBuildSlot = composer.rememberedValue()
        if (mpvBuildSlot === empty) {
            mpvBuildSlot = NoOpLambda(15)
            composer.updateRememberedValue(mpvBuildSlot)
        }
        currentMpvBuild = mpvBuildSlot as (Any?) -> Any?
        composer.endReplaceGroup(false)
        // Shifting right by 21 moves onBack's changed bits, 2^25 and 2^26, down to 16 and 32,
        // within the 0x70 mask handed to handleBack.
        ComposeKit.handleBack(false, onBack, composer, dirty shr 21 and 0x70, 1)
        composer.startReplaceGroup(-902066252)
        val focusSlot = composer.rememberedValue()
        val focusRequester =
            (if (focusSlot === empty) SharedHelpers.rememberFocusRequester(composer) else focusSlot) as FocusRequester
        composer.endReplaceGroup(false)
        // With the key Unit, the focus request is launched once and is not restarted by later
        // recompositions.
        val effectKey = Unit
        composer.startReplaceGroup(-902064447)
        var effectSlot = composer.rememberedValue()
        if (effectSlot === empty) {
            effectSlot = RequestFocusEffect(focusRequester, null)
            composer.updateRememberedValue(effectSlot)
        }
        val requestFocus = effectSlot as (Any?, Any?) -> Any?
        composer.endReplaceGroup(false)
        EffectHelpers.launchedEffect(composer, requestFocus, effectKey)
        var subtitle: String? = null
        var director = channel.director
        // A blank director counts as missing, so the cast is tried next; a blank or missing cast
        // leaves subtitle null.
        if (director != null) {
            if (director.isBlank()) {
                director = null
            }
            if (director != null) {
                subtitle = "Director: " + director
            }
        }
        if (subtitle == null) {
            var cast = channel.cast
            if (cast != null) {
                if (cast.isBlank()) {
                    cast = null
                }
                subtitle = if (cast != null) "Reparto: " + DetailScreens.formatCast(cast) else null
            }
        }
        // Progress is the resume position divided by the duration in milliseconds, clamped to
        // 0..1. A missing or zero duration gives null. Resuming at 30000 ms into a 120 s item
        // gives 0.25.
        val progress: Float? = if (resumePositionMs != null) {
            val position = resumePositionMs.toLong()
            val durationSeconds = channel.durationSeconds
            val durationMs = (durationSeconds ?: 0) * 1000L
            if (durationMs > 0L) (position.toFloat() / durationMs).coerceIn(0.0f, 1.0f) else null
        } else {
            null
        }
        DetailScreens.detailLayout(
            channel,
            subtitle,
            progress,
            currentMpvBuild,
            ComposableLambdas.composableLambda(
                2130212335,
                DetailActionsLambda(
                    resumePositionMs,
                    onPlay,
                    channel,
                    focusRequester,
                    onPlayFromStart,
                    isFavorite,
                    onToggleFavorite,
                    useResponsivePlayer,
                    onWatchlist,
                ),
                composer,
            ),
            composer,
            dirty and 0xe or 0x36c00,
            0,
        )
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = DetailRestartLambda(
            channel,
            isFavorite,
            resumePositionMs,
            useResponsivePlayer,
            onPlay,
            onPlayFromStart,
            onToggleFavorite,
            onWatchlist,
            onBack,
            currentExternalIds,
            currentMpvBuild,
            changed,
        )
    }
}

/**
 * Shows one line of text in the theme's label style and the muted palette color, with padding from
 * NodeUtils.withPadding; it is skipped when text has not changed.
 */
fun SectionLabel(text: String, composer: Composer, changed: Int) {
    composer.startRestartGroup(-900114271)
    val dirty = changed or (if (composer.changed(text)) 4 else 2)
    // (dirty and 3) == 2 means text was reported unchanged.
    if ((dirty and 3) == 2 && composer.getSkipping()) {
        composer.skipToGroupEnd()
    } else {
        val style = (composer.consume(TypographyLocals.typography) as AppTypography).labelStyle
        val color = ColorPalette.muted
        UiFunctions.text(
            text,
            NodeUtils.withPadding(ModifierRoot.instance, 0.0f, 10, 1),
            color,
            0L,
            null,
            null,
            0L,
            null,
            0L,
            0,
            false,
            0,
            0,
            style,
            composer,
            dirty and 0xe or 0x1b0,
            0,
            65528,
        )
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = TextRestartLambda(text, changed, 5)
    }
}

/**
 * Shows a login dialog driven by the view model's auth state. It keeps three remembered states:
 * which input is open (null, "user" or "pass"), the typed username, and a status message. It shows
 * the account dialog and, depending on the mode, a username or a password input.
 */
fun LoginDialog(viewModel: MainViewModel, onDismiss: () -> Any?, composer: Composer, changed: Int) {
    composer.startRestartGroup(-501291163)
    val dirty = (if (composer.changedInstance(viewModel)) 4 else 2) or changed or
            (if (composer.changedInstance(onDismiss)) 32 else 16)
    if ((dirty and 0x13) == 18 && composer.getSkipping()) {
        composer.skipToGroupEnd()
    } else {
        val accountState = viewModel.getAuthState() as AccountState?
        if (accountState == null) {
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = ScreenRestartLambda(viewModel, onDismiss, changed, 12)
            }
            return
        }
        composer.startReplaceGroup(68115123)
        val focusSlot = composer.rememberedValue()
        val empty = ComposerConstants.empty
        val focusRequester =
            (if (focusSlot === empty) SharedHelpers.rememberFocusRequester(composer) else focusSlot) as FocusRequester
        var modeSlot = ComposerGroups.nextReplaceGroup(68116768, composer, false)
        if (modeSlot === empty) {
            modeSlot = StateHelpers.mutableStateOf(null)
            composer.updateRememberedValue(modeSlot)
        }
        val dialogMode = modeSlot as MutableStateValue<String?>
        var usernameSlot = ComposerGroups.nextReplaceGroup(68119701, composer, false)
        if (usernameSlot === empty) {
            usernameSlot = StateHelpers.mutableStateOf("")
            composer.updateRememberedValue(usernameSlot)
        }
        val username = usernameSlot as MutableStateValue<String>
        var messageSlot = ComposerGroups.nextReplaceGroup(68121504, composer, false)
        if (messageSlot === empty) {
            messageSlot = StateHelpers.mutableStateOf(null)
            composer.updateRememberedValue(messageSlot)
        }
        val statusMessage = messageSlot as MutableStateValue<Any?>
        composer.endReplaceGroup(false)
        val resources = (composer.consume(LocalContext) as Context).resources
        val loaded = if (accountState is AccountStateLoaded) accountState else null
        var accounts: List<*>? = loaded?.accounts
        if (accounts == null) {
            accounts = EmptyListImpl.instance
        }
        val hasAccounts: Boolean = !accounts.isEmpty()
        composer.startReplaceGroup(68129245)
        // The effect block is rebuilt whenever accounts is a different instance, and
        // launchedEffect receives hasAccounts as its key.
        val accountsChanged = composer.changedInstance(accounts)
        var effectSlot = composer.rememberedValue()
        if (accountsChanged || effectSlot === empty) {
            effectSlot = AccountsEffect(accounts, focusRequester, null)
            composer.updateRememberedValue(effectSlot)
        }
        val accountsEffect = effectSlot as (Any?, Any?) -> Any?
        composer.endReplaceGroup(false)
        EffectHelpers.launchedEffect(composer, accountsEffect, hasAccounts)
        TvComponents.dialog(
            onDismiss,
            680,
            ComposableLambdas.composableLambda(
                -524751570,
                AccountDialogContentLambda(viewModel, accountState, focusRequester, statusMessage, dialogMode, 3),
                composer,
            ),
            composer,
            dirty shr 3 and 0xe or 0x1b0,
        )
        val mode = dialogMode.getValue()
        // Mode "user" opens an input prefilled with the current username. Its submit and cancel
        // lambdas capture only remembered states, so each is created once.
        if (mode == "user") {
            composer.startReplaceGroup(68241196)
            val title = AppUtils.stringResource(2131755715, composer)
            val currentUsername = username.getValue()
            composer.startReplaceGroup(68245386)
            var submitSlot = composer.rememberedValue()
            if (submitSlot === empty) {
                submitSlot = UsernameSubmitLambda(username, dialogMode, 0)
                composer.updateRememberedValue(submitSlot)
            }
            val onSubmit = submitSlot as (Any?) -> Any?
            var cancelSlot = ComposerGroups.nextReplaceGroup(68248842, composer, false)
            if (cancelSlot === empty) {
                cancelSlot = CloseInputLambda(11, dialogMode)
                composer.updateRememberedValue(cancelSlot)
            }
            val onCancel = cancelSlot as () -> Any?
            composer.endReplaceGroup(false)
            SettingsComponents.textInputDialog(
                title,
                currentUsername,
                onSubmit,
                onCancel,
                null,
                false,
                false,
                false,
                composer,
                3456,
                240,
            )
            composer.endReplaceGroup(false)
        } else if (mode == "pass") {
            // Mode "pass" opens an input that starts empty and passes true as the sixth argument,
            // unlike the username input. Its submit lambda captures viewModel and resources and is
            // rebuilt when either one changes.
            composer.startReplaceGroup(2115815939)
            val title = AppUtils.stringResource(2131755714, composer)
            composer.startReplaceGroup(68256937)
            val inputsChanged = composer.changedInstance(viewModel) or composer.changedInstance(resources)
            var submitSlot = composer.rememberedValue()
            if (inputsChanged || submitSlot === empty) {
                val submit = StringChangeListener(viewModel, dialogMode, username, resources, statusMessage, 1)
                composer.updateRememberedValue(submit)
                submitSlot = submit
            }
            val onSubmit = submitSlot as (Any?) -> Any?
            var cancelSlot = ComposerGroups.nextReplaceGroup(68276234, composer, false)
            if (cancelSlot === empty) {
                cancelSlot = CloseInputLambda(12, dialogMode)
                composer.updateRememberedValue(cancelSlot)
            }
            val onCancel = cancelSlot as () -> Any?
            composer.endReplaceGroup(false)
            SettingsComponents.textInputDialog(
                title,
                "",
                onSubmit,
                onCancel,
                null,
                true,
                false,
                false,
                composer,
                199728,
                208,
            )
            composer.endReplaceGroup(false)
        } else {
            // Any other mode still opens and closes a group, so each branch takes up one group.
            composer.startReplaceGroup(2116599340)
            composer.endReplaceGroup(false)
        }
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = ScreenRestartLambda(viewModel, onDismiss, changed, 13)
    }
}

/**
 * Builds a PlatformParagraph for text in style, with the given maxLines and constraints. The
 * intrinsics receive the shared empty list for both of their list arguments.
 */
fun createParagraph(
    text: String,
    style: TextStyleSpec,
    constraints: Long,
    density: DensityValue,
    fontResolver: FontResolver,
    maxLines: Int,
    flags: Int,
): PlatformParagraph {
    val empty = EmptyListImpl.instance
    return PlatformParagraph(
        ParagraphIntrinsicsImpl(text, style, empty, empty, fontResolver, density),
        maxLines,
        1,
        constraints,
    )
}

/**
 * Shows the time settings screen. It makes sure settings are loaded and keeps an AltSettings and a
 * TimePreferences per context, a snapshot of the entries, and a date formatter. The scaffold's
 * list content is built from these.
 */
fun TimeSettingsScreen(viewModel: MainViewModel, onBack: () -> Any?, composer: Composer, changed: Int) {
    composer.startRestartGroup(459175399)
    val dirty = (if (composer.changedInstance(viewModel)) 4 else 2) or changed or
            (if (composer.changedInstance(onBack)) 32 else 16)
    if ((dirty and 0x13) == 18 && composer.getSkipping()) {
        composer.skipToGroupEnd()
    } else {
        viewModel.ensureSettingsLoaded()
        val context = composer.consume(LocalContext) as Context
        composer.startReplaceGroup(1082112484)
        val contextChanged = composer.changed(context)
        var controlSlot = composer.rememberedValue()
        val empty = ComposerConstants.empty
        // AltSettings and TimePreferences are rebuilt whenever the context changes, so neither
        // holds an older context.
        if (contextChanged || controlSlot === empty) {
            controlSlot = AltSettings(context)
            composer.updateRememberedValue(controlSlot)
        }
        val timeControl = controlSlot as AltSettings
        composer.endReplaceGroup(false)
        composer.startReplaceGroup(1082114568)
        val contextChangedAgain = composer.changed(context)
        var prefsSlot = composer.rememberedValue()
        if (contextChangedAgain || prefsSlot === empty) {
            prefsSlot = TimePreferences(context)
            composer.updateRememberedValue(prefsSlot)
        }
        val timePrefs = prefsSlot as TimePreferences
        var entriesSlot = ComposerGroups.nextReplaceGroup(1082119324, composer, false)
        // The entry list is read once, right after update with the current time, sorted with
        // EntryComparator and held in state. Later compositions reuse it and do not read it again.
        if (entriesSlot === empty) {
            timeControl.update(System.currentTimeMillis())
            entriesSlot = StateHelpers.mutableStateOf(timeControl.entries().sortedWith(EntryComparator(19)))
            composer.updateRememberedValue(entriesSlot)
        }
        val timeEntries = entriesSlot as MutableStateValue<*>
        composer.endReplaceGroup(false)
        val settings = viewModel.settings
        val use24Hour = settings.use24HourClock()
        composer.startReplaceGroup(1082126178)
        val formatChanged = composer.changedFlag(use24Hour)
        var formatSlot = composer.rememberedValue()
        // The pattern follows use24HourClock, ending in "HH:mm" or "h:mm a" after the weekday, day
        // and month, in the default locale. The formatter is rebuilt only when that flag changes.
        if (formatChanged || formatSlot === empty) {
            formatSlot = SimpleDateFormat(
                if (settings.use24HourClock()) "EEE d MMM \u00b7 HH:mm"
                else "EEE d MMM \u00b7 h:mm a",
                Locale.getDefault()
            )
            composer.updateRememberedValue(formatSlot)
        }
        val formatter = formatSlot as SimpleDateFormat
        composer.endReplaceGroup(false)
        val quickOptions = listOf(1, 2, 5, 10)
        val summary = AppUtils.stringResource(2131756144, composer)
        val title = AppUtils.stringResource(2131756143, composer)
        composer.startReplaceGroup(1082140929)
        val inputsChanged = composer.changedInstance(formatter) or composer.changedInstance(timeControl) or
                composer.changedInstance(timePrefs) or composer.changedInstance(viewModel) or
                composer.changedInstance(settings)
        var contentSlot = composer.rememberedValue()
        // The content lambda is recreated when any captured object is a different instance;
        // timeEntries and quickOptions are not part of that check.
        if (inputsChanged || contentSlot === empty) {
            val content = TimeSettingsContent(
                timeEntries,
                formatter,
                timeControl,
                timePrefs,
                viewModel,
                settings,
                quickOptions,
                2,
            )
            composer.updateRememberedValue(content)
            contentSlot = content
        }
        val listContent = contentSlot as (Any?) -> Any?
        composer.endReplaceGroup(false)
        SettingsComponents.settingsScaffold(
            summary,
            onBack,
            null,
            title,
            null,
            null,
            null,
            null,
            null,
            listContent,
            composer,
            dirty and 0x70,
            0,
            1012,
        )
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = ScreenRestartLambda(viewModel, onBack, changed, 18)
    }
}

/**
 * Shows a list-row button of height 64 that calls onPlay. focusRequester is attached only when one
 * is given, and focus is tracked in remembered state for the button and its content.
 */
fun ChannelItem(
    channel: ChannelEntry,
    isFavorite: Boolean,
    focusRequester: FocusRequester?,
    onPlay: () -> Any?,
    composer: Composer,
    changed: Int,
) {
    composer.startRestartGroup(1901750832)
    val dirty = changed or (if (composer.changed(channel)) 4 else 2) or
            (if (composer.changedFlag(isFavorite)) 32 else 16) or
            (if (composer.changed(focusRequester)) 256 else 128) or
            (if (composer.changedInstance(onPlay)) 2048 else 1024)
    // Skips only when every parameter reported its unchanged bit (2, 16, 128 and 1024 sum to 1170)
    // and the composer is skipping.
    if ((dirty and 0x493) == 1170 && composer.getSkipping()) {
        composer.skipToGroupEnd()
    } else {
        composer.startReplaceGroup(-344803227)
        var focusedSlot = composer.rememberedValue()
        val empty = ComposerConstants.empty
        if (focusedSlot === empty) {
            focusedSlot = StateHelpers.mutableStateOf(false)
            composer.updateRememberedValue(focusedSlot)
        }
        val focusedState = focusedSlot as MutableStateValue<Boolean>
        composer.endReplaceGroup(false)
        val isFocused = focusedState.getValue()
        val shape = TvComponents.defaultShape
        var modifier = SizeModifiers.height(SizeModifiers.fillMaxWidth(ModifierRoot.instance, 1.0f), 64)
        // A null focusRequester leaves the modifier without focus requesting.
        if (focusRequester != null) {
            modifier = NodeUtils.focusRequester(modifier, focusRequester)
        }
        composer.startReplaceGroup(-344792611)
        var focusChangeSlot = composer.rememberedValue()
        if (focusChangeSlot === empty) {
            focusChangeSlot = FocusChangeLambda(7, focusedState)
            composer.updateRememberedValue(focusChangeSlot)
        }
        val onFocusChanged = focusChangeSlot as (Any?) -> Any?
        composer.endReplaceGroup(false)
        TvComponents.button(
            onPlay,
            FocusModifiers.onFocusChanged(modifier, onFocusChanged),
            isFocused,
            shape,
            null,
            1.0f,
            null,
            ComposableLambdas.composableLambda(2143410675, ChannelItemContent(channel, isFavorite), composer),
            composer,
            dirty shr 9 and 0xe or 0xc30c00,
            80,
        )
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = ChannelItemRestartLambda(channel, isFavorite, focusRequester, onPlay, changed)
    }
}

/**
 * Shows the general settings screen. It makes sure settings are loaded and displays a scaffold
 * whose list content is remembered per viewModel and settings instance.
 */
fun SettingsScreen(viewModel: MainViewModel, onBack: () -> Any?, composer: Composer, changed: Int) {
    composer.startRestartGroup(-188677201)
    val dirty = (if (composer.changedInstance(viewModel)) 4 else 2) or changed or
            (if (composer.changedInstance(onBack)) 32 else 16)
    if ((dirty and 0x13) == 18 && composer.getSkipping()) {
        composer.skipToGroupEnd()
    } else {
        viewModel.ensureSettingsLoaded()
        val title = AppUtils.stringResource(2131756279, composer)
        val subtitle = AppUtils.stringResource(2131756278, composer)
        composer.startReplaceGroup(1962450772)
        val viewModelChanged = composer.changedInstance(viewModel)
        val settings = viewModel.settings
        val inputsChanged = viewModelChanged or composer.changedInstance(settings)
        var contentSlot = composer.rememberedValue()
        if (inputsChanged || contentSlot === ComposerConstants.empty) {
            contentSlot = GeneralSettingsContent(viewModel, settings, 2)
            composer.updateRememberedValue(contentSlot)
        }
        val listContent = contentSlot as (Any?) -> Any?
        composer.endReplaceGroup(false)
        SettingsComponents.settingsScaffold(
            title,
            onBack,
            null,
            subtitle,
            null,
            null,
            null,
            null,
            null,
            listContent,
            composer,
            dirty and 0x70,
            0,
            1012,
        )
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = ScreenRestartLambda(viewModel, onBack, changed, 21)
    }
}

/**
 * Builds a Selection from layout with both anchors moved to the boundary given by boundary; the
 * crossed flag picks which end of each range is used and is stored in the result.
 */
fun adjustSelection(layout: SelectionLayout, boundary: BoundaryFunction): Selection {
    val crossed = layout.crossStatus() == CrossStatus.CROSSED
    val info = layout.currentInfo as SelectableInfo
    return Selection(
        anchorAtBoundary(info, crossed, true, boundary),
        anchorAtBoundary(info, crossed, false, boundary),
        crossed,
    )
}

/**
 * Chooses the anchor for the dragged handle. The line of the current offset and the snapped anchor
 * are both lazy, computed only when a branch needs them. The snapped anchor is used for a
 * different selectableId, a handle moved to another line, or a previous anchor on a word edge. The
 * raw offset is used when the handle moves inward or the previous anchor was mid-word. An unmoved
 * handle keeps previous.
 */
fun snapAnchor(layout: SelectionLayout, info: SelectableInfo, previous: SelectionAnchor): SelectionAnchor {
    val isStartHandle = layout.isStartHandle
    val rawEnd = info.rawEndOffset
    val rawStart = info.rawStartOffset
    val currentOffset = if (isStartHandle) rawStart else rawEnd
    // LazyThreadSafetyMode.NONE takes no lock, so these lazy values are meant for a single thread.
    val mode = LazyMode.NONE
    val currentLine = LazyFactory.lazyOf(mode, LineIndexLambda(currentOffset, 2, info))
    val otherOffset = if (isStartHandle) rawEnd else rawStart
    val snapped = LazyFactory.lazyOf(mode, SnappedAnchorLambda(info, currentOffset, otherOffset, layout, currentLine))
    // Only a previous anchor whose selectableId is 1 goes through the finer rules below.
    if (1L != previous.selectableId) {
        return snapped.getValue() as SelectionAnchor
    }
    val previousHandle = info.rawPreviousHandleOffset
    if (currentOffset == previousHandle) {
        return previous
    }
    val layoutResult = info.textLayout as TextLayoutInfo
    val previousLine = layoutResult.paragraphs.lineOf(previousHandle)
    if ((currentLine.getValue() as Number).toInt() != previousLine) {
        return snapped.getValue() as SelectionAnchor
    }
    val anchorOffset = previous.offset
    val wordRange = layoutResult.wordBoundary(anchorOffset)
    // A previousHandle of -1 skips the direction check and goes straight to the word-edge test.
    if (previousHandle != -1) {
        if (currentOffset == previousHandle) {
            return info.anchorForOffset(currentOffset)
        }
        val crossed = CrossStatus.CROSSED
        val status = if (rawStart < rawEnd) {
            CrossStatus.NOT_CROSSED
        } else if (rawStart > rawEnd) {
            crossed
        } else {
            CrossStatus.COLLAPSED
        }
        // For a start handle in an uncrossed or collapsed selection the flag is true, so a move to
        // an offset at or above the previous one shrinks the selection and takes the raw offset. A
        // crossed selection or the end handle flips the comparison.
        val movingForward = isStartHandle xor (status == crossed)
        if (if (movingForward) currentOffset >= previousHandle else currentOffset <= previousHandle) {
            return info.anchorForOffset(currentOffset)
        }
    }
    val rangeZero = TextRangeValues.zero
    // The word range packs its start in the upper 32 bits and its end in the lower 32. An anchor
    // on neither edge was placed mid-word, so it is not snapped.
    if (anchorOffset != (wordRange shr 32).toInt() && anchorOffset != (0xffffffffL and wordRange).toInt()) {
        return info.anchorForOffset(currentOffset)
    }
    return snapped.getValue() as SelectionAnchor
}

/**
 * Sets span over start..end with flags 33 (Spanned.SPAN_EXCLUSIVE_EXCLUSIVE). It first removes
 * spans of the same class that have exactly that range and those flags, so repeated calls do not
 * stack duplicates. Spans of that class with other ranges or flags stay.
 */
fun replaceSpan(builder: SpannableStringBuilder, span: Any, start: Int, end: Int) {
    for (existing in builder.getSpans(start, end, span.javaClass)) {
        if (builder.getSpanStart(existing) == start && builder.getSpanEnd(existing) == end &&
            builder.getSpanFlags(existing) == 33
        ) {
            builder.removeSpan(existing)
        }
    }
    builder.setSpan(span, start, end, 33)
}

/**
 * Returns an anchor at one end of the boundary range around the raw start or end offset. When not
 * crossed, the start takes the range start and the end takes the range end; crossing swaps them.
 * For a range packing 4 and 9, an uncrossed start gives offset 4 and an uncrossed end gives 9.
 */
fun anchorAtBoundary(
    info: SelectableInfo,
    crossed: Boolean,
    isStart: Boolean,
    boundary: BoundaryFunction,
): SelectionAnchor {
    val range = boundary.boundaryOf(info, if (isStart) info.rawStartOffset else info.rawEndOffset)
    val offset: Long
    // crossed xor isStart is true exactly for an uncrossed start or a crossed end, and those take
    // the upper 32 bits.
    if (crossed xor isStart) {
        val rangeZero = TextRangeValues.zero
        offset = range shr 32
    } else {
        val rangeZero = TextRangeValues.zero
        offset = 0xffffffffL and range
    }
    return info.anchorForOffset(offset.toInt())
}

/**
 * Beam test in which a candidate can only win if it overlaps the root across the direction's axis
 * and currentWinner does not. It then wins if the winner is not entirely beyond the root's leading
 * edge, or if the direction is horizontal. For up and down it must otherwise have a gap smaller
 * than the distance to the winner's far edge, floored at 1. Every other case returns false.
 */
fun isCandidateCloser(
    rootSearchBounds: BoundsRect,
    candidate: BoundsRect,
    currentWinner: BoundsRect,
    direction: Int,
): Boolean {
    if (!overlapsInDirection(direction, currentWinner, rootSearchBounds) &&
        overlapsInDirection(direction, candidate, rootSearchBounds)
    ) {
        when (direction) {
            3 -> { // Left
                if (!(rootSearchBounds.left >= currentWinner.right)) return true
            }

            4 -> { // Right
                if (!(rootSearchBounds.right <= currentWinner.left)) return true
            }

            5 -> { // Up
                if (!(rootSearchBounds.top >= currentWinner.bottom)) return true
            }

            else -> {
                if (direction != 6) {
                    throw IllegalStateException("This function should only be used for 2-D focus search")
                }
                if (!(rootSearchBounds.bottom <= currentWinner.top)) return true
            }
        }
        // A horizontal direction reaching this point means the winner is entirely beyond the edge
        // while the candidate is in the beam, which is enough to win.
        if (direction == 3 || direction == 4) return true

        val distanceToCandidate = when (direction) {
            3 -> { // Left
                rootSearchBounds.left - candidate.right
            }

            4 -> { // Right
                candidate.left - rootSearchBounds.right
            }

            5 -> { // Up
                rootSearchBounds.top - candidate.bottom
            }

            6 -> { // Down
                candidate.top - rootSearchBounds.bottom
            }

            else -> {
                throw IllegalStateException("This function should only be used for 2-D focus search")
            }
        }.coerceAtLeast(0f)

        val distanceToWinnerFarEdge = when (direction) {
            3 -> { // Left
                rootSearchBounds.left - currentWinner.left
            }

            4 -> { // Right
                currentWinner.right - rootSearchBounds.right
            }

            5 -> { // Up
                rootSearchBounds.top - currentWinner.top
            }

            6 -> { // Down
                currentWinner.bottom - rootSearchBounds.bottom
            }

            else -> {
                throw IllegalStateException("This function should only be used for 2-D focus search")
            }
        }

        // For Up with the root's top at 100, a candidate whose bottom is at 80 has gap 20; against
        // a winner whose top is at 50 the far-edge distance is 50, so the candidate wins.
        return distanceToCandidate < distanceToWinnerFarEdge.coerceAtLeast(1.0f)
    }
    return false
}

/**
 * Checks overlap across the direction's axis: vertical spans for left and right, horizontal spans
 * for up and down. The tests are strict, so boxes that only touch at an edge do not overlap.
 */
fun overlapsInDirection(
    direction: Int,
    candidate: BoundsRect,
    rootSearchBounds: BoundsRect,
): Boolean = when (direction) {
    3, 4 -> { // Left or Right
        candidate.bottom > rootSearchBounds.top &&
                candidate.top < rootSearchBounds.bottom
    }

    5, 6 -> { // Up or Down
        candidate.right > rootSearchBounds.left &&
                candidate.left < rootSearchBounds.right
    }

    else -> {
        throw IllegalStateException("This function should only be used for 2-D focus search")
    }
}

/**
 * Follows cause links from error, keeping at most 12 throwables and stopping at the first one
 * already seen. Throwables are compared by identity, so a cycle A → B → A gives [A, B].
 */
fun getErrorCauseChain(error: PlaybackError): ArrayList<Throwable> {
    val seen = Collections.newSetFromMap(IdentityHashMap<Throwable, Boolean>())
    val causes = ArrayList<Throwable>(8)
    var current: Throwable? = error
    while (current != null && causes.size < 12 && seen.add(current)) {
        causes.add(current)
        current = current.cause
    }
    return causes
}

/**
 * Returns a new anchor at offset with the bidi run direction found there, keeping the selectableId
 * of anchor.
 */
fun anchorWithOffset(anchor: SelectionAnchor, info: SelectableInfo, offset: Int): SelectionAnchor {
    val direction = (info.textLayout as TextLayoutInfo).bidiRunDirection(offset)
    val selectableId = anchor.selectableId
    return SelectionAnchor(direction, offset, selectableId)
}

/**
 * Throws IllegalArgumentException naming the index and the character found unless text has a
 * hyphen there; an index outside text fails in the character lookup itself.
 */
fun checkHyphenAt(index: Int, text: String) {
    if (text[index] != '-') {
        val message = "Expected '-' (hyphen) at index $index, but was '${text[index]}'"
        throw IllegalArgumentException(message.toString())
    }
}

/**
 * Requires both size and step to be positive. The message names both values when they differ and
 * only size when they are equal, so size 0 and step 0 give "size 0 must be greater than zero."
 */
fun checkWindowSizeStep(size: Int, step: Int) {
    if (size <= 0 || step <= 0) {
        val message = if (size != step) {
            "Both size $size and step $step must be greater than zero."
        } else {
            "size $size must be greater than zero."
        }
        throw IllegalArgumentException(message.toString())
    }
}

/**
 * Adds to focusableNodes the focus targets below localFocusSearchResult that can take focus, using
 * the same chain and delegate walk as searchChildrenForFocus. A target that cannot take focus is
 * recursed into, so its own focusable targets are collected in its place. Detached targets and
 * targets on deactivated layout nodes are skipped together with their subtrees.
 */
fun collectFocusableNodes(
    localFocusSearchResult: FocusTargetNode,
    focusableNodes: NodeVector<FocusTargetNode>,
) {
    if (!localFocusSearchResult.node.isAttached) {
        Errors.illegalState("visitChildren called on an unattached node")
    }
    val stack = NodeVector<ModifierNode>(arrayOfNulls(16))
    val root = localFocusSearchResult.node
    val firstChild = root.child
    if (firstChild == null) {
        NodeUtils.addChildren(stack, root)
    } else {
        stack.add(firstChild)
    }
    while (true) {
        val size = stack.size
        if (size == 0) {
            return
        }
        val entry: ModifierNode = stack.removeAt(size - 1)
        if ((entry.aggregateChildKindSet and 0x400) == 0) {
            NodeUtils.addChildren(stack, entry)
            continue
        }
        var current: ModifierNode? = entry
        while (current != null) {
            if ((current.kindSet and 0x400) != 0) {
                var delegates: NodeVector<ModifierNode>? = null
                scan@ while (current != null) {
                    if (current is FocusTargetNode) {
                        val child = current
                        if (child.isAttached && !NodeUtils.requireLayoutNode(child).isDeactivated) {
                            if (child.focusProperties().canFocus) {
                                focusableNodes.add(child)
                            } else {
                                collectFocusableNodes(child, focusableNodes)
                            }
                        }
                    } else if ((current.kindSet and 0x400) != 0 && current is DelegatingNode) {
                        var delegate: ModifierNode? = current.delegate
                        var matches = 0
                        while (delegate != null) {
                            if ((delegate.kindSet and 0x400) != 0) {
                                if (++matches == 1) {
                                    current = delegate
                                } else {
                                    if (delegates == null) {
                                        delegates = NodeVector(arrayOfNulls(16))
                                    }
                                    if (current != null) {
                                        delegates.add(current)
                                        current = null
                                    }
                                    delegates.add(delegate)
                                }
                            }
                            delegate = delegate.child
                        }
                        if (matches == 1) {
                            continue@scan
                        }
                    }
                    current = NodeUtils.popOrNull(delegates)
                }
                break
            }
            current = current.child
        }
    }
}

/**
 * Checks set equality: the same reference, or another Set of equal size that contains all of its
 * elements. A containsAll that throws NullPointerException or ClassCastException makes the sets
 * unequal instead of failing.
 */
fun setEquals(set: Set<*>, other: Any?): Boolean {
    if (set !== other) {
        if (other is Set<*>) {
            // A set that cannot hold the other set's elements is simply not equal to it.
            try {
                if (set.size == other.size && set.containsAll(other)) {
                    return true
                }
            } catch (e: NullPointerException) {
            } catch (e: ClassCastException) {
            }
        }
        return false
    }
    return true
}

/**
 * Produces "http=<code> causes=<chain>". The code comes from the first cause that is an HTTP
 * status exception, or a ProtocolException with the proxy-authentication message, and is "unknown"
 * otherwise. The chain is the cause list from getErrorCauseChain, each rendered by
 * ThrowableDescriber and joined with ">".
 */
fun describeError(error: PlaybackError): String {
    val iterator = getErrorCauseChain(error).iterator()
    var statusCode: Int?
    do {
        // Reset for each cause, so the loop ends either at the first status found or when the
        // causes run out with statusCode null.
        statusCode = null
        if (!iterator.hasNext()) {
            break
        }
        val cause = iterator.next()
        if (cause is HttpStatusException) {
            statusCode = cause.responseCode
        } else if (cause is ProtocolException &&
            cause.message == "Received HTTP_PROXY_AUTH (407) code while not using proxy"
        ) {
            // This exception carries no code field, so 407 is taken from the message text.
            statusCode = 407
        }
    } while (statusCode == null)
    val code = statusCode?.toString() ?: "unknown"
    return "http=" + code + " causes=" +
            getErrorCauseChain(error).joinToString(">", transform = ThrowableDescriber(5))
}

/**
 * Filters set by predicate without copying it. When set is already filtered, both predicates are
 * combined with AndPredicate over its backing set instead of nesting views, and sorted sets stay
 * sorted.
 */
fun filterSet(set: Set<*>, predicate: SetPredicate): FilteredSet {
    if (set is SortedSet<*>) {
        if (set is FilteredSet) {
            val existing = set.predicate
            Objects.requireNonNull(existing)
            val combined = AndPredicate(Arrays.asList(existing, predicate))
            val backing = set.backing as SortedSet<*>
            return FilteredSortedSet(backing, combined)
        }
        return FilteredSortedSet(Objects.requireNonNull(set), predicate)
    }
    if (set is FilteredSet) {
        val existing = set.predicate
        Objects.requireNonNull(existing)
        val combined = AndPredicate(Arrays.asList(existing, predicate))
        val backing = set.backing as Set<*>
        return FilteredSet(backing, combined)
    }
    return FilteredSet(set, predicate)
}

/**
 * Computes constraints for the final layout. Width is unbounded unless wrapping is allowed or mode
 * is 2, 4 or 5, and the incoming width is bounded. When the min and max widths differ, the
 * intrinsic width in pixels is clamped between them; otherwise the fixed width is used. For min 0,
 * max 300 and an intrinsic width of 120 px, the width is 120.
 */
fun finalConstraints(constraints: Long, allowWrap: Boolean, mode: Int, intrinsicWidth: Float): Long {
    val maxWidth: Int
    if (!allowWrap && mode != 2 && mode != 4 && mode != 5 || !ConstraintsOps.hasBoundedWidth(constraints)) {
        maxWidth = Int.MAX_VALUE
    } else {
        maxWidth = ConstraintsOps.maxWidth(constraints)
    }
    val width = if (ConstraintsOps.minWidth(constraints) != maxWidth) {
        MathUtils.toPixels(intrinsicWidth).coerceIn(ConstraintsOps.minWidth(constraints), maxWidth)
    } else {
        maxWidth
    }
    // The result is made from 0, width, 0 and the incoming max height.
    return ComposeKit.makeConstraints(0, width, 0, ConstraintsOps.maxHeight(constraints))
}

/**
 * Picks from focusableBounds the eligible node that isBetterFocusCandidate ranks best in
 * focusDirection from localBounds, or null when none qualifies.
 */
fun ComposeUiFindBestFocusCandidateOrThrow(
    focusableBounds: NodeVector<FocusTargetNode>,
    localBounds: BoundsRect,
    focusDirection: Int,
): FocusTargetNode? {
    // The starting best rectangle is localBounds moved one full width or height plus 1 the
    // opposite way. It therefore lies behind the origin and fails isInFocusDirection, so the first
    // in-direction candidate replaces it. For Left with x from 100 to 200, it becomes 201 to 301.
    val targetBounds = when (focusDirection) {
        3 -> { // Left
            localBounds.translate(localBounds.right - localBounds.left + 1, 0.0f)
        }

        4 -> { // Right
            localBounds.translate(-(localBounds.right - localBounds.left + 1), 0.0f)
        }

        5 -> { // Up
            localBounds.translate(0.0f, localBounds.bottom - localBounds.top + 1)
        }

        6 -> { // Down
            localBounds.translate(0.0f, -(localBounds.bottom - localBounds.top + 1))
        }

        else -> {
            throw IllegalStateException("This function should only be used for 2-D focus search")
        }
    }

    var bestCandidate: FocusTargetNode? = null
    var bestCandidateBounds = targetBounds

    val content = focusableBounds.content
    val size = focusableBounds.size
    for (index in 0 until size) {
        val focusableNode = content[index] as FocusTargetNode
        if (FocusUtils.isFocusSearchEligible(focusableNode)) {
            val focusableNodeBounds = FocusUtils.focusRect(focusableNode)
            if (isBetterFocusCandidate(focusableNodeBounds, bestCandidateBounds, localBounds, focusDirection)) {
                bestCandidate = focusableNode
                bestCandidateBounds = focusableNodeBounds
            }
        }
    }

    return bestCandidate
}

/**
 * Enters node from outside by collecting its focusable descendants. With none it returns false,
 * and exactly one is offered to callback whatever the direction. With several, the best one is
 * chosen from a corner of the node.
 */
fun searchChildrenOnEnter(node: FocusTargetNode, direction: Int, callback: (FocusTargetNode) -> Any?): Boolean {
    val children = NodeVector<FocusTargetNode>(arrayOfNulls(16))
    collectFocusableNodes(node, children)
    val size = children.size
    if (size <= 1) {
        val onlyChild = (if (size == 0) null else children.content[0]) as FocusTargetNode?
        if (onlyChild != null) {
            return callback(onlyChild) as Boolean
        }
    } else {
        var searchDirection = direction
        // Direction 7 is searched as direction 4.
        if (searchDirection == 7) {
            searchDirection = 4
        }
        val startBounds: BoundsRect
        // Right and down start from a zero-size rectangle at the node's top-left corner, left and
        // up from its bottom-right corner, so the child nearest the entering side wins.
        if (searchDirection == 4 || searchDirection == 6) {
            val bounds = FocusUtils.focusRect(node)
            startBounds = BoundsRect(bounds.left, bounds.top, bounds.left, bounds.top)
        } else {
            if (searchDirection != 3 && searchDirection != 5) {
                throw IllegalStateException("This function should only be used for 2-D focus search")
            }
            val bounds = FocusUtils.focusRect(node)
            startBounds = BoundsRect(bounds.right, bounds.bottom, bounds.right, bounds.bottom)
        }
        val bestCandidate = ComposeUiFindBestFocusCandidateOrThrow(children, startBounds, searchDirection)
        if (bestCandidate != null) {
            return callback(bestCandidate) as Boolean
        }
    }
    return false
}

/**
 * Returns the index of the next newline at or after cursor, or text.length when there is none; for
 * "ab\ncd" with cursor 1 the result is 2.
 */
fun findLineEnd(text: CharSequence, cursor: Int): Int {
    var index = cursor
    while (index < text.length && text[index] != '\n') {
        index++
    }
    return index
}

/**
 * One-dimensional search (direction 1 next, 2 previous) among the focus targets directly below
 * [root], in layout order after (or before) [focusedItem]; a target that cannot take focus is
 * searched inside. Returns whether [onFound] took one.
 */
fun search(root: FocusTargetNode, focusedItem: FocusTargetNode?, direction: Int, onFound: FocusSearchCallback): Boolean {
    val children = focusTargetsBelow(root)
    // index is -1 when focusedItem is null or not among the children; moving next then covers all
    // children, and moving previous covers all of them reversed. With children [A, B, C] and B
    // focused, next tries [C] and previous tries [A].
    val index = children.indexOf(focusedItem)
    val order = when (direction) {
        1 -> children.subList(index + 1, children.size)
        2 -> (if (index < 0) children else children.subList(0, index)).reversed()
        else -> throw IllegalStateException("This function should only be used for 1-D focus search")
    }
    for (child in order) {
        if (FocusUtils.isFocusSearchEligible(child) && searchOneDimensional(child, direction, onFound)) {
            return true
        }
    }
    return false
}

/**
 * Depth-first one-dimensional entry. A node that can take focus goes to onFound; otherwise its
 * focus-target children are tried in order, reversed when moving backward, skipping ineligible
 * ones.
 */
private fun searchOneDimensional(node: FocusTargetNode, direction: Int, onFound: FocusSearchCallback): Boolean {
    if (node.focusProperties().canFocus) {
        return onFound.invoke(node) as Boolean
    }
    val children = focusTargetsBelow(node)
    for (child in if (direction == 1) children else children.reversed()) {
        if (FocusUtils.isFocusSearchEligible(child) && searchOneDimensional(child, direction, onFound)) {
            return true
        }
    }
    return false
}

/**
 * Lists the focus-target nodes that NodeUtils.visitChildren reports below node, in visit order;
 * the callback returns false for each one.
 */
private fun focusTargetsBelow(node: FocusTargetNode): List<FocusTargetNode> {
    val children = ArrayList<FocusTargetNode>()
    NodeUtils.visitChildren(node, ModifierNode.KIND_FOCUS_TARGET) {
        children.add(it as FocusTargetNode)
        false
    }
    return children
}
