/*
 * Builds sizing, filling, wrapping and padding modifiers by appending elements to a Modifier.
 * Fixed and ranged sizes become SizeElement with NaN marking a side left to the incoming
 * constraints. Fills become FillElement with a direction and fraction, and wrapping becomes
 * WrapContentElement. Many methods are alternate names that forward to one builder, and padding
 * calls go through Paddings. Some shared FillElement constants are single instances reused under
 * several names.
 */
package unnamed;

/**
 * Size modifiers; sizes are dp. In the calls with a default mask, bit 0 leaves the first bound
 * unspecified and bit 1 the second.
 */
public abstract class SizeModifiers {
    /**
     * NaN is what SizeElement reads as an unspecified bound.
     */
    private static final float NONE = Float.NaN;
    // Whole fills used as constant elements (fraction 1).
    public static final FillElement fillMaxSize = new FillElement(FillElement.BOTH, 1f);
    public static final FillElement fillMaxHeight = new FillElement(FillElement.HEIGHT, 1f);
    public static final FillElement fillMaxWidth = new FillElement(FillElement.WIDTH, 1f);
    /**
     * fillSize, FILL_SIZE, fullSize and Default all refer to the same fillMaxSize instance.
     */
    public static final FillElement fillSize = fillMaxSize;
    public static final FillElement FILL_SIZE = fillMaxSize;
    public static final FillElement fullSize = fillMaxSize;
    public static final FillElement Default = fillMaxSize;
    /**
     * fillHeight, FILL_HEIGHT and WrapContent all refer to the same fillMaxHeight instance.
     */
    public static final FillElement fillHeight = fillMaxHeight;
    public static final FillElement FILL_HEIGHT = fillMaxHeight;
    public static final FillElement WrapContent = fillMaxHeight;

    public static Modifier size(Modifier modifier, float size) {
        // One value sets all four bounds, and enforceIncoming is true, so the incoming constraints
        // still take precedence, unlike requiredSize.
        return modifier.then(new SizeElement(size, size, size, size, true));
    }

    public static Modifier size(Modifier modifier, float width, float height) {
        // width fills both width bounds and height both height bounds.
        return modifier.then(new SizeElement(width, height, width, height, true));
    }

    /** size(width, height) under the setup screens' spelling. */
    public static Modifier sizeWithHeight(Modifier modifier, float width, float height) {
        return size(modifier, width, height);
    }

    public static Modifier width(Modifier modifier, float width) {
        // Only width is fixed; NaN height bounds keep whatever height the incoming constraints
        // allow.
        return modifier.then(new SizeElement(width, NONE, width, NONE, true));
    }

    public static Modifier height(Modifier modifier, float height) {
        return modifier.then(new SizeElement(NONE, height, NONE, height, true));
    }

    public static Modifier height(Modifier modifier, int height) {
        // The int is widened to a float dp value.
        return height(modifier, (float) height);
    }

    public static Modifier widthIn(Modifier modifier, float min, float max) {
        return modifier.then(new SizeElement(min, NONE, max, NONE, true));
    }

    public static Modifier widthIn(Modifier modifier, float min, float max, int defaults) {
        // A defaults bit replaces the matching argument with NaN. For example, defaults 2 turns
        // widthIn(m, 100, 0, 2) into a minimum of 100dp with no maximum.
        return widthIn(modifier, (defaults & 1) != 0 ? NONE : min, (defaults & 2) != 0 ? NONE : max);
    }

    public static Modifier heightIn(Modifier modifier, float min, float max) {
        return modifier.then(new SizeElement(NONE, min, NONE, max, true));
    }

    /** sizeRange(modifier, min, max, defaults): heightIn under the subtitle list's spelling. */
    public static Modifier sizeRange(Modifier modifier, float min, float max, int defaults) {
        return heightIn(modifier, min, max, defaults);
    }

    public static Modifier heightIn(Modifier modifier, float min, float max, int defaults) {
        // The mask works the same way as in widthIn: bit 0 drops min and bit 1 drops max.
        return heightIn(modifier, (defaults & 1) != 0 ? NONE : min, (defaults & 2) != 0 ? NONE : max);
    }

    public static Modifier sizeIn(Modifier modifier, float minWidth, float minHeight, float maxWidth, float maxHeight) {
        // All four bounds are taken as given; a NaN argument leaves that bound unspecified.
        return modifier.then(new SizeElement(minWidth, minHeight, maxWidth, maxHeight, true));
    }

    /** Exactly this size even where the incoming constraints disagree. */
    public static Modifier requiredSize(Modifier modifier, float width, float height) {
        // enforceIncoming is false, so SizeElement's second branch uses these bounds over the
        // incoming ones.
        return modifier.then(new SizeElement(width, height, width, height, false));
    }

    public static Modifier fillMaxWidth(Modifier modifier) {
        return fillMaxWidth(modifier, 1f);
    }

    public static Modifier fillMaxWidth(Modifier modifier, float fraction) {
        // The fraction is passed unchanged to FillElement; fillMaxWidth(modifier) calls this with
        // 1.
        return modifier.then(new FillElement(FillElement.WIDTH, fraction));
    }

    public static Modifier fillMaxHeight(Modifier modifier, float fraction) {
        return modifier.then(new FillElement(FillElement.HEIGHT, fraction));
    }

    public static Modifier fillMaxSize(Modifier modifier, float fraction) {
        return modifier.then(new FillElement(FillElement.BOTH, fraction));
    }

    public static Modifier fillMaxSize(Modifier modifier) {
        return fillMaxSize(modifier, 1f);
    }

    public static Modifier wrapContentWidth(Modifier modifier, HorizontalAlignment alignment, boolean unbounded) {
        // Only the horizontal bias comes from the alignment; the vertical bias is fixed at 0.
        return modifier.then(new WrapContentElement(FillElement.WIDTH, unbounded, new BiasAlignment(alignment.bias, 0f)));
    }

    public static Modifier wrapContentHeight(Modifier modifier, VerticalAlignment alignment, boolean unbounded) {
        // Only the vertical bias comes from the alignment; the horizontal bias is fixed at 0.
        return modifier.then(new WrapContentElement(FillElement.HEIGHT, unbounded, new BiasAlignment(0f, alignment.bias)));
    }

    public static Modifier wrapContentSize(Modifier modifier, Alignment alignment, boolean unbounded) {
        // The alignment is passed through whole, with both directions wrapped.
        return modifier.then(new WrapContentElement(FillElement.BOTH, unbounded, alignment));
    }

    /** weight(modifier, fraction): the list dialogs' spelling of fillMaxWidth(fraction). */
    public static Modifier weight(Modifier modifier, float fraction) {
        return fillMaxWidth(modifier, fraction);
    }

    public static Modifier fillWidth(Modifier modifier, float fraction) {
        return fillMaxWidth(modifier, fraction);
    }

    public static Modifier widthOf(Modifier modifier, float width) {
        return width(modifier, width);
    }

    /** A horizontal gap (the width of a spacer in a row). */
    public static Modifier horizontalSpace(Modifier modifier, float width) {
        return width(modifier, width);
    }

    public static Modifier heightOf(Modifier modifier, float height) {
        return height(modifier, height);
    }

    public static Modifier sized(Modifier modifier, float size) {
        return size(modifier, size);
    }

    public static Modifier padding(Modifier modifier, float all) {
        // This one-argument padding forwards to Paddings with the same value on all sides.
        return Paddings.padding(modifier, all);
    }

    /** Attaches a focus requester (this spelling takes one). */
    public static Modifier withBorder(Modifier modifier, FocusRequester requester) {
        return FocusModifiers.focusRequester(modifier, requester);
    }

    /** fillMaxWidth(fraction). */
    public static Modifier fillFraction(Modifier modifier, float fraction) {
        // Builds the same element as fillMaxWidth(modifier, fraction) directly.
        return modifier.then(new FillElement(FillElement.WIDTH, fraction));
    }

    // Spellings of the screens: ZERO_INSET (the root box's fill), paddingAll = size (SizeKt), minHeight = heightIn.
    public static final FillElement ZERO_INSET = fillMaxSize;

    public static Modifier paddingAll(Modifier modifier, float size) {
        return size(modifier, size);
    }

    public static Modifier minHeight(Modifier modifier, float min, float max, int defaults) {
        return heightIn(modifier, min, max, defaults);
    }

    // ---- Spellings the settings pane uses (settings) ----

    public static final FillElement fillAll = fillMaxSize;

    /** padding(all). */
    public static Modifier padded(Modifier modifier, float all) {
        // Mask 0 means none of the four equal values is replaced by a default.
        return Paddings.padding(modifier, all, all, all, all, 0);
    }

    /** padding(start, top, end, bottom) with the compiled defaults mask (bit 8 = bottom 0). */
    public static Modifier paddedBox(Modifier modifier, float start, float top, float end, int defaults) {
        // The bottom is passed as 0f, and the caller's mask decides which of the other sides use
        // defaults.
        return Paddings.padding(modifier, start, top, end, 0f, defaults);
    }

    /** padding(start, top, end, bottom) with the compiled defaults mask. */
    public static Modifier padding(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        return Paddings.padding(modifier, start, top, end, bottom, defaults);
    }

    /** padding(horizontal, vertical) under the settings pane's name. */
    public static Modifier sized(Modifier modifier, float horizontal, float vertical) {
        // This two-argument sized pads symmetrically, whereas the one-argument sized sets a fixed
        // size.
        return Paddings.paddingSymmetric(modifier, horizontal, vertical);
    }
}
