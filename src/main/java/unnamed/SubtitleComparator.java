package unnamed;

import java.util.Comparator;
import java.util.Map;

/**
 * Orders subtitle entries. Kind 0 sorts by the position of the entry's language in the requested
 * languages (a map language -> position; unknown languages last). Kind 1 applies a kind-0
 * comparator first and breaks ties by trusted uploads first, then more downloads first.
 */
public final class SubtitleComparator implements Comparator {
    public final Object source;
    public final int kind;

    public SubtitleComparator(Object source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        SubtitleEntry a = (SubtitleEntry) first;
        SubtitleEntry b = (SubtitleEntry) second;
        if (this.kind == 0) {
            Map positions = (Map) this.source;
            Integer pa = (Integer) positions.get(a.language);
            Integer pb = (Integer) positions.get(b.language);
            return Integer.compare(pa != null ? pa : Integer.MAX_VALUE, pb != null ? pb : Integer.MAX_VALUE);
        }
        int byLanguage = ((Comparator) this.source).compare(first, second);
        if (byLanguage != 0) {
            return byLanguage;
        }
        if (a.fromTrusted != b.fromTrusted) {
            return a.fromTrusted ? -1 : 1;
        }
        return Integer.compare(b.downloadCount, a.downloadCount);
    }
}
