/*
 * Acts as both a list adapter and a spinner adapter by forwarding each call to one of two optional
 * delegates. Item count, items, ids, views and observers come from spinnerDelegate, and
 * enabled-state questions go to listDelegate. Each method reads its delegate afresh on every call,
 * so either one can be swapped at any time. A missing delegate yields an empty adapter in which
 * every item is enabled.
 */
package unnamed;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.ListAdapter;
import android.widget.SpinnerAdapter;

public final class DelegatingAdapter implements ListAdapter, SpinnerAdapter {
    /**
     * Read only by areAllItemsEnabled and isEnabled; while it is null, every item counts as
     * enabled.
     */
    public ListAdapter listDelegate;
    /**
     * Source of all data, views and observer registration; while it is null, the adapter reports
     * zero items, null items and views, and id -1.
     */
    public SpinnerAdapter spinnerDelegate;

    @Override
    public final boolean areAllItemsEnabled() {
        ListAdapter listAdapter = this.listDelegate;
        return listAdapter == null || listAdapter.areAllItemsEnabled();
    }

    @Override
    public final int getCount() {
        Adapter adapter = this.spinnerDelegate;
        if (adapter == null) {
            return 0;
        }
        return adapter.getCount();
    }

    @Override
    public final View getDropDownView(int i, View view, ViewGroup viewGroup) {
        SpinnerAdapter spinnerAdapter = this.spinnerDelegate;
        if (spinnerAdapter == null) {
            return null;
        }
        return spinnerAdapter.getDropDownView(i, view, viewGroup);
    }

    @Override
    public final Object getItem(int i) {
        Adapter adapter = this.spinnerDelegate;
        if (adapter == null) {
            return null;
        }
        return adapter.getItem(i);
    }

    @Override
    public final long getItemId(int i) {
        Adapter adapter = this.spinnerDelegate;
        if (adapter == null) {
            return -1L;
        }
        return adapter.getItemId(i);
    }

    @Override
    public final int getItemViewType(int i) {
        // Always type 0, which matches the single type from getViewTypeCount, so one recycled view
        // can be handed back for any position.
        return 0;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        // The closed view reuses the drop-down view, so both come from the spinner delegate's
        // getDropDownView.
        return getDropDownView(i, view, viewGroup);
    }

    @Override
    public final int getViewTypeCount() {
        return 1;
    }

    @Override
    public final boolean hasStableIds() {
        Adapter adapter = this.spinnerDelegate;
        return adapter != null && adapter.hasStableIds();
    }

    @Override
    public final boolean isEmpty() {
        return getCount() == 0;
    }

    @Override
    public final boolean isEnabled(int i) {
        ListAdapter listAdapter = this.listDelegate;
        return listAdapter == null || listAdapter.isEnabled(i);
    }

    @Override
    public final void registerDataSetObserver(DataSetObserver dataSetObserver) {
        // Forwarded only to the delegate present at this moment; a delegate assigned later does
        // not receive observers that were registered earlier.
        Adapter adapter = this.spinnerDelegate;
        if (adapter != null) {
            adapter.registerDataSetObserver(dataSetObserver);
        }
    }

    @Override
    public final void unregisterDataSetObserver(DataSetObserver dataSetObserver) {
        Adapter adapter = this.spinnerDelegate;
        if (adapter != null) {
            adapter.unregisterDataSetObserver(dataSetObserver);
        }
    }
}
