package unnamed;

import tv.dalrimex.app.R;

/** R8 helper bag of the setup screens: scaling and the label of an import phase. */
public final class Transforms {
    private Transforms() {
    }

    public static Modifier scale(Modifier modifier, float scale) {
        return GraphicsModifiers.scale(modifier, scale);
    }

    /** What the import screen says for a refresh phase; null where it shows its generic heading. */
    public static String stageLabel(RefreshState stage, Composer composer) {
        if (stage == null) {
            return null;
        }
        switch (stage) {
            case QUEUED:
                return StringResources.string(R.string.import_state_queued, composer);
            case CONNECTING:
                return StringResources.string(R.string.import_state_connecting, composer);
            case PROCESSING:
                return StringResources.string(R.string.import_state_reading, composer);
            case SAVING:
                return StringResources.string(R.string.import_state_saving, composer);
            case INDEXING:
                return StringResources.string(R.string.import_state_indexing, composer);
            case READY:
                return StringResources.string(R.string.import_state_ready, composer);
            case CANCELLED:
                return StringResources.string(R.string.import_state_cancelled, composer);
            default:
                return null;
        }
    }
}
