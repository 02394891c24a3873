/*
 * Turns SVG path strings into vector icons on demand. get checks CACHE first; on a miss it takes
 * the string the static block stored in PATHS and hands it to build, which runs parse and adds the
 * resulting nodes as one filled path, then caches the icon so later calls return the same object.
 * parse walks the string with a one-element int array as a shared cursor that skipSeparators, flag
 * and number each advance, so the order of those calls is the order the text is consumed.
 */
package unnamed;

import java.util.HashMap;

/**
 * The Material icons the settings and search screens show whose builders are not part of the
 * code: each is made once from its SVG path data (24 × 24 viewport, black fill, tinted where it
 * is drawn) and cached by name. The R8 icon bags' getters delegate here.
 */
public final class MaterialIcons {
    /**
     * Built icons by name, read and written only inside the synchronized get, so concurrent first
     * requests for one name build it once.
     */
    private static final HashMap<String, ImageVector> CACHE = new HashMap<>();
    /**
     * Icon name to SVG path string, filled once by the static block and afterwards only read, by
     * get.
     */
    private static final HashMap<String, String> PATHS = new HashMap<>();

    private MaterialIcons() {
    }

    /** The icon {@code name} ("Filled.Timer"…), built on first use. */
    public static synchronized ImageVector get(String name) {
        ImageVector icon = CACHE.get(name);
        if (icon == null) {
            String pathData = PATHS.get(name);
            // An unknown name throws and nothing is cached, so every later call with that name
            // throws again.
            if (pathData == null) {
                throw new IllegalArgumentException("No path data for icon " + name);
            }
            // build runs while the class lock is held, so other callers of get wait until this
            // parse finishes.
            icon = build(name, pathData);
            CACHE.put(name, icon);
        }
        return icon;
    }

    /** The small badge drawn beside a settings section header. */
    public static ImageVector badgeIcon() {
        // Goes through get, so the star is the same cached instance a direct get("Filled.Star")
        // returns.
        return get("Filled.Star");
    }

    /** Builds a 24 dp icon of one filled path from SVG path data. */
    public static ImageVector build(String name, String pathData) {
        // Only the name decides the boolean argument: names starting with "AutoMirrored." pass
        // true, all others false.
        VectorBuilder builder = new VectorBuilder(name, 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, name.startsWith("AutoMirrored."), 96);
        // All of parse's nodes go into this single path, so every subpath in the string (each M or
        // m) is painted with the same solid black.
        VectorBuilder.addPath(builder, parse(pathData).nodes, 0, new SolidColor(ColorValue.black));
        return builder.build();
    }

    /** Reads SVG path data (all commands, absolute and relative, implicit repeats) into a path. */
    public static PathBuilder parse(String data) {
        PathBuilder path = new PathBuilder();
        // A one-element array lets the helpers advance one shared read position; a plain int
        // argument would be copied and its changes lost.
        int[] pos = {0};
        // Zero means no command yet: data that starts with a number reaches the default case and
        // throws, reporting that position.
        char command = 0;
        int length = data.length();
        while (true) {
            // Only spaces and commas count as separators here and in the helpers.
            skipSeparators(data, pos);
            if (pos[0] >= length) {
                break;
            }
            char c = data.charAt(pos[0]);
            // e and E are excluded because they belong to a number's exponent. Any other letter
            // starts a new command, while a number with no letter before it repeats the current
            // one, so "l-5,-5 1.41,-1.41" draws two relative lines.
            if (Character.isLetter(c) && c != 'e' && c != 'E') {
                command = c;
                pos[0]++;
            } else if (command == 'M') {
                command = 'L';
            } else if (command == 'm') {
                command = 'l';
            }
            // Java evaluates arguments left to right, so the number calls in each list read values
            // in string order: x before y, control points before the end point.
            switch (command) {
                // After a moveto, SVG treats further bare coordinate pairs as line-to, so the
                // command becomes L (l for the relative form) before the next pass.
                case 'M': path.moveTo(number(data, pos), number(data, pos)); command = 'L'; break;
                case 'm': path.moveToRelative(number(data, pos), number(data, pos)); command = 'l'; break;
                case 'L': path.lineTo(number(data, pos), number(data, pos)); break;
                case 'l': path.lineToRelative(number(data, pos), number(data, pos)); break;
                case 'H': path.horizontalLineTo(number(data, pos)); break;
                case 'h': path.horizontalLineToRelative(number(data, pos)); break;
                case 'V': path.verticalLineTo(number(data, pos)); break;
                case 'v': path.verticalLineToRelative(number(data, pos)); break;
                case 'C': path.curveTo(number(data, pos), number(data, pos), number(data, pos), number(data, pos), number(data, pos), number(data, pos)); break;
                case 'c': path.curveToRelative(number(data, pos), number(data, pos), number(data, pos), number(data, pos), number(data, pos), number(data, pos)); break;
                case 'S': path.reflectiveCurveTo(number(data, pos), number(data, pos), number(data, pos), number(data, pos)); break;
                case 's': path.reflectiveCurveToRelative(number(data, pos), number(data, pos), number(data, pos), number(data, pos)); break;
                case 'Q': path.quadTo(number(data, pos), number(data, pos), number(data, pos), number(data, pos)); break;
                case 'q': path.quadToRelative(number(data, pos), number(data, pos), number(data, pos), number(data, pos)); break;
                case 'T': path.reflectiveQuadTo(number(data, pos), number(data, pos)); break;
                case 't': path.reflectiveQuadToRelative(number(data, pos), number(data, pos)); break;
                // Both cases read the same seven values and differ only in which builder call
                // takes them. Flags are single characters, so in "a5 5 0 1010 0" the flags read 1
                // and 0 and the end point is 10,0.
                case 'A':
                case 'a': {
                    float rx = number(data, pos);
                    float ry = number(data, pos);
                    float theta = number(data, pos);
                    boolean large = flag(data, pos);
                    boolean sweep = flag(data, pos);
                    float x = number(data, pos);
                    float y = number(data, pos);
                    if (command == 'A') {
                        path.arcTo(rx, ry, theta, large, sweep, x, y);
                    } else {
                        path.arcToRelative(rx, ry, theta, large, sweep, x, y);
                    }
                    break;
                }
                // Close reads no numbers; the next pass starts at the character after the Z.
                case 'Z':
                case 'z': path.close(); break;
                // Reached for a letter this switch has no case for, with pos[0] just past that
                // letter, or for a number before any command, with pos[0] at that number.
                default: throw new IllegalArgumentException("Bad path data at " + pos[0] + ": " + data);
            }
        }
        return path;
    }

    /**
     * Stops at the end of data without error, so callers must check the bound themselves before
     * reading.
     */
    private static void skipSeparators(String data, int[] pos) {
        while (pos[0] < data.length() && (data.charAt(pos[0]) == ' ' || data.charAt(pos[0]) == ',')) {
            pos[0]++;
        }
    }

    /**
     * Reads exactly one character after separators and is true only for '1'; any other character
     * counts as false, and a flag at the end of data makes charAt throw
     * StringIndexOutOfBoundsException.
     */
    private static boolean flag(String data, int[] pos) {
        skipSeparators(data, pos);
        return data.charAt(pos[0]++) == '1';
    }

    /** One number; "1.5.5" is two numbers and "2-3" too, as SVG allows. */
    private static float number(String data, int[] pos) {
        skipSeparators(data, pos);
        int start = pos[0];
        int i = start;
        // A sign is taken only as the first character, so a later minus ends the number:
        // "c-.47-.17" yields -0.47 and then -0.17.
        if (i < data.length() && (data.charAt(i) == '-' || data.charAt(i) == '+')) {
            i++;
        }
        boolean dot = false;
        while (i < data.length()) {
            char c = data.charAt(i);
            if (Character.isDigit(c)) {
                i++;
            } else if (c == '.' && !dot) {
                dot = true;
                i++;
            } else if ((c == 'e' || c == 'E') && i + 1 < data.length()) {
                i++;
                if (data.charAt(i) == '-' || data.charAt(i) == '+') {
                    i++;
                }
            } else {
                break;
            }
        }
        pos[0] = i;
        // If no digit was found, the substring is empty or a lone sign and Float.parseFloat throws
        // NumberFormatException.
        return Float.parseFloat(data.substring(start, i));
    }

    static {
        // Two spellings appear below: comma-separated values as in these first entries, and a
        // compact form that relies on spaces, signs and leading dots as separators, such as "c-1.1
        // 0-2 .9-2 2"; parse reads both.
        PATHS.put("Filled.CheckCircle", "M12,2C6.48,2 2,6.48 2,12s4.48,10 10,10 10,-4.48 10,-10S17.52,2 12,2zM10,17l-5,-5 1.41,-1.41L10,14.17l7.59,-7.59L19,8l-9,9z");
        PATHS.put("Filled.Warning", "M1,21h22L12,2 1,21zM13,18h-2v-2h2v2zM13,14h-2v-4h2v4z");
        PATHS.put("Filled.Restore", "M13,3c-4.97,0 -9,4.03 -9,9L1,12l3.89,3.89 0.07,0.14L9,12L6,12c0,-3.87 3.13,-7 7,-7s7,3.13 7,7 -3.13,7 -7,7c-1.93,0 -3.68,-0.79 -4.94,-2.06l-1.42,1.42C8.27,19.99 10.51,21 13,21c4.97,0 9,-4.03 9,-9s-4.03,-9 -9,-9zM12,8v5l4.28,2.54 0.72,-1.21 -3.5,-2.08L13.5,8L12,8z");
        PATHS.put("Filled.Shield", "M12,1L3,5v6c0,5.55 3.84,10.74 9,12 5.16,-1.26 9,-6.45 9,-12L21,5l-9,-4z");
        PATHS.put("AutoMirrored.Filled.ArrowForward", "M12,4l-1.41,1.41L16.17,11H4v2h12.17l-5.58,5.59L12,20l8,-8z");
        PATHS.put("AutoMirrored.Filled.Login", "M11,7L9.6,8.4l2.6,2.6H2v2h10.2l-2.6,2.6L11,17l5,-5L11,7zM20,19h-8v2h8c1.1,0 2,-0.9 2,-2V5c0,-1.1 -0.9,-2 -2,-2h-8v2h8V19z");
        PATHS.put("Filled.LiveTv", "M21,6h-7.59l3.29,-3.29L16,2l-4,4 -4,-4 -0.71,0.71L10.59,6H3c-1.1,0 -2,0.89 -2,2v12c0,1.1 0.9,2 2,2h18c1.1,0 2,-0.9 2,-2V8c0,-1.11 -0.9,-2 -2,-2zM21,20H3V8h18v12zM9,10v8l7,-4z");
        PATHS.put("Filled.Movie", "M18,4l2,4h-3l-2,-4h-2l2,4h-3l-2,-4H8l2,4H7L5,4H4c-1.1,0 -1.99,0.9 -1.99,2L2,18c0,1.1 0.9,2 2,2h16c1.1,0 2,-0.9 2,-2V4h-4z");
        PATHS.put("Filled.VideoLibrary", "M4,6H2v14c0,1.1 0.9,2 2,2h14v-2H4V6zM20,2H8c-1.1,0 -2,0.9 -2,2v12c0,1.1 0.9,2 2,2h12c1.1,0 2,-0.9 2,-2V4c0,-1.1 -0.9,-2 -2,-2zM12,14.5v-9l6,4.5 -6,4.5z");
        PATHS.put("Filled.CloudDownload", "M19.35,10.04C18.67,6.59 15.64,4 12,4 9.11,4 6.6,5.64 5.35,8.04 2.34,8.36 0,10.91 0,14c0,3.31 2.69,6 6,6h13c2.76,0 5,-2.24 5,-5 0,-2.64 -2.05,-4.78 -4.65,-4.96zM17,13l-5,5 -5,-5h3V9h4v4h3z");
        PATHS.put("Filled.CloudOff", "M19.35,10.04C18.67,6.59 15.64,4 12,4c-1.48,0 -2.85,0.43 -4.01,1.17l1.46,1.46C10.21,6.23 11.08,6 12,6c3.04,0 5.5,2.46 5.5,5.5v0.5H19c1.66,0 3,1.34 3,3 0,1.13 -0.64,2.11 -1.56,2.62l1.45,1.45C23.16,18.16 24,16.68 24,15c0,-2.64 -2.05,-4.78 -4.65,-4.96zM3,5.27l2.75,2.74C2.56,8.15 0,10.77 0,14c0,3.31 2.69,6 6,6h11.73l2,2L21,20.73 4.27,4 3,5.27zM7.73,10l8,8H6c-2.21,0 -4,-1.79 -4,-4s1.79,-4 4,-4h1.73z");
        PATHS.put("Filled.Subtitles", "M20 4H4c-1.1 0-2 .9-2 2v12c0 1.1.9 2 2 2h16c1.1 0 2-.9 2-2V6c0-1.1-.9-2-2-2zM4 12h4v2H4v-2zm10 6H4v-2h10v2zm6 0h-4v-2h4v2zm0-4H10v-2h10v2z");
        PATHS.put("Filled.Audiotrack", "M12 3v9.28c-.47-.17-.97-.28-1.5-.28C8.01 12 6 14.01 6 16.5S8.01 21 10.5 21c2.31 0 4.2-1.75 4.45-4H15V6h4V3h-7z");
        PATHS.put("Filled.Timer", "M15 1H9v2h6V1zm-4 13h2V8h-2v6zm8.03-6.61l1.42-1.42c-.43-.51-.9-.99-1.41-1.41l-1.42 1.42C16.07 4.74 14.12 4 12 4c-4.97 0-9 4.03-9 9s4.02 9 9 9 9-4.03 9-9c0-2.12-.74-4.07-1.97-5.61zM12 20c-3.87 0-7-3.13-7-7s3.13-7 7-7 7 3.13 7 7-3.13 7-7 7z");
        PATHS.put("Filled.Settings", "M19.14 12.94c.04-.3.06-.61.06-.94 0-.32-.02-.64-.07-.94l2.03-1.58c.18-.14.23-.41.12-.61l-1.92-3.32c-.12-.22-.37-.29-.59-.22l-2.39.96c-.5-.38-1.03-.7-1.62-.94l-.36-2.54c-.04-.24-.24-.41-.48-.41h-3.84c-.24 0-.43.17-.47.41l-.36 2.54c-.59.24-1.13.57-1.62.94l-2.39-.96c-.22-.08-.47 0-.59.22L2.74 8.87c-.12.21-.08.47.12.61l2.03 1.58c-.05.3-.09.63-.09.94s.02.64.07.94l-2.03 1.58c-.18.14-.23.41-.12.61l1.92 3.32c.12.22.37.29.59.22l2.39-.96c.5.38 1.03.7 1.62.94l.36 2.54c.05.24.24.41.48.41h3.84c.24 0 .44-.17.47-.41l.36-2.54c.59-.24 1.13-.56 1.62-.94l2.39.96c.22.08.47 0 .59-.22l1.92-3.32c.12-.22.07-.47-.12-.61l-2.01-1.58zM12 15.6c-1.98 0-3.6-1.62-3.6-3.6s1.62-3.6 3.6-3.6 3.6 1.62 3.6 3.6-1.62 3.6-3.6 3.6z");
        PATHS.put("Filled.Check", "M9 16.17L4.83 12l-1.42 1.41L9 19 21 7l-1.41-1.41z");
        PATHS.put("Filled.Lock", "M18 8h-1V6c0-2.76-2.24-5-5-5S7 3.24 7 6v2H6c-1.1 0-2 .9-2 2v10c0 1.1.9 2 2 2h12c1.1 0 2-.9 2-2V10c0-1.1-.9-2-2-2zm-6 9c-1.1 0-2-.9-2-2s.9-2 2-2 2 .9 2 2-.9 2-2 2zm3.1-9H8.9V6c0-1.71 1.39-3.1 3.1-3.1 1.71 0 3.1 1.39 3.1 3.1v2z");
        PATHS.put("Filled.Search", "M15.5 14h-.79l-.28-.27C15.41 12.59 16 11.11 16 9.5 16 5.91 13.09 3 9.5 3S3 5.91 3 9.5 5.91 16 9.5 16c1.61 0 3.09-.59 4.23-1.57l.27.28v.79l5 4.99L20.49 19l-4.99-5zm-6 0C7.01 14 5 11.99 5 9.5S7.01 5 9.5 5 14 7.01 14 9.5 11.99 14 9.5 14z");
        PATHS.put("Filled.Close", "M19 6.41L17.59 5 12 10.59 6.41 5 5 6.41 10.59 12 5 17.59 6.41 19 12 13.41 17.59 19 19 17.59 13.41 12z");
        PATHS.put("Filled.List", "M3 13h2v-2H3v2zm0 4h2v-2H3v2zm0-8h2V7H3v2zm4 4h14v-2H7v2zm0 4h14v-2H7v2zM7 7v2h14V7H7z");
        PATHS.put("Filled.AccountCircle", "M12 2C6.48 2 2 6.48 2 12s4.48 10 10 10 10-4.48 10-10S17.52 2 12 2zm0 3c1.66 0 3 1.34 3 3s-1.34 3-3 3-3-1.34-3-3 1.34-3 3-3zm0 14.2c-2.5 0-4.71-1.28-6-3.22.03-1.99 4-3.08 6-3.08 1.99 0 5.97 1.09 6 3.08-1.29 1.94-3.5 3.22-6 3.22z");
        PATHS.put("Filled.Delete", "M6 19c0 1.1.9 2 2 2h8c1.1 0 2-.9 2-2V7H6v12zM19 4h-3.5l-1-1h-5l-1 1H5v2h14V4z");
        PATHS.put("Filled.Backspace", "M22 3H7c-.69 0-1.23.35-1.59.88L0 12l5.41 8.11c.36.53.9.89 1.59.89h15c1.1 0 2-.9 2-2V5c0-1.1-.9-2-2-2zm-3 12.59L17.59 17 14 13.41 10.41 17 9 15.59 12.59 12 9 8.41 10.41 7 14 10.59 17.59 7 19 8.41 15.41 12 19 15.59z");
        PATHS.put("Filled.Info", "M12 2C6.48 2 2 6.48 2 12s4.48 10 10 10 10-4.48 10-10S17.52 2 12 2zm1 15h-2v-6h2v6zm0-8h-2V7h2v2z");
        PATHS.put("Filled.Email", "M20 4H4c-1.1 0-1.99.9-1.99 2L2 18c0 1.1.9 2 2 2h16c1.1 0 2-.9 2-2V6c0-1.1-.9-2-2-2zm0 4l-8 5-8-5V6l8 5 8-5v2z");
        PATHS.put("Filled.Favorite", "M12 21.35l-1.45-1.32C5.4 15.36 2 12.28 2 8.5 2 5.42 4.42 3 7.5 3c1.74 0 3.41.81 4.5 2.09C13.09 3.81 14.76 3 16.5 3 19.58 3 22 5.42 22 8.5c0 3.78-3.4 6.86-8.55 11.54L12 21.35z");
        PATHS.put("Filled.EmojiEvents", "M19 5h-2V3H7v2H5c-1.1 0-2 .9-2 2v1c0 2.55 1.92 4.63 4.39 4.94.63 1.5 1.98 2.63 3.61 2.96V19H7v2h10v-2h-4v-3.1c1.63-.33 2.98-1.46 3.61-2.96C19.08 12.63 21 10.55 21 8V7c0-1.1-.9-2-2-2zM5 8V7h2v3.82C5.84 10.4 5 9.3 5 8zm14 0c0 1.3-.84 2.4-2 2.82V7h2v1z");
        PATHS.put("Filled.Tv", "M21 3H3c-1.1 0-2 .9-2 2v12c0 1.1.9 2 2 2h5v2h8v-2h5c1.1 0 1.99-.9 1.99-2L23 5c0-1.1-.9-2-2-2zm0 14H3V5h18v12z");
        PATHS.put("Filled.PlayCircle", "M12 2C6.48 2 2 6.48 2 12s4.48 10 10 10 10-4.48 10-10S17.52 2 12 2zm-2 14.5v-9l6 4.5-6 4.5z");
        PATHS.put("Filled.Refresh", "M17.65 6.35C16.2 4.9 14.21 4 12 4c-4.42 0-7.99 3.58-7.99 8s3.57 8 7.99 8c3.73 0 6.84-2.55 7.73-6h-2.08c-.82 2.33-3.04 4-5.65 4-3.31 0-6-2.69-6-6s2.69-6 6-6c1.66 0 3.14.69 4.22 1.78L13 11h7V4l-2.35 2.35z");
        PATHS.put("Filled.Star", "M12 17.27L18.18 21l-1.64-7.03L22 9.24l-7.19-.61L12 2 9.19 8.63 2 9.24l5.46 4.73L5.82 21z");
        PATHS.put("Filled.Language", "M11.99 2C6.47 2 2 6.48 2 12s4.47 10 9.99 10C17.52 22 22 17.52 22 12S17.52 2 11.99 2zm6.93 6h-2.95c-.32-1.25-.78-2.45-1.38-3.56 1.84.63 3.37 1.91 4.33 3.56zM12 4.04c.83 1.2 1.48 2.53 1.91 3.96h-3.82c.43-1.43 1.08-2.76 1.91-3.96zM4.26 14C4.1 13.36 4 12.69 4 12s.1-1.36.26-2h3.38c-.08.66-.14 1.32-.14 2 0 .68.06 1.34.14 2H4.26zm.82 2h2.95c.32 1.25.78 2.45 1.38 3.56-1.84-.63-3.37-1.9-4.33-3.56zm2.95-8H5.08c.96-1.66 2.49-2.93 4.33-3.56C8.81 5.55 8.35 6.75 8.03 8zM12 19.96c-.83-1.2-1.48-2.53-1.91-3.96h3.82c-.43 1.43-1.08 2.76-1.91 3.96zM14.34 14H9.66c-.09-.66-.16-1.32-.16-2 0-.68.07-1.35.16-2h4.68c.09.65.16 1.32.16 2 0 .68-.07 1.34-.16 2zm.25 5.56c.6-1.11 1.06-2.31 1.38-3.56h2.95c-.96 1.65-2.49 2.93-4.33 3.56zM16.36 14c.08-.66.14-1.32.14-2 0-.68-.06-1.34-.14-2h3.38c.16.64.26 1.31.26 2s-.1 1.36-.26 2h-3.38z");
        PATHS.put("Filled.Dns", "M20 13H4c-.55 0-1 .45-1 1v6c0 .55.45 1 1 1h16c.55 0 1-.45 1-1v-6c0-.55-.45-1-1-1zM7 19c-1.1 0-2-.9-2-2s.9-2 2-2 2 .9 2 2-.9 2-2 2zM20 3H4c-.55 0-1 .45-1 1v6c0 .55.45 1 1 1h16c.55 0 1-.45 1-1V4c0-.55-.45-1-1-1zM7 9c-1.1 0-2-.9-2-2s.9-2 2-2 2 .9 2 2-.9 2-2 2z");
        PATHS.put("Filled.Link", "M3.9 12c0-1.71 1.39-3.1 3.1-3.1h4V7H7c-2.76 0-5 2.24-5 5s2.24 5 5 5h4v-1.9H7c-1.71 0-3.1-1.39-3.1-3.1zM8 13h8v-2H8v2zm9-6h-4v1.9h4c1.71 0 3.1 1.39 3.1 3.1s-1.39 3.1-3.1 3.1h-4V17h4c2.76 0 5-2.24 5-5s-2.24-5-5-5z");
        PATHS.put("Filled.Code", "M9.4 16.6L4.8 12l4.6-4.6L8 6l-6 6 6 6 1.4-1.4zm5.2 0l4.6-4.6-4.6-4.6L16 6l6 6-6 6-1.4-1.4z");
        PATHS.put("Filled.Storage", "M2 20h20v-4H2v4zm2-3h2v2H4v-2zM2 4v4h20V4H2zm4 3H4V5h2v2zm-4 7h20v-4H2v4zm2-3h2v2H4v-2z");
        PATHS.put("Filled.VpnKey", "M12.65 10C11.83 7.67 9.61 6 7 6c-3.31 0-6 2.69-6 6s2.69 6 6 6c2.61 0 4.83-1.67 5.65-4H17v4h4v-4h2v-4H12.65zM7 14c-1.1 0-2-.9-2-2s.9-2 2-2 2 .9 2 2-.9 2-2 2z");
        PATHS.put("Filled.SwapVert", "M16 17.01V10h-2v7.01h-3L15 21l4-3.99h-3zM9 3L5 6.99h3V14h2V6.99h3L9 3z");
        PATHS.put("Filled.Tag", "M20 10V8h-4V4h-2v4h-4V4H8v4H4v2h4v4H4v2h4v4h2v-4h4v4h2v-4h4v-2h-4v-4h4zm-6 4h-4v-4h4v4z");
        PATHS.put("Filled.FormatSize", "M9 4v3h5v12h3V7h5V4H9zm-6 8h3v7h3v-7h3V9H3v3z");
        PATHS.put("Filled.VisibilityOff", "M12 7c2.76 0 5 2.24 5 5 0 .65-.13 1.26-.36 1.83l2.92 2.92c1.51-1.26 2.7-2.89 3.43-4.75-1.73-4.39-6-7.5-11-7.5-1.4 0-2.74.25-3.98.7l2.16 2.16C10.74 7.13 11.35 7 12 7zM2 4.27l2.28 2.28.46.46C3.08 8.3 1.78 10.02 1 12c1.73 4.39 6 7.5 11 7.5 1.55 0 3.03-.3 4.38-.84l.42.42L19.73 22 21 20.73 3.27 3 2 4.27zM7.53 9.8l1.55 1.55c-.05.21-.08.43-.08.65 0 1.66 1.34 3 3 3 .22 0 .44-.03.65-.08l1.55 1.55c-.67.33-1.41.53-2.2.53-2.76 0-5-2.24-5-5 0-.79.2-1.53.53-2.2zm4.31-.78l3.15 3.15.02-.16c0-1.66-1.34-3-3-3l-.17.01z");
        PATHS.put("Filled.Image", "M21 19V5c0-1.1-.9-2-2-2H5c-1.1 0-2 .9-2 2v14c0 1.1.9 2 2 2h14c1.1 0 2-.9 2-2zM8.5 13.5l2.5 3.01L14.5 12l4.5 6H5l3.5-4.5z");
        PATHS.put("Filled.Sync", "M12 4V1L8 5l4 4V6c3.31 0 6 2.69 6 6 0 1.01-.25 1.97-.7 2.8l1.46 1.46C19.54 15.03 20 13.57 20 12c0-4.42-3.58-8-8-8zm0 14c-3.31 0-6-2.69-6-6 0-1.01.25-1.97.7-2.8L5.24 7.74C4.46 8.97 4 10.43 4 12c0 4.42 3.58 8 8 8v3l4-4-4-4v3z");
        PATHS.put("Filled.Bedtime", "M12.34 2.02C6.59 1.82 2 6.42 2 12c0 5.52 4.48 10 10 10 3.71 0 6.93-2.02 8.66-5.02-7.51-.25-12.09-8.43-8.32-14.96z");
        // HashMap.put replaces an existing value, so for Filled.Shield this later string is the
        // one get builds.
        PATHS.put("Filled.Shield", "M12 1L3 5v6c0 5.55 3.84 10.74 9 12 5.16-1.26 9-6.45 9-12V5l-9-4z");
        PATHS.put("Filled.Folder", "M10 4H4c-1.1 0-1.99.9-1.99 2L2 18c0 1.1.9 2 2 2h16c1.1 0 2-.9 2-2V8c0-1.1-.9-2-2-2h-8l-2-2z");
        PATHS.put("Filled.History", "M13 3c-4.97 0-9 4.03-9 9H1l3.89 3.89.07.14L9 12H6c0-3.87 3.13-7 7-7s7 3.13 7 7-3.13 7-7 7c-1.93 0-3.68-.79-4.94-2.06l-1.42 1.42C8.27 19.99 10.51 21 13 21c4.97 0 9-4.03 9-9s-4.03-9-9-9zm-1 5v5l4.28 2.54.72-1.21-3.5-2.08V8H12z");
        PATHS.put("Filled.PowerSettingsNew", "M13 3h-2v10h2V3zm4.83 2.17l-1.42 1.42C17.99 7.86 19 9.81 19 12c0 3.87-3.13 7-7 7s-7-3.13-7-7c0-2.19 1.01-4.14 2.58-5.42L6.17 5.17C4.23 6.82 3 9.26 3 12c0 4.97 4.03 9 9 9s9-4.03 9-9c0-2.74-1.23-5.18-3.17-6.83z");
        PATHS.put("Filled.Visibility", "M12 4.5C7 4.5 2.73 7.61 1 12c1.73 4.39 6 7.5 11 7.5s9.27-3.11 11-7.5c-1.73-4.39-6-7.5-11-7.5zM12 17c-2.76 0-5-2.24-5-5s2.24-5 5-5 5 2.24 5 5-2.24 5-5 5zm0-8c-1.66 0-3 1.34-3 3s1.34 3 3 3 3-1.34 3-3-1.34-3-3-3z");
        PATHS.put("Filled.PictureInPicture", "M19 7h-8v6h8V7zm2-4H3c-1.1 0-2 .9-2 2v14c0 1.1.9 1.98 2 1.98h18c1.1 0 2-.88 2-1.98V5c0-1.1-.9-2-2-2zm0 16.01H3V4.98h18v14.03z");
        // Here "l-.07.15" shows the compact form at its tightest: the second dot ends -0.07 and
        // 0.15 is read next as the relative y.
        PATHS.put("Filled.Bolt", "M11 21h-1l1-7H7.5c-.58 0-.57-.32-.38-.66.19-.34.05-.08.07-.12C8.48 10.94 10.42 7.54 13 3h1l-1 7h3.5c.49 0 .56.33.47.51l-.07.15C12.96 17.55 11 21 11 21z");
    }
}
