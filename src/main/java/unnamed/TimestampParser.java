/*
 * Uses integer arithmetic only, with no calendar or time-zone library. The date digits come from
 * the first 14 characters. Anything after them, trimmed, is read as an optional numeric offset.
 * Null or blank input returns 0.
 */
package unnamed;

import java.io.IOException;
import java.util.regex.Pattern;

// Parses a "yyyyMMddHHmmss +HHMM" timestamp into epoch milliseconds
public abstract class TimestampParser {
    public static final int ZERO;

    static {
        ZERO = 0;
        Pattern.compile("([\\w-]+)=\"([^\"]*)\"");
    }

    public static long parseTimestamp(String timestamp) throws IOException {
        if (timestamp == null || StringUtil.isBlank(timestamp)) {
            return 0L;
        }

        String datePart = StringUtil.take(14, timestamp);
        // Non-digits among the first 14 characters are dropped, so separators shift later digits
        // left and the missing ones become zeros.
        StringBuilder digits = new StringBuilder();
        for (int i = 0, len = datePart.length(); i < len; i++) {
            char chr = datePart.charAt(i);
            if (Character.isDigit(chr)) {
                digits.append(chr);
            }
        }
        String dateDigits = digits.toString();
        Checks.checkNotNullParameter(dateDigits, "<this>");
        // Missing trailing digits are filled with zeros
        CharSequence padded;
        if (14 <= dateDigits.length()) {
            padded = dateDigits.subSequence(0, dateDigits.length());
        } else {
            StringBuilder builder = new StringBuilder(14);
            builder.append((CharSequence) dateDigits);
            for (int i = dateDigits.length(); i < 14; i++) {
                builder.append('0');
            }
            padded = builder;
        }
        String dateString = padded.toString();
        if (dateString.length() < 14) {
            return 0L;
        }

        int year = Integer.parseInt(dateString.substring(0, 4));
        int month = Integer.parseInt(dateString.substring(4, 6));
        int dayOfMonth = Integer.parseInt(dateString.substring(6, 8));
        int hourOfDay = Integer.parseInt(dateString.substring(8, 10));
        int minute = Integer.parseInt(dateString.substring(10, 12));
        int second = Integer.parseInt(dateString.substring(12, 14));

        String timeZonePart = StringUtil.trim(StringUtil.drop(14, timestamp)).toString();

        long tmpTz = 0L;
        // The offset needs a sign and at least four more characters. "+0530" gives 30 * 60000 + 5
        // * 3600000 = 19,800,000 ms. A part that fails to parse counts as 0.
        if (timeZonePart.length() >= 5 && (timeZonePart.charAt(0) == '+' || timeZonePart.charAt(0) == '-')) {
            int sign = timeZonePart.charAt(0) == '-' ? -1 : 1;
            String hoursText = timeZonePart.substring(1, 3);
            Checks.checkNotNullExpressionValue(hoursText, "substring(...)");
            Integer hours = StringUtil.parseIntOrNull(hoursText);
            int intHours = hours != null ? hours.intValue() : 0;
            String minutesText = timeZonePart.substring(3, 5);
            Checks.checkNotNullExpressionValue(minutesText, "substring(...)");
            Integer minutes = StringUtil.parseIntOrNull(minutesText);
            tmpTz = sign * ((minutes != null ? minutes.intValue() : 0) * 60000L + intHours * 3600000L);
        }

        // January and February count as the end of the previous year, so any leap day falls last
        // in the shifted year.
        if (month <= 2) {
            --year;
        }

        // Floor division by 400 for negative years
        int rangeStart = year < 0 ? year - 399 : year;

        // yearOffset is the year modulo 400, in the range 0 to 399.
        int yearOffset = year - (rangeStart / 400) * 400;
        // Shifts months so March is 0 and February is 11; month 1 becomes 10.
        int monthAdj = (month + 9) % 12;
        // (153 * m + 2) / 5 is the number of days before shifted month m: m = 1 gives 31, and m =
        // 10 gives 1532 / 5 = 306.
        int dayOffset = ((monthAdj * 153 + 2) / 5) + dayOfMonth - 1;
        // A 400-year cycle has 146097 days. The fixed 719468 moves day 0 to the epoch that the
        // result is measured from.
        long yearAdj = rangeStart / 400L * 146097L + (yearOffset / 4 + yearOffset * 365 - yearOffset / 100 + dayOffset) - 719468L;

        // Subtracting the offset turns local time into UTC, so a "+0100" stamp comes out one hour
        // earlier.
        return (yearAdj * 86400000L + hourOfDay * 3600000L + minute * 60000L + second * 1000L - tmpTz);
    }
}
