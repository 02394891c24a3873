/*
 * Declares a drawing layer. It covers the layer's transform (translation, scale, rotation, pivot,
 * camera distance), alpha, blend mode, compositing strategy, size, bounds, outline and clip. It
 * also has calls to record and draw content, and to invalidate, reset and release the layer.
 * DEFAULT_INSTANCE exposes PosterRenderer.DEFAULT as a shared constant.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Outline;

public interface RenderLayer {

    void clear();

    void draw(ScreenDensity density, UiDirection layoutDirection, ParentLayer parentLayer,
            ContentBlock contentBlock);

    float getAlpha();

    int getBlendMode();

    int getCompositingStrategy();

    float getScaleX();

    float getScaleY();

    float getShadowElevation();

    long getSize();

    Matrix getMatrix();

    void invalidate();

    float getTranslationY();

    void setBlendMode(int blendMode);

    void setClip(boolean clip);

    void setCompositingStrategy(int strategy);

    void setDrawScope(PathDrawer pathDrawer);

    void setOutline(Outline outline, long size);

    void setSize(long size);

    void setTranslationX(float translationX);

    void setTranslationY(float translationY);

    void setPivotOffset(long pivotOffset);

    long getPivotOffset();

    void release();

    void setTranslation(long translation);
    float getRotationZ();
    void setBounds(int left, int top, long size);
    public static final PosterRenderer DEFAULT_INSTANCE = PosterRenderer.DEFAULT;
    /**
     * Implementations that don't override this report themselves as always visible.
     */
    default boolean isVisible() {
        return true;
    }

    float getTranslationX();

    void setRotationX(float rotationX);
    float getRotationX();
    void setRotationY(float rotationY);
    float getRotationY();
    float getCameraDistance();
    void setScaleX(float scaleX);

    void setAlpha(float alpha);

    void recordDrawing();


    void setScaleY(float scaleY);



    void reset();

    LayerConfig getConfig();
}
