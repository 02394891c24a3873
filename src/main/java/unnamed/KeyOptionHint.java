package unnamed;

/**
 * The hint under an option of a remote key's action picker (kind 7, a ComposeLambda of option,
 * composer, changed): under NONE it names what the key does by default (its own action, or
 * {@code noneLabel} when it has none); the other options have no hint.
 */
public final class KeyOptionHint implements ComposeLambda {
    public final KeyCategory defaultCategory;
    public final int kind;
    public final String noneLabel;

    public KeyOptionHint(KeyCategory defaultCategory, int kind, String noneLabel) {
        this.defaultCategory = defaultCategory;
        this.kind = kind;
        this.noneLabel = noneLabel;
    }

    @Override
    public Object invoke(Object option, Object composer, Object changed) {
        if (option != KeyCategory.NONE) {
            return "";
        }
        return defaultCategory == KeyCategory.NONE ? noneLabel : StringResources.stringResource(defaultCategory.labelRes, (Composer) composer);
    }
}
