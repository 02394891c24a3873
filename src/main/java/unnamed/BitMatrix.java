/*
 * Holds a grid of bits packed row by row into an int array, with rowStride ints per row. Cell x of
 * a row sits at bit x & 31 of int x / 32 in that row. Cloning copies the array so clone and
 * original never share bits. Equality and hashing both cover width, height, stride and contents,
 * and toString draws each set cell as "X ".
 */
package unnamed;

import java.util.Arrays;

public final class BitMatrix implements Cloneable {
    public int[] bits;
    public int height;
    public int rowStride;
    public int width;

    @Override // java.lang.Object
    public final Object clone() {
        int[] iArr = (int[]) this.bits.clone();
        BitMatrix bitMatrix = new BitMatrix();
        bitMatrix.width = this.width;
        bitMatrix.height = this.height;
        bitMatrix.rowStride = this.rowStride;
        bitMatrix.bits = iArr;
        return bitMatrix;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (!(obj instanceof BitMatrix)) {
            return false;
        }
        BitMatrix bitMatrix = (BitMatrix) obj;
        return this.width == bitMatrix.width && this.height == bitMatrix.height && this.rowStride == bitMatrix.rowStride && Arrays.equals(this.bits, bitMatrix.bits);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Arrays.hashCode(this.bits) + (((((((this.width * 31) + this.width) * 31) + this.height) * 31) + this.rowStride) * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        // The capacity is only a starting size: every cell appends two characters plus a newline
        // per row, and the builder grows as needed.
        StringBuilder sb = new StringBuilder((this.width + 1) * this.height);
        int i = this.height;
        int i2 = this.width;
        for (int i3 = 0; i3 < i; i3++) {
            for (int i4 = 0; i4 < i2; i4++) {
                // Example: cell x = 37 in row 2 with rowStride 2 reads word bits[2 * 2 + 37 / 32]
                // = bits[5] and tests bit 37 & 31 = 5 of it.
                sb.append(((this.bits[(this.rowStride * i3) + (i4 / 32)] >>> (i4 & 31)) & 1) != 0 ? "X " : "  ");
            }
            sb.append("\n");
        }
        return sb.toString();
    }
}
