/*
 * Places content of one packed size inside another by bias, with width in the high 32 bits and
 * height in the low 32 bits of each long; a bias of -1, 0 or 1 maps to start, centre or end.
 */
package unnamed;

public final class BiasAlignment implements Alignment {
    public final float horizontalBias;
    public final float verticalBias;

    public BiasAlignment(float f, float f2) {
        this.horizontalBias = f;
        this.verticalBias = f2;
    }

    @Override
    public final long align(long j, long j2, LayoutDirection layoutDirection) {
        // Each axis takes half the free space scaled by (bias + 1). For content 100x40 in a
        // 300x100 area, x is 100 * (h + 1) and y is 30 * (v + 1), so h = 1 gives x 200 and v = -1
        // gives y 0.
        float f = ((int) (j2 & 4294967295L)) - ((int) (j & 4294967295L));
        float f2 = f / 2.0f;
        LayoutDirection layoutDirection2 = LayoutDirection.Ltr;
        float f3 = this.horizontalBias;
        // Outside Ltr the horizontal bias is negated, so a bias of -1 puts content at the right
        // edge.
        if (layoutDirection != layoutDirection2) {
            f3 *= -1;
        }
        float f4 = (((int) (j2 >> 32)) - ((int) (j >> 32))) / 2.0f;
        float f5 = 1;
        return (4294967295L & Math.round(f2 * (this.verticalBias + f5))) | (((long) Math.round(f4 * (f3 + f5))) << 32);
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof BiasAlignment) && Float.compare(this.horizontalBias, ((BiasAlignment) obj).horizontalBias) == 0 && Float.compare(this.verticalBias, ((BiasAlignment) obj).verticalBias) == 0);
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.verticalBias) + (Float.hashCode(this.horizontalBias) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BiasAlignment(horizontalBias=");
        sb.append(this.horizontalBias);
        sb.append(", verticalBias=");
        return HashUtil.appendAndClose(sb, this.verticalBias, ')');
    }
}
