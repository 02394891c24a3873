package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** A RecyclerView scroll listener that only needs to know that the view scrolled. */
public abstract class RecyclerScrollListener extends RecyclerView.OnScrollListener {
    public abstract void onScrolled(RecyclerView view);

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        onScrolled(recyclerView);
    }
}
