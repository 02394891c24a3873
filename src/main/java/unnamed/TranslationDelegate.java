package unnamed;

import android.util.SparseArray;

/** What a host offers the view-translation callback: its current semantics nodes by id ({@link NodeInfo}s). */
public interface TranslationDelegate {
    SparseArray currentNodes();
}
