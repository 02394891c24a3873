/*
 * Keeps playback-statistics state for one MainViewModel and supplies static helpers that turn a
 * media3 Format or MIME string into display text. Instance state sits in the lazyDefaults
 * MutableState, which getDefaults and currentSignal read back as a StatsState, alongside four
 * ArrayDeques, many plain fields and a StatsCallbacks built over this instance. The profile names
 * that getProfileName returns are the keys getChromaFormat and getBitDepth switch on, so a name
 * added to getProfileName gets a chroma format and a bit depth only if it is also added to those
 * two switches.
 */
package unnamed;

import androidx.media3.common.ColorInfo;
import androidx.media3.common.Format;

import androidx.media3.exoplayer.ExoPlayer;
import java.util.List;
import java.util.Locale;
import kotlin.Pair;
import kotlin.collections.ArrayDeque;

public final class FormatInfo2 {
    public final MainViewModel owner;

    /**
     * Read only through a cast to StatsState, so any other value stored here makes getDefaults
     * throw ClassCastException.
     */
    public final MutableState lazyDefaults;

    public final ArrayDeque<Pair<Long, Long>> times;

    public final ArrayDeque<Long> rates;

    public final ArrayDeque<Float> oldItems;

    public final ArrayDeque<Float> bufrates;

    public final StatsCallbacks callbacks;

    public int sequenceNumber;

    public ExoPlayer exoPlayer;

    public boolean isActive;

    public int width;

    public int height;

    public float frameRate;

    public int bitDepth;

    public long bufferedUs;

    public long timeoutUs;

    public long durationUs;

    public long bitrate;

    public String codecs;

    public int channelCount;

    public int sampleRate;

    public String label;

    public String language;

    public boolean isStarted;

    public int rotation;

    public LoggingHandlerScope drmInitData;

    public int flags;

    public int trackIndex;

    public long lastTimestampUs;

    public long lastUpdateUs;

    public long startTimeUs;

    public FormatInfo2(final MainViewModel owner) {
        this.owner = owner;
        this.lazyDefaults = ComposerUtils.stateOf(new StatsState(-1, 127, null, false));
        this.times = new ArrayDeque();
        this.rates = new ArrayDeque();
        this.oldItems = new ArrayDeque();
        this.bufrates = new ArrayDeque();
        // label and language start as empty strings, while codecs, exoPlayer and drmInitData start
        // null.
        this.label = "";
        this.language = "";
        // Built last, after every other final field is assigned, and handed this, so
        // StatsCallbacks sees the deques and state already in place.
        this.callbacks = new StatsCallbacks(this);
    }

    public final StatsState getDefaults() {
        return (StatsState) this.lazyDefaults.getValue();
    }

    /** The player overlay's spelling of {@link #getDefaults()}. */
    public final StatsState currentSignal() {
        return getDefaults();
    }

    /**
     * The argument must be non-null, since a switch on a null String throws NullPointerException;
     * names that are not listed, such as Rext or Professional, give an empty result.
     */
    public static final String getChromaFormat(final String s) {
        switch (s) {
            case "Main 10":
            case "Extended":
            case "High 10":
            case "Baseline":
            case "High":
            case "Main":
            case "Main Still":
            case "Main 10 Still":
                return "4:2:0";
            case "High 4:2:2":
                return "4:2:2";
            case "High 4:4:4":
                return "4:4:4";
            default:
                return "";
        }
    }

    /**
     * Tries three sources in order and stops at the first that yields a value: the luma bit depth
     * in colorInfo when it is positive, a number taken from the codec string, and then the profile
     * name.
     */
    public static final int getBitDepth(final Format format, final String profile) {
        ColorInfo colorDetails;
        final int depth;
        if (format != null && (colorDetails = format.colorInfo) != null) {
            depth = colorDetails.lumaBitdepth;
        } else {
            depth = -1;
        }
        // Zero and negative values, including the -1 used when colorInfo is missing, fall through
        // to the codec string.
        if (depth > 0) {
            return depth;
        }
        Integer parsedDepth = null;
        String k;
        String s2;
        if (format != null && (k = format.codecs) != null) {
            s2 = k.toLowerCase(Locale.ROOT);
            Checks.checkNotNullValue(s2, "toLowerCase(...)");
        } else {
            s2 = null;
        }
        if (s2 == null) {
            s2 = "";
        }
        if (StringUtil.startsWith(s2, "", false) || StringUtil.startsWith(s2, "", false)) {
            // Takes element index 3 of the split, lowercased codec string; a null there skips
            // straight to the profile switch.
            final String s3 = (String) Lists.getOrNull(3, StringUtil.split(s2, new char[0], 6));
            if (s3 != null) {
                final Integer x = StringUtil.parseIntOrNull(s3);
                if (x != null) {
                    final int intValue = x.intValue();
                    // only plausible bit depths taken from the codec string
                    if (8 <= intValue && intValue < 13) {
                        parsedDepth = x;
                    }
                    // A parsed number outside 8 to 12, for example 7 or 16, leaves parsedDepth
                    // null, so the search moves on to the profile switch.
                    if (parsedDepth != null) {
                        return parsedDepth.intValue();
                    }
                }
            }
        }
        // For example, High 10 gives 10, Baseline breaks out to 8, and Main Still, which is not
        // listed, gives 0; a null profile reaching this switch throws NullPointerException.
        switch (profile) {
            case "Main 10":
                return 10;
            case "Extended":
                break;
            case "High 10":
                return 10;
            case "Baseline":
                break;
            case "High":
                break;
            case "Main":
                break;
            default:
                return 0;
        }
        return 8;
    }

    /**
     * Lowercases and trims the codec string, splits it, then picks a naming scheme by prefix and
     * reads one element of the split: element 1 in most branches and element 2 in one. Failed
     * lookups end in an empty string rather than null.
     */
    public static final String getProfileName(final Format format) {
        String profileName = null;
        String k;
        String s2;
        if (format != null && (k = format.codecs) != null) {
            final String string = k.toLowerCase(Locale.ROOT);
            Checks.checkNotNullValue(string, "toLowerCase(...)");
            s2 = StringUtil.trim(string).toString();
        } else {
            s2 = null;
        }
        String s3;
        if ((s3 = s2) == null) {
            s3 = "";
        }
        // A null codec string, or one that is empty after trimming, returns here before any
        // splitting.
        if (s3.length() == 0) {
            return "";
        }
        // Each later lookup into parts is null-checked, and a null ends in an empty result.
        final List parts = StringUtil.split(s3, new char[0], 6);
        if (!StringUtil.startsWith(s3, "", false) && !StringUtil.startsWith(s3, "", false)) {
            if (!StringUtil.startsWith(s3, "", false) && !StringUtil.startsWith(s3, "", false)) {
                if (!StringUtil.startsWith(s3, "", false)) {
                    if (StringUtil.startsWith(s3, "", false)) {
                        final String part = (String) Lists.getOrNull(1, parts);
                        if (part != null) {
                            final Integer x = StringUtil.parseIntOrNull(part);
                            if (x != null) {
                                // A numeric element such as 3 gets the Profile prefix; a
                                // non-numeric one yields an empty string.
                                profileName = PreferenceWriter.withPrefix(x, "Profile ");
                            } else {
                                profileName = "";
                            }
                        }
                        if (profileName == null) {
                            return "";
                        }
                        return profileName;
                    }
                    if (StringUtil.startsWith(s3, "", false)) {
                        final String part = (String) Lists.getOrNull(2, parts);
                        if (part != null) {
                            switch (part) {
                                case "2":
                                    return "";
                                case "5":
                                    return "";
                                case "29":
                                    return "";
                                default:
                                    return "";
                            }
                        }
                    }
                    return "";
                }
                final String part = (String) Lists.getOrNull(1, parts);
                if (part == null) {
                    return "";
                }
                // Element 1 equal to 0 gives Main, 2 gives Professional, and 1 breaks out to the
                // shared High return below.
                switch (part) {
                    case "0":
                        return "Main";
                    case "1":
                        break;
                    case "2":
                        return "Professional";
                    default:
                        return "";
                }
            } else {
                final String part = (String) Lists.getOrNull(1, parts);
                if (part != null) {
                    // Keeps only the first two characters of element 1, so a value like 640028 is
                    // matched as 64.
                    profileName = StringUtil.take(2, part);
                }
                if (profileName == null) {
                    return "";
                }
                // Matches on hashCode and then confirms with equals, so a different string with
                // the same hash still returns empty; for example, "64" hashes to 54*31+52 = 1726
                // and breaks out to High.
                switch (profileName.hashCode()) {
                    case 1662:
                        if (!profileName.equals("42")) {
                            return "";
                        }
                        return "Baseline";
                    case 1699:
                        if (!profileName.equals("58")) {
                            return "";
                        }
                        return "Extended";
                    case 1712:
                        if (!profileName.equals("")) {
                            return "";
                        }
                        return "Main";
                    case 1726:
                        if (!profileName.equals("64")) {
                            return "";
                        }
                        break;
                    case 1775:
                        if (!profileName.equals("")) {
                            return "";
                        }
                        return "High 10";
                    case 1802:
                        if (!profileName.equals("")) {
                            return "";
                        }
                        return "High 4:2:2";
                    case 3214:
                        if (!profileName.equals("")) {
                            return "";
                        }
                        return "High 4:4:4";
                    default:
                        return "";
                }
            }
            // Reached through the break for 64 above and through the break for element 1 equal to
            // 1 in the other branch.
            return "High";
        }
        final String part = (String) Lists.getOrNull(1, parts);
        if (part != null) {
            // The element goes through trimStart with a, b and c, and the result is matched: 1
            // breaks out to Main below, while 2 to 4 give Main 10, Main Still and Rext.
            profileName = StringUtil.trimStart(part, 'a', 'b', 'c');
        }
        if (profileName == null) {
            return "";
        }
        switch (profileName) {
            case "1":
                break;
            case "2":
                return "Main 10";
            case "3":
                return "Main Still";
            case "4":
                return "Rext";
            default:
                return "";
        }
        return "Main";
    }

    /**
     * A null Format, or one with no matching MIME type or transfer value, returns empty; the Dolby
     * Vision check runs first, so its label wins over any colorInfo transfer.
     */
    public static final String getHdrLabel(final Format formatInfo) {
        if (formatInfo != null) {
            Integer transfer = null;
            final String n = formatInfo.sampleMimeType;
            String string;
            if (n != null) {
                string = n.toLowerCase(Locale.ROOT);
                Checks.checkNotNullValue(string, "toLowerCase(...)");
            }
            else {
                string = null;
            }
            // The MIME type is compared after lowercasing, so VIDEO/DOLBY-VISION matches as well.
            if (Checks.valuesEqual(string, "video/dolby-vision")) {
                return "Dolby Vision";
            }
            final ColorInfo colorDetails = formatInfo.colorInfo;
            if (colorDetails != null) {
                transfer = colorDetails.colorTransfer;
            }
            if (transfer != null && transfer.intValue() == 6) {
                return "";
            }
            if (transfer != null && transfer.intValue() == 7) {
                return "";
            }
            if (transfer != null && transfer.intValue() == 3) {
                return "";
            }
        }
        return "";
    }

    /**
     * Finds the first of the seven standard rates with the smallest distance from n, snapping to
     * it within 2.5 fps and otherwise rounding n. The strict comparison keeps the earlier rate on
     * a tie: 27.5 is 2.5 from both 25 and 30, keeps 25 and snaps to it; 40 is 10 from both 30 and
     * 50, keeps 30, and because 10 exceeds 2.5 it returns 40.
     */
    public static final int nearestStandardFrameRate(final float n) {
        final int[] array = {24, 25, 30, 50, 60, 100, 120};
        int n2 = array[0];
        float n3 = Math.abs(n2 - n);
        int i = 1;
        while (true) {
            final int n4 = array[i];
            final float n5 = Math.abs(n4 - n);
            // A NaN input never replaces the first entry, because Float.compare ranks NaN above
            // every number; the snap test then fails and Math.round(NaN) returns 0.
            if (Float.compare(n3, n5) > 0) {
                n2 = n4;
                n3 = n5;
            }
            // Index 6 is the last entry of the seven-element array, so the loop visits indexes 1
            // through 6 once each.
            if (i == 6) {
                break;
            }
            ++i;
        }
        if (Math.abs(n2 - n) <= 2.5f) {
            return n2;
        }
        return Math.round(n);
    }

    /**
     * Lowercases the MIME type and maps known types to fixed names, such as video/hevc to HEVC; a
     * null type gives an empty string.
     */
    public static final String getCodecDisplayName(final String s) {
        String s2;
        if (s != null) {
            s2 = s.toLowerCase(Locale.ROOT);
            Checks.checkNotNullValue(s2, "toLowerCase(...)");
        }
        else {
            s2 = null;
        }
        if (s2 != null) {
            switch (s2) {
                case "audio/eac3-joc":
                    return "";
                case "video/av01":
                    return "";
                case "video/hevc":
                    return "HEVC";
                case "audio/vnd.dts":
                    return "";
                case "audio/vorbis":
                    return "Vorbis";
                case "audio/mpeg-l2":
                    return "";
                case "audio/mp4a-latm":
                    return "";
                case "":
                    return "";
                case "video/mpeg2":
                    return "MPEG-2";
                case "audio/ac3":
                    return "";
                case "audio/raw":
                    return "PCM";
                case "video/mp4v-es":
                    return "MPEG-4";
                case "video/avc":
                    return "";
                case "audio/eac3":
                    return "";
                case "audio/flac":
                    return "FLAC";
                case "audio/mpeg":
                    return "";
                case "audio/opus":
                    return "Opus";
                case "audio/vnd.dts.hd":
                    return "";
                case "audio/true-hd":
                    return "TrueHD";
                case "video/x-vnd.on2.vp9":
                    return "";
                default:
                    break;
            }
            // Unknown types fall back to the text after the last slash of the original string,
            // uppercased; for example, audio/alac becomes ALAC.
            final String s4 = StringUtil.substringAfterLast('/', s, s).toUpperCase(Locale.ROOT);
            Checks.checkNotNullValue(s4, "toUpperCase(...)");
            return s4;
        }
        return "";
    }

}
