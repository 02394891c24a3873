package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/**
 * One-argument steps of sequence pipelines, by kind: 11 a catalogue group's name (null for a
 * blank one), 12 whether a group name is there to offer (not null, not blank), 26 a block-list line
 * trimmed, 27 whether a trimmed block-list line holds an entry (not empty, not a # comment). Other kinds are
 * added by the pipelines that use them.
 */
public final class SequenceFunction implements Function1 {
    public final int kind;

    public SequenceFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (this.kind) {
            case 11: {
                String name = ((GroupCount) value).name;
                return name == null || StringUtil.isBlank(name) ? null : name;
            }
            case 12:
                return value != null && !StringUtil.isBlank((String) value);
            case 26:
                return StringsKt.trim((CharSequence) value).toString();
            case 27:
                return ((String) value).length() > 0 && !((String) value).startsWith("#");
            default:
                throw new IllegalStateException("SequenceFunction kind " + this.kind + " not written");
        }
    }
}
