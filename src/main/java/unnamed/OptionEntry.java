package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Label of an option in a picker of the subtitle and audio screen: the option through its label
 * function (kinds 0–4: background colour, edge, audio language, subtitle language, text colour).
 */
public final class OptionEntry implements ComposeLambda {
    public final int kind;
    public final Function1 labels;

    public OptionEntry(int kind, Function1 labels) {
        this.kind = kind;
        this.labels = labels;
    }

    @Override
    public final Object invoke(Object option, Object composer, Object changed) {
        return labels.invoke(option);
    }
}
