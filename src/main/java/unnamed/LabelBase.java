package unnamed;

/** Base of the label singletons ({@link DefaultLabel}): a text, possibly null, and a kind number. */
public abstract class LabelBase {
    public final String text;
    public final int kind;

    protected LabelBase(String text, int kind) {
        this.text = text;
        this.kind = kind;
    }
}
