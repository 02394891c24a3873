package unnamed;

import java.util.Comparator;

/**
 * Orderings by kind: 10 and 11 order guide sources by priority (ties keep their order, the sort
 * being stable).
 */
public final class SortKeySelector implements Comparator<Object> {
    public final int kind;

    public SortKeySelector(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        switch (kind) {
            case 10:
            case 11:
                return Integer.compare(((EpgSource) first).priority, ((EpgSource) second).priority);
            default:
                throw new IllegalStateException("SortKeySelector kind " + kind);
        }
    }
}
