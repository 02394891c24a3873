/*
 * Starts the search producer inside a fresh scope that writes into the results state and carries
 * the launching coroutine's context.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** Effect of the search screen: runs the search producer into the results state. */
public final class ProduceStateEffect implements Function2 {
    private final Function2 producer;
    private final MutableState results;

    public ProduceStateEffect(Function2 producer, MutableState results, Object completion) {
        this.producer = producer;
        this.results = results;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // A new scope is made on each run, and the producer's return value, suspension marker
        // included, goes back unchanged.
        return producer.invoke(new ProduceStateScope(results, ((CoroutineScope) scope).getCoroutineContext()), continuation);
    }
}
