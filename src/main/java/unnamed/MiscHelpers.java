/*
 * Gathers unrelated static helpers that share no instance state. Some turn exceptions and HTTP
 * bodies into short status codes. Others step through bit fields and tag-prefixed binary messages,
 * or handle Compose snapshot and vector-painter plumbing. Several composables draw a live-TV
 * timeshift overlay and settings screens, and there are precondition checks and a typeface-loading
 * base whose subclasses supply family and font-file loading. Every composable follows one
 * protocol: open a restart group, skip when all parameter slots report unchanged, remember derived
 * objects keyed on their inputs, emit layout nodes, and register a restart lambda carrying the
 * same arguments. Static ImageVector fields and MediaPlayerUtils.pauseIcon act as process-wide
 * caches for lazily built icons.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Path;
import android.graphics.Typeface;
import android.media.MediaCodecInfo;
import android.text.Spanned;
import android.view.InputDevice;
import android.view.InputEvent;

import androidx.media3.common.Format;
import androidx.media3.common.MimeTypes;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil;

import com.google.common.collect.ImmutableList;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.NoSuchElementException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.SSLException;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.text.CharsKt;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import androidx.media3.common.util.ParsableBitArray;

public abstract class MiscHelpers {
    public static ImageVector cachedIcon;
    public static Field cachedField;
    public static boolean cachedFieldChecked;
    public static Class cachedClass;
    public static boolean cachedClassChecked;
    public static Field cachedFieldAlt;
    public static boolean cachedFieldAltChecked;
    public static Field reflectedField;
    public static boolean reflectedFieldChecked;
    public static ImageVector cachedIconSecondary;
    public static ImageVector cachedIconTertiary;

    public MiscHelpers() {
        new ConcurrentHashMap<>();
    }

    public static final long asTextRange(RawTextRange rawTextRange) {
        Checks.requireParam(rawTextRange, "<this>");
        // Start goes in the high 32 bits and end in the low 32. Masking end with 0xffffffffL stops
        // a negative end from sign-extending over start. For start 3 and end 7 the result is
        // 0x0000000300000007.
        return (long) rawTextRange.start << 32 | rawTextRange.end & 0xffffffffL;
    }

    public static Snapshot currentSnapshot() {
        // Returns whatever SnapshotManager.threadSnapshot currently holds, cast to Snapshot.
        // runInSnapshot reads the same holder to decide whether it can reuse the current snapshot
        // or must nest a new one.
        return (Snapshot) SnapshotManager.threadSnapshot.get();
    }

    public static final boolean hasSpanOfType(Spanned spanned, Class type) {
        // Starting the search before index 0, nextSpanTransition returns the first offset where a
        // span of this type begins or ends, or the limit when there is none. Any answer below
        // length() therefore proves such a span exists. A span covering all of "hello" begins at
        // 0, and 0 != 5 gives true.
        return spanned.nextSpanTransition(-1, spanned.length(), type) != spanned.length();
    }


    /**
     * Pulls a host name out of an exception message in two tries. The first takes the token right
     * after "to " that runs up to a slash or colon, so "failed to connect to a-b.c:80" yields
     * "a-b.c". Otherwise it takes the first token containing a dot. Without either it returns "",
     * which describeError then passes on with its prefix.
     */
    public static String extractHost(String str) {
        Pattern pattern = Pattern.compile("to ([A-Za-z0-9.\\-]+)[/:]");
        Checks.requireExpressionValue(pattern, "compile(...)");
        Matcher matcher = pattern.matcher(str);
        Checks.requireExpressionValue(matcher, "matcher(...)");
        // Regex.find scans from index 0 for the first match anywhere, not a whole-string match, so
        // the host may sit mid-message. Group 1 leaves out the leading "to " and the trailing
        // separator.
        MatchResult matchEntire = new Regex(pattern).find(str, 0);
        if (matchEntire != null) {
            String hostMatch = matchEntire.getGroupValues().get(1);
            if (hostMatch != null) {
                return hostMatch;
            }
        }
        // This fallback covers messages with no "to host:" shape, such as "Unable to resolve host
        // a.b: ...". There "to " is followed by "resolve" and a space, so the first pattern fails,
        // while this one finds "a.b" because it needs only one dot between name characters.
        Pattern pattern2 = Pattern.compile("([A-Za-z0-9\\-]+\\.[A-Za-z0-9.\\-]+)");
        Checks.requireExpressionValue(pattern2, "compile(...)");
        Matcher matcher2 = pattern2.matcher(str);
        Checks.requireExpressionValue(matcher2, "matcher(...)");
        MatchResult matchEntire1 = new Regex(pattern2).find(str, 0);
        if (matchEntire1 != null) {
            return matchEntire1.getGroupValues().get(1);
        }
        // Reached when the message holds no dotted token at all, including an empty message.
        return "";
    }

    /**
     * Walks the samples in defaultConfig.events and stops at the first one whose kind is not 2.
     * For that sample it takes nextEvent() and accepts it when it comes from SOURCE_MOUSE.
     * Otherwise it calls nextEvent() again and accepts only SOURCE_TOUCHPAD, returning false when
     * both checks fail. An empty list, or one where every sample has kind 2, returns true without
     * ever calling nextEvent().
     */
    public static final boolean isMouseOrJoystick(DefaultConfig defaultConfig) {
        Object samples = defaultConfig.events;
        // The events object is treated as a Collection for its size and as a List for indexed
        // access, so it must be a List of Sample.
        int count = ((Collection) samples).size();
        int index = 0;
        while (index < count) {
            if (((Sample) ((List) samples).get(index)).kind == 2) {
                index++;
                continue;
            }
            InputEvent inputEvent1 = defaultConfig.nextEvent();
            if (inputEvent1 == null || !inputEvent1.isFromSource(InputDevice.SOURCE_MOUSE)) {
                InputEvent inputEvent2 = defaultConfig.nextEvent();
                if (inputEvent2 == null || !inputEvent2.isFromSource(InputDevice.SOURCE_TOUCHPAD)) {
                    return false;
                }
            }
            break;
        }
        return true;
    }

    /**
     * Resolves the code through Locale.forLanguageTag and takes the display name in the default
     * locale. If that name is blank it uses the raw code, then title-cases only the first
     * character using the default locale's rules. With an English default "es" becomes "Spanish".
     * With a Spanish default the display name "español" becomes "Español".
     */
    public static String capitalizeLanguageName(String languageCode) {
        Locale locale = Locale.forLanguageTag(languageCode);
        String displayName = locale.getDisplayName(Locale.getDefault());
        if (StringUtil.isBlank(displayName)) {
            displayName = languageCode;
        }

        // An empty result, which happens only when both the display name and the code are empty,
        // is returned as it is, because charAt(0) would throw on it.
        if (displayName.length() <= 0) {
            return displayName;
        } else {
            char firstChar = displayName.charAt(0);
            Locale defaultLocale = Locale.getDefault();
            Checks.requireExpressionValue(defaultLocale, "getDefault(...)");
            // Kotlin's titlecase differs from uppercase for digraph letters such as 'ǆ', whose
            // title form 'ǅ' keeps the second half lower-case. The rest of the name is appended
            // untouched.
            String capitalizedFirstChar = String.valueOf(CharsKt.titlecase(firstChar, defaultLocale));
            String rest = displayName.substring(1);
            Checks.requireExpressionValue(rest, "substring(...)");
            return capitalizedFirstChar + rest;
        }
    }

    /**
     * Returns a snapshot the caller can write through. A TransparentSnapshot or ChildSnapshot
     * whose id equals SocksIcon.currentId() is handed back as it is, after its read observer or
     * observer is cleared. Anything else gets a fresh nested snapshot from
     * SnapshotManager.createNested, entered before it is returned. reuseSnapshot mirrors these two
     * outcomes: the same object gets its observer written back, and a different one is disposed
     * after the original is restored.
     */
    public static Snapshot ensureWritableSnapshot(Snapshot snapshot) {
        if (snapshot instanceof TransparentSnapshot) {
            TransparentSnapshot transparent = (TransparentSnapshot) snapshot;
            if (transparent.id == SocksIcon.currentId()) {
                transparent.readObserver = null;
                return snapshot;
            }
        }

        if (snapshot instanceof ChildSnapshot) {
            ChildSnapshot child = (ChildSnapshot) snapshot;
            if (child.id == SocksIcon.currentId()) {
                child.observer = null;
                return snapshot;
            }
        }

        // Entering the nested snapshot makes it current for this thread. The caller must later
        // restore the previous snapshot and dispose this one, which is what reuseSnapshot does
        // when the two differ.
        Snapshot result = SnapshotManager.createNested(snapshot, null, false);
        result.enter();
        return result;
    }

    /**
     * Runs block so that state reads also reach readObserver. When the current snapshot is a
     * TransparentSnapshot owned by currentId(), its observers are swapped in place and put back in
     * finally, with no new snapshot. Otherwise a snapshot carrying the observer is entered for the
     * call, then restored and disposed even if block throws.
     */
    public static Object runInSnapshot(SnapshotBlock readObserver, ActionCallback block) {
        Object result;
        Snapshot current = (Snapshot) SnapshotManager.threadSnapshot.get();

        if (current instanceof TransparentSnapshot) {
            TransparentSnapshot transparent = (TransparentSnapshot) current;
            if (transparent.id == SocksIcon.currentId()) {
                Function1 prevReadObserver = transparent.readObserver;
                Function1 prevWriteObserver = transparent.writeObserver;

                try {
                    // SnapshotManager.withReadObserver builds the new read observer from both
                    // readObserver and the previous one. The write observer is reassigned
                    // unchanged so that the finally block restores a matching pair.
                    transparent.readObserver = SnapshotManager.withReadObserver(readObserver, prevReadObserver, true);
                    transparent.writeObserver = prevWriteObserver;
                    return block.invoke();
                } finally {
                    transparent.readObserver = prevReadObserver;
                    transparent.writeObserver = prevWriteObserver;
                }
            }
        }

        // A non-global current snapshot nests a child that carries the extra observer. When the
        // current one is the global snapshot, or none is bound, a TransparentSnapshot is built
        // around the global one, or around null.
        Snapshot snapshot = (current != null && !(current instanceof GlobalSnapshot))
                ? current.takeNested(readObserver)
                : new TransparentSnapshot(current instanceof GlobalSnapshot ? (GlobalSnapshot) current : null, readObserver, null, true, false);

        try {
            Snapshot entered = snapshot.enter();
            try {
                result = block.invoke();
            } finally {
                // Restoring the previously current snapshot happens before dispose in the outer
                // finally. The thread therefore never stays bound to a disposed snapshot, whether
                // block returns or throws.
                Snapshot.restore(entered);
            }
        } finally {
            snapshot.dispose();
        }
        return result;
    }



    /**
     * Reduces a throwable to a short code. The checks run in a fixed order: UnknownHostException
     * gives a dns: code with the host, SocketTimeoutException gives "timeout", SSLException "tls",
     * ConnectException a dns_fake: or connect: code, and IllegalStateException an http: status or
     * a truncated message. Any other type defers to its cause, and falls back to its class name
     * and message only when there is none. Because instanceof is used, subclasses take their
     * parent's branch.
     */
    public static String describeError(Throwable th) {
        if (th == null) {
            // A null throwable gets a fixed "unknown" code. A null message is treated as "" below,
            // so the pattern matching never sees null.
            return "error:desconocido";
        }
        String message = th.getMessage();
        String fallbackName = "";
        if (message == null) {
            message = "";
        }
        String rawMessage = message;
        if (th instanceof UnknownHostException) {
            return KeyUtils.concatPrefixed("dns:", extractHost(rawMessage));
        }
        if (th instanceof SocketTimeoutException) {
            return "timeout";
        }
        if (th instanceof SSLException) {
            return "tls";
        }
        if (th instanceof ConnectException) {
            Pattern pattern = Pattern.compile("/(127\\.\\d+\\.\\d+\\.\\d+|0\\.0\\.0\\.0|::1)[:\\]]");
            Checks.requireExpressionValue(pattern, "compile(...)");
            if (pattern.matcher(rawMessage).find()) {
                return KeyUtils.concatPrefixed("dns_fake:", extractHost(rawMessage));
            }
            return KeyUtils.concatPrefixed("connect:", extractHost(rawMessage));
        }
        if (th instanceof IllegalStateException) {
            // A message containing "HTTP 503" anywhere yields "http:503". Without three digits
            // after "HTTP " the result is "error:" followed by the message passed through
            // StringUtil.truncate(80, ...).
            Pattern pattern2 = Pattern.compile("HTTP (\\d{3})");
            Checks.requireExpressionValue(pattern2, "compile(...)");
            Matcher matcher = pattern2.matcher(rawMessage);
            Checks.requireExpressionValue(matcher, "matcher(...)");
            MatchResult found = new Regex(pattern2).find(rawMessage, 0);
            if (found != null) {
                String prefixed = "http:" + found.getGroupValues().get(1);
                if (prefixed != null) {
                    return prefixed;
                }
            }
            return "error:".concat(StringUtil.truncate(80, rawMessage));
        }
        Throwable cause = th.getCause();
        if (cause != null) {
            // A throwable that names itself as its cause would recurse without end here. Treating
            // it as causeless sends it to the class-name fallback instead.
            if (cause == th) {
                cause = null;
            }
            if (cause != null) {
                // Recursion makes a wrapper report the innermost recognised type: a
                // RuntimeException wrapping a SocketTimeoutException yields "timeout". An
                // IllegalStateException never reaches this step, because its branch returns
                // earlier.
                String causeDescription = describeError(cause);
                if (causeDescription != null) {
                    return causeDescription;
                }
            }
        }
        // Before trimming, an IOException with message "broken pipe" gives "error:IOException
        // broken pipe". The result then goes through StringUtil.trimOrEmpty.
        String simpleName = th.getClass().getSimpleName();
        return StringUtil.trimOrEmpty("error:" + (simpleName != null ? simpleName : fallbackName) + " "
                + StringUtil.truncate(80, rawMessage)).toString();
    }

    /**
     * Classifies a response body as null, "blocked" or "html". Null means the trimmed body does
     * not begin with '<'. Markup goes on to a keyword scan, where any one of five fixed keywords
     * gives "blocked" and no hit gives "html".
     */
    public static String detectBlockedPage(String body) {
        Checks.requireParam(body, "body");
        String trimmedText = StringUtil.trimText(body).toString();
        String truncated = StringUtil.truncate(600, trimmedText);
        // Only the opening character is inspected here, so JSON, plain text or an empty body
        // returns null whatever follows it.
        boolean startsWithTag = StringUtil.startsWith(truncated, "<", false);
        if (!startsWithTag) {
            return null;
        }
        // The keyword scan runs on the untrimmed body, capped through truncate(8000, ...). It is
        // lower-cased with Locale.ROOT so matching does not change with the device language, as it
        // would with the Turkish dotted and dotless i.
        String truncatedLower = StringUtil.truncate(8000, body).toLowerCase(Locale.ROOT);
        Checks.requireExpressionValue(truncatedLower, "toLowerCase(...)");
        boolean hasBlockedKeyword = StringUtil.containsWord(truncatedLower, "bloquead", false);
        boolean hasSentencia = StringUtil.containsWord(truncatedLower, "sentencia", false);
        boolean hasLaLiga = StringUtil.containsWord(truncatedLower, "laliga", false);
        boolean hasJuzgado = StringUtil.containsWord(truncatedLower, "juzgado", false);
        boolean hasCourtOrder = StringUtil.containsWord(truncatedLower, "court order", false);

        // Non-short-circuit | evaluates all five flags, but the result equals an ordinary or: one
        // hit is enough.
        boolean isBlocked = hasBlockedKeyword | hasSentencia | hasLaLiga | hasJuzgado | hasCourtOrder;
        return isBlocked ? "blocked" : "html";
    }

    /**
     * Reads a number stored as up to three fields. A first field below its all-ones value is the
     * whole number. At all-ones a second field is added, and at the second field's all-ones a
     * third is added too. With widths 5, 8 and 16: a first field of 12 gives 12; 31 then 40 gives
     * 71; 31, 255, then 1000 gives 1286.
     */
    public static int readSegmentedInt(ParsableBitArray byteBuffer2, int bitsFirst, int bitsSecond, int bitsThird) {
        ParsableBitArray buffer = byteBuffer2;
        // Widths above 31 are rejected because Java masks int shift counts, so 1 << 32 equals 1
        // and the all-ones marker would become 0.
        AppUi.checkArgument(Math.max(Math.max(bitsFirst, bitsSecond), bitsThird) <= 31);

        int maxFirst = (1 << bitsFirst) - 1;
        int maxSecond = (1 << bitsSecond) - 1;
        ColorConverter.mask(ColorConverter.mask(maxFirst, maxSecond), 1 << bitsThird);

        // Every stage checks bitsLeft first, so a short buffer returns -1 instead of reading past
        // the end. skipRefPicLists adds 1 to the result, which turns -1 into a count of 0.
        if (byteBuffer2.bitsLeft() < bitsFirst) {
            return -1;
        }

        int firstValue = buffer.readBits(bitsFirst);
        if (firstValue != maxFirst) {
            return firstValue;
        }

        if (buffer.bitsLeft() < bitsSecond) {
            return -1;
        }

        int secondValue = buffer.readBits(bitsSecond);
        int combined = firstValue + secondValue;
        // The second field ends the number unless it too is all ones. For example, 31 + 40 returns
        // 71, while 31 + 255 moves on to the third field.
        if (secondValue != maxSecond) {
            return combined;
        }

        if (buffer.bitsLeft() < bitsThird) {
            return -1;
        }

        int thirdValue = buffer.readBits(bitsThird);
        return thirdValue + combined;
    }

    /**
     * Returns a remembered VectorPainterState for icon and rebuilds it only when the key changes
     * or the slot is still empty. The key puts the raw bits of icon.genId in the high 32 bits and
     * the density bits, masked, in the low 32. A new icon generation or a density change therefore
     * both force a rebuild, with any changed() call kept to one per composition.
     */
    public static final VectorPainterState rememberVectorPainter(ImageVector icon, Composer composer) {
        Density density = (Density) composer.consume(AndroidCompositionLocals.localDensity);
        float genId = icon.genId;
        float densityValue = density.getDensity();
        long packedId = Float.floatToRawIntBits(genId);
        boolean changed = composer.changed(Float.floatToRawIntBits(densityValue) & 0xffffffffL | packedId << 32);
        Object remembered = composer.rememberedValue();

        if (changed || remembered == ComposeConstants.EMPTY) {
            VectorGroupBuilder builder = new VectorGroupBuilder();
            // The icon's tree is first copied into mutable builder nodes by convertVectorGroup,
            // which the new state then wraps.
            convertVectorGroup(builder, icon.root);

            // Converts the default size from dp to pixels, so a 24 dp icon at density 2.75 becomes
            // 66 px per side. Width goes in the high half of packedDefaultSize and height in the
            // low half.
            float widthPx = density.toPx(icon.defaultWidth);
            float heightPx = density.toPx(icon.defaultHeight);
            long packedDefaultSize = (long) Float.floatToRawIntBits(widthPx) << 32 | Float.floatToRawIntBits(heightPx) & 0xffffffffL;

            float originalWidth = icon.viewportWidth;
            // A NaN viewport side falls back to the pixel default, reading the width from the high
            // half and the height from the low half. A 24 by 24 viewport stays 24 by 24 whatever
            // the density.
            float viewportWidthResolved = Float.isNaN(originalWidth) ? Float.intBitsToFloat((int) (packedDefaultSize >> 32)) : originalWidth;
            float originalHeight = icon.viewportHeight;
            float viewportHeightResolved = Float.isNaN(originalHeight) ? Float.intBitsToFloat((int) (packedDefaultSize & 0xffffffffL)) : originalHeight;

            long viewportPacked = (long) Float.floatToRawIntBits(viewportWidthResolved) << 32
                    | 0xffffffffL & Float.floatToRawIntBits(viewportHeightResolved);

            VectorPainterState state = new VectorPainterState(builder);

            long tintColor = icon.tintColor;
            // A tint value other than 16 becomes a BlendModeColorFilter using the icon's blend
            // mode. A tint of exactly 16 leaves the filter null.
            BlendModeColorFilter colorFilter = tintColor != 16L ? new BlendModeColorFilter(tintColor, icon.tintBlendMode) : null;

            Size size = new Size(packedDefaultSize);
            // Size, auto-mirror, tint, viewport and name are all set before the state is stored,
            // so even the first state returned is complete.
            state.sizeState.setValue(size);

            Boolean autoMirror = icon.autoMirror;
            state.autoMirrorState.setValue(autoMirror);

            VectorPainterRoot painterRoot = state.root;
            painterRoot.tintState.setValue(colorFilter);

            Size viewportSize = new Size(viewportPacked);
            painterRoot.viewportState.setValue(viewportSize);

            painterRoot.name = icon.name;

            // Storing the state in the current slot lets the next composition with the same key
            // get it back from rememberedValue without rebuilding.
            composer.updateValue(state);
            remembered = state;
        }

        return (VectorPainterState) remembered;
    }

    /**
     * Ends a write phase. When active and mutable are the same object, the given observer is
     * written back into the TransparentSnapshot's read observer or the ChildSnapshot's observer.
     * Otherwise active becomes current again and mutable is disposed. These are the two outcomes
     * of ensureWritableSnapshot.
     */
    public static void reuseSnapshot(Snapshot active, Snapshot mutable, Function1 conflictOnModified) {
        if (active == mutable) {
            if (active instanceof TransparentSnapshot) {
                ((TransparentSnapshot) active).readObserver = conflictOnModified;
                return;
            } else if (active instanceof ChildSnapshot) {
                ((ChildSnapshot) active).observer = conflictOnModified;
                return;
            } else {
                // Reusing a snapshot in place is only valid for the two owned kinds that
                // ensureWritableSnapshot hands back unchanged. Any other kind arriving as the same
                // object throws.
                throw new IllegalStateException("Non-transparent snapshot was reused: " + active);
            }
        }
        mutable.getClass();
        // The previous snapshot must be current again before the nested one is released, so
        // restore comes before dispose.
        Snapshot.restore(active);
        mutable.dispose();
    }

    /**
     * Skips a fixed header: 3 bits, then 8 bits, then two flag bits. A set flag pulls in a further
     * field of 5 or 6 bits. The cursor moves 13, 18, 19 or 24 bits depending on the flags. No
     * bitsLeft check is made here, so the buffer must already hold enough bits.
     */
    public static void skipProfileFlags(ParsableBitArray byteBuffer2) {
        byteBuffer2.skipBits(3);
        byteBuffer2.skipBits(8);

        boolean flag1 = byteBuffer2.readBit();
        boolean flag2 = byteBuffer2.readBit();

        if (flag1) {
            byteBuffer2.skipBits(5);
        }

        if (flag2) {
            byteBuffer2.skipBits(6);
        }
    }

    /**
     * Skips a section whose 2-bit mode sets its layout. Mode 0 is a fixed 6-bit field. The other
     * modes first read an entry count, then mode 1 skips 7 bits per entry (three entries take 21
     * bits). Mode 2 reads a width flag and a variable record per entry. Mode 3 consumes only the
     * count.
     */
    public static void skipRefPicLists(ParsableBitArray byteBuffer2) {
        int sps_rps_present_flag = byteBuffer2.readBits(2);

        if (sps_rps_present_flag == 0) {
            byteBuffer2.skipBits(6);
        } else {
            // With widths 5, 8 and 16 the count starts at 1. A buffer too short for the count
            // gives -1 + 1 = 0, so no entries follow.
            int num_ref_pics_minus1 = readSegmentedInt(byteBuffer2, 5, 8, 16) + 1;

            if (sps_rps_present_flag == 1) {
                byteBuffer2.skipBits(num_ref_pics_minus1 * 7);
            } else if (sps_rps_present_flag == 2) {
                boolean query_shift = byteBuffer2.readBit();

                // A set flag gives scaler 1 with 7- and 8-bit step fields. A clear flag gives
                // scaler 5 with 5- and 6-bit fields. A clear-flag step of 36 therefore scales to
                // 180, the same as a set-flag step of 180.
                int scaler = query_shift ? 1 : 5;
                int bits1 = query_shift ? 7 : 5;
                int bits2 = query_shift ? 8 : 6;

                for (int i = 0; i < num_ref_pics_minus1; i++) {
                    int horizontal_position = 0;

                    // A set bit marks a fixed 7-bit entry and leaves horizontal_position at 0.
                    // Otherwise a 2-bit selector follows.
                    boolean full_frame_search = byteBuffer2.readBit();
                    if (full_frame_search) {
                        byteBuffer2.skipBits(7);
                    } else {
                        // Selector 3 adds a step field of bits1 width. One further bit follows
                        // only when that step, scaled, is non-zero.
                        int flag_reserved = byteBuffer2.readBits(2);

                        if (flag_reserved == 3) {
                            int horizontal_step = byteBuffer2.readBits(bits1);
                            int product1 = horizontal_step * scaler;

                            if (product1 != 0) {
                                byteBuffer2.skipBit();
                            }
                        }

                        // The second step field is always read in this branch, and its scaled
                        // value becomes horizontal_position. One extra bit follows unless that
                        // value is 0 or 180, and then one more bit is always skipped.
                        int vertical_step = byteBuffer2.readBits(bits2);
                        horizontal_position = vertical_step * scaler;

                        if (horizontal_position != 0 && horizontal_position != 180) {
                            byteBuffer2.skipBit();
                        }

                        byteBuffer2.skipBit();
                    }

                    // For an entry whose position is neither 0 nor 180 a direction bit is read.
                    // When it is set, the loop index advances an extra step, so the following
                    // iteration is skipped.
                    if (horizontal_position != 0 && (horizontal_position != 180)) {
                        boolean search_direction = byteBuffer2.readBit();
                        if (search_direction) {
                            i++;
                        }
                    }
                }
            }
        }
    }

    /**
     * Looks the string up in the Resources taken from the composition's local, so the text follows
     * the configuration active for this composition.
     */
    public static final String stringResource(int id, Composer composer) {
        return ((Resources) composer.consume(AndroidCompositionLocals.localResources)).getString(id);
    }

    /**
     * This overload and the next four forward to StringResources.stringResourceWithArgs with the
     * same three arguments. They differ only in name or signature.
     */
    public static final String stringResourceWithArgs(int id, Object[] formatArgs, Composer composer) {
        return StringResources.stringResourceWithArgs(id, formatArgs, composer);
    }

    public static final String formattedStringResource(int id, Object[] formatArgs, Composer composer) {
        return StringResources.stringResourceWithArgs(id, formatArgs, composer);
    }

    public static final String stringResourceWithArguments(int id, Object[] formatArgs, Composer composer) {
        return StringResources.stringResourceWithArgs(id, formatArgs, composer);
    }

    public static final String stringResource(int id, Object[] formatArgs, Composer composer) {
        return StringResources.stringResourceWithArgs(id, formatArgs, composer);
    }

    public static final String stringResourceFormat(int id, Object[] formatArgs, Composer composer) {
        return StringResources.stringResourceWithArgs(id, formatArgs, composer);
    }

    public static final String stringResourceArgs(int i, Object[] objArr, Composer composer) {
        // Unlike the forwarding overloads, this one formats directly through
        // Resources.getString(id, args), passing a copy of the array made by Arrays.copyOf as the
        // varargs.
        return ((Resources) composer.consume(AndroidCompositionLocals.localResources)).getString(i, Arrays.copyOf(objArr, objArr.length));
    }

    /**
     * Each of the three fail methods runs Checks.requireParam on the message and then always
     * throws its exception type, so a call never returns normally.
     */
    public static final void failIllegalArgument(String message) {
        Checks.requireParam(message, "message");
        throw new IllegalArgumentException(message);
    }

    public static final void failIndexOutOfBounds(String message) {
        Checks.requireParam(message, "message");
        throw new IndexOutOfBoundsException(message);
    }

    public static final void failNoSuchElement(String message) {
        Checks.requireParam(message, "message");
        throw new NoSuchElementException(message);
    }

    /**
     * Draws a rounded pill made of a small icon, a resource label and the elapsed time as whole
     * hours and minutes, in the highlight colour over a 16% alpha background of the same colour.
     * The number 12 serves both as a padding value and as the icon size, and 7 serves as both the
     * other padding value and the spacing passed to the label helper.
     */
    public static final void ShowElapsedTime(long elapsedMillis, Composer composer, int changedFlags) {
        composer.startRestartGroup(324181635);
        // If the caller left the elapsedMillis slot (bits 1 to 3) empty, the value is compared
        // with the remembered one, setting 4 when changed and 2 when the same. The body is skipped
        // only when the low two bits equal 2 (unchanged and not forced) and the composer permits
        // skipping.
        if ((((changedFlags & 6) == 0 ? changedFlags | (composer.changed(elapsedMillis) ? 4 : 2) : changedFlags) & 3) == 2
                && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier companion = EmptyModifier.INSTANCE;
            Modifier clipped = ModifierUtils.clip(companion, Shapes.percentShape(999));
            long highlight = ColorPalette.highlightColor;
            Modifier background = BackgroundModifiers.background(clipped, BorderStroke.withAlpha(0.16F, highlight), AppUi.RECTANGLE);
            float iconSize = 12;
            float spacing = 7;
            Modifier padded = CoroutineBuilders.paddingSymmetric(background, iconSize, spacing);
            VerticalAlignment centerVertically = Alignments.centerVertically;
            MeasurePolicy rowPolicy = Rows.rowMeasurePolicy(Arrangements.start, centerVertically, composer, 48);
            int compositeKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals locals = composer.currentLocals();
            Modifier materialized = AppUi.materialize(composer, padded);
            ConstantsHolder.INSTANCE.getClass();
            NodeFactory factory = ComposeNodeKeys.CONSTRUCTOR;
            // Nodes are emitted in a fixed order: startNode, then create the node when inserting
            // or reuse the existing one, then the measure policy, locals, key hash, update and
            // modifier setters. endGroup(true) closes the node after its children. The same
            // sequence repeats in every composable below.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            CollectionUtils.setSlot(composer, ComposeNodeKeys.SET_MEASURE_POLICY, rowPolicy);
            CollectionUtils.setSlot(composer, ComposeNodeKeys.SET_LOCALS, locals);
            CollectionUtils.setKeyHash(composer, compositeKeyHash, ComposeNodeKeys.SET_KEY_HASH);
            CollectionUtils.applyVersion(composer, ComposeNodeKeys.APPLY_UPDATE);
            CollectionUtils.setSlot(composer, ComposeNodeKeys.SET_MODIFIER, materialized);
            IconPainter.icon(Checks.defaultImage(), null, SizeModifiers.size(companion, iconSize), highlight, composer, 3504);
            String label = KeyUtils.spacerThenString(companion, spacing, composer, 2131755881, composer);
            // Integer division drops partial minutes, and negative input is clamped to 0.
            // 5,400,000 ms gives 90 minutes, split into 1 hour and 30 minutes.
            long totalMinutes = elapsedMillis / 60000L;
            if (totalMinutes < 0L) {
                totalMinutes = 0L;
            }
            long minutesPerHour = 60;
            long hours = totalMinutes / minutesPerHour;
            long remainingMinutes = totalMinutes % minutesPerHour;
            StringBuilder builder;
            // Hours appear only after a full hour has passed, so 90 minutes reads "1h 30m", 45
            // minutes "45m", and anything under a minute, or negative, "0m".
            if (hours > 0L) {
                builder = new StringBuilder();
                builder.append(hours);
                builder.append("h ");
            } else {
                builder = new StringBuilder();
            }
            // The label and the duration are passed to KeyUtils.join with a spaced middle dot
            // between them.
            String text = KeyUtils.join(label, " \u00b7 ", builder.append(remainingMinutes).append("m").toString());
            TextStyle labelStyle = ((ThemeColors) composer.consume(LocalTheme.LOCAL)).labelStyle;
            TextComposable.text(text, null, highlight, 0L, FontWeights.BOLD, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 196992, 0, 65498);
            composer.endGroup(true);
        }
        RestartScope updateState = composer.endRestartGroup();
        if (updateState != null) {
            // The restart lambda captures the same arguments, so Compose can re-run just this
            // function when state it read changes.
            updateState.updateBlock = new ElapsedTimeUpdate(elapsedMillis, changedFlags);
        }
    }

    /**
     * Remembers a LayoutState built from state and bars, then hands it to ImageSupport.lazyLayout
     * with the other arguments. Bit 0 of changedFlags tells whether the defaulted arguments were
     * supplied. When they were not, contentState and overscroll are remembered here and searchBar
     * is forced to true. The flags for the callee are rebuilt from this function's own parameter
     * slots.
     */
    public static final void PlayerOverlay(GridCells state, Modifier uiState, LazyListState video, PaddingValues uiVisibility, VerticalArrangement bindAction, HorizontalArrangement bars, Object searchState, boolean searchBar, Object snapshot, Function1 moveSlotToTarget, Composer composer, int changedFlags) {
        composer.startRestartGroup(-2072102870);
        int stateFlags = changedFlags | (composer.changed(state) ? 4 : 2);
        int flags = ((changedFlags & 0x30) == 0 ? stateFlags | (composer.changed(uiState) ? 32 : 16) : stateFlags)
                | (composer.changed(video) ? 256 : 128) | 0x16406000;
        int callbackFlags;
        if (composer.changedInstance(moveSlotToTarget)) {
            callbackFlags = 4;
        } else {
            callbackFlags = 2;
        }
        Object overscroll;
        Object contentState;
        // The body runs when the force bit is set, when any parameter slot differs from the
        // all-unchanged pattern 0x12492492, or when the callback's slot is not unchanged.
        // Otherwise the previous output is kept and the restart lambda reuses the values that were
        // passed in.
        if (composer.shouldExecute(flags & 1, (0x12492493 & flags) != 306783378 || (callbackFlags & 3) != 2)) {
            composer.startDefaults();
            int maskedFlags;
            int one;
            // With bit 0 set and valid defaults, the passed searchState, snapshot and searchBar
            // stand. Otherwise contentState and overscroll are freshly remembered and searchBar
            // becomes true whatever was passed.
            if ((changedFlags & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                maskedFlags = flags & 0x8e3fffff;
                contentState = searchState;
                one = 1;
                overscroll = snapshot;
            } else {
                contentState = SocksIcon.rememberContentState(composer);
                overscroll = OverscrollDefaults.remember(composer);
                maskedFlags = flags & 0x8e3fffff;
                searchBar = true;
                one = 1;
            }
            composer.endDefaults();
            int layoutFlags = maskedFlags & 0xe | 0x30;
            // The LayoutState is rebuilt when the state slot holds 4, or when it holds 0 and
            // composer.changed(state) reports a change. Slot values 2 and 6 keep the remembered
            // one without calling changed.
            int stateChanged = ((layoutFlags & 0xe ^ 6) <= 4 || !composer.changed(state)) && (layoutFlags & 6) != 4 ? 0 : one;
            Object rememberedState = composer.rememberedValue();
            if (stateChanged != 0 || rememberedState == ComposeConstants.EMPTY) {
                rememberedState = new LayoutState(new ScopeUpdate(state, 10, bars));
                composer.updateValue(rememberedState);
            }
            LayoutState layoutState = (LayoutState) rememberedState;
            // Shifting right by 3 moves each parameter slot one position down. uiState, which sits
            // in bits 4 to 6 here, lands in bits 1 to 3 as lazyLayout's first parameter, and video
            // moves from bits 7 to 9 into the second slot.
            int shiftedFlags = maskedFlags >> 3;
            ImageSupport.lazyLayout(uiState, video, layoutState, uiVisibility, contentState, searchBar, overscroll, bindAction, bars, moveSlotToTarget, composer,
                    shiftedFlags & 0x70 | (shiftedFlags & 0xe | 0x30000) | 0x30c06c00, 6 | callbackFlags << 3 & 0x70);
        } else {
            composer.skipToGroupEnd();
            contentState = searchState;
            overscroll = snapshot;
        }
        RestartScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = new RenderTask(state, uiState, video, uiVisibility, bindAction, bars, contentState, searchBar, overscroll, moveSlotToTarget, changedFlags);
        }
    }

    /**
     * Builds the reminder settings screen. It loads the view model and treats a non-blank saved
     * reminder as enabled. It remembers a Boolean MutableState for the dialog, starting false, and
     * builds a ReminderSettingsCallback over the option list 0, 1, 5, 15 and 30.
     * SettingsComponents.screen receives that callback with the titles and onBack, and a dialog is
     * added while the state is true.
     */
    public static final void ReminderSettingsScreen(MainViewModel viewModel, ActionCallback onBack, Composer composer, int changedFlags) {
        Checks.requireParam(onBack, "onBack");
        composer.startRestartGroup(1772285155);
        int flags = changedFlags | (composer.changedInstance(viewModel) ? 4 : 2) | (composer.changedInstance(onBack) ? 32 : 16);
        // Masking with 0x13 keeps the force bit and one marker bit from each parameter slot. 18
        // means both slots hold 2 (unchanged) and the force bit is clear, so the whole body can be
        // skipped.
        if ((flags & 0x13) == 18 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // ensureLoaded runs on every composition that is not skipped, before settings is read,
            // so the saved reminder is current.
            viewModel.ensureLoaded();
            SettingsStore baseTimerState = viewModel.settings;
            boolean isReminderEnabled = !StringUtil.isBlank(baseTimerState.savedReminder());

            composer.startReplaceGroup(773290430);
            Object remindOptionsState = composer.rememberedValue();
            EmptyKey emptyValue = ComposeConstants.EMPTY;
            if (remindOptionsState == emptyValue) {
                remindOptionsState = ComposerUtils.mutableStateOf(Boolean.FALSE);
                composer.updateValue(remindOptionsState);
            }
            MutableState remindOptionsState1 = (MutableState) remindOptionsState;
            composer.endGroup(false);

            List remindingOptions = Lists.listOf(new Integer[]{0, 1, 5, 15, 30});
            String remindOptionsTitle = stringResource(2131755777, composer);
            String remindTimesTitle = stringResource(2131755759, composer);

            composer.startReplaceGroup(773302942);
            // Bitwise | runs all three change checks without short-circuiting. Each changed call
            // reads a composer slot, so skipping one would misalign the slots on later
            // compositions. The callback is rebuilt when the view model, the settings object or
            // the enabled flag changes.
            boolean remindPin = composer.changedInstance(viewModel) | composer.changedInstance(baseTimerState) | composer.changed(isReminderEnabled);
            Object reminderOptionsCallbackState = composer.rememberedValue();
            if (remindPin || reminderOptionsCallbackState == emptyValue) {
                ReminderSettingsCallback reminderSettingsCallback = new ReminderSettingsCallback(isReminderEnabled, viewModel, baseTimerState, remindOptionsState1, remindingOptions);
                composer.updateValue(reminderSettingsCallback);
                reminderOptionsCallbackState = reminderSettingsCallback;
            }
            Function1 reminderOptionsCallback = (Function1) reminderOptionsCallbackState;
            composer.endGroup(false);

            SettingsComponents.screen(
                    remindOptionsTitle,
                    onBack,
                    null,
                    remindTimesTitle,
                    null,
                    null,
                    null,
                    null,
                    null,
                    reminderOptionsCallback,
                    composer,
                    flags & 0x70,
                    0,
                    1012
            );

            // The dialog appears only while the remembered flag is true. The callback above holds
            // the same MutableState, and so do both dialog actions below.
            if ((Boolean) remindOptionsState1.getValue()) {
                String remindDialogTitle = stringResource(2131755764, composer);
                String timesTitleTest = stringResource(2131755765, composer);

                composer.startReplaceGroup(773449656);
                boolean reminderDialogState = composer.changedInstance(viewModel);
                Object reminderDialogViewModelState = composer.rememberedValue();
                MutableState dialogState;
                // The confirm action is rebuilt only when the view model changes. Either way
                // dialogState ends up as the shared flag, which the dismiss action uses as well.
                if (!reminderDialogState && reminderDialogViewModelState != emptyValue) {
                    dialogState = remindOptionsState1;
                } else {
                    reminderDialogViewModelState = new SettingsAction3(viewModel, dialogState = remindOptionsState1, 13);
                    composer.updateValue(reminderDialogViewModelState);
                }
                Function1 timesViewModelState = (Function1) reminderDialogViewModelState;

                // ComposeOutlines.restartReplaceGroup opens the dismiss action's group and returns
                // its remembered value. The action captures only the flag, so it is created once
                // and kept.
                Object reminderDialogCallbackState = ComposeOutlines.restartReplaceGroup(773464277, composer, false);
                if (reminderDialogCallbackState == emptyValue) {
                    reminderDialogCallbackState = new StateSetterAction(13, dialogState);
                    composer.updateValue(reminderDialogCallbackState);
                }
                ActionCallback reminderState = (ActionCallback) reminderDialogCallbackState;
                composer.endGroup(false);

                SettingsComponents.dialog(remindDialogTitle, "", timesViewModelState, reminderState, timesTitleTest, true, true, false, composer, 1772592, 128);
            }
        }

        RestartScope expirationState = composer.endRestartGroup();
        if (expirationState != null) {
            expirationState.updateBlock = new ScreenUpdate(viewModel, onBack, changedFlags, 14);
        }
    }

    /**
     * Chooses one of three styles. Paused takes precedence over live, and a badge that is neither
     * shows the timeshift style. Each style pairs a primary colour with a translucent background
     * of that colour, a label and an icon, which are laid out in a rounded row.
     */
    public static final void StatusBadge(boolean isPaused, boolean isLive, Composer composer, int changedFlags) {
        composer.startRestartGroup(659612414);
        if (((changedFlags | (composer.changed(isPaused) ? 4 : 2) | (composer.changed(isLive) ? 32 : 16)) & 0x13) == 18
                && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            StatusStyle style;

            if (isPaused) {
                long pausedPrimary = ColorPalette.pausedColor;
                long pausedBackground = BorderStroke.withAlpha(0.18F, pausedPrimary);
                ImageVector pauseIcon = MediaPlayerUtils.pauseIcon;
                // The pause icon is built on first use and stored in MediaPlayerUtils.pauseIcon,
                // so later badges anywhere in the process reuse it. On a 24-unit viewport the
                // second path shown spans x 14 to 18 and y 5 to 19, and the first begins at x 6.
                if (pauseIcon == null) {
                    VectorBuilder builder = new VectorBuilder("Filled.Pause", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int defaultFillType = ColorTokens.defaultFillType;
                    long pauseFillColor = BorderStroke.BLACK;
                    SolidColor pauseColor = new SolidColor(pauseFillColor);
                    PathBuilder pathBuilder = new PathBuilder(1);
                    pathBuilder.moveTo(6.0F, 19.0F);
                    pathBuilder.horizontalLineToRelative(4.0F);
                    pathBuilder.lineTo(10.0F, 5.0F);
                    PathBuilder.lineAndClose(pathBuilder, 6.0F, 5.0F, 14.0F);
                    pathBuilder.moveTo(14.0F, 5.0F);
                    pathBuilder.verticalLineToRelative(14.0F);
                    pathBuilder.horizontalLineToRelative(4.0F);
                    pathBuilder.lineTo(18.0F, 5.0F);
                    pathBuilder.horizontalLineToRelative(-4.0F);
                    pathBuilder.close();
                    VectorBuilder.addPath(builder, pathBuilder.nodes, 0, pauseColor);
                    pauseIcon = builder.build();
                    MediaPlayerUtils.pauseIcon = pauseIcon;
                }
                style = new StatusStyle(pausedBackground, pausedPrimary, "EN PAUSA", pauseIcon);
            } else if (isLive) {
                long livePrimary = ColorPalette.liveColor;
                long liveBackground = BorderStroke.withAlpha(0.18F, livePrimary);
                ImageVector liveIcon = Checks.defaultImage();
                style = new StatusStyle(liveBackground, livePrimary, "DIRECTO", liveIcon);
            } else {
                long timeshiftBackground = BorderStroke.withAlpha(0.12F, BorderStroke.NEUTRAL);
                long timeshiftColor = ColorPalette.neutralColor;
                ImageVector timeshiftIcon = IconBadgeHolder.timeshiftIcon();
                style = new StatusStyle(timeshiftBackground, timeshiftColor, "TIMESHIFT", timeshiftIcon);
            }

            Modifier companion = EmptyModifier.INSTANCE;
            Modifier baseModifier = ModifierUtils.clip(companion, Shapes.percentShape(999));
            Shape statusShape = AppUi.RECTANGLE;
            Modifier backgroundModifier = BackgroundModifiers.background(baseModifier, style.background, statusShape);
            // 14 serves as both the icon size and a padding value, and 7 as both the other padding
            // value and the gap between the icon and the label.
            float badgePadding = 14;
            float labelPadding = 7;
            Modifier paddedModifier = CoroutineBuilders.paddingSymmetric(backgroundModifier, badgePadding, labelPadding);
            VerticalAlignment centerVertically = Alignments.centerVertically;
            MeasurePolicy rowMeasurePolicy = Rows.rowMeasurePolicy(Arrangements.start, centerVertically, composer, 48);
            int flowHostHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals localComposables = composer.currentLocals();
            Modifier resolvedModifier = AppUi.materialize(composer, paddedModifier);
            ConstantsHolder.INSTANCE.getClass();
            NodeFactory composeNodeFactory = ComposeNodeKeys.CONSTRUCTOR;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(composeNodeFactory);
            } else {
                composer.useNode();
            }
            CollectionUtils.setSlot(composer, ComposeNodeKeys.SET_MEASURE_POLICY, rowMeasurePolicy);
            CollectionUtils.setSlot(composer, ComposeNodeKeys.SET_LOCALS, localComposables);
            CollectionUtils.setKeyHash(composer, flowHostHash, ComposeNodeKeys.SET_KEY_HASH);
            CollectionUtils.applyVersion(composer, ComposeNodeKeys.APPLY_UPDATE);
            CollectionUtils.setSlot(composer, ComposeNodeKeys.SET_MODIFIER, resolvedModifier);

            Modifier sizedModifier = SizeModifiers.size(companion, badgePadding);
            ImageVector statusIcon = style.icon;
            long iconColor = style.color;
            IconPainter.icon(statusIcon, null, sizedModifier, iconColor, composer, 432);
            SpacerComposable.spacer(composer, SizeModifiers.width(companion, labelPadding));
            TextStyle statusTextStyle = ((ThemeColors) composer.consume(LocalTheme.LOCAL)).labelStyle;
            FontWeight fontWeight = FontWeights.BOLD;
            TextComposable.text(style.text, null, iconColor, 0L, fontWeight, null, 0L, null, 0L, 0, false, 0,
                    0, statusTextStyle, composer, 196608, 0, 65498);
            composer.endGroup(true);
        }

        RestartScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = new BadgeUpdate(changedFlags, isPaused, isLive);
        }
    }

    /**
     * Draws the timeshift overlay: a gradient panel holding a header row with the status badge, an
     * optional elapsed pill and the program title, then a progress bar, a footer with the offset
     * behind live and a live label, and a key-hint line. A remembered TimeshiftState with the
     * offset and pause flag is written by a launched effect tied to player, and every value shown
     * derives from it.
     */
    public static final void TimeshiftControls(ExoPlayer player, EpgProgram controlsState, long fadeProgress, Modifier modifier, long seekDurationMillis, Composer composer, int changedFlags) {
        composer.startRestartGroup(-706203136);
        // Five parameters fill five 3-bit slots: player in bits 1 to 3, controlsState in 4 to 6,
        // fadeProgress in 7 to 9, modifier in 10 to 12 and seekDurationMillis in 13 to 15. Each
        // slot takes its higher value when changed.
        int flags = changedFlags | (composer.changedInstance(player) ? 4 : 2) | (composer.changedInstance(controlsState) ? 32 : 16)
                | (composer.changed(fadeProgress) ? 256 : 128) | (composer.changed(modifier) ? 2048 : 1024)
                | (composer.changed(seekDurationMillis) ? 16384 : 8192);
        // 0x2493 keeps the force bit and one marker bit from each of the five slots. 9362 means
        // all five hold the unchanged value with no force, so the body can be skipped.
        if ((flags & 0x2493) == 9362 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            if ((changedFlags & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();

            composer.startReplaceGroup(-1237041187);
            Object defaultState = composer.rememberedValue();
            EmptyKey emptyValue = ComposeConstants.EMPTY;
            // The state starts at 0 ms behind and not paused until the effect writes into it, so
            // the very first frame shows live.
            if (defaultState == emptyValue) {
                defaultState = ComposerUtils.mutableStateOf(new TimeshiftState(0L, false));
                composer.updateValue(defaultState);
            }
            MutableState timeshiftState = (MutableState) defaultState;
            composer.endGroup(false);

            composer.startReplaceGroup(-1237038508);
            boolean playerChanged = composer.changedInstance(player);
            Object seekCallback = composer.rememberedValue();
            if (playerChanged || seekCallback == emptyValue) {
                // The seek action is remembered per player, and the effect is keyed on player too.
                // A new player therefore both rebuilds the action and restarts the effect with the
                // same TimeshiftState.
                seekCallback = new TimeshiftSeekAction(player, timeshiftState, null);
                composer.updateValue(seekCallback);
            }
            Function2 seekCallback2 = (Function2) seekCallback;
            composer.endGroup(false);
            Effects.launchedEffect(composer, seekCallback2, player);

            long behindLiveMillis = ((TimeshiftState) timeshiftState.getValue()).offsetMillis;
            // Less than 3 seconds behind the live edge counts as live: 2,500 ms is live, while
            // 3,000 ms shows the timeshift style.
            boolean isLive = behindLiveMillis < 3000L;
            boolean isPaused = ((TimeshiftState) timeshiftState.getValue()).paused;
            // The fraction is 1 minus the offset over a window of fadeProgress, with a minimum of
            // 30,000 ms, clamped to 0 to 1. An offset of 15,000 ms with fadeProgress 10,000 uses a
            // 30,000 window and gives 0.5. The animation tweens towards each new target over 180
            // ms.
            MutableState animatedProgress = Animations.animateFloat(
                    RangesKt.coerceIn(1.0F - (float) behindLiveMillis / (fadeProgress < 30000L ? 30000L : fadeProgress), 0.0F, 1.0F),
                    CoroutineBuilders.tween(180, 6, null), "tshiftFrac", composer, 3120, 20);

            Modifier sizedBox = SizeModifiers.fillMaxWidth(modifier, 1.0F);
            ColorValue[] gradientColors = new ColorValue[2];
            long transparent = BorderStroke.TRANSPARENT;
            gradientColors[0] = new ColorValue(transparent);
            long shade = BorderStroke.withAlpha(0.82F, ColorPalette.shadeColor);
            gradientColors[1] = new ColorValue(shade);
            // The panel's backdrop is a two-stop gradient from transparent to the shade colour at
            // 82% alpha, with the resulting modifier padded by 40 and 22.
            Modifier paddedWithDp = CoroutineBuilders.paddingSymmetric(
                    BackgroundModifiers.backgroundBrush(sizedBox, RuntimeHelper.gradient(Lists.listOf(gradientColors), 0.0F, 14), 6), 40, 22);

            MeasurePolicy columnPolicy = Columns.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0);
            int columnHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals locals = composer.currentLocals();
            Modifier columnModifier = AppUi.materialize(composer, paddedWithDp);
            ConstantsHolder.INSTANCE.getClass();
            NodeFactory factory = ComposeNodeKeys.CONSTRUCTOR;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasureBlock = ComposeNodeKeys.SET_MEASURE_POLICY;
            CollectionUtils.setSlot(composer, setMeasureBlock, columnPolicy);
            NodeSetter setLocals = ComposeNodeKeys.SET_LOCALS;
            CollectionUtils.setSlot(composer, setLocals, locals);
            Integer keyHash = columnHash;
            NodeSetter setCompositeKeyHash = ComposeNodeKeys.SET_KEY_HASH;
            CollectionUtils.setKeyHash(composer, keyHash, setCompositeKeyHash);
            NodeSetter setReusable = ComposeNodeKeys.APPLY_UPDATE;
            CollectionUtils.applyVersion(composer, setReusable);
            NodeSetter setModifier = ComposeNodeKeys.SET_MODIFIER;
            CollectionUtils.setSlot(composer, setModifier, columnModifier);

            VerticalAlignment centerVertically = Alignments.centerVertically;
            Modifier companion = EmptyModifier.INSTANCE;
            MeasurePolicy headerPolicy = Rows.rowMeasurePolicy(Arrangements.start, centerVertically, composer, 48);
            int headerHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals headerLocals = composer.currentLocals();
            Modifier headerModifier = AppUi.materialize(composer, companion);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            CollectionUtils.setSlot(composer, setMeasureBlock, headerPolicy);
            CollectionUtils.setSlot(composer, setLocals, headerLocals);
            KeyUtils.setKeyHashAndVersion(headerHash, composer, setCompositeKeyHash, composer, setReusable);
            CollectionUtils.setSlot(composer, setModifier, headerModifier);
            // Passing 0 as flags leaves both of the badge's slots empty, so the badge compares
            // isPaused and isLive itself.
            StatusBadge(isPaused, isLive, composer, 0);
            composer.startReplaceGroup(1021432545);
            // A negative seekDurationMillis hides the elapsed pill. flags >> 12 & 0xe moves this
            // parameter's slot from bits 13 to 15 into bits 1 to 3, the first slot of
            // ShowElapsedTime.
            if (seekDurationMillis >= 0L) {
                SpacerComposable.spacer(composer, SizeModifiers.width(companion, 10));
                ShowElapsedTime(seekDurationMillis, composer, flags >> 12 & 0xe);
            }
            composer.endGroup(false);
            SpacerComposable.spacer(composer, SizeModifiers.width(companion, 16));
            composer.startReplaceGroup(1021439259);
            // The title is shown only for a non-null program. The weight of 1 lets it take the
            // row's remaining width after the badge and spacers.
            if (controlsState != null) {
                TextStyle titleStyle = ((ThemeColors) composer.consume(LocalTheme.LOCAL)).titleStyle;
                long titleColor = ColorPalette.neutralColor;
                if (!(1.0F > 0.0)) {
                    Checks.illegalArgument("invalid weight; must be greater than zero");
                }
                WeightModifier weight = new WeightModifier(1.0F, false);
                TextComposable.text(controlsState.title, weight, titleColor, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, titleStyle, composer, 384, 3120, 55288);
            }
            composer.endGroup(false);
            composer.endGroup(true);

            SpacerComposable.spacer(composer, SizeModifiers.size(companion, 14));
            float frac = ((Number) animatedProgress.getValue()).floatValue();
            // The bar uses the live colour at the live edge and the paused colour otherwise,
            // matching the badge's choice.
            long sliderColor = isLive ? ColorPalette.liveColor : ColorPalette.pausedColor;
            ProgressBars.linearIndicator(frac, SizeModifiers.fillMaxWidth(companion, 1.0F), 0L, sliderColor, true, composer, 24624, 4);
            SpacerComposable.spacer(composer, SizeModifiers.size(companion, 10));

            Modifier footerModifier = SizeModifiers.fillMaxWidth(companion, 1.0F);
            MeasurePolicy footerPolicy = Rows.rowMeasurePolicy(Arrangements.spaceBetween, Alignments.top, composer, 6);
            int footerHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals footerLocals = composer.currentLocals();
            Modifier footerMaterialized = AppUi.materialize(composer, footerModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            CollectionUtils.setSlot(composer, setMeasureBlock, footerPolicy);
            CollectionUtils.setSlot(composer, setLocals, footerLocals);
            KeyUtils.setKeyHashAndVersion(footerHash, composer, setCompositeKeyHash, composer, setReusable);
            CollectionUtils.setSlot(composer, setModifier, footerMaterialized);

            String offsetText;
            // Live shows an empty offset. Otherwise whole seconds are split into minutes and
            // two-digit seconds, so 75,400 ms becomes 75 s and "-1:15", with the 400 ms dropped.
            if (isLive) {
                offsetText = "";
            } else {
                Object[] formatArgs = new Object[2];
                long totalSeconds = behindLiveMillis / 1000;
                long secondsPerMinute = 60;
                long minutes = totalSeconds / secondsPerMinute;
                long seconds = totalSeconds % secondsPerMinute;
                formatArgs[0] = minutes;
                formatArgs[1] = seconds;
                offsetText = "-".concat(String.format("%d:%02d", Arrays.copyOf(formatArgs, 2)));
            }
            LocalKey themeKey = LocalTheme.LOCAL;
            TextStyle offsetStyle = ((ThemeColors) composer.consume(themeKey)).headlineStyle;
            TextComposable.text(offsetText, null, ColorPalette.pausedColor, 0L, FontWeights.SEMI_BOLD, null, 0L, null, 0L, 0, false, 0, 0, offsetStyle, composer, 196992, 0, 65498);
            TextStyle liveStyle = ((ThemeColors) composer.consume(themeKey)).captionStyle;
            // The live label is always drawn, in the live colour when live and in the muted colour
            // otherwise.
            TextComposable.text("EN DIRECTO", null, isLive ? ColorPalette.liveColor : ColorPalette.mutedTextColor, 0L, FontWeights.BOLD, null, 0L, null, 0L, 0, false, 0, 0, liveStyle, composer, 196614,
                    0, 65498);
            composer.endGroup(true);

            SpacerComposable.spacer(composer, SizeModifiers.size(companion, 8));
            TextStyle hintStyle = ((ThemeColors) composer.consume(themeKey)).bodyStyle;
            // The fixed hint lists the remote keys for pausing, stepping 10 s and going back to
            // live, at 12 sp in the muted colour.
            TextComposable.text("OK pausa \u00b7 \u25c0 \u25b6 \u00b110 s \u00b7 ATR\u00c1S vuelve al directo", null, ColorPalette.mutedTextColor,
                    TextUnits.sp(12), null, null, 0L, null, 0L, 0, false, 0, 0, hintStyle, composer, 3462, 0, 65522);
            composer.endGroup(true);
        }

        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new TimeshiftUpdate(player, controlsState, fadeProgress, modifier, seekDurationMillis, changedFlags);
        }
    }

    /**
     * Builds the voice-control settings screen. It loads the view model and reads the enabled
     * preference, running flag, status and listening flag. It collects the controller's state and
     * starts an effect that VoiceControlCallback builds from these values. An ImportCallback then
     * renders the screen body through SettingsComponents.screen.
     */
    public static final void VoiceControlScreen(MainViewModel viewModel, ActionCallback onBack, Composer composer, int changedFlags) {
        Checks.requireParam(onBack, "onBack");
        composer.startRestartGroup(2087973751);
        int flags = (composer.changedInstance(viewModel) ? 4 : 2) | changedFlags | (composer.changedInstance(onBack) ? 32 : 16);
        if ((flags & 0x13) == 18 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            viewModel.ensureLoaded();
            // The enabled flag is read straight from the shared preferences under
            // "voice_control_enabled", defaulting to false.
            boolean enabled = viewModel.settings.prefs.getBoolean("voice_control_enabled", false);
            boolean running = viewModel.isVoiceRunning();
            String status = viewModel.voiceStatus();
            boolean listening = viewModel.isListening();
            MutableState mutableState = ComposerUtils.collectAsState(viewModel.voiceController.state, composer);
            Boolean enabledKey = enabled;
            Boolean listeningKey = listening;
            composer.startReplaceGroup(-696211213);
            // All five checks run through bitwise | so that each changed call consumes its slot on
            // every composition. A change in any of them rebuilds the effect callback.
            boolean changed = composer.changed(enabled) | composer.changed(running) | composer.changed(status) | composer.changed(listening) | composer.changedInstance(viewModel);
            Object rememberedValue = composer.rememberedValue();
            EmptyKey emptyValue = ComposeConstants.EMPTY;
            if (changed || rememberedValue == emptyValue) {
                VoiceControlCallback voiceControlCallback = new VoiceControlCallback(enabled, running, status, listening, viewModel, null);
                composer.updateValue(voiceControlCallback);
                rememberedValue = voiceControlCallback;
            }
            Function2 voiceCallback = (Function2) rememberedValue;
            composer.endGroup(false);

            // The effect's keys are enabled, status and listening, so a change in any of them
            // cancels the running effect and starts the remembered callback again.
            UiHelpers.launchedEffectWithKeys(enabledKey, status, listeningKey, voiceCallback, composer);

            String titleRes = stringResource(2131756478, composer);
            String descRes = stringResource(2131756477, composer);

            composer.startReplaceGroup(-696200794);
            // The body callback also depends on the collected state, so a new controller state
            // value rebuilds it alongside the other five inputs.
            boolean keyChanged = composer.changedInstance(viewModel) | composer.changed(running) | composer.changed(enabled) | composer.changed(status) | composer.changed(listening) | composer.changed(mutableState);
            Object updateCallback = composer.rememberedValue();
            if (keyChanged || updateCallback == emptyValue) {
                ImportCallback importCallback = new ImportCallback(enabled, running, viewModel, status, listening, mutableState);
                composer.updateValue(importCallback);
                updateCallback = importCallback;
            }
            Function1 callback = (Function1) updateCallback;
            composer.endGroup(false);

            SettingsComponents.screen(
                    titleRes,
                    onBack,
                    null,
                    descRes,
                    null,
                    null,
                    null,
                    null,
                    null,
                    callback,
                    composer,
                    flags & 0x70,
                    0,
                    1012
            );
        }

        RestartScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = new ScreenUpdate(viewModel, onBack, changedFlags, 24);
        }
    }

    /**
     * Draws a bordered card: an upper-case header, a 150-unit box with a QR image or a placeholder
     * text, and, when a code exists, the code spaced out character by character plus instructions
     * and a footer. Unlike the other composables, changedFlags comes first in the parameter list,
     * while claimCode still takes slot bits 1 to 3.
     */
    public static final void ClaimCard(int changedFlags, Composer composer, String claimCode, boolean useAlternateMessage) {
        composer.startRestartGroup(-27652913);
        int flags = changedFlags | (composer.changed(claimCode) ? 4 : 2) | (composer.changed(useAlternateMessage) ? 32 : 16);
        if ((flags & 0x13) == 18 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier companion = EmptyModifier.INSTANCE;
            Modifier fillWidth = SizeModifiers.fillMaxWidth(companion, 1.0F);
            Shape cardShape = ProgressBars.roundedShape;
            Modifier clipped = ModifierUtils.clip(fillWidth, cardShape);
            long cardColor = ColorPalette.cardColor;
            Shape rectangle = AppUi.RECTANGLE;
            Modifier background = BackgroundModifiers.background(clipped, cardColor, rectangle);
            float borderWidth = 1;
            long borderColor = ColorPalette.borderColor;
            BorderStroke cardBorder = ModifierUtils.border(borderWidth, borderColor);
            Brush cardBrush = cardBorder.brush;
            Modifier cardModifier = CoroutineBuilders.paddingSymmetric(BorderModifiers.border(background, cardBorder.width, cardBrush, cardShape), 20, 16);
            HorizontalAlignment centerHorizontally = Alignments.centerHorizontally;
            MeasurePolicy columnPolicy = Columns.columnMeasurePolicy(Arrangements.top, centerHorizontally, composer, 48);
            int columnHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals columnLocals = composer.currentLocals();
            Modifier columnModifier = AppUi.materialize(composer, cardModifier);
            ConstantsHolder.INSTANCE.getClass();
            NodeFactory factory = ComposeNodeKeys.CONSTRUCTOR;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNodeKeys.SET_MEASURE_POLICY;
            CollectionUtils.setSlot(composer, setMeasurePolicy, columnPolicy);
            NodeSetter setLocals = ComposeNodeKeys.SET_LOCALS;
            CollectionUtils.setSlot(composer, setLocals, columnLocals);
            Integer keyHash = columnHash;
            NodeSetter setCompositeKeyHash = ComposeNodeKeys.SET_KEY_HASH;
            CollectionUtils.setKeyHash(composer, keyHash, setCompositeKeyHash);
            NodeSetter applyUpdate = ComposeNodeKeys.APPLY_UPDATE;
            CollectionUtils.applyVersion(composer, applyUpdate);
            NodeSetter setModifier = ComposeNodeKeys.SET_MODIFIER;
            CollectionUtils.setSlot(composer, setModifier, columnModifier);

            String header = stringResource(2131756470, composer).toUpperCase(Locale.ROOT);
            Checks.requireExpressionValue(header, "toUpperCase(...)");
            LocalKey themeKey = LocalTheme.LOCAL;
            TextStyle headerStyle = TextStyle.copy(((ThemeColors) composer.consume(themeKey)).labelStyle, 0L, 0L, null, null, DimensionUtils.letterSpacing(2.2), 0L, null, null, 16777087);
            long headerColor = ColorPalette.headerTextColor;
            TextComposable.text(header, null, headerColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, headerStyle, composer, 384, 0, 65530);
            SpacerComposable.spacer(composer, SizeModifiers.height(companion, 10));

            composer.startReplaceGroup(-681749301);
            // The QR is regenerated when the claimCode slot reports 4 (changed), or when the slot
            // is still empty. Otherwise the bitmap remembered from an earlier composition is
            // reused.
            int codeChanged = (flags & 0xe) == 4 ? 1 : 0;
            Object rememberedQr = composer.rememberedValue();
            if (codeChanged != 0 || rememberedQr == ComposeConstants.EMPTY) {
                // The bitmap comes from ImageSupport.renderQrBitmap on a fixed claim link with the
                // code appended. A null code stores null, which the box below shows as placeholder
                // text.
                if (claimCode != null) {
                    rememberedQr = ImageSupport.renderQrBitmap("https://app.example/?claim=".concat(claimCode), 480, -1, 0);
                } else {
                    rememberedQr = null;
                }
                composer.updateValue(rememberedQr);
            }
            BitmapImage qrImage = (BitmapImage) rememberedQr;
            composer.endGroup(false);

            // The box is 150 units and the image inside it 134, leaving 8 units around it, with
            // the card's rounded shape and border repeated.
            Modifier qrBackground = BackgroundModifiers.background(ModifierUtils.clip(SizeModifiers.size(companion, 150), cardShape), ColorPalette.qrBoxColor, rectangle);
            BorderStroke qrBorder = ModifierUtils.border(borderWidth, borderColor);
            Brush qrBrush = qrBorder.brush;
            Modifier qrModifier = BorderModifiers.border(qrBackground, qrBorder.width, qrBrush, cardShape);
            MeasurePolicy boxPolicy = Boxes.boxMeasurePolicy(Alignments.center, false);
            int boxHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals boxLocals = composer.currentLocals();
            Modifier boxModifier = AppUi.materialize(composer, qrModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            CollectionUtils.setSlot(composer, setMeasurePolicy, boxPolicy);
            CollectionUtils.setSlot(composer, setLocals, boxLocals);
            KeyUtils.setKeyHashAndVersion(boxHash, composer, setCompositeKeyHash, composer, applyUpdate);
            CollectionUtils.setSlot(composer, setModifier, boxModifier);
            // With no bitmap, the placeholder text is chosen by useAlternateMessage and centred
            // with 14 units of padding.
            if (qrImage != null) {
                composer.startReplaceGroup(-920910991);
                ImageComposable.image(qrImage, SizeModifiers.size(companion, 134), composer);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1516633087);
                String placeholder = stringResource(useAlternateMessage ? 2131756463 : 2131755735, composer);
                TextStyle placeholderStyle = ((ThemeColors) composer.consume(themeKey)).bodyStyle;
                long placeholderColor = ColorPalette.mutedTextColor;
                TextComposable.text(placeholder, CoroutineBuilders.paddingAll(companion, 14), placeholderColor, 0L, null, null, 0L, new TextAlign(3), 0L, 0, false, 0, 0, placeholderStyle, composer, 432, 0, 65016);
                composer.endGroup(false);
            }
            composer.endGroup(true);

            composer.startReplaceGroup(-681724943);
            if (claimCode != null) {
                SpacerComposable.spacer(composer, SizeModifiers.height(companion, 8));
                // chunked(1) splits the code into single characters joined by spaces, so "AB12" is
                // shown as "A B 1 2" in a bold code font on a single line.
                String spacedCode = Lists.joinToString(StringUtil.chunked(1, claimCode), " ", null, null, null, 62);
                TextStyle codeStyle = ((ThemeColors) composer.consume(themeKey)).displayStyle;
                FontFamily codeFamily = FontDefaults.codeFamily;
                FontWeight bold = FontWeights.BOLD;
                long codeLetterSpacing = TextUnits.sp(5);
                TextComposable.text(spacedCode, null, ColorPalette.liveColor, 0L, bold, codeFamily, codeLetterSpacing, null, 0L, 0, false, 1, 0, codeStyle, composer, 12779904, 3072, 57114);
                SpacerComposable.spacer(composer, SizeModifiers.height(companion, 6));
                // The instruction string is formatted with the same spaced code, so the code reads
                // alike in both places.
                String instructions = stringResourceArgs(2131756469, new Object[]{Lists.joinToString(StringUtil.chunked(1, claimCode), " ", null, null, null, 62)}, composer);
                TextStyle instructionsStyle = ((ThemeColors) composer.consume(themeKey)).bodyStyle;
                TextComposable.text(instructions, null, ColorPalette.mutedTextColor, 0L, null, null, 0L, new TextAlign(3), 0L, 0, false, 0, 0, instructionsStyle, composer, 384, 0, 65018);
                String footer = ComposeOutlines.spacerThenString(companion, 2, composer, 2131756468, composer);
                TextStyle footerStyle = ((ThemeColors) composer.consume(themeKey)).bodyStyle;
                TextComposable.text(footer, null, headerColor, 0L, null, null, 0L, new TextAlign(3), 0L, 0, false, 0, 0, footerStyle, composer, 384, 0, 65018);
            }
            composer.endGroup(false);
            composer.endGroup(true);
        }

        RestartScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = new ClaimCardUpdate(changedFlags, 3, claimCode, useAlternateMessage);
        }
    }

    // Splits the space left after the gaps into nearly equal parts; the first parts take the remainder.
    public static final ArrayList distributeEvenly(int total, int count, int spacing) {
        // For total 101, count 3 and spacing 5, the gaps take 10, leaving 91: a base of 30 with
        // remainder 1, giving [31, 30, 30]. count must be positive, because 0 makes the integer
        // division throw ArithmeticException.
        int available = total - (count - 1) * spacing;
        int baseSize = available / count;
        int remainder = available % count;
        ArrayList list = new ArrayList<>(count);
        for (int index = 0; index < count; index++) {
            list.add(Integer.valueOf((index < remainder ? 1 : 0) + baseSize));
        }
        return list;
    }

    /**
     * Builds the message for a bad position index. A negative index reports "must not be
     * negative". A negative size throws IllegalArgumentException instead of returning. Anything
     * else reports the index as greater than the size. checkPositionIndex and checkPositionIndexes
     * call this only after a failed check.
     */
    public static String badPositionIndex(String desc, int index, int size) {
        if (index < 0) {
            return TextComposable.lenientFormat("%s (%s) must not be negative", desc, index);
        }
        if (size < 0) {
            throw new IllegalArgumentException(PreferenceWriter.concat(size, "negative size: "));
        }
        return TextComposable.lenientFormat("%s (%s) must not be greater than size (%s)", desc, index, size);
    }

    /**
     * The template is formatted with the single value only when the check fails, so a passing call
     * does no string work.
     */
    public static void checkArgument(boolean expression, String template, long value) {
        if (!expression) {
            throw new IllegalArgumentException(TextComposable.lenientFormat(template, Long.valueOf(value)));
        }
    }

    /**
     * Valid element indexes run from 0 up to size minus 1. For index 3 and size 3 the message says
     * the index must be less than the size. For index -1 it says the index must not be negative. A
     * negative size with a non-negative index throws IllegalArgumentException instead.
     */
    public static void checkElementIndex(int index, int size) {
        if (index >= 0 && index < size) {
            return;
        }
        String message;
        if (index >= 0) {
            if (size < 0) {
                String sizeMessage = PreferenceWriter.concat(size, "negative size: ");
                throw new IllegalArgumentException(sizeMessage);
            }
            message = TextComposable.lenientFormat("%s (%s) must be less than size (%s)", "index", index, size);
        } else {
            message = TextComposable.lenientFormat("%s (%s) must not be negative", "index", index);
        }
        throw new IndexOutOfBoundsException(message);
    }

    public static void checkNotNull(Object reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
    }

    /**
     * Position indexes also accept index == size, an insertion point after the last element, which
     * checkElementIndex rejects.
     */
    public static void checkPositionIndex(int index, int size) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(badPositionIndex("index", index, size));
        }
    }

    /**
     * The failure message is chosen in priority order: a start outside 0 to size is reported
     * first, then an end outside 0 to size, and only with both in range does it report end below
     * start. start 2, end 1, size 5 gives the end-before-start message.
     */
    public static void checkPositionIndexes(int start, int end, int size) {
        if (start < 0 || end < start || end > size) {
            throw new IndexOutOfBoundsException(start >= 0 && start <= size
                    ? end >= 0 && end <= size
                    ? TextComposable.lenientFormat("end index (%s) must not be less than start index (%s)", Integer.valueOf(end),
                    Integer.valueOf(start)) : badPositionIndex("end index", end, size) : badPositionIndex("start index", start, size));
        }
    }

    /**
     * All four edges are inclusive, so a point lying exactly on the right or bottom edge counts as
     * inside.
     */
    public static final boolean containsPoint(BoundsRect rect, float x, float y) {
        float left = rect.left;
        return x <= rect.right && left <= x && y <= rect.bottom && rect.top <= y;
    }

    /**
     * Copies an immutable vector tree into builder nodes in depth-first order. Each path child
     * becomes a PathComponent carrying its fill, stroke and trim values. Each group child becomes
     * a VectorGroupBuilder carrying its name, transform and clip, with its own children converted
     * by recursion. Every converted node is inserted at the same index it had in the source.
     */
    public static final void convertVectorGroup(VectorGroupBuilder group, VectorGroup source) {
        int size = source.children.size();
        for (int index = 0; index < size; index++) {
            VectorNode node = (VectorNode) source.children.get(index);
            if (node instanceof VectorPath) {
                PathComponent pathComponent = new PathComponent();
                VectorPath vectorPath = (VectorPath) node;
                pathComponent.pathData = vectorPath.pathData;
                pathComponent.isPathDirty = true;
                pathComponent.invalidate();
                AndroidPath androidPath = pathComponent.path;
                androidPath.getClass();
                // A pathFillType of 1 maps to EVEN_ODD, and every other value maps to WINDING.
                Path.FillType type = vectorPath.pathFillType == 1 ? Path.FillType.EVEN_ODD : Path.FillType.WINDING;
                androidPath.internalPath.setFillType(type);
                pathComponent.invalidate();
                pathComponent.invalidate();
                pathComponent.fill = vectorPath.fill;
                pathComponent.invalidate();
                pathComponent.fillAlpha = vectorPath.fillAlpha;
                pathComponent.invalidate();
                pathComponent.stroke = vectorPath.stroke;
                pathComponent.invalidate();
                pathComponent.strokeAlpha = vectorPath.strokeAlpha;
                pathComponent.invalidate();
                pathComponent.strokeLineWidth = vectorPath.strokeLineWidth;
                pathComponent.isStrokeDirty = true;
                pathComponent.invalidate();
                pathComponent.strokeLineCap = vectorPath.strokeLineCap;
                pathComponent.isStrokeDirty = true;
                pathComponent.invalidate();
                pathComponent.strokeLineJoin = vectorPath.strokeLineJoin;
                pathComponent.isStrokeDirty = true;
                pathComponent.invalidate();
                pathComponent.strokeLineMiter = vectorPath.strokeLineMiter;
                pathComponent.isStrokeDirty = true;
                pathComponent.invalidate();
                pathComponent.trimPathStart = vectorPath.trimPathStart;
                pathComponent.isTrimPathDirty = true;
                pathComponent.invalidate();
                pathComponent.trimPathEnd = vectorPath.trimPathEnd;
                pathComponent.isTrimPathDirty = true;
                pathComponent.invalidate();
                pathComponent.trimPathOffset = vectorPath.trimPathOffset;
                pathComponent.isTrimPathDirty = true;
                pathComponent.invalidate();
                // The stroke and trim values above each set their own dirty flag, so the component
                // recomputes the matching part before it next draws.
                group.insertAt(index, pathComponent);
            } else if (node instanceof VectorGroup) {
                VectorGroupBuilder child = new VectorGroupBuilder();
                VectorGroup vectorGroup = (VectorGroup) node;
                child.name = vectorGroup.name;
                child.invalidate();
                child.rotation = vectorGroup.rotation;
                child.isMatrixDirty = true;
                child.invalidate();
                child.scaleX = vectorGroup.scaleX;
                child.isMatrixDirty = true;
                child.invalidate();
                child.scaleY = vectorGroup.scaleY;
                child.isMatrixDirty = true;
                child.invalidate();
                child.translationX = vectorGroup.translationX;
                child.isMatrixDirty = true;
                child.invalidate();
                child.translationY = vectorGroup.translationY;
                child.isMatrixDirty = true;
                child.invalidate();
                child.pivotX = vectorGroup.pivotX;
                child.isMatrixDirty = true;
                child.invalidate();
                child.pivotY = vectorGroup.pivotY;
                child.isMatrixDirty = true;
                child.invalidate();
                child.clipPathData = vectorGroup.clipPathData;
                child.isClipPathDirty = true;
                child.invalidate();
                // The child subtree is converted before the child is inserted, so the parent never
                // holds a partly filled group.
                convertVectorGroup(child, vectorGroup);
                group.insertAt(index, child);
            }
        }
    }

    /**
     * Decodes one tag-prefixed entry. Field 2 is taken as a varint id, and fields 4 and 6 as the
     * first and second strings. Fields 1, 3, 5, 7 and 8 are wire-type checked and read past, and
     * unknown fields are skipped. A repeated field overwrites the earlier value, and absent fields
     * keep 0 or "".
     */
    public static ParsedEntry readEntry(ProtoReader reader) throws IOException {
        long id = 0L;
        String first = "";
        String second = "";
        while (true) {
            int tag = reader.readTag();
            if (tag == 0) {
                return new ParsedEntry(id, first, second);
            }
            // The tag holds the field number above the low three bits and the wire type in them:
            // tag 34 is field 4 with wire type 2, a length-delimited string. A tag of 0 ends the
            // message.
            int field = tag >>> 3;
            int wireType = tag & 7;
            switch (field) {
                case 1:
                    {
                        // Fields 1, 3, 5 and 7 are checked for wire type 0 and field 8 for type 2,
                        // so a mismatch fails through checkWireType before any value is read.
                        ProtoReader.checkWireType(field, 0, wireType);
                        reader.readVarint();
                        continue;
                    }
                case 2:
                    ProtoReader.checkWireType(field, 0, wireType);
                    id = reader.readVarint();
                    continue;
                case 3:
                    {
                        ProtoReader.checkWireType(field, 0, wireType);
                        reader.readVarint();
                        continue;
                    }
                case 4:
                    ProtoReader.checkWireType(field, 2, wireType);
                    first = reader.readString();
                    continue;
                case 5:
                    {
                        ProtoReader.checkWireType(field, 0, wireType);
                        reader.readVarint();
                        continue;
                    }
                case 6:
                    ProtoReader.checkWireType(field, 2, wireType);
                    second = reader.readString();
                    continue;
                case 7:
                    {
                        ProtoReader.checkWireType(field, 0, wireType);
                        reader.readVarint();
                        continue;
                    }
                case 8:
                    {
                        ProtoReader.checkWireType(field, 2, wireType);
                        reader.readString();
                        continue;
                    }
                default:
                    reader.skipField(wireType);
                    continue;
            }
        }
    }

    /**
     * Walks a record message, checking each known field's wire type and reading past it. Fields 1
     * and 2 are strings, 3 a varint, 4 bytes, and 6 a nested message whose field 1 holds bytes.
     * Unknown fields are skipped. The returned ParsedRecord is built from the constant 7 alone.
     */
    public static ParsedRecord readRecord(ProtoReader reader) throws IOException {
        outer: while (true) {
            int tag = reader.readTag();
            if (tag == 0) {
                // A tag of 0 ends the record. The same point is reached after the nested messages
                // of any field-6 entries have been consumed.
                return new ParsedRecord(7);
            }
            int field = tag >>> 3;
            int wireType = tag & 7;
            if (field != 1) {
                if (field != 2) {
                    if (field != 3) {
                        if (field != 4) {
                            if (field != 6) {
                                reader.skipField(wireType);
                                continue;
                            }
                            ProtoReader.checkWireType(field, 2, wireType);
                            // The nested reader walks only the field 6 body. Its end tag jumps
                            // back to the outer loop through the outer label, so further fields of
                            // the record are still read.
                            ProtoReader nested = reader.readMessage();
                            while (true) {
                                int nestedTag = nested.readTag();
                                if (nestedTag == 0) {
                                    continue outer;
                                }
                                int nestedField = nestedTag >>> 3;
                                int nestedWireType = nestedTag & 7;
                                if (nestedField != 1) {
                                    nested.skipField(nestedWireType);
                                    continue;
                                }
                                ProtoReader.checkWireType(nestedField, 2, nestedWireType);
                                nested.readBytes();
                            }
                        }
                        ProtoReader.checkWireType(field, 2, wireType);
                        reader.readBytes();
                        continue;
                    }
                    ProtoReader.checkWireType(field, 0, wireType);
                    reader.readVarint();
                    continue;
                }
                ProtoReader.checkWireType(field, 2, wireType);
                reader.readString();
                continue;
            }
            ProtoReader.checkWireType(field, 2, wireType);
            reader.readString();
        }
    }

    /**
     * Reads one keyed group and stores it in map. Field 1 is the varint key, defaulting to 0.
     * Field 2 is a body message holding the number, title, name-value pairs, two string lists,
     * entries decoded by readEntry and records decoded by readRecord. Fields 6 and 8 are wire-type
     * checked and dropped.
     */
    public static void readGroupInto(ProtoReader reader, HashMap map) throws IOException {
        ParsedGroup group = null;
        int key = 0;
        while (true) {
            int tag = reader.readTag();
            if (tag == 0) {
                break;
            }
            int field = tag >>> 3;
            int wireType = tag & 7;
            if (field != 1) {
                if (field != 2) {
                    reader.skipField(wireType);
                    continue;
                }
                ProtoReader.checkWireType(field, 2, wireType);
                // Every field 2 body starts with fresh lists, so when field 2 repeats, only the
                // last body survives into the map.
                ProtoReader body = reader.readMessage();
                ArrayList namedValues = new ArrayList<>();
                ArrayList firstStrings = new ArrayList<>();
                ArrayList secondStrings = new ArrayList<>();
                ArrayList entries = new ArrayList<>();
                ArrayList records = new ArrayList<>();
                int number = 0;
                String title = "";
                while (true) {
                    int bodyTag = body.readTag();
                    if (bodyTag == 0) {
                        break;
                    }
                    int bodyField = bodyTag >>> 3;
                    int bodyWireType = bodyTag & 7;
                    switch (bodyField) {
                        case 1:
                            ProtoReader.checkWireType(bodyField, 0, bodyWireType);
                            // The varint is narrowed to int, so values above the int range keep
                            // only their low 32 bits.
                            number = (int) body.readVarint();
                            continue;
                        case 2:
                            ProtoReader.checkWireType(bodyField, 2, bodyWireType);
                            title = body.readString();
                            continue;
                        case 3:
                            {
                                ProtoReader.checkWireType(bodyField, 2, bodyWireType);
                                ProtoReader pair = body.readMessage();
                                String name = "";
                                long value = 0L;
                                while (true) {
                                    int pairTag = pair.readTag();
                                    if (pairTag == 0) {
                                        break;
                                    }
                                    int pairField = pairTag >>> 3;
                                    int pairWireType = pairTag & 7;
                                    if (pairField != 1) {
                                        if (pairField != 2) {
                                            pair.skipField(pairWireType);
                                            continue;
                                        }
                                        ProtoReader.checkWireType(pairField, 0, pairWireType);
                                        value = pair.readVarint();
                                        continue;
                                    }
                                    ProtoReader.checkWireType(pairField, 2, pairWireType);
                                    name = pair.readString();
                                }
                                // A pair missing a field keeps the default "" for its name or 0
                                // for its value. Repeated pair fields overwrite each other within
                                // the same pair.
                                namedValues.add(new Pair(name, value));
                                continue;
                            }
                        case 4:
                            {
                                ProtoReader.checkWireType(bodyField, 2, bodyWireType);
                                entries.add(readEntry(body.readMessage()));
                                continue;
                            }
                        case 5:
                            {
                                ProtoReader.checkWireType(bodyField, 2, bodyWireType);
                                records.add(readRecord(body.readMessage()));
                                continue;
                            }
                        case 6:
                            {
                                ProtoReader.checkWireType(bodyField, 0, bodyWireType);
                                body.readVarint();
                                continue;
                            }
                        case 7:
                            {
                                ProtoReader.checkWireType(bodyField, 2, bodyWireType);
                                firstStrings.add(body.readString());
                                continue;
                            }
                        case 8:
                            {
                                ProtoReader.checkWireType(bodyField, 0, bodyWireType);
                                body.readVarint();
                                continue;
                            }
                        case 9:
                            {
                                ProtoReader.checkWireType(bodyField, 2, bodyWireType);
                                secondStrings.add(body.readString());
                                continue;
                            }
                        default:
                            body.skipField(bodyWireType);
                            continue;
                    }
                }
                // The group replaces any earlier one, while key may come before or after it in the
                // stream, because the map is written only after the end tag.
                group = new ParsedGroup(number, title, namedValues, firstStrings, secondStrings, entries, records);
                continue;
            }
            ProtoReader.checkWireType(field, 0, wireType);
            key = (int) reader.readVarint();
        }
        // Without a field 2 body the map is left untouched. The int key is boxed as an Integer map
        // key, replacing any existing group stored under the same key.
        if (group != null) {
            map.put(key, group);
        }
    }

    // True when current equals expected, or is expected wrapped in one outer pair of parentheses.
    public static boolean matchesUnwrapped(String current, String expected) {
        // Examples: "(abc)" against "abc" is true, and so is "( abc )" after trimming the inner
        // text. "abc" is not equal to "x" and does not start with '(', so it is false. "(a)(b)"
        // closes its first parenthesis before the last character and is false. "((a)" ends at
        // depth 1 and is false.
        Checks.requireParam(current, "current");
        if (current.equals(expected)) {
            return true;
        }
        if (current.length() != 0) {
            int index = 0;
            int depth = 0;
            int position = 0;
            while (index < current.length()) {
                char charAt = current.charAt(index);
                int nextPosition = position + 1;
                // The scan needs '(' as the first character, so any other opening character
                // rejects at once.
                if (position == 0 && charAt != '(') {
                    return false;
                }
                if (charAt == '(') {
                    depth++;
                } else if (charAt == ')' && --depth == 0 && position != current.length() - 1) {
                    // Reaching depth 0 before the last character means the opening parenthesis
                    // closes early, so the outer pair does not wrap the whole string.
                    return false;
                }
                index++;
                position = nextPosition;
            }
            // Only a balanced string gets here, and since depth reached 0 only at the last
            // character, that character is ')'. Both outer characters are then dropped and the
            // inner text is trimmed before comparing.
            if (depth == 0) {
                String inner = current.substring(1, current.length() - 1);
                Checks.requireExpressionValue(inner, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                return Checks.areEqual(StringUtil.trimOrEmpty(inner).toString(), expected);
            }
            return false;
        }
        return false;
    }

    // 0: no performance points reported, 1: reported but none covers the required point, 2: covered.
    public static int checkPerformancePointSupport(boolean secureDecoder) {
        // Queries the H.264 decoders for the requested security mode and appends those for any
        // alternative MIME type from getAlternativeCodecMimeType. The combined list is scanned in
        // order. A DecoderQueryException from the codec query falls through to 0, as does a list
        // in which no decoder reports performance points.
        try {
            Format.Builder formatBuilder = new Format.Builder();
            formatBuilder.setSampleMimeType(MimeTypes.normalizeMimeType("video/avc"));
            Format format = formatBuilder.build();
            String mimeType = format.sampleMimeType;
            if (mimeType != null) {
                List decoders = MediaCodecUtil.getDecoderInfos(mimeType, secureDecoder, false);
                String alternativeMimeType = MediaCodecUtil.getAlternativeCodecMimeType(format);
                List alternativeDecoders = alternativeMimeType == null ? ImmutableList.of() : MediaCodecUtil.getDecoderInfos(alternativeMimeType, secureDecoder, false);
                ImmutableList.Builder listBuilder = ImmutableList.builder();
                listBuilder.addAll(decoders);
                listBuilder.addAll(alternativeDecoders);
                ImmutableList allDecoders = listBuilder.build();
                for (int index = 0; index < allDecoders.size(); index++) {
                    // Decoders without capabilities or without video capabilities are passed over.
                    // The first one reporting a non-empty performance-point list decides the
                    // result, and later decoders are never consulted.
                    if (((androidx.media3.exoplayer.mediacodec.MediaCodecInfo) allDecoders.get(index)).capabilities != null && ((androidx.media3.exoplayer.mediacodec.MediaCodecInfo) allDecoders.get(index)).capabilities.getVideoCapabilities() != null) {
                        List<MediaCodecInfo.VideoCapabilities.PerformancePoint> supportedPerformancePoints = ((androidx.media3.exoplayer.mediacodec.MediaCodecInfo) allDecoders.get(index)).capabilities
                                .getVideoCapabilities().getSupportedPerformancePoints();
                        if (supportedPerformancePoints != null && !supportedPerformancePoints.isEmpty()) {
                            // prepare runs before required(), and only once a non-empty list has
                            // been found, so decoders that report no points never trigger it.
                            PerformancePoints.prepare();
                            MediaCodecInfo.VideoCapabilities.PerformancePoint point = PerformancePoints.required();
                            for (int pointIndex = 0; pointIndex < supportedPerformancePoints.size(); pointIndex++) {
                                if (supportedPerformancePoints.get(pointIndex).covers(point)) {
                                    return 2;
                                }
                            }
                            // Returns 1 when this decoder reports points but none covers the
                            // required point, even if a later decoder might cover it.
                            return 1;
                        }
                    }
                }
            }
        } catch (MediaCodecUtil.DecoderQueryException e) {}
        return 0;
    }

    /**
     * Picks the font closest to the requested style. Bit 0 selects weight 700 over 400 and bit 1
     * selects italic. The score is twice the weight distance plus 1 for an italic mismatch. An
     * empty array returns null.
     */
    public FontFile selectBestFont(FontFile[] fontFileArr, int style) {
        new FontFile.StyleExtractor();
        int targetWeight = (style & 1) == 0 ? 400 : 700;
        boolean targetItalic = (style & 2) != 0;
        FontFile bestMatch = null;
        int bestScore = Integer.MAX_VALUE;
        int index = 0;

        while (index < fontFileArr.length) {
            FontFile currentFont = fontFileArr[index];
            int weightDifferenceScore = Math.abs(currentFont.weight - targetWeight);
            int italicScore = currentFont.italic == targetItalic ? 0 : 1;
            // Weight dominates: for style 3 (bold italic), a 700 upright font scores 1 and beats a
            // 600 italic font scoring 200. A one-point italic mismatch can only decide between
            // fonts at equal weight distance.
            int score = weightDifferenceScore * 2 + italicScore;
            // The strict comparison keeps the earliest font among equal scores.
            if (bestMatch == null || bestScore > score) {
                bestMatch = currentFont;
                bestScore = score;
            }
            index++;
        }

        return bestMatch;
    }

    public Typeface createFromFontInfos(Context context, List list, int style) {
        // This base always throws. Per its message, font-info creation with fallback applies only
        // on API 29 and above.
        throw new IllegalStateException("createFromFontInfoWithFallback must only be called on API 29+");
    }

    /**
     * Typeface.createFromFile needs a file path, so the stream is first copied into a temp file.
     * The result is null when no temp file is available, when the copy reports failure or when a
     * RuntimeException occurs. The finally block deletes the temp file whether creation succeeded
     * or not.
     */
    public Typeface createFromStream(Context context, InputStream inputStream) {
        File tempFile = ImageSupport.getTempFile(context);
        if (tempFile == null) {
            return null;
        }
        Typeface resultTypeface = null;

        try {
            boolean success = ImageSupport.copyStreamToFile(tempFile, inputStream);
            if (success) {
                resultTypeface = Typeface.createFromFile(tempFile.getPath());
            }
        } catch (RuntimeException e) {
            // Ignore, fallback to null
        } finally {
            tempFile.delete();
        }

        return resultTypeface;
    }

    /**
     * Same temp-file route as createFromStream, fed from a resource id. path and cookie are
     * accepted without being used here. The temp file is deleted in every case, including after a
     * RuntimeException.
     */
    public Typeface createFromResource(Context context, Resources resources, int resId, String path, int cookie) {
        File tempFile = ImageSupport.getTempFile(context);
        if (tempFile == null) {
            return null;
        }
        Typeface resultTypeface = null;

        try {
            boolean success = ImageSupport.copyResourceToFile(tempFile, resources, resId);
            if (success) {
                resultTypeface = Typeface.createFromFile(tempFile.getPath());
            }
        } catch (RuntimeException e) {
            // Ignore, fallback to null
        } finally {
            tempFile.delete();
        }

        return resultTypeface;
    }

    /**
     * Subclasses supply loading a whole font family from slotArrayHolder, and loading from an
     * array of font files, usually by choosing one with selectBestFont.
     */
    public abstract Typeface createFromFamily(Context context, SlotArrayHolder slotArrayHolder, Resources resources, int i);

    public abstract Typeface createFromFontFiles(Context context, FontFile[] fontFileArr, int i);

    /**
     * Another overload forwarding unchanged to StringResources.stringResourceWithArgs, like the
     * five above it.
     */
    public static final String formatStringResource(int id, Object[] formatArgs, Composer composer) {
        return StringResources.stringResourceWithArgs(id, formatArgs, composer);
    }

    /** Cache of the channel-suffix settings row icon (settings). */
    public static ImageVector cachedIconK;

    /** Cache of the stream backup row icon (settings). */
    public static ImageVector settingsBackupRestoreIcon;

    /** stringResource under ComposeLambda3's one-letter spelling. */
    public static final String Q(int id, Composer composer) {
        return stringResource(id, composer);
    }
}
