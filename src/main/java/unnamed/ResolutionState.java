package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** A saveable-state registry made from its restored values: group holds the value providers registered on it. */
public final class ResolutionState {
    public final ParamsProvider provider;
    public final Map restored;
    public final ViewerState viewerState;
    public final List<Object> group = new ArrayList<>();

    public ResolutionState(ParamsProvider provider, Map restored, ViewerState viewerState) {
        this.provider = provider;
        this.restored = restored;
        this.viewerState = viewerState;
    }
}
