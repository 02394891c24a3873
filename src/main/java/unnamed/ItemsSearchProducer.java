/*
 * A coroutine state machine: invoke builds a fresh copy through create, storing the produceState
 * scope on it, and runs it from label 0. A query shorter than two characters publishes an empty
 * list at once. Otherwise it awaits the repository's channel ids, splits the matches by group-key
 * prefix, sorts each part and publishes the result.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * produceState producer of the guide id picker: the guide's channel ids that contain the query
 * text (at least two characters; none otherwise), sorted, the ones starting with the group key first.
 */
public final class ItemsSearchProducer extends SuspendLambda implements SuspendCallback2 {
    /**
     * Cap on published ids, applied after sorting, so prefix matches are kept first.
     */
    private static final int LIMIT = 200;
    private final MainViewModel viewModel;
    private final MutableState query;
    private final String groupKey;
    private ProduceStateScope scope;
    private int label;

    public ItemsSearchProducer(MainViewModel viewModel, Continuation continuation, MutableState query, String groupKey) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.query = query;
        this.groupKey = groupKey;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // Each call runs a new copy, so this instance's own label and scope stay unset.
        return ((ItemsSearchProducer) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        ItemsSearchProducer copy = new ItemsSearchProducer(this.viewModel, completion, this.query, this.groupKey);
        copy.scope = (ProduceStateScope) value;
        return copy;
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        String text = ((String) this.query.getValue()).trim().toLowerCase(Locale.ROOT);
        // Label 0 is the first run; label 1 is the resume after getAllChannelIds suspended, with
        // its list in result.
        switch (this.label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(result);
                if (text.length() < 2) {
                    this.scope.setValue(Collections.emptyList());
                    return Unit.INSTANCE;
                }
                this.label = 1;
                // A suspended call returns the sentinel and the coroutine later resumes at label
                // 1; a direct result falls through to filtering.
                result = this.viewModel.epgRepository.getAllChannelIds(this);
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                kotlin.ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        List first = new ArrayList();
        List rest = new ArrayList();
        // A null or empty group key sends every match to rest.
        String prefix = this.groupKey != null ? this.groupKey.toLowerCase(Locale.ROOT) : null;
        for (Object id : (Collection) result) {
            String lower = ((String) id).toLowerCase(Locale.ROOT);
            // With text "bbc" and group key "UK", "uk.bbc1" goes to first and "bbc.news" to rest.
            if (lower.contains(text)) {
                (prefix != null && !prefix.isEmpty() && lower.startsWith(prefix) ? first : rest).add(id);
            }
        }
        Collections.sort(first);
        Collections.sort(rest);
        first.addAll(rest);
        // subList is a view, so the cut part is copied into its own list.
        this.scope.setValue(first.size() > LIMIT ? new ArrayList(first.subList(0, LIMIT)) : first);
        return Unit.INSTANCE;
    }
}
