package unnamed;

/**
 * The app's colours (packed Compose colour longs, see {@link ColorConverter}): a dark blue-grey TV
 * theme with an amber accent, matching the literal colours the screens use beside these
 * (backgrounds 0xFF0A0F16/0xF6111823, text 0xFFDFE6EC/0xFF8EA0B2, accent 0xFFFFB13B). Several
 * names of one role are the same colour; screens written at different times use different names.
 */
public final class ColorPalette {
    private ColorPalette() {
    }

    // Accent (amber) and its companions for glows and selection.
    public static long accent = ColorConverter.color(0xFFFFB13BL);
    public static long ACCENT = accent;
    public static long primary = accent;
    public static long primaryColor = accent;
    public static long highlight = accent;
    public static long highlightColor = accent;
    public static long textAccent = ColorConverter.color(0xFFFFCF8AL);
    /** Dark amber: text on an accent fill, and the fill of the chosen paywall card. */
    public static long accentSelected = ColorConverter.color(0xFF2E2008L);
    public static long selectedAccent = accentSelected;
    public static long accent1 = accent;
    public static final long accent2 = ColorConverter.color(0xFF3BA7FFL);
    public static final long accent3 = ColorConverter.color(0xFF9B6BFFL);
    public static final long secondary = accent2;
    public static final long onAccent = ColorConverter.color(0xFF17110AL);
    public static final long ON_ACCENT = onAccent;
    public static final long onPrimary = onAccent;
    /** Text on a {@link #selectedSurface} fill (a chosen chip): the accent's lighter tone, as on a selected group chip. */
    public static long onSelected = textAccent;
    public static final long highlightContent = onAccent;
    /**
     * The top bar's chosen look (BottomNavUi): the selected tab's pill and the clock are drawn in it,
     * and a focused tab's label; so it is the solid accent, and what lies on it is {@link #iconSelected}.
     */
    public static long selectedTint = accent;
    /** A faint accent wash behind a selected or focused row. */
    public static long selectedWash = ColorConverter.color(0x33FFB13BL);
    public static long indicator = accent;
    public static long indicatorColor = accent;
    public static final long knob = ColorConverter.color(0xFFFFFFFFL);
    public static final long activeKnob = onAccent;
    public static long buttonFocused = accent;
    public static long focusBorder = accent;
    /** A focused tab's pill (under {@link #pillHighlight}); its label is {@link #selectedTint}, so it is no accent. */
    public static final long pillSelected = ColorConverter.color(0xFF1E2733L);
    public static long pillHighlight = ColorConverter.color(0x40FFB13BL);
    /** Icon and label of the selected tab, on its {@link #selectedTint} pill. */
    public static final long iconSelected = onAccent;
    /** A selected group chip: its count is drawn in the accent on it (ContentListScreens), so it is no accent. */
    public static long CHIP_SELECTED = ColorConverter.color(0xFF2A2314L);
    public static long ON_CHIP_SELECTED = textAccent;
    public static final long chipSelectedText = onAccent;
    public static long activeBackground = ColorConverter.color(0xFF2A2314L);
    /** A focused search key: its label and 3-wide border are the accent, so it is no accent. */
    public static long keyFocusedBackground = activeBackground;
    public static long activeSurface = activeBackground;
    public static long selectedSurface = activeBackground;

    // Text.
    public static final long textPrimary = ColorConverter.color(0xFFDFE6ECL);
    public static final long TEXT_PRIMARY = textPrimary;
    public static final long primaryText = textPrimary;
    public static final long onSurface = textPrimary;
    public static final long textColor = textPrimary;
    public static final long defaultText = textPrimary;
    public static final long title = textPrimary;
    public static final long headerText = textPrimary;
    public static final long headerTextColor = textPrimary;
    public static final long contrast = ColorConverter.color(0xFFFFFFFFL);
    public static final long textSecondary = ColorConverter.color(0xFF8EA0B2L);
    public static final long TEXT_SECONDARY = textSecondary;
    public static final long secondaryText = textSecondary;
    public static final long onSurfaceVariant = textSecondary;
    public static final long subtitleColor = textSecondary;
    public static final long labelColor = textSecondary;
    public static final long iconTint = textSecondary;
    public static final long textTertiary = ColorConverter.color(0xFF6B7A8AL);
    public static final long textMuted = textTertiary;
    public static final long TEXT_MUTED = textMuted;
    public static final long mutedTextColor = textMuted;
    public static final long subtleText = textMuted;
    public static final long onSurfaceMuted = textMuted;
    public static final long noteColor = textMuted;
    public static final long iconUnselected = textMuted;
    public static final long muted = textMuted;
    public static final long TEXT_FAINT = ColorConverter.color(0xFF4A5562L);
    public static final long textDisabled = TEXT_FAINT;
    public static final long disabled = TEXT_FAINT;
    public static final long dim = ColorConverter.color(0x99000000L);

    // Surfaces.
    public static final long background = ColorConverter.color(0xFF0A0F16L);
    public static final long backgroundDark = ColorConverter.color(0xFF070B10L);
    public static final long backdrop = ColorConverter.color(0xE6090D13L);
    public static final long shadeColor = backdrop;
    public static final long shadow = ColorConverter.color(0x80000000L);
    public static final long black = ColorConverter.color(0xFF000000L);
    public static final long surface = ColorConverter.color(0xFF111823L);
    public static final long SURFACE = surface;
    public static final long panelBackground = ColorConverter.color(0xF6111823L);
    public static final long surfaceVariant = ColorConverter.color(0xFF1A2330L);
    public static final long cardBackground = surfaceVariant;
    public static final long cardSurface = surfaceVariant;
    public static final long cardFill = surfaceVariant;
    public static final long cardColor = surfaceVariant;
    public static final long chipBackground = surfaceVariant;
    public static final long chipFill = surfaceVariant;
    public static final long CHIP_BACKGROUND = surfaceVariant;
    public static final long keyBackground = surfaceVariant;
    public static final long logoBackground = ColorConverter.color(0xFF1E2733L);
    /** The box behind the tracking card's QR, whose modules are drawn white on transparent (MiscHelpers). */
    public static final long qrBoxColor = ColorConverter.color(0xFF000000L);

    // Lines.
    public static final long outline = ColorConverter.color(0xFF2A3442L);
    public static final long border = outline;
    public static final long borderColor = outline;
    public static final long panelBorder = outline;
    public static final long divider = ColorConverter.color(0xFF1F2833L);
    public static final long borderSubtle = divider;
    public static final long inactiveBorder = divider;
    public static final long pillBorder = outline;
    public static final long CHIP_BORDER = outline;

    // States.
    public static final long success = ColorConverter.color(0xFF3DD68CL);
    public static final long green = success;
    public static final long HEALTHY = success;
    public static final long liveColor = ColorConverter.color(0xFFFF4D5EL);
    public static final long red = liveColor;
    public static final long pulseRed = liveColor;
    public static final long error = ColorConverter.color(0xFFFF6B6BL);
    public static final long CRITICAL = error;
    public static final long warning = ColorConverter.color(0xFFFFCF4AL);
    public static final long DEGRADED = warning;
    public static final long pausedColor = warning;
    public static final long NEUTRAL = ColorConverter.color(0xFF8EA0B2L);
    public static final long neutralColor = NEUTRAL;

    // Obfuscated names one screen keeps: the add sign focused (g) and not (f), and an unfocused label (e).
    public static long g = accent;
    public static final long f = textMuted;
    public static final long e = textPrimary;
    public static final long d = textPrimary;

    /** The root's display switches (both off where nothing provides them); ThemeState readers take the same local. */
    public static final LocalKey localUiFlags = new LocalKey("LocalUiFlags", new kotlin.jvm.functions.Function0() {
        @Override
        public Object invoke() {
            return new UiFlags(false, false);
        }
    });
    public static final LocalKey themeStateLocal = localUiFlags;
    /** A float local whose default is 1 (content alpha). */
    public static final LocalKey u = new LocalKey("LocalContentAlpha", new kotlin.jvm.functions.Function0() {
        @Override
        public Object invoke() {
            return Float.valueOf(1.0f);
        }
    });


    // The setup screens' spellings: cards on the wizard background, the gradient's last stop and
    // the brand title's brush.
    public static final long card = surfaceVariant;
    public static final long surfaceFocused = logoBackground;
    public static final long gradientEnd = backgroundDark;
    public static Brush titleBrush = Brushes.horizontalGradient(new long[]{accent, textAccent});

    /** The focused card's border: accent fading to its lighter tone. */
    public static Brush focusBorderBrush = Brushes.linearGradient(new long[]{accent, textAccent}, 0.0F, 0.0F,
            Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY);

    /** How focused rows glow (FocusStyle): an accent glow of 12 dp. */
    public static final StaticLocal localFocus = new StaticLocal("LocalFocus", new kotlin.jvm.functions.Function0() {
        @Override
        public Object invoke() {
            return new FocusStyle(new GlowSpec(ColorValue.withAlpha(0.5F, accent), 12.0F));
        }
    });

    /**
     * The accent colours of the appearance choices (ItemState order): the accent, its lighter tone,
     * the dark fill of a selected chip or key, and the darker fill under text on the accent.
     */
    private static final long[][] ACCENTS = {
            {0xFF22D3EEL, 0xFF8AE9F7L, 0xFF142A2EL, 0xFF08282EL},
            {0xFFFFB13BL, 0xFFFFCF8AL, 0xFF2A2314L, 0xFF2E2008L},
            {0xFFFF4FD8L, 0xFFFF9BE8L, 0xFF2D1429L, 0xFF2E0828L},
            {0xFF3DD68CL, 0xFF8BE8BAL, 0xFF14291FL, 0xFF082E1BL}};

    /** Gives the accent and its companions the colours of the choice stored in the settings ("accent_choice"). */
    public static void applyAccent(ItemState choice) {
        long[] tones = ACCENTS[choice.ordinal()];
        accent = ColorConverter.color(tones[0]);
        ACCENT = primary = primaryColor = highlight = highlightColor = accent1 = selectedTint = indicator = indicatorColor = accent;
        buttonFocused = focusBorder = g = accent;
        textAccent = ON_CHIP_SELECTED = onSelected = ColorConverter.color(tones[1]);
        CHIP_SELECTED = activeBackground = keyFocusedBackground = activeSurface = selectedSurface = ColorConverter.color(tones[2]);
        accentSelected = selectedAccent = ColorConverter.color(tones[3]);
        selectedWash = ColorConverter.color(0x33000000L | (tones[0] & 0xFFFFFFL));
        pillHighlight = ColorConverter.color(0x40000000L | (tones[0] & 0xFFFFFFL));
        titleBrush = Brushes.horizontalGradient(new long[]{accent, textAccent});
        focusBorderBrush = Brushes.linearGradient(new long[]{accent, textAccent}, 0.0F, 0.0F, Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY);
    }
}
