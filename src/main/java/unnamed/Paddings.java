/*
 * Builds padding and offset modifiers by chaining a PaddingElement or OffsetElement onto the given
 * modifier, with many aliases that all funnel into the core builders padding(all),
 * padding(horizontal, vertical), padding(start, top, end, bottom) and offset(x, y). The overloads
 * taking a trailing int treat it as a default mask. paddingSymmetric and the masked offset read
 * bit 1 for the first value and bit 2 for the second. paddingEach reads bits 1, 2, 4 and 8 for
 * start, top, end and bottom. A set bit replaces that argument with 0 before the core builder
 * runs.
 */
package unnamed;

/**
 * Padding and offset modifiers (dp). In the calls with a default mask, each set bit leaves the
 * matching argument at 0.
 */
public abstract class Paddings {
    public static Modifier padding(Modifier modifier, float all) {
        return modifier.then(new PaddingElement(all, all, all, all));
    }

    public static Modifier padding(Modifier modifier, float horizontal, float vertical) {
        // The horizontal value goes to both start and end, and the vertical value to both top and
        // bottom.
        return modifier.then(new PaddingElement(horizontal, vertical, horizontal, vertical));
    }

    public static Modifier padding(Modifier modifier, float start, float top, float end, float bottom) {
        return modifier.then(new PaddingElement(start, top, end, bottom));
    }

    public static Modifier paddingSymmetric(Modifier modifier, float horizontal, float vertical, int defaults) {
        // Example: horizontal 12, vertical 8 and defaults 2 set bit 2 only, so the result is
        // padding(12, 0).
        return padding(modifier, (defaults & 1) != 0 ? 0f : horizontal, (defaults & 2) != 0 ? 0f : vertical);
    }

    public static Modifier paddingEach(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        // Example: defaults 5 sets bits 1 and 4, so paddingEach(m, 4, 8, 12, 16, 5) becomes
        // padding(m, 0, 8, 0, 16).
        return padding(modifier, (defaults & 1) != 0 ? 0f : start, (defaults & 2) != 0 ? 0f : top,
                (defaults & 4) != 0 ? 0f : end, (defaults & 8) != 0 ? 0f : bottom);
    }

    public static Modifier paddingAll(Modifier modifier, float all) {
        return padding(modifier, all);
    }

    public static Modifier paddingXY(Modifier modifier, float horizontal, float vertical) {
        return padding(modifier, horizontal, vertical);
    }

    public static Modifier paddingHV(Modifier modifier, float horizontal, float vertical) {
        return padding(modifier, horizontal, vertical);
    }

    public static Modifier offset(Modifier modifier, float x, float y) {
        return modifier.then(new OffsetElement(x, y));
    }

    public static Modifier focusRequester(Modifier modifier, FocusRequester requester) {
        // Not a padding: this forwards unchanged to FocusModifiers.focusRequester.
        return FocusModifiers.focusRequester(modifier, requester);
    }

    /** PaddingValues(horizontal, vertical) in compiled form (see {@link LayoutHelpers#paddingValues}). */
    public static PaddingValues paddingValues(float horizontal, float vertical, int defaults) {
        // Resolution of the mask is left to LayoutHelpers; this method adds nothing on top.
        return LayoutHelpers.paddingValues(horizontal, vertical, defaults);
    }

    // The same paddings under the other spellings of their call sites (compiled forms carry a default mask last).
    public static Modifier paddingSymmetric(Modifier modifier, float horizontal, float vertical) {
        return padding(modifier, horizontal, vertical);
    }

    public static Modifier symmetricPadding(Modifier modifier, float horizontal, float vertical) {
        return padding(modifier, horizontal, vertical);
    }

    public static Modifier paddingOf(Modifier modifier, float horizontal, float vertical) {
        return padding(modifier, horizontal, vertical);
    }

    public static Modifier paddingWithDefaults(Modifier modifier, float horizontal, float vertical, int defaults) {
        return paddingSymmetric(modifier, horizontal, vertical, defaults);
    }

    public static Modifier paddingDefault(Modifier modifier, float horizontal, float vertical, int defaults) {
        return paddingSymmetric(modifier, horizontal, vertical, defaults);
    }

    public static Modifier paddingSymmetricDefault(Modifier modifier, float horizontal, float vertical, int defaults) {
        return paddingSymmetric(modifier, horizontal, vertical, defaults);
    }

    public static Modifier symmetricPaddingOrDefault(Modifier modifier, float horizontal, float vertical, int defaults) {
        return paddingSymmetric(modifier, horizontal, vertical, defaults);
    }

    public static Modifier symmetricPadding(Modifier modifier, float horizontal, float vertical, int defaults) {
        return paddingSymmetric(modifier, horizontal, vertical, defaults);
    }

    public static Modifier paddingHorizontal(Modifier modifier, float horizontal, float vertical, int defaults) {
        // Despite the name, both values and the mask are forwarded, so the vertical value is
        // applied unless bit 2 is set.
        return paddingSymmetric(modifier, horizontal, vertical, defaults);
    }

    public static Modifier paddingVertical(Modifier modifier, float horizontal, float vertical, int defaults) {
        // This likewise forwards the horizontal value as well, and applies it unless bit 1 of the
        // mask is set.
        return paddingSymmetric(modifier, horizontal, vertical, defaults);
    }

    /** padding(horizontal, vertical) with the compiled defaults mask, under the outline name paddingAll. */
    public static Modifier paddingAll(Modifier modifier, float horizontal, float vertical, int defaults) {
        // The int fourth argument resolves to the masked padding(modifier, horizontal, vertical,
        // defaults), not to a per-side padding, so this gives symmetric padding.
        return padding(modifier, horizontal, vertical, defaults);
    }

    public static Modifier padding(Modifier modifier, float horizontal, float vertical, int defaults) {
        // A mask of 0 gives the same result as padding(modifier, horizontal, vertical).
        return paddingSymmetric(modifier, horizontal, vertical, defaults);
    }

    public static Modifier paddingEdges(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        return paddingEach(modifier, start, top, end, bottom, defaults);
    }

    public static Modifier paddingSides(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        return paddingEach(modifier, start, top, end, bottom, defaults);
    }

    public static Modifier paddingOrDefault(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        return paddingEach(modifier, start, top, end, bottom, defaults);
    }

    public static Modifier paddingDefault(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        return paddingEach(modifier, start, top, end, bottom, defaults);
    }

    public static Modifier paddingWithDefaults(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        return paddingEach(modifier, start, top, end, bottom, defaults);
    }

    public static Modifier padding(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        // Same as paddingEach; with all four bits set (defaults 15) every side becomes 0.
        return paddingEach(modifier, start, top, end, bottom, defaults);
    }

    public static Modifier paddingSides(Modifier modifier, float start, float top, float end, float bottom) {
        return padding(modifier, start, top, end, bottom);
    }

    /** Horizontal padding only. */
    public static Modifier paddingHorizontal(Modifier modifier, float horizontal) {
        // Vertical is fixed at 0, so top and bottom stay unpadded.
        return padding(modifier, horizontal, 0f);
    }

    public static Modifier offset(Modifier modifier, float x, float y, int defaults) {
        // Bit 1 zeroes x and bit 2 zeroes y; for example, defaults 3 yields offset(0, 0) whatever
        // x and y were.
        return offset(modifier, (defaults & 1) != 0 ? 0f : x, (defaults & 2) != 0 ? 0f : y);
    }
}
