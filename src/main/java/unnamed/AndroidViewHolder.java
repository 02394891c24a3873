package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function1;

/**
 * Hosts an Android view (the media3 PlayerView …) in a layout node: the node's measure policy
 * measures the view, the host keeps the holder as its child view laid out at the node's bounds,
 * and the node draws it in its place among the composed content. It leaves the host (and the
 * release action runs on the view) when its place leaves the composition.
 */
public final class AndroidViewHolder extends ViewGroup implements ScopeObserver {
    private final View view;
    final Function1 onRelease;
    /** The node that shows the view; set when the node is placed in a tree. */
    LayoutNode layoutNode;
    private boolean drawingInPlace;
    private boolean released;

    /** Measures the held view within the constraints. */
    final MeasurePolicy measurePolicy = new MeasurePolicy() {
        @Override
        public MeasureResult measure(MeasureScope scope, List<Measurable> measurables, long constraints) {
            AndroidViewHolder.this.measure(spec(Constraints.getMinWidth(constraints), Constraints.getMaxWidth(constraints)),
                    spec(Constraints.getMinHeight(constraints), Constraints.getMaxHeight(constraints)));
            int width = Constraints.constrainWidth(constraints, getMeasuredWidth());
            int height = Constraints.constrainHeight(constraints, getMeasuredHeight());
            return scope.layout(width, height, placement -> kotlin.Unit.INSTANCE);
        }
    };

    /** Draws the held view where the node is drawn, so composed content after it draws on top. */
    final DrawElement drawElement = scope -> {
        scope.drawContent();
        drawingInPlace = true;
        try {
            draw(scope.canvas);
        } finally {
            drawingInPlace = false;
        }
    };

    public AndroidViewHolder(Context context, View view, Function1 onRelease) {
        super(context);
        this.view = view;
        this.onRelease = onRelease;
        setClipChildren(true);
        // The host keeps the keys: D-pad focus moves among composed nodes.
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        addView(view);
    }

    public View getView() {
        return view;
    }

    private static int spec(int min, int max) {
        if (min == max) {
            return MeasureSpec.makeMeasureSpec(max, MeasureSpec.EXACTLY);
        }
        if (max == Constraints.Infinity) {
            return MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        }
        return MeasureSpec.makeMeasureSpec(max, MeasureSpec.AT_MOST);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        view.measure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(view.getMeasuredWidth(), view.getMeasuredHeight());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        view.layout(0, 0, r - l, b - t);
    }

    @Override
    public void draw(Canvas canvas) {
        if (drawingInPlace) {
            super.draw(canvas);
        }
    }

    /**
     * The host's own child drawing reaches here without draw(Canvas) when the holder draws nothing
     * itself (no background): the view is drawn only in the node's place, under later content.
     */
    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (drawingInPlace) {
            super.dispatchDraw(canvas);
        }
    }

    @Override
    public void acquire() {
    }

    @Override
    public void pause() {
    }

    @Override
    public void release() {
        if (released) {
            return;
        }
        released = true;
        layoutNode = null;
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        if (onRelease != null) {
            onRelease.invoke(view);
        }
    }

    /** Keeps the host's child views in step with the view nodes of its tree and lays them out. */
    static void layoutHolders(ComposeHostView host) {
        final ArrayList<AndroidViewHolder> holders = new ArrayList<>();
        host.getRoot().forEachNode(node -> {
            if (node.getMeasurePolicy() instanceof HolderPolicy) {
                AndroidViewHolder holder = ((HolderPolicy) node.getMeasurePolicy()).holder;
                holder.layoutNode = node;
                holders.add(holder);
            }
        });
        Set<View> wanted = new HashSet<>(holders);
        for (int i = host.getChildCount() - 1; i >= 0; i--) {
            View child = host.getChildAt(i);
            if (child instanceof AndroidViewHolder && !wanted.contains(child)) {
                host.removeViewInLayout(child);
            }
        }
        for (AndroidViewHolder holder : holders) {
            if (holder.getParent() == null) {
                host.addView(holder, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            }
            LayoutNode node = holder.layoutNode;
            if (!node.isPlaced()) {
                holder.layout(0, 0, 0, 0);
                continue;
            }
            int[] position = node.positionInRoot();
            int width = node.getWidth();
            int height = node.getHeight();
            if (holder.getMeasuredWidth() != width || holder.getMeasuredHeight() != height) {
                holder.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            }
            holder.layout(position[0], position[1], position[0] + width, position[1] + height);
        }
    }

    /** The measure policy of a view node; it names the holder for the host. */
    static final class HolderPolicy implements MeasurePolicy {
        final AndroidViewHolder holder;

        HolderPolicy(AndroidViewHolder holder) {
            this.holder = holder;
        }

        @Override
        public MeasureResult measure(MeasureScope scope, List<Measurable> measurables, long constraints) {
            return holder.measurePolicy.measure(scope, measurables, constraints);
        }
    }
}
