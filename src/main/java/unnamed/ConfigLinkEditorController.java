package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The channel editor's test results per source (key: the source URL): each change replaces the
 * map held in a state, so the rows showing a result compose again.
 */
public final class ConfigLinkEditorController {
    private final MutableState results = ComposerUtils.mutableStateOf(new HashMap());

    public final SourceTestState get(Object url) {
        return (SourceTestState) ((Map) results.getValue()).get(url);
    }

    public final void put(String url, SourceTestState state) {
        Map next = new HashMap((Map) results.peek());
        if (state == null) {
            next.remove(url);
        } else {
            next.put(url, state);
        }
        results.setValue(next);
    }

    public final void clear() {
        results.setValue(new HashMap());
    }
}
