package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * One-argument steps of sequence pipelines, by kind: 11 a catalogue group's name (null for a
 * blank one), 12 whether a group name is there to offer (not null, not blank). Other kinds are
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
            default:
                throw new IllegalStateException("SequenceFunction kind " + this.kind + " not written");
        }
    }
}
