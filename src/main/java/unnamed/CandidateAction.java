package unnamed;

import java.util.Collections;
import java.util.List;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

/**
 * The channel editor's source tests: kind 0 tests one source (OK on its row), kind 1 every source
 * of the channel (the "Probar" pill); the results go to the editor's {@link ConfigLinkEditorController}.
 */
public final class CandidateAction implements ActionCallback {
    public final Object target;
    public final ConfigLinkEditorController results;
    public final CoroutineScope scope;
    public final MainViewModel viewModel;
    public final int kind;

    public CandidateAction(Object target, ConfigLinkEditorController results, CoroutineScope scope, MainViewModel viewModel, int kind) {
        this.target = target;
        this.results = results;
        this.scope = scope;
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        List candidates = this.kind == 0 ? Collections.singletonList((Candidate) this.target) : (List) ((MutableState) this.target).getValue();
        SourceTests.test(this.scope, this.results, candidates);
        return Unit.INSTANCE;
    }
}
