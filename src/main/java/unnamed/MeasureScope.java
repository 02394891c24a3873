package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * What a measure policy or layout modifier measures in: density, layout direction, and
 * {@link #layout} to report the chosen size with a placement block.
 */
public final class MeasureScope implements Density {
    private final float density;
    private final float fontScale;
    private final LayoutDirection layoutDirection;

    public MeasureScope(Density density, LayoutDirection layoutDirection) {
        this.density = density.getDensity();
        this.fontScale = density.getFontScale();
        this.layoutDirection = layoutDirection;
    }

    @Override
    public float getDensity() {
        return density;
    }

    @Override
    public float getFontScale() {
        return fontScale;
    }

    public LayoutDirection getLayoutDirection() {
        return layoutDirection;
    }

    public boolean isLookahead() {
        return false;
    }

    /** A result of {@code width} × {@code height} whose children are placed by {@code placementBlock}(PlacementScope). */
    public MeasureResult layout(final int width, final int height, final Function1 placementBlock) {
        final LayoutDirection direction = layoutDirection;
        return new MeasureResult() {
            @Override
            public int getWidth() {
                return width;
            }

            @Override
            public int getHeight() {
                return height;
            }

            @Override
            public void placeChildren() {
                Placeable.PlacementScope placement = new Placeable.PlacementScope(width, direction);
                placement.density = density;
                placementBlock.invoke(placement);
            }
        };
    }

    public MeasureResult layout(int width, int height, Map alignmentLines, Function1 placementBlock) {
        return layout(width, height, placementBlock);
    }
}
