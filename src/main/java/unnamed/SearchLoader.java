package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The search itself, as a producer: the catalogue titles whose accent-free, lower-case text
 * contains the accent-free query. An empty query, or no catalogue yet, gives no results.
 */
public final class SearchLoader implements Function2 {
    public final MutableState sourceFlow;
    public final MutableState queryFlow;
    public final MainViewModel viewModel;
    public final MutableState resultsFlow;

    public SearchLoader(MutableState sourceFlow, MutableState queryFlow, MainViewModel viewModel, MutableState resultsFlow, Object completion) {
        this.sourceFlow = sourceFlow;
        this.queryFlow = queryFlow;
        this.viewModel = viewModel;
        this.resultsFlow = resultsFlow;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        List all = (List) sourceFlow.getValue();
        String q = SearchUiKt.stripAccents((String) queryFlow.getValue());
        ArrayList result = new ArrayList();
        if (!q.isEmpty() && all != null) {
            for (Object element : all) {
                ContentItem item = (ContentItem) element;
                if (item.title != null && SearchUiKt.stripAccents(item.title).contains(q)) {
                    result.add(item);
                }
            }
        }
        ((ProduceStateScope) scope).setValue(result);
        return Unit.INSTANCE;
    }
}
