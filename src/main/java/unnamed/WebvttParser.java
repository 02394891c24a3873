package unnamed;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;

import androidx.media3.common.text.Cue;

import java.util.ArrayDeque;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** WebVTT cue settings and cue text parsing. */
public final class WebvttParser {
    /** A cue timing line: start, end and the optional settings after them. */
    public static final Pattern cuePattern = Pattern.compile("^(\\S+)\\s+-->\\s+(\\S+)(.*)?$");
    private static final Pattern SETTING_PATTERN = Pattern.compile("(\\S+?):(\\S+)");

    private WebvttParser() {
    }

    /** Applies "line:", "align:", "position:", "size:" and "vertical:" settings to the builder. */
    public static void parseSettings(String settings, CueInfoBuilder builder) {
        Matcher matcher = SETTING_PATTERN.matcher(settings);
        while (matcher.find()) {
            String name = matcher.group(1);
            String value = matcher.group(2);
            try {
                switch (name) {
                    case "line": {
                        int comma = value.indexOf(',');
                        if (comma != -1) {
                            builder.lineAnchor = parseAnchor(value.substring(comma + 1), false);
                            value = value.substring(0, comma);
                        }
                        if (value.endsWith("%")) {
                            builder.line = parsePercentage(value);
                            builder.lineType = Cue.LINE_TYPE_FRACTION;
                        } else {
                            builder.line = Integer.parseInt(value);
                            builder.lineType = Cue.LINE_TYPE_NUMBER;
                        }
                        break;
                    }
                    case "align":
                        builder.textAlignment = parseAlignment(value);
                        break;
                    case "position": {
                        int comma = value.indexOf(',');
                        if (comma != -1) {
                            builder.positionAnchor = parseAnchor(value.substring(comma + 1), true);
                            value = value.substring(0, comma);
                        }
                        builder.position = parsePercentage(value);
                        break;
                    }
                    case "size":
                        builder.size = parsePercentage(value);
                        break;
                    case "vertical":
                        builder.verticalType = "rl".equals(value) ? Cue.VERTICAL_TYPE_RL : "lr".equals(value) ? Cue.VERTICAL_TYPE_LR : Cue.TYPE_UNSET;
                        break;
                    default:
                        break;
                }
            } catch (NumberFormatException e) {
                // An unreadable value leaves that setting at its default.
            }
        }
    }

    /**
     * Turns cue markup into styled text: b, i and u become spans, other tags (c, v, lang, ruby…)
     * are dropped, and the &amp;lt; &amp;gt; &amp;amp; &amp;nbsp; entities are decoded. Style
     * sheets are not applied.
     */
    public static SpannedString parseText(String id, String markup, List styles) {
        SpannableStringBuilder text = new SpannableStringBuilder();
        ArrayDeque<Object[]> openTags = new ArrayDeque<>();
        int i = 0;
        int length = markup.length();
        while (i < length) {
            char c = markup.charAt(i);
            if (c == '<') {
                int end = markup.indexOf('>', i + 1);
                if (end == -1) {
                    break;
                }
                String tag = markup.substring(i + 1, end).trim();
                i = end + 1;
                if (tag.startsWith("/")) {
                    String name = tagName(tag.substring(1));
                    while (!openTags.isEmpty()) {
                        Object[] open = openTags.pop();
                        applySpan((String) open[0], (Integer) open[1], text);
                        if (open[0].equals(name)) {
                            break;
                        }
                    }
                } else if (!tag.isEmpty() && Character.isLetter(tag.charAt(0))) {
                    openTags.push(new Object[] {tagName(tag), text.length()});
                }
            } else if (c == '&') {
                int end = markup.indexOf(';', i + 1);
                int space = markup.indexOf(' ', i + 1);
                if (end == -1 || (space != -1 && space < end)) {
                    text.append(c);
                    i++;
                    continue;
                }
                String entity = markup.substring(i + 1, end);
                switch (entity) {
                    case "lt":
                        text.append('<');
                        break;
                    case "gt":
                        text.append('>');
                        break;
                    case "nbsp":
                        text.append(' ');
                        break;
                    case "amp":
                        text.append('&');
                        break;
                    default:
                        text.append('&').append(entity).append(';');
                        break;
                }
                i = end + 1;
            } else {
                text.append(c);
                i++;
            }
        }
        while (!openTags.isEmpty()) {
            Object[] open = openTags.pop();
            applySpan((String) open[0], (Integer) open[1], text);
        }
        return new SpannedString(text);
    }

    private static String tagName(String tag) {
        int end = 0;
        while (end < tag.length() && Character.isLetterOrDigit(tag.charAt(end))) {
            end++;
        }
        return tag.substring(0, end);
    }

    private static void applySpan(String name, int start, SpannableStringBuilder text) {
        int end = text.length();
        switch (name) {
            case "b":
                text.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                break;
            case "i":
                text.setSpan(new StyleSpan(Typeface.ITALIC), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                break;
            case "u":
                text.setSpan(new UnderlineSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                break;
            default:
                break;
        }
    }

    private static int parseAlignment(String value) {
        switch (value) {
            case "start":
                return CueInfoBuilder.ALIGN_START;
            case "left":
                return CueInfoBuilder.ALIGN_LEFT;
            case "end":
                return CueInfoBuilder.ALIGN_END;
            case "right":
                return CueInfoBuilder.ALIGN_RIGHT;
            default:
                return CueInfoBuilder.ALIGN_CENTER;
        }
    }

    private static int parseAnchor(String value, boolean isPosition) {
        switch (value) {
            case "start":
            case "line-left":
                return Cue.ANCHOR_TYPE_START;
            case "center":
            case "middle":
                return Cue.ANCHOR_TYPE_MIDDLE;
            case "end":
            case "line-right":
                return Cue.ANCHOR_TYPE_END;
            default:
                return isPosition ? Cue.TYPE_UNSET : Cue.ANCHOR_TYPE_START;
        }
    }

    private static float parsePercentage(String value) {
        if (!value.endsWith("%")) {
            throw new NumberFormatException("Percentages must end with %");
        }
        return Float.parseFloat(value.substring(0, value.length() - 1)) / 100f;
    }
}
