/*
 * Supplies the text composable along with the two composition locals it reads. Several public
 * entry points with the same signature each forward to text(), and the file also holds static icon
 * lookups by Material icon name and a string-formatting pass-through. text() fills defaulted
 * arguments from the defaults bit mask, then resolves the style and the colour. It emits one leaf
 * node whose modifier chain ends in a TextElement, and attaches a restart block that replays the
 * call with the values it resolved.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight,
 * overflow, softWrap, maxLines, minLines, style): the given attributes are laid over {@code style};
 * an unspecified colour falls back to the style's, then to the content colour.
 */
public abstract class TextComposable {
    /** Style used where a Text is given none. */
    public static final StaticLocal localTextStyle = new StaticLocal("LocalTextStyle", new Function0() {
        @Override
        public Object invoke() {
            return TextStyle.Default;
        }
    });
    /** Colour of text and icons that set none. */
    public static final StaticLocal localContentColor = new StaticLocal("LocalContentColor", new Function0() {
        @Override
        public Object invoke() {
            return ColorValue.black;
        }
    });

    /**
     * Measure policy of the leaf: it reports the minimum size of its constraints and places
     * nothing. The TextElement ahead of it in the modifier chain passes it fixed constraints of
     * the measured text, so text measured at 120 × 40 makes this policy return exactly 120 × 40.
     */
    private static final MeasurePolicy EMPTY = (scope, measurables, constraints) ->
            scope.layout(Constraints.getMinWidth(constraints), Constraints.getMinHeight(constraints), placement -> kotlin.Unit.INSTANCE);

    /**
     * The arguments whose bit is set in {@code defaults} take their default (bit 1 modifier, 2
     * colour, 3 size, 5 weight, 6 family, 7 letter spacing, 9 alignment, 10 line height, 11
     * overflow, 12 soft wrap, 13 max lines, 14 min lines, 16 style).
     */
    public static void text(final String text, Modifier modifier, long color, long fontSize, FontWeight fontWeight, FontFamily fontFamily,
            long letterSpacing, TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            TextStyle style, Composer composer, final int changed, final int changed1, final int defaults) {
        // Opens the group closed by endRestartGroup below. No path returns between them, so the
        // scope obtained there belongs to this call.
        composer.startRestartGroup(-2055108902);
        // A set bit replaces whatever was passed for that argument. With defaults = 2 | 8 the
        // modifier becomes EmptyModifier and the font size unspecified, while every other argument
        // is used as passed.
        if ((defaults & 2) != 0) {
            modifier = EmptyModifier.INSTANCE;
        }
        if ((defaults & 4) != 0) {
            color = ColorConverter.Unspecified;
        }
        if ((defaults & 8) != 0) {
            fontSize = TextUnits.Unspecified;
        }
        if ((defaults & 32) != 0) {
            fontWeight = null;
        }
        if ((defaults & 64) != 0) {
            fontFamily = null;
        }
        if ((defaults & 128) != 0) {
            letterSpacing = TextUnits.Unspecified;
        }
        if ((defaults & 512) != 0) {
            textAlign = null;
        }
        if ((defaults & 1024) != 0) {
            lineHeight = TextUnits.Unspecified;
        }
        if ((defaults & 2048) != 0) {
            overflow = TextElement.OVERFLOW_CLIP;
        }
        if ((defaults & 4096) != 0) {
            softWrap = true;
        }
        if ((defaults & 8192) != 0) {
            maxLines = Integer.MAX_VALUE;
        }
        if ((defaults & 16384) != 0) {
            minLines = 1;
        }
        // A null style is handled like a defaulted one, so style is non-null from here and
        // style.color and style.brush can be read without checks.
        if ((defaults & 65536) != 0 || style == null) {
            style = (TextStyle) composer.consume(localTextStyle);
        }
        // Colour resolution order is the argument, then the style's colour, then
        // LocalContentColor. For example, an unspecified argument with a style that sets no colour
        // ends at the content colour, which is black unless a provider changes it.
        long resolvedColor = color;
        if (!ColorConverter.isSpecified(resolvedColor)) {
            resolvedColor = ColorConverter.isSpecified(style.color) ? style.color : (Long) composer.consume(localContentColor);
        }
        // A brush of the style (a gradient title) paints the glyphs unless a colour is given here.
        TextStyle merged = style.merge(new TextStyle(resolvedColor, fontSize, fontWeight, fontFamily, letterSpacing, lineHeight, textAlign, null,
                ColorConverter.isSpecified(color) ? null : style.brush));
        // TextElement raises maxLines and minLines below 1 to 1, so callers may pass 0 for
        // minLines.
        TextElement element = new TextElement(text, merged, overflow, softWrap, maxLines, minLines);
        // The element follows the caller's modifier, so padding or size limits the caller set
        // apply before the text is measured.
        Boxes.emitLeaf(modifier.then(element), EMPTY, composer);
        RestartScope scope = composer.endRestartGroup();
        // The restart block is attached only when endRestartGroup returns a scope.
        if (scope != null) {
            // Final copies are needed because a lambda can capture only effectively final locals,
            // and the default handling above reassigned the parameters.
            final Modifier m = modifier;
            final long c = color;
            final long fs = fontSize;
            final FontWeight fw = fontWeight;
            final FontFamily ff = fontFamily;
            final long ls = letterSpacing;
            final TextAlign ta = textAlign;
            final long lh = lineHeight;
            final int ov = overflow;
            final boolean sw = softWrap;
            final int max = maxLines;
            final int min = minLines;
            // A defaulted style is passed on as null, so a replay reads LocalTextStyle again
            // instead of reusing the style read in this run.
            final TextStyle st = (defaults & 65536) != 0 ? null : style;
            scope.updateBlock = (nextComposer, ignored) -> {
                // The replay passes the resolved values explicitly and clears their default bits,
                // keeping only the style bit and bits with no handling here. For example, defaults
                // = 2 | 65536 replays with EmptyModifier as the modifier, defaults 65536, and a
                // style read again from the local.
                text(text, m, c, fs, fw, ff, ls, ta, lh, ov, sw, max, min, st, (Composer) nextComposer,
                        ComposerUtils.updateChangedFlags(changed | 1), ComposerUtils.updateChangedFlags(changed1), defaults & ~(2 | 4 | 8 | 32 | 64 | 128 | 512 | 1024 | 2048 | 4096 | 8192 | 16384));
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /**
     * Entry point with the same signature as text(). showText, render, renderText, b and tvText
     * below forward all arguments the same way, so behaviour changes belong in text().
     */
    public static void Text(String text, Modifier modifier, long color, long fontSize, FontWeight fontWeight, FontFamily fontFamily,
            long letterSpacing, TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }

    public static void showText(String text, Modifier modifier, long color, long fontSize, FontWeight fontWeight, FontFamily fontFamily,
            long letterSpacing, TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }

    public static void render(String text, Modifier modifier, long color, long fontSize, FontWeight fontWeight, FontFamily fontFamily,
            long letterSpacing, TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }

    public static void renderText(String text, Modifier modifier, long color, long fontSize, FontWeight fontWeight, FontFamily fontFamily,
            long letterSpacing, TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }

    // Other holder spellings of the same Text (Texts, TextViews, HttpIcon, TextComposables, GlareCardKt.tvText; fw W10.b).
    public static void b(String text, Modifier modifier, long color, long fontSize, FontWeight fontWeight, FontFamily fontFamily,
            long letterSpacing, TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }

    public static void tvText(String text, Modifier modifier, long color, long fontSize, FontWeight fontWeight, FontFamily fontFamily,
            long letterSpacing, TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }

    /** The proxy port settings row icon (settings). */
    public static ImageVector proxyPortIcon() {
        // Returns the same named icon as getNumberIcon.
        return MaterialIcons.get("Filled.Tag");
    }

    /** Settings row icons (settings). */
    public static ImageVector getSettingsIcon() {
        // Same lookup as getProfileIcon.
        return MaterialIcons.get("Filled.Settings");
    }

    public static ImageVector getNumberIcon() {
        return MaterialIcons.get("Filled.Tag");
    }

    /** Filled.Restore: the paywall's restore-purchases button. */
    public static ImageVector restoreIcon() {
        return MaterialIcons.get("Filled.Restore");
    }

    /** Cache of an icon the settings pane builds inline (settings). */
    public static ImageVector cachedWorkspacePremium;

    /** Guava's lenient %s formatting (the precondition messages of the copied list helpers). */
    public static String lenientFormat(String template, Object... args) {
        // Each %s takes the next argument in order, and leftover arguments are appended in square
        // brackets; for example, lenientFormat("index %s", 3, 4) gives "index 3 [4]".
        return com.google.common.base.Strings.lenientFormat(template, args);
    }

    /** The fourth tab's icon ("Seguir viendo", bottom navigation). */
    public static ImageVector getHomeIcon() {
        // Despite the method name, the icon looked up is the history one.
        return MaterialIcons.get("Filled.History");
    }

    /** The "Ajustes" tab's icon (bottom navigation). */
    public static ImageVector getProfileIcon() {
        return MaterialIcons.get("Filled.Settings");
    }

    /** The switch-to icon of the group actions dialog. */
    public static ImageVector switchIcon() {
        // Each icon getter here looks the icon up by name on every call, and this class keeps no
        // reference to the result.
        return MaterialIcons.get("Filled.SwapVert");
    }
}
