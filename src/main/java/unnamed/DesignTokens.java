/*
 * Defines fifteen static text-style groups, each made of a font family, three sp measurements and
 * a font weight, all fixed once in the static initializer. Group N is styleTokenN, dimenToken 3N-2
 * to 3N, and shapeTokenN. Later groups copy the family and weight of an earlier field instead of
 * reading the factories again, so every family ends up as FontFamily.Default and every weight is
 * either normal or medium. Within each group the first measurement is larger than the second, for
 * example 24 and 16 in group one. The third is a small value between -0.2 and 0.5.
 */
package unnamed;

public abstract class DesignTokens {
    /**
     * First group; the same five fields repeat in this order for all fifteen groups, so a new
     * group needs all five fields and their assignments in the static block.
     */
    public static final FontFamily styleToken1;
    public static final long dimenToken1;
    public static final long dimenToken2;
    public static final long dimenToken3;
    public static final FontWeight shapeToken1;
    public static final FontFamily styleToken2;
    public static final long dimenToken4;
    public static final long dimenToken5;
    public static final long dimenToken6;
    public static final FontWeight shapeToken2;
    public static final FontFamily styleToken3;
    public static final long dimenToken7;
    public static final long dimenToken8;
    public static final long dimenToken9;
    public static final FontWeight shapeToken3;
    public static final FontFamily styleToken4;
    public static final long dimenToken10;
    public static final long dimenToken11;
    public static final long dimenToken12;
    public static final FontWeight shapeToken4;
    public static final FontFamily styleToken5;
    public static final long dimenToken13;
    public static final long dimenToken14;
    public static final long dimenToken15;
    public static final FontWeight shapeToken5;
    public static final FontFamily styleToken6;
    public static final long dimenToken16;
    public static final long dimenToken17;
    public static final long dimenToken18;
    public static final FontWeight shapeToken6;
    public static final FontFamily styleToken7;
    public static final long dimenToken19;
    public static final long dimenToken20;
    public static final long dimenToken21;
    public static final FontWeight shapeToken7;
    public static final FontFamily styleToken8;
    public static final long dimenToken22;
    public static final long dimenToken23;
    public static final long dimenToken24;
    public static final FontWeight shapeToken8;
    public static final FontFamily styleToken9;
    public static final long dimenToken25;
    public static final long dimenToken26;
    public static final long dimenToken27;
    public static final FontWeight shapeToken9;
    public static final FontFamily styleToken10;
    public static final long dimenToken28;
    public static final long dimenToken29;
    public static final long dimenToken30;
    public static final FontWeight shapeToken10;
    public static final FontFamily styleToken11;
    public static final long dimenToken31;
    public static final long dimenToken32;
    public static final long dimenToken33;
    public static final FontWeight shapeToken11;
    public static final FontFamily styleToken12;
    public static final long dimenToken34;
    public static final long dimenToken35;
    public static final long dimenToken36;
    public static final FontWeight shapeToken12;
    public static final FontFamily styleToken13;
    public static final long dimenToken37;
    public static final long dimenToken38;
    public static final long dimenToken39;
    public static final FontWeight shapeToken13;
    public static final FontFamily styleToken14;
    public static final long dimenToken40;
    public static final long dimenToken41;
    public static final long dimenToken42;
    public static final FontWeight shapeToken14;
    public static final FontFamily styleToken15;
    public static final long dimenToken43;
    public static final long dimenToken44;
    public static final long dimenToken45;
    public static final FontWeight shapeToken15;

    static {
        FontWeight alternateWeight = FontWeights.medium;
        // FontFamily.Default is read once here and then passed down the chain (styleToken2 takes
        // styleToken1, styleToken3 takes styleToken2, and so on), so this line decides the family
        // of all fifteen groups.
        styleToken1 = FontFamily.Default;
        // Each group's first and third measurements use sp with a double, and its second uses
        // spOfInt with an int; both return the long that the dimenToken fields store.
        dimenToken1 = TextUnits.sp(24.0);
        dimenToken2 = TextUnits.spOfInt(16);
        dimenToken3 = TextUnits.sp(0.5);
        // The only direct read of FontWeights.normal; shapeToken2 through shapeToken9 copy it one
        // after another, so groups one to nine share this weight.
        shapeToken1 = FontWeights.normal;
        styleToken2 = styleToken1;
        dimenToken4 = TextUnits.sp(20.0);
        dimenToken5 = TextUnits.spOfInt(14);
        dimenToken6 = TextUnits.sp(0.2);
        shapeToken2 = shapeToken1;
        styleToken3 = styleToken2;
        dimenToken7 = TextUnits.sp(16.0);
        dimenToken8 = TextUnits.spOfInt(12);
        dimenToken9 = TextUnits.sp(0.4);
        shapeToken3 = shapeToken2;
        styleToken4 = styleToken3;
        // Group four holds the largest measurements in the table, 64 and 57.
        dimenToken10 = TextUnits.sp(64.0);
        dimenToken11 = TextUnits.spOfInt(57);
        // Group four's third measurement is built by negating sp(0.2): the value 0.2 becomes -0.2
        // in the same unit, the only negative measurement in the table and the mirror of
        // dimenToken6.
        long tracking = TextUnits.sp(0.2);
        TextUnits.checkArithmetic(tracking);
        // negated value, keeping the unit type bits of the packed value
        dimenToken12 = TextUnits.pack(-TextUnits.value(tracking), tracking & 0xff00000000L);
        shapeToken4 = shapeToken3;
        styleToken5 = styleToken4;
        dimenToken13 = TextUnits.sp(52.0);
        dimenToken14 = TextUnits.spOfInt(45);
        // Groups five to nine all use 0.0 as their third measurement, while their first two values
        // step down by four or more from 52 and 45 to 32 and 24.
        dimenToken15 = TextUnits.sp(0.0);
        shapeToken5 = shapeToken4;
        styleToken6 = styleToken5;
        dimenToken16 = TextUnits.sp(44.0);
        dimenToken17 = TextUnits.spOfInt(36);
        dimenToken18 = TextUnits.sp(0.0);
        shapeToken6 = shapeToken5;
        styleToken7 = styleToken6;
        dimenToken19 = TextUnits.sp(40.0);
        dimenToken20 = TextUnits.spOfInt(32);
        dimenToken21 = TextUnits.sp(0.0);
        shapeToken7 = shapeToken6;
        styleToken8 = styleToken7;
        dimenToken22 = TextUnits.sp(36.0);
        dimenToken23 = TextUnits.spOfInt(28);
        dimenToken24 = TextUnits.sp(0.0);
        shapeToken8 = shapeToken7;
        styleToken9 = styleToken8;
        dimenToken25 = TextUnits.sp(32.0);
        dimenToken26 = TextUnits.spOfInt(24);
        dimenToken27 = TextUnits.sp(0.0);
        shapeToken9 = shapeToken8;
        styleToken10 = styleToken9;
        // Group ten repeats group two's 20 and 14 but takes 0.1 instead of 0.2 as its third value.
        dimenToken28 = TextUnits.sp(20.0);
        dimenToken29 = TextUnits.spOfInt(14);
        dimenToken30 = TextUnits.sp(0.1);
        // Group ten switches to FontWeights.medium; groups eleven and twelve then copy it through
        // shapeToken10 and shapeToken11.
        shapeToken10 = FontWeights.medium;
        styleToken11 = styleToken10;
        dimenToken31 = TextUnits.sp(16.0);
        dimenToken32 = TextUnits.spOfInt(12);
        dimenToken33 = TextUnits.sp(0.5);
        shapeToken11 = shapeToken10;
        styleToken12 = styleToken11;
        dimenToken34 = TextUnits.sp(16.0);
        dimenToken35 = TextUnits.spOfInt(11);
        dimenToken36 = TextUnits.sp(0.5);
        shapeToken12 = shapeToken11;
        styleToken13 = styleToken12;
        dimenToken37 = TextUnits.sp(28.0);
        dimenToken38 = TextUnits.spOfInt(22);
        dimenToken39 = TextUnits.sp(0.0);
        // Group thirteen returns to the normal weight by copying shapeToken9 instead of the
        // preceding shapeToken12, which is medium.
        shapeToken13 = shapeToken9;
        styleToken14 = styleToken13;
        // Group fourteen repeats group one's 24 and 16 but takes 0.2 instead of 0.5 as its third
        // value.
        dimenToken40 = TextUnits.sp(24.0);
        dimenToken41 = TextUnits.spOfInt(16);
        dimenToken42 = TextUnits.sp(0.2);
        // Copies shapeToken12 instead of shapeToken13, so groups fourteen and fifteen are medium
        // while group thirteen stays normal.
        shapeToken14 = shapeToken12;
        styleToken15 = styleToken14;
        dimenToken43 = TextUnits.sp(20.0);
        dimenToken44 = TextUnits.spOfInt(14);
        dimenToken45 = TextUnits.sp(0.1);
        shapeToken15 = shapeToken14;
    }
}
