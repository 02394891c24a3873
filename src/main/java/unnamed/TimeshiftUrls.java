/*
 * Builds a catch-up URL for a live stream from a provider type, an optional path template and
 * start, end and current times in epoch seconds. buildTimeshiftUrl picks a strategy from the
 * trimmed, lower-cased type: a template expanded through placeholderPattern and resolved against
 * the stream URL, a timeshift_abs playlist beside the stream, a /timeshift/ path rebuilt from
 * user/password/file segments, or appended utc and lutc query parameters. Templates and paths both
 * take their calendar fields from toCivilTime, which works in UTC. The class holds no mutable
 * state.
 */
package unnamed;

import java.util.List;
import java.util.Locale;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public abstract class TimeshiftUrls {

    /**
     * Matches both {name} and ${name}, where the name is letters and underscores only; group 1
     * captures the name.
     */
    public static final Regex placeholderPattern = new Regex("\\$?\\{([A-Za-z_]+)\\}");

    public static String appendQuery(String url, String query) {
        final String trimmedQuery = StringUtil.trimStart(query, '?', '&');
        if (trimmedQuery.length() == 0) {
            return url;
        }
        return url + (StringUtil.containsChar(url, '?') ? '&' : '?') + trimmedQuery;
    }

    public static String buildTimeshiftUrl(String streamUrl, String providerType, String pathTemplate, long startUtc, long endUtc, long nowUtc) {
        Checks.p(streamUrl, "streamUrl");
        if (StringUtil.isBlank(streamUrl)) {
            return null;
        }
        // An end before the start gives a duration of 0 rather than a negative one.
        long duration = endUtc - startUtc;
        if (duration < 0) {
            duration = 0;
        }
        String typeKey;
        if (providerType != null) {
            String lowercase = providerType.toLowerCase(Locale.ROOT);
            typeKey = StringUtil.trim(lowercase).toString();
        } else {
            typeKey = null;
        }
        // A null type becomes "" so the switch below reaches default instead of throwing on a null
        // string.
        if (typeKey == null) {
            typeKey = "";
        }
        final String tpl;
        // A blank template counts as no template in every branch below.
        if (pathTemplate != null && !StringUtil.isBlank(pathTemplate)) {
            tpl = pathTemplate;
        } else {
            tpl = null;
        }

        switch (typeKey) {
            case "flussonic":
            case "shift": {
                if (tpl != null) {
                    String resolved = resolveUrl(streamUrl, expandTemplate(startUtc, endUtc, nowUtc, duration, tpl));
                    if (resolved != null) {
                        return resolved;
                    }
                }
                String noQuery = StringUtil.substringBefore(streamUrl, '?');
                int lastSlash = noQuery.lastIndexOf('/');
                if (lastSlash > 0) {
                    int keepLen = lastSlash + 1;
					String substring = noQuery.substring(0, keepLen);
                    Checks.o(substring, "substring(...)");
                    return substring + "timeshift_abs-" + startUtc + ".m3u8";
                }
                return null;
            }
            case "stalker":
            case "xtream":
            case "xc": {
                // The rebuilt path is tried before the template here, which is the reverse of the
                // default branch.
                String built = buildTimeshiftPath(startUtc, duration, streamUrl);
                if (built != null) {
                    return built;
                }
                if (tpl != null) {
                    return resolveUrl(streamUrl, expandTemplate(startUtc, endUtc, nowUtc, duration, tpl));
                }
                return null;
            }
            case "append": {
                if (tpl != null) {
                    return appendQuery(streamUrl, expandTemplate(startUtc, endUtc, nowUtc, duration, tpl));
                }
                return null;
            }
            default:
                // With no template, the path form is tried, and the utc/lutc query is the last
                // resort when the URL cannot be parsed.
                if (tpl != null) {
                    return resolveUrl(streamUrl, expandTemplate(startUtc, endUtc, nowUtc, duration, tpl));
                }
                String pathResult = buildTimeshiftPath(startUtc, duration, streamUrl);
                if (pathResult == null) {
                    return appendQuery(streamUrl, "utc=" + startUtc + "&lutc=" + nowUtc);
                }
                return pathResult;
        }
    }

    public static final String expandTemplate(final long startUtc, final long endUtc, final long nowUtc, final long duration, String template) {
        CivilDateTime civil = toCivilTime(startUtc);
        TimeTemplateReplacer replacer = new TimeTemplateReplacer(startUtc, endUtc, nowUtc, duration, civil);
        // Each placeholder match is replaced by whatever the replacer returns for it.
        return placeholderPattern.replace(template, replacer);
    }

    // Converts epoch seconds to a UTC calendar date and time of day
    public static CivilDateTime toCivilTime(long totalSeconds) {
        long days = totalSeconds / 86400;
        // Java division truncates toward zero, so a negative, non-exact value is moved down one
        // day to floor it: -1 gives day -1.
        if ((totalSeconds ^ 86400) < 0 && days * 86400 != totalSeconds) {
            days--;
        }
        long timeOfDay = totalSeconds % 86400;
        // Adds 86400 only when the remainder is negative, so -1 becomes 86399, which is 23:59:59.
        long timeOfDayPositive = timeOfDay + (86400 & (((timeOfDay ^ 86400) & (-timeOfDay | timeOfDay)) >> 63));
        int hourVal = (int) (timeOfDayPositive / 3600);
        int minuteVal = (int) ((timeOfDayPositive % 3600) / 60);
        int secondVal = (int) (timeOfDayPositive % 60);
        // Counts days from 0000-03-01 so that leap days fall at the end of each year, with
        // 400-year eras of 146097 days.
        long daysSinceEpoch = days + 719468;
        long rawEra = daysSinceEpoch;
        // Adjusts the era division below so that it floors for dates before the era origin.
        if (daysSinceEpoch < 0) {
            rawEra = daysSinceEpoch - 146096;
        }
        long era = rawEra / 146097;
        long dayOfEra = daysSinceEpoch - (146097 * era);
        // Takes the year within the era (0 to 399) by removing leap days. At epoch 0 this gives
        // dayOfEra 135080 and yearOfEra 369.
        long yearOfEra = (((dayOfEra - (dayOfEra / 1460)) + (dayOfEra / 36524)) - (dayOfEra / 146096)) / 365;
        long baseYear = yearOfEra + (era * 400);
        long dayOfYear = dayOfEra - (((yearOfEra * 365) + (yearOfEra / 4)) - (yearOfEra / 100));
        // mp is the month index counted from March (0 to 11). At epoch 0, dayOfYear 306 gives mp
        // 10, then day 1 and month 1.
        long mp = ((dayOfYear * 5) + 2) / 153;
        int civilDay = (int) ((dayOfYear - (((153 * mp) + 2) / 5)) + 1);
        int civilMonth = (int) (mp < 10 ? mp + 3 : mp - 9);
        // January and February belong to the following calendar year, so epoch 0 gives 1969 + 1 =
        // 1970-01-01 00:00:00.
        long year = civilMonth <= 2 ? baseYear + 1 : baseYear;
        return new CivilDateTime((int) year, civilMonth, civilDay, hourVal, minuteVal, secondVal);
    }

    /**
     * Left-pads with zeros to the width, so padZero(7, 2) is "07". A longer value is returned
     * unchanged.
     */
    public static String padZero(int value, int width) {
        String str = String.valueOf(value);
        if (str.length() >= width) {
            return str;
        }
        return HashUtil.j(StringsKt.repeat("0", width - str.length()), str);
    }

    public static String resolveUrl(String streamUrl, String template) {
        if (StringUtil.startsWith(template, "http://", false) || StringUtil.startsWith(template, "https://", false)) {
            return template;
        }
        if (StringUtil.startsWith(template, "?", false) || StringUtil.startsWith(template, "&", false)) {
            return appendQuery(streamUrl, template);
        }
        // A template with its own scheme is already absolute; any other is joined to the host of streamUrl
        // when it starts with "/", else to its directory.
        if (template.matches("(?s)[A-Za-z][A-Za-z0-9+.-]*://.*")) {
            return template;
        }
        // The query is dropped before any joining.
        String base = StringUtil.substringBefore(streamUrl, '?');
        int schemeSep = base.indexOf("://");
        if (StringUtil.startsWith(template, "//", false) && schemeSep >= 0) {
            // A protocol-relative template takes the base scheme and its colon: "https:" +
            // "//cdn/x".
            return base.substring(0, schemeSep + 1) + template;
        }
        if (StringUtil.startsWith(template, "/", false)) {
            int hostEnd = schemeSep < 0 ? -1 : base.indexOf('/', schemeSep + 3);
            return (hostEnd < 0 ? base : base.substring(0, hostEnd)) + template;
        }
        int lastSlash = base.lastIndexOf('/');
        if (schemeSep >= 0 && lastSlash < schemeSep + 3) {
            return base + "/" + template;
        }
        // Otherwise the template replaces the last path segment. With no slash at all, lastSlash
        // is -1 and the template is returned alone.
        return base.substring(0, lastSlash + 1) + template;
    }

    public static String buildTimeshiftPath(long startUtc, long durationSeconds, String streamUrl) {
        String noQuery = StringUtil.substringBefore(streamUrl, '?');
        int schemeSep = noQuery.indexOf("://");
        if (schemeSep < 0) {
            return null;
        }
        int schemeEnd = schemeSep + 3;
		String substring = noQuery.substring(0, schemeEnd);
        Checks.o(substring, "substring(...)");
        String scheme = substring;
		substring = noQuery.substring(schemeEnd);
        Checks.o(substring, "substring(...)");
        String rest = substring;
        int hostEnd = rest.indexOf('/');
        if (hostEnd < 0) {
            return null;
        }
		substring = rest.substring(0, hostEnd);
        Checks.o(substring, "substring(...)");
        String host = substring;
		substring = rest.substring(hostEnd);
        Checks.o(substring, "substring(...)");
        String path = substring;
        // Accepts either "live/user/pass/file" (four or more segments) or exactly
        // "user/pass/file". Any other shape returns null.
        List<String> pathSegments = StringUtil.split(StringUtil.trimChars(path, '/'), new char[]{'/'}, 6);
        final String user;
        final String password;
        final String fileName;
        if (pathSegments.size() >= 4 && StringUtil.sameText(pathSegments.get(0), "live", true)) {
            user = pathSegments.get(1);
            password = pathSegments.get(2);
            fileName = pathSegments.get(3);
        } else if (pathSegments.size() == 3) {
            user = pathSegments.get(0);
            password = pathSegments.get(1);
            fileName = pathSegments.get(2);
        } else {
            return null;
        }
		// Strips the extension from the file name, so "42.ts" gives the id "42". A name with no
		// dot is kept whole.
		final String streamId = StringsKt.substringBeforeLast(fileName, '.', fileName);
        final String streamId2;
        if (StringUtil.isBlank(streamId)) {
            streamId2 = null;
        } else {
            streamId2 = streamId;
        }
        if (streamId2 == null) {
            return null;
        }
        // Whole minutes, rounded down and at least 1, so 0 or 90 seconds both give 1.
        long durationMinutes = durationSeconds / 60;
        if (durationMinutes < 1) {
            durationMinutes = 1;
        }
        CivilDateTime civil = toCivilTime(startUtc);
        String date = padZero(civil.year, 4) + "-" + padZero(civil.month, 2) + "-" + padZero(civil.day, 2) + ":" + padZero(civil.hour, 2) + "-" + padZero(civil.minute, 2);
        return scheme + host + "/timeshift/" + user + "/" + password + "/" + durationMinutes + "/" + date + "/" + streamId2 + ".m3u8";
    }
}
