package unnamed;

import kotlin.jvm.functions.Function0;

/** Loads a model again through its loader. */
public final class ModelRefresher {
    public final Function0<?> loader;

    public ModelRefresher(Function0<?> loader) {
        this.loader = loader;
    }

    public final void refresh() {
        loader.invoke();
    }
}
