package unnamed;

import java.util.Iterator;
import kotlin.sequences.Sequence;
import kotlin.text.StringsKt;

/** The lines of a text as a kotlin Sequence (kotlin's lineSequence; kind 4). */
public final class LineSequence implements Sequence {
    public final CharSequence text;
    public final int kind;

    public LineSequence(CharSequence text, int kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public Iterator iterator() {
        return StringsKt.lineSequence(text).iterator();
    }
}
