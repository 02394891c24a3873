/*
 * Maps each regex match of a time-shift URL placeholder to the text that replaces it, with group 1
 * naming the placeholder. Names longer than one character are matched case-insensitively against
 * aliases for start, end, now, duration and offset, and produce plain decimal numbers.
 * Single-character names are case-sensitive date letters filled from the civil date-time fields.
 * Any unrecognised name returns the whole match unchanged, so unknown placeholders stay in the
 * output.
 */
package unnamed;

import java.util.List;
import java.util.Locale;
import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;
import kotlin.text.Regex;

public final class TimeTemplateReplacer implements Function1 {
    /**
     * The start, end and now instants are written out as plain decimal longs; no unit conversion
     * happens here.
     */
    public final long $utcStart;
    public final long $utcEnd;
    public final long $nowUtc;
    public final long $durationSeconds;
    /**
     * Broken-down date and time, used only by the single-letter placeholders.
     */
    public final CivilDateTime $timeFields;

    public TimeTemplateReplacer(long j, long j2, long j3, long j4, CivilDateTime civilDateTime) {
        this.$utcStart = j;
        this.$utcEnd = j2;
        this.$nowUtc = j3;
        this.$durationSeconds = j4;
        this.$timeFields = civilDateTime;
    }

    @Override
    public final Object invoke(Object obj) {
        String str;
        MatchResult matchResult = (MatchResult) obj;
        Checks.checkNotNullParameter(matchResult, "match");
        // Group 1 is the placeholder name; the full match is what comes back when that name is
        // unknown.
        String str2 = (String) ((List) matchResult.getGroupValues()).get(1);
        if (str2.length() > 1) {
            String lowerCase = str2.toLowerCase(Locale.ROOT);
            Checks.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
            // The switch on hashCode only narrows the choice; each case still confirms with
            // equals, because different strings can share a hash, and a mismatch falls back to the
            // match text.
            switch (lowerCase.hashCode()) {
                // duration and dur are aliases for the same duration value.
                case -1992012396:
                    if (!lowerCase.equals("duration")) {
                        str = matchResult.getValue();
                        break;
                    } else {
                        str = String.valueOf(this.$durationSeconds);
                        break;
                    }
                case -1019779949:
                    if (lowerCase.equals("offset")) {
                        // Time elapsed since the start, clamped at zero: now 1000 and start 400
                        // give 600, while a start later than now gives 0.
                        long j = this.$nowUtc - this.$utcStart;
                        if (j < 0) {
                            j = 0;
                        }
                        str = String.valueOf(j);
                        break;
                    }
                    str = matchResult.getValue();
                    break;
                // utcend, end and stop all map to the end instant.
                case -835178313:
                    if (!lowerCase.equals("utcend")) {
                        str = matchResult.getValue();
                        break;
                    } else {
                        str = String.valueOf(this.$utcEnd);
                        break;
                    }
                case 99841:
                    if (!lowerCase.equals("dur")) {
                        str = matchResult.getValue();
                        break;
                    } else {
                        str = String.valueOf(this.$durationSeconds);
                        break;
                    }
                case 100571:
                    if (!lowerCase.equals("end")) {
                        str = matchResult.getValue();
                        break;
                    } else {
                        str = String.valueOf(this.$utcEnd);
                        break;
                    }
                // now, lutc, time, timestamp and current all map to the current instant.
                case 109270:
                    if (!lowerCase.equals("now")) {
                        str = matchResult.getValue();
                        break;
                    } else {
                        str = String.valueOf(this.$nowUtc);
                        break;
                    }
                // utc and start both map to the start instant.
                case 116132:
                    if (!lowerCase.equals("utc")) {
                        str = matchResult.getValue();
                        break;
                    } else {
                        str = String.valueOf(this.$utcStart);
                        break;
                    }
                case 3333560:
                    if (!lowerCase.equals("lutc")) {
                        str = matchResult.getValue();
                        break;
                    } else {
                        str = String.valueOf(this.$nowUtc);
                        break;
                    }
                case 3540994:
                    if (!lowerCase.equals("stop")) {
                        str = matchResult.getValue();
                        break;
                    } else {
                        str = String.valueOf(this.$utcEnd);
                        break;
                    }
                case 3560141:
                    if (!lowerCase.equals("time")) {
                        str = matchResult.getValue();
                        break;
                    } else {
                        str = String.valueOf(this.$nowUtc);
                        break;
                    }
                case 55126294:
                    if (!lowerCase.equals("timestamp")) {
                        str = matchResult.getValue();
                        break;
                    } else {
                        str = String.valueOf(this.$nowUtc);
                        break;
                    }
                case 109757538:
                    if (!lowerCase.equals("start")) {
                        str = matchResult.getValue();
                        break;
                    } else {
                        str = String.valueOf(this.$utcStart);
                        break;
                    }
                case 1126940025:
                    if (!lowerCase.equals("current")) {
                        str = matchResult.getValue();
                        break;
                    } else {
                        str = String.valueOf(this.$nowUtc);
                        break;
                    }
                default:
                    str = matchResult.getValue();
                    break;
            }
        } else {
            // Single letters are compared exactly, so M (minute) and m (month) differ, as do Y and
            // y; an empty name also lands here and, with hash 0, returns the match unchanged.
            int hashCode = str2.hashCode();
            CivilDateTime civilDateTime = this.$timeFields;
            Regex regex = TimeshiftUrls.placeholderPattern;
            int i = civilDateTime.year;
            switch (hashCode) {
                // Hour, minute and second each go to padZero with width 2.
                case 72:
                    if (str2.equals("H")) {
                        str = TimeshiftUrls.padZero(civilDateTime.hour, 2);
                        break;
                    } else {
                        str = matchResult.getValue();
                        break;
                    }
                case 77:
                    if (str2.equals("M")) {
                        str = TimeshiftUrls.padZero(civilDateTime.minute, 2);
                        break;
                    } else {
                        str = matchResult.getValue();
                        break;
                    }
                case 83:
                    if (str2.equals("S")) {
                        str = TimeshiftUrls.padZero(civilDateTime.second, 2);
                        break;
                    } else {
                        str = matchResult.getValue();
                        break;
                    }
                // The full year goes to padZero with width 4, for example 2024.
                case 89:
                    if (str2.equals("Y")) {
                        str = TimeshiftUrls.padZero(i, 4);
                        break;
                    } else {
                        str = matchResult.getValue();
                        break;
                    }
                case 100:
                    if (str2.equals("d")) {
                        str = TimeshiftUrls.padZero(civilDateTime.day, 2);
                        break;
                    } else {
                        str = matchResult.getValue();
                        break;
                    }
                case 109:
                    if (str2.equals("m")) {
                        str = TimeshiftUrls.padZero(civilDateTime.month, 2);
                        break;
                    } else {
                        str = matchResult.getValue();
                        break;
                    }
                // Two-digit year from the remainder: 2024 % 100 = 24 and 2005 % 100 = 5, each
                // passed to padZero with width 2.
                case 121:
                    if (str2.equals("y")) {
                        str = TimeshiftUrls.padZero(i % 100, 2);
                        break;
                    } else {
                        str = matchResult.getValue();
                        break;
                    }
                default:
                    str = matchResult.getValue();
                    break;
            }
        }
        return str;
    }
}
