package unnamed;

/**
 * What a graphicsLayer block sets: scale, alpha, translation, rotation (degrees) about the
 * transform origin (fractions of the size, packed like {@link Size}; the centre by default),
 * shadow elevation (dp) and the shape that shadows and clips. {@link #changedFields} has a bit for
 * each property a block set.
 */
public final class LayerProps {
    public static final long CENTER = Size.pack(0.5f, 0.5f);

    public float scaleX = 1f;
    public float scaleY = 1f;
    public float alpha = 1f;
    public float translationX;
    public float translationY;
    public float rotationZ;
    public float shadowElevation;
    public Shape shape = RectangleShape.INSTANCE;
    public boolean clip;
    public long transformOrigin = CENTER;
    public int compositingStrategy;
    public int changedFields;
    /** The size of the layer in pixels, and the density, while a block runs. */
    public long size = Size.Unspecified;
    public Density density = Density.of(1f, 1f);

    public void setScaleX(float value) {
        scaleX = value;
        changedFields |= 1;
    }

    public void setScaleY(float value) {
        scaleY = value;
        changedFields |= 2;
    }

    public void setAlpha(float value) {
        alpha = value;
        changedFields |= 4;
    }

    public void setTranslationX(float value) {
        translationX = value;
        changedFields |= 8;
    }

    public void setTranslationY(float value) {
        translationY = value;
        changedFields |= 16;
    }

    public void setShadowElevation(float value) {
        shadowElevation = value;
        changedFields |= 32;
    }

    public void setElevation(float value) {
        setShadowElevation(value);
    }

    public void setRotationZ(float value) {
        rotationZ = value;
        changedFields |= 1024;
    }

    public void setTransformOrigin(long value) {
        transformOrigin = value;
        changedFields |= 4096;
    }

    public void setShape(Shape value) {
        shape = value;
        changedFields |= 8192;
    }

    public void setClip(boolean value) {
        clip = value;
        changedFields |= 16384;
    }

    public long getSize() {
        return size;
    }

    public float toPx(float dp) {
        return density.toPx(dp);
    }
}
