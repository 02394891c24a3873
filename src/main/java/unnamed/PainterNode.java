/*
 * Draw node that installs its own GraphicsLayer at construction and draws by passing the brush to
 * OptionTable.draw; it never takes focus or scrolls.
 */
package unnamed;

public final class PainterNode extends BaseNode implements DrawNode {
    public float alpha;
    public Brush brush;
    public final GraphicsLayer layer;
    public PainterState state;
    public PainterStyle style;

    public PainterNode(float f, PainterStyle painterStyle, Brush brush) {
        this.alpha = f;
        this.style = painterStyle;
        this.brush = brush;
        // The layer's callback captures this node, so the layer is created and installed before
        // the layer field is assigned.
        GraphicsLayer graphicsLayer = new GraphicsLayer(new LayerSettings(), new DispatchLambda(this, 10));
        install(graphicsLayer);
        this.layer = graphicsLayer;
    }

    @Override
    public final void draw(ProviderSession providerSession) {
        OptionTable.draw(providerSession, this.brush);
    }

    @Override
    public final boolean canFocus() {
        return false;
    }

    @Override
    public final boolean canScroll() {
        return false;
    }
}
