package unnamed;

import kotlin.Unit;

/**
 * The subtitle search's "Descargar" row: brings the results list back to its first result and
 * moves the focus into it, where a result is picked to download.
 */
public final class ScrollFocusAction implements ActionCallback {
    public final Provider scope;
    public final ColumnScope item;
    public final LazyListState results;
    public final FocusRequester resultsFocus;

    public ScrollFocusAction(Provider scope, ColumnScope item, LazyListState results, FocusRequester resultsFocus) {
        this.scope = scope;
        this.item = item;
        this.results = results;
        this.resultsFocus = resultsFocus;
    }

    @Override
    public final Object invoke() {
        results.requestScrollToItem(0);
        if (resultsFocus != null) {
            resultsFocus.requestFocus();
        }
        return Unit.INSTANCE;
    }
}
