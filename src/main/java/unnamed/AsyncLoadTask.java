package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The coroutine body that loads a request's later fonts. */
public final class AsyncLoadTask implements Function2 {
    public final AsyncFontLoader loader;

    public AsyncLoadTask(AsyncFontLoader loader, Object continuation) {
        this.loader = loader;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        loader.load();
        return Unit.INSTANCE;
    }
}
