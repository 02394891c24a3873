/*
 * Returns base unchanged when every override is unset or equal to the matching base value, which
 * avoids allocating a new style. Otherwise it builds a new TextStyle that takes each set override
 * and base's value for the rest. An int override counts as unset at 0 and an object override at
 * null. letterSpacingScale counts as unset when its bits under the mask are zero.
 */
package unnamed;

public abstract class TextStyleMerger {
    public static final int UNSET_INT = 0;
    public static final long UNSET_LONG;

    static {
        UnitScale[] unitScaleArr = TextUnit.unitTable;
        UNSET_LONG = TextUnit.Unspecified;
    }

    public static final TextStyle merge(TextStyle base, int fontWeight, int fontStyle, long letterSpacingScale, FontFamily textDirection, PlatformParagraphStyle fontFamily, TextDecoration fontSynthesis, int paragraphStyle, int shadow, ShadowData textGeometricTransform) {
        FontFamily fontFamily2 = textDirection;
        PlatformParagraphStyle platformParagraphStyle = fontFamily;
        TextDecoration textDecoration = fontSynthesis;
        ShadowData shadowData = textGeometricTransform;
        // Each parameter pairs with a base slot by position (fontWeight with a, fontStyle with b,
        // letterSpacingScale with c and so on), whatever its name suggests.
        if (fontWeight == 0 || fontWeight == base.a) {
            UnitScale[] unitScaleArr = TextUnit.unitTable;
            // Zero bits under the mask mean no letter-spacing override, so base.c is kept.
            if ((letterSpacingScale & 1095216660480L) == 0 || TextUnit.isEqual(letterSpacingScale, base.c)) {
                if (fontFamily2 == null || fontFamily2.equals(base.d)) {
                    if (fontStyle == 0 || fontStyle == base.b) {
                        if (fontFamily == null || fontFamily.equals(base.e)) {
                            if (fontSynthesis == null || fontSynthesis.equals(base.f)) {
                                if (paragraphStyle == 0 || paragraphStyle == base.g) {
                                    if (shadow == 0 || shadow == base.h) {
                                        if (textGeometricTransform == null || textGeometricTransform.equals(base.i)) {
                                            return base;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        UnitScale[] unitScaleArr2 = TextUnit.unitTable;
        long j = letterSpacingScale & 1095216660480L;
        // For example, with fontWeight 0, fontStyle 2 and base.b 1, the new style keeps base.a and
        // uses 2 for b. The fifth slot takes fontFamily when it is non-null and base.e otherwise.
        return new TextStyle(fontWeight == 0 ? base.a : fontWeight, fontStyle == 0 ? base.b : fontStyle, j == 0 ? base.c : letterSpacingScale, fontFamily2 == null ? base.d : fontFamily2, (base.e == null || fontFamily != null) ? platformParagraphStyle : base.e, fontSynthesis == null ? base.f : textDecoration, paragraphStyle == 0 ? base.g : paragraphStyle, shadow == 0 ? base.h : shadow, shadowData == null ? base.i : shadowData);
    }
}
