package unnamed;

import java.util.Comparator;

import androidx.media3.common.Format;
import kotlin.jvm.functions.Function1;

/**
 * Orderings by kind: 10 and 11 order guide sources by priority (ties keep their order, the sort
 * being stable). As a key selector (Function1): 25 is a video track's size, height first and then
 * bitrate (the track sheet lists the largest first); 20 is a remote key-map id's key code.
 */
public final class SortKeySelector implements Comparator<Object>, Function1 {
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

    @Override
    public Object invoke(Object item) {
        if (kind == 20) {
            // A remote key-map id by its key code (RemoteKeys lists the key-code keys in code order).
            return KeyCodeUtils.parseKeyCode((String) item);
        }
        if (kind == 25) {
            Format format = ((TrackEntry) item).getFormat();
            long height = Math.max(format.height, 0);
            long bitrate = Math.max(format.bitrate, 0);
            return Long.valueOf((height << 32) | bitrate);
        }
        throw new IllegalStateException("SortKeySelector key kind " + kind);
    }
}
