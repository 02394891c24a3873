package unnamed;

/**
 * Label of an option picker's value (a ComposeLambda of value, composer, changed returning the
 * text): kind 1 true/false as the full/quick scan names, kind 5 a guide time-zone correction in
 * minutes (0 shows the given name, others as +h:mm), kind 6 a remote key's action.
 */
public final class BooleanLabelFormatter implements ComposeLambda {
    public final String first;
    public final int kind;
    public final String second;

    public BooleanLabelFormatter(String first, int kind, String second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    public BooleanLabelFormatter(String first, int kind) {
        this(first, kind, null);
    }

    @Override
    public final Object invoke(Object value, Object composer, Object changed) {
        switch (this.kind) {
            case 1:
                return ((Boolean) value).booleanValue() ? this.first : this.second;
            case 5: {
                int minutes = ((Number) value).intValue();
                return minutes == 0 ? this.first : EpgComposables.formatOffset(minutes);
            }
            case 6:
                // A remote key's action (RemoteKeys.showKeyItem): its name; null (a key-code key's
                // "no override" choice) shows the given label.
                return value == null ? this.first : StringResources.stringResource(((KeyCategory) value).labelRes, (Composer) composer);
            default:
                throw new IllegalStateException("BooleanLabelFormatter kind " + this.kind);
        }
    }
}
