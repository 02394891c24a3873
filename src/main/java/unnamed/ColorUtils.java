/*
 * Color math on packed Android ints: CIE XYZ to clamped 8-bit sRGB, and alpha compositing of a
 * foreground color over a background, one channel at a time.
 */
package unnamed;

import android.graphics.Color;

public abstract class ColorUtils {
    public static final int DEFAULT_VALUE = 0;

    static {
        new ThreadLocal<>();
    }

    // Converts CIE XYZ to an sRGB color with gamma encoding and channel clamping.
    public static int xyzToColor(double X, double Y, double Z) {
        double redY = -1.5372*Y;
        double redX = 3.2406*X;
        double greenY = 1.8758*Y;
        double greenX = -0.9689*X;
        double blueY = -0.204*Y;
        double blueX = 0.0557*X;
        // Each linear channel is one row of the XYZ-to-linear-sRGB matrix applied to X, Y and Z on
        // a 0 to 100 scale. For example, D65 white (95.047, 100, 108.883) gives red of about 100,
        // so 1.0 after the division.
        double red = redY + redX + (-0.4986*Z);
        double green = greenY + greenX + 0.0415*Z;
        double blue = blueY + blueX + 1.057*Z;
        red /= 100.0;
        green /= 100.0;
        blue /= 100.0;
        // Below 0.0031308 the encoding is linear (times 12.92). Above it the 1/2.4 power curve
        // applies, so 0.5 becomes 1.055 × 0.749 − 0.055 ≈ 0.735.
        if (red > 0.0031308) {
            red = 1.055*Math.pow(red, 0.4166666666666667) - 0.055;
        } else {
            red *= 12.92;
        }

        if (green > 0.0031308) {
            green = 1.055*Math.pow(green, 0.4166666666666667) - 0.055;
        } else {
            green *= 12.92;
        }

        if (blue > 0.0031308) {
            blue = 1.055*Math.pow(blue, 0.4166666666666667) - 0.055;
        } else {
            blue *= 12.92;
        }

        // Out-of-gamut input gives channels below 0 or above 1, so the rounded byte is clamped to
        // 0..255 instead of wrapping.
        int channel = (int)Math.round(red*255.0);
        int r;
        if (channel < 0) {
            r = 0;
        } else {
            r = Math.min(channel, 255);
        }

        channel = (int)Math.round(green*255.0);
        int g;
        if (channel < 0) {
            g = 0;
        } else {
            g = Math.min(channel, 255);
        }

        channel = (int)Math.round(blue*255.0);
        if (channel < 0) {
            channel = 0;
        } else {
            channel = Math.min(channel, 255);
        }

        return Color.rgb(r, g, channel);
    }

    public static int compositeColors(int background, int foreground) {
        int fgAlpha = Color.alpha(foreground);
        int bgAlpha = Color.alpha(background);
        // The combined alpha is 255 minus the product of both transparencies. Two alphas of 128
        // give 255 − 127×127/255 = 255 − 63 = 192 (integer division).
        int a = 255 - (255 - fgAlpha) * (255 - bgAlpha) / 255;
        return Color.argb(
                a,
                compositeComponent(Color.red(background), bgAlpha, Color.red(foreground), fgAlpha, a),
                compositeComponent(Color.green(background), bgAlpha, Color.green(foreground), fgAlpha, a),
                compositeComponent(Color.blue(background), bgAlpha, Color.blue(foreground), fgAlpha, a)
        );
    }

    public static int compositeComponent(int bgC, int bgA, int fgC, int fgA, int a) {
        // Weights the foreground channel by its alpha and the background by its alpha times what
        // the foreground lets through, then divides by the combined alpha. A combined alpha of 0
        // returns 0 instead of dividing by zero.
        return a == 0
                ? 0
                : (fgC * 255 * fgA + bgC * bgA * (255 - fgA)) / (a * 255);
    }
}
