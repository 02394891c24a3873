/*
 * Measure policy that forwards measuring to a content function over shared MeasureState. Before
 * each call it copies the scope's layout direction, density and font scale into the state's
 * context. It then takes one of two paths and wraps the result in a PlacedChild tagged with the
 * path taken.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function2;

public final class MeasurePolicyWrapper extends UnsupportedIntrinsicMeasurePolicy {
    public final MeasureState state;
    public final Function2 $content;

    public MeasurePolicyWrapper(MeasureState measureState, Function2 content, String str) {
        super(str);
        this.state = measureState;
        this.$content = content;
    }

    @Override
    public final PlaylistEntry measure(MeasureScope measureScope, List list, long j) {
        MeasureState state = this.state;
        LayoutDirection layoutDirection = measureScope.getLayoutDirection();
        MeasureContext context = state.context;
        context.layoutDirection = layoutDirection;
        context.density = measureScope.getDensity();
        context.fontScale = measureScope.getFontScale();
        boolean isLookahead = measureScope.isLookahead();
        Function2 content = this.$content;
        // Outside lookahead, when the root has a rootState, content runs against that rootState.
        // pending is reset first, so the value read after the call counts only this pass.
        // Otherwise counter plays the same role with the context. The last argument, 0 or 1,
        // records which path ran.
        if (!isLookahead && state.root.rootState != null) {
            state.pending = 0;
            Constraints constraints = new Constraints(j);
            PlaylistEntry placeableInvoke = (PlaylistEntry) content.invoke(state.rootState, constraints);
            int pending = state.pending;
            return new PlacedChild(placeableInvoke, state, pending, placeableInvoke, 0);
        }
        state.counter = 0;
        PlaylistEntry placeableInvoke = (PlaylistEntry) content.invoke(context, new Constraints(j));
        int counter = state.counter;
        return new PlacedChild(placeableInvoke, state, counter, placeableInvoke, 1);
    }
}
