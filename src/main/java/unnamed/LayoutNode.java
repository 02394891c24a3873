package unnamed;

import android.graphics.Canvas;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A node of the layout tree the composition emits. It measures through its modifier chain (each
 * layout element wraps the rest of the chain) down to its {@link MeasurePolicy}, which measures the
 * child nodes; it draws its draw elements around its content and then its children.
 */
public class LayoutNode implements Measurable {
    /** This node's semantics properties (actions such as SemanticActions.setTextSubstitution). */
    public final SemanticsConfig semanticsConfig = new SemanticsConfig();

    private static final MeasurePolicy BOX_POLICY = new MeasurePolicy() {
        @Override
        public MeasureResult measure(MeasureScope scope, List<Measurable> measurables, long constraints) {
            long loose = Constraints.loosen(constraints);
            int width = Constraints.getMinWidth(constraints);
            int height = Constraints.getMinHeight(constraints);
            final ArrayList<Placeable> placeables = new ArrayList<>(measurables.size());
            for (Measurable m : measurables) {
                Placeable p = m.measure(loose);
                placeables.add(p);
                width = Math.max(width, p.getWidth());
                height = Math.max(height, p.getHeight());
            }
            return scope.layout(width, height, placement -> {
                for (Placeable p : placeables) {
                    ((Placeable.PlacementScope) placement).place(p, 0, 0);
                }
                return kotlin.Unit.INSTANCE;
            });
        }
    };

    LayoutNode parent;
    private final ArrayList<LayoutNode> children = new ArrayList<>();
    private MeasurePolicy measurePolicy = BOX_POLICY;
    private Modifier modifier = EmptyModifier.INSTANCE;
    private CompositionLocals locals = CompositionLocals.EMPTY;
    public int compositeKeyHash;
    /** Set on the root node by its host. */
    ComposeHostView owner;

    private Coordinator outer;
    private Coordinator inner;
    private Object parentData;
    private final ArrayList<Modifier.Element> inputElements = new ArrayList<>();
    /** The modifier nodes of the node-backed input elements (focus, keys, clicks …); input's hook. */
    public final NodeChain nodes = new NodeChain(this);

    private boolean measureDirty = true;
    private long lastConstraints = -1;
    private int x;
    private int y;
    private boolean placed;

    public LayoutNode() {
        rebuildChain();
    }

    // ---------------------------------------------------------------------------------------------
    // Properties set by the composition

    public void setMeasurePolicy(MeasurePolicy policy) {
        if (policy != measurePolicy) {
            measurePolicy = policy == null ? BOX_POLICY : policy;
            invalidateMeasure();
        }
    }

    public MeasurePolicy getMeasurePolicy() {
        return measurePolicy;
    }

    public void setModifier(Modifier modifier) {
        if (modifier == null) {
            modifier = EmptyModifier.INSTANCE;
        }
        if (!modifier.equals(this.modifier)) {
            this.modifier = modifier;
            rebuildChain();
            invalidateMeasure();
        }
    }

    public Modifier getModifier() {
        return modifier;
    }

    public void setLocals(CompositionLocals locals) {
        this.locals = locals == null ? CompositionLocals.EMPTY : locals;
    }

    public CompositionLocals getLocals() {
        return locals;
    }

    void onAttachedToComposition() {
    }

    /** Replaces the children with {@code nodes} (in order), detaching the ones left out. */
    public void setChildren(List<LayoutNode> nodes) {
        if (nodes.equals(children)) {
            return;
        }
        for (LayoutNode child : children) {
            if (!nodes.contains(child)) {
                child.nodes.detachTree();
                child.parent = null;
            }
        }
        children.clear();
        for (LayoutNode node : nodes) {
            if (node.parent != null && node.parent != this) {
                node.parent.children.remove(node);
                node.parent.invalidateMeasure();
            }
            node.parent = this;
            children.add(node);
            if (this.nodes.attached) {
                node.nodes.attachTree();
            }
        }
        invalidateMeasure();
    }

    public List<LayoutNode> getChildren() {
        return Collections.unmodifiableList(children);
    }

    public LayoutNode getParent() {
        return parent;
    }

    /** Whether this node is in an attached tree (its coordinates can be used). */
    public boolean isActive() {
        return nodes.attached;
    }

    /** Whether this node is out of an attached tree (its modifier nodes are detached). */
    public boolean isDeactivated() {
        return !nodes.attached;
    }

    /** The host of the tree this node belongs to, or null while detached. */
    public ComposeHostView getOwner() {
        LayoutNode node = this;
        while (node.parent != null) {
            node = node.parent;
        }
        return node.owner;
    }

    /** Marks this node and its ancestors for measuring again and asks the host for a layout pass. */
    public void invalidateMeasure() {
        LayoutNode node = this;
        while (node != null) {
            node.measureDirty = true;
            if (node.parent == null && node.owner != null) {
                node.owner.onNodeTreeChanged();
            }
            node = node.parent;
        }
    }

    /** Asks the host to draw again. */
    public void invalidateDraw() {
        ComposeHostView host = getOwner();
        if (host != null) {
            host.invalidate();
        }
    }

    // ---------------------------------------------------------------------------------------------
    // The modifier chain

    private void rebuildChain() {
        final ArrayList<Modifier.Element> elements = new ArrayList<>();
        modifier.foldIn((acc, element) -> {
            elements.add((Modifier.Element) element);
            return acc;
        }, null);
        inputElements.clear();
        ArrayList<Coordinator> layers = new ArrayList<>();
        ArrayList<DrawElement> pendingDraws = new ArrayList<>();
        for (Modifier.Element element : elements) {
            if (element instanceof LayoutElement) {
                ArrayList<DrawElement> draws = pendingDraws;
                if (element instanceof DrawElement) {
                    draws.add((DrawElement) element);
                }
                layers.add(new Coordinator(this, (LayoutElement) element, draws));
                pendingDraws = new ArrayList<>();
            } else if (element instanceof DrawElement) {
                pendingDraws.add((DrawElement) element);
            }
            if (!(element instanceof LayoutElement) && !(element instanceof DrawElement) && !(element instanceof ParentDataElement)) {
                inputElements.add(element);
            }
        }
        inner = new Coordinator(this, null, pendingDraws);
        layers.add(inner);
        for (int i = 0; i < layers.size() - 1; i++) {
            layers.get(i).wrapped = layers.get(i + 1);
        }
        outer = layers.get(0);
        Object data = null;
        MeasureScope scope = new MeasureScope(density(), layoutDirection());
        for (int i = elements.size() - 1; i >= 0; i--) {
            if (elements.get(i) instanceof ParentDataElement) {
                data = ((ParentDataElement) elements.get(i)).modifyParentData(scope, data);
            }
        }
        parentData = data;
        nodes.update(inputElements);
    }

    /** The elements of the chain that are neither layout, drawing nor parent data (input, focus …). */
    public List<Modifier.Element> getInputElements() {
        return inputElements;
    }

    Density density() {
        Object value = locals.contains(AndroidCompositionLocals.localDensity) ? locals.get(AndroidCompositionLocals.localDensity) : null;
        if (value instanceof Density) {
            return (Density) value;
        }
        ComposeHostView host = getOwner();
        return host != null ? host.getDensityValue() : Density.of(1f, 1f);
    }

    LayoutDirection layoutDirection() {
        Object value = locals.contains(AndroidCompositionLocals.localLayoutDirection) ? locals.get(AndroidCompositionLocals.localLayoutDirection) : null;
        return value instanceof LayoutDirection ? (LayoutDirection) value : LayoutDirection.Ltr;
    }

    // ---------------------------------------------------------------------------------------------
    // Measuring and placing

    @Override
    public Placeable measure(long constraints) {
        if (!measureDirty && constraints == lastConstraints) {
            return outer;
        }
        lastConstraints = constraints;
        measureDirty = false;
        outer.measureLayer(constraints);
        return outer;
    }

    @Override
    public Object getParentData() {
        return parentData;
    }

    @Override
    public int minIntrinsicWidth(int height) {
        return outer.minIntrinsicWidth(height);
    }

    @Override
    public int maxIntrinsicWidth(int height) {
        return outer.maxIntrinsicWidth(height);
    }

    @Override
    public int minIntrinsicHeight(int width) {
        return outer.minIntrinsicHeight(width);
    }

    @Override
    public int maxIntrinsicHeight(int width) {
        return outer.maxIntrinsicHeight(width);
    }

    /** Measures and places this node as the root of a tree. */
    public void measureAndPlaceRoot(long constraints) {
        measure(constraints);
        outer.placeAt(0, 0);
    }

    public int getWidth() {
        return outer.getWidth();
    }

    public int getHeight() {
        return outer.getHeight();
    }

    /** Position of this node's top-left corner in its parent's content coordinates. */
    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public boolean isPlaced() {
        return placed;
    }

    /** Position of this node's top-left corner in the root's coordinates. */
    public int[] positionInRoot() {
        int px = 0;
        int py = 0;
        for (LayoutNode node = this; node != null; node = node.parent) {
            px += node.x;
            py += node.y;
            if (node.parent != null) {
                px += node.parent.contentOffsetX();
                py += node.parent.contentOffsetY();
            }
        }
        return new int[]{px, py};
    }

    /** Offset of the content (children) box from the node's top-left, from layout modifiers. */
    public int contentOffsetX() {
        int sum = 0;
        for (Coordinator c = outer.wrapped; c != null; c = c.wrapped) {
            sum += c.offsetX;
        }
        return sum;
    }

    public int contentOffsetY() {
        int sum = 0;
        for (Coordinator c = outer.wrapped; c != null; c = c.wrapped) {
            sum += c.offsetY;
        }
        return sum;
    }

    /**
     * The summed offsets of the layers inside the content that the first layout element accepted by
     * {@code test} wraps: from that content's origin to the node's content box. Null when no layout
     * element is accepted (input's hook for scroll containers).
     */
    public int[] offsetInside(java.util.function.Predicate<LayoutElement> test) {
        for (Coordinator c = outer; c != null; c = c.wrapped) {
            if (c.layout != null && test.test(c.layout)) {
                int sumX = 0;
                int sumY = 0;
                for (Coordinator d = c.wrapped != null ? c.wrapped.wrapped : null; d != null; d = d.wrapped) {
                    sumX += d.offsetX;
                    sumY += d.offsetY;
                }
                return new int[]{sumX, sumY};
            }
        }
        return null;
    }

    /** Width and height of the content box (inside padding and other layout modifiers). */
    public int getContentWidth() {
        return inner.getWidth();
    }

    public int getContentHeight() {
        return inner.getHeight();
    }

    private List<Measurable> childMeasurables() {
        return new ArrayList<Measurable>(children);
    }

    // ---------------------------------------------------------------------------------------------
    // Drawing

    /** Draws this node at its position in the parent's content coordinates. */
    public void draw(Canvas canvas) {
        if (!placed) {
            return;
        }
        int save = canvas.save();
        canvas.translate(x, y);
        outer.drawLayer(canvas);
        canvas.restoreToCount(save);
    }

    private void drawChildren(Canvas canvas) {
        for (int i = 0; i < children.size(); i++) {
            children.get(i).draw(canvas);
        }
    }

    /** Calls {@code visitor} for this node and every node below it, parents first. */
    public void forEachNode(java.util.function.Consumer<LayoutNode> visitor) {
        visitor.accept(this);
        for (int i = 0; i < children.size(); i++) {
            children.get(i).forEachNode(visitor);
        }
    }

    /**
     * One layer of the node: a layout element with the draw elements attached to it, or (the last
     * layer) the node's own measure policy.
     */
    static final class Coordinator extends Placeable implements Measurable {
        final LayoutNode node;
        final LayoutElement layout;
        final ArrayList<DrawElement> draws;
        Coordinator wrapped;
        MeasureResult result;
        int offsetX;
        int offsetY;

        Coordinator(LayoutNode node, LayoutElement layout, ArrayList<DrawElement> draws) {
            this.node = node;
            this.layout = layout;
            this.draws = draws;
        }

        MeasureScope scope() {
            return new MeasureScope(node.density(), node.layoutDirection());
        }

        void measureLayer(long constraints) {
            MeasureScope scope = scope();
            result = layout == null
                    ? node.measurePolicy.measure(scope, node.childMeasurables(), constraints)
                    : layout.measure(scope, wrapped, constraints);
            width = Constraints.constrainWidth(constraints, result.getWidth());
            height = Constraints.constrainHeight(constraints, result.getHeight());
        }

        @Override
        public Placeable measure(long constraints) {
            measureLayer(constraints);
            return this;
        }

        @Override
        public Object getParentData() {
            return node.parentData;
        }

        @Override
        protected void placeAt(int px, int py) {
            if (this == node.outer) {
                node.x = px;
                node.y = py;
                node.placed = true;
            } else {
                offsetX = px;
                offsetY = py;
            }
            if (result != null) {
                result.placeChildren();
            }
        }

        @Override
        public int minIntrinsicWidth(int height) {
            return layout == null ? node.measurePolicy.minIntrinsicWidth(scope(), node.childMeasurables(), height) : layout.minIntrinsicWidth(scope(), wrapped, height);
        }

        @Override
        public int maxIntrinsicWidth(int height) {
            return layout == null ? node.measurePolicy.maxIntrinsicWidth(scope(), node.childMeasurables(), height) : layout.maxIntrinsicWidth(scope(), wrapped, height);
        }

        @Override
        public int minIntrinsicHeight(int width) {
            return layout == null ? node.measurePolicy.minIntrinsicHeight(scope(), node.childMeasurables(), width) : layout.minIntrinsicHeight(scope(), wrapped, width);
        }

        @Override
        public int maxIntrinsicHeight(int width) {
            return layout == null ? node.measurePolicy.maxIntrinsicHeight(scope(), node.childMeasurables(), width) : layout.maxIntrinsicHeight(scope(), wrapped, width);
        }

        /** Draws this layer's draw elements around the wrapped content, in this layer's coordinates. */
        void drawLayer(final Canvas canvas) {
            drawFrom(canvas, 0);
        }

        private void drawFrom(final Canvas canvas, final int index) {
            if (index < draws.size()) {
                CanvasDrawScope scope = new CanvasDrawScope(canvas, width, height, node.density(), node.layoutDirection(), () -> {
                    int save = canvas.save();
                    drawFrom(canvas, index + 1);
                    canvas.restoreToCount(save);
                });
                draws.get(index).draw(scope);
                return;
            }
            if (wrapped != null) {
                int save = canvas.save();
                canvas.translate(wrapped.offsetX, wrapped.offsetY);
                wrapped.drawLayer(canvas);
                canvas.restoreToCount(save);
            } else {
                node.drawChildren(canvas);
            }
        }
    }
}
