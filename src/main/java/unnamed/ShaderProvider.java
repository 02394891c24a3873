package unnamed;

import android.graphics.Paint;
import android.graphics.Shader;

/**
 * A brush painting with a shader made for the area's size (packed as two floats, width in the high
 * 32 bits). The alpha multiplies the paint's alpha, as the shader carries its own colours.
 */
public abstract class ShaderProvider extends Brush {
    public abstract Shader getShader(long size);

    @Override
    public void applyTo(Paint paint, float width, float height, float alpha) {
        long size = ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xffffffffL);
        paint.setColor(0xff000000);
        paint.setAlpha(Math.round(Math.max(0f, Math.min(1f, alpha)) * 255));
        paint.setShader(getShader(size));
    }
}
