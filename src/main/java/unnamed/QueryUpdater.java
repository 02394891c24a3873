/*
 * An effect body that copies the search text without its surrounding whitespace into a second
 * state, which then holds the trimmed query.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Effect of the search screen: the trimmed query follows the typed one. */
public final class QueryUpdater implements Function2 {
    private final MutableState query;
    private final MutableState trimmedQuery;

    public QueryUpdater(MutableState query, MutableState trimmedQuery, Object completion) {
        this.query = query;
        this.trimmedQuery = trimmedQuery;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // For example, "  news " is stored as "news".
        trimmedQuery.setValue(StringUtil.trim((String) query.getValue()).toString());
        return Unit.INSTANCE;
    }
}
