/*
 * Prefetches RecyclerView items in the gap before the next frame. postFromTraversal stores each
 * view's scroll delta in its qs registry and posts this runnable only while no run is pending.
 * run() takes a deadline from the latest drawing time among visible views and calls
 * flushTasksWithDeadline. That method turns each visible registry into pooled ZO tasks, sorts
 * them, and fetches each position through prefetchPositionWithDeadline, going one level into
 * nested RecyclerViews. The recyclerViews and tasks lists live across calls, and task objects are
 * reused.
 */
package unnamed;

import android.os.Trace;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

public final class GapWorker implements Runnable {
    public static final ThreadLocal gapWorkerThreadLocal = new ThreadLocal();
    public static final XM taskComparator = new XM(12);
    /**
     * run() adds this to the latest drawing time, so it sets how far past that moment prefetching
     * may continue.
     */
    public long frameIntervalNs;
    /**
     * Zero means no run is pending. postFromTraversal sets it when posting, and run() resets it in
     * finally, so a throw inside run() still allows the next post.
     */
    public long postTimeNs;
    public ArrayList recyclerViews;
    public ArrayList tasks;

    /**
     * Returns null without fetching when an attached child's c equals the position and its e() is
     * false. Otherwise it asks the recycler for a holder within deadlineNs and passes it to h when
     * d() is true and e() is false, or to a otherwise. M(false) runs in finally, so it pairs with
     * L() even if the fetch throws.
     */
    public static Gt0 prefetchPositionWithDeadline(final RecyclerView recyclerView, final int position, final long deadlineNs) {
        final int childCount = recyclerView.r.e0();
        for (int i = 0; i < childCount; i++) {
            final Gt0 child = RecyclerView.F(recyclerView.r.d0(i));
            if (child.c == position && !child.e()) {
                return null;
            }
        }
        final zt0 recycler = recyclerView.o;
        Gt0 holder;
        try {
            recyclerView.L();
            holder = recycler.k(deadlineNs, position);
            if (holder != null) {
                if (holder.d() && !holder.e()) {
                    recycler.h(holder.a);
                }
                else {
                    recycler.a(holder, false);
                }
            }
        }
        finally {
            recyclerView.M(false);
        }
        return holder;
    }

    public final void postFromTraversal(final RecyclerView recyclerView, final int dx, final int dy) {
        // A post happens only when the view's D flag is set and nothing is pending. The deltas are
        // stored on every call.
        if (recyclerView.D && this.postTimeNs == 0L) {
            this.postTimeNs = recyclerView.getNanoTime();
            recyclerView.post((Runnable)this);
        }
        final qs registry = recyclerView.o0;
        registry.a = dx;
        registry.b = dy;
    }

    public final void flushTasksWithDeadline(final long deadlineNs) {
        final ArrayList recyclerViews = this.recyclerViews;
        final int viewCount = recyclerViews.size();
        int i = 0;
        int totalTaskCount = 0;
        // The first pass only counts. After c(view, false), the d values of all visible registries
        // are summed so tasks grows once: views with 3 and 2 pairs reserve 5.
        while (i < viewCount) {
            final RecyclerView recyclerView = (RecyclerView)recyclerViews.get(i);
            int count = totalTaskCount;
            // Visibility 0 is View.VISIBLE. Hidden views add no tasks here and are skipped again
            // in the second pass.
            if (((View)recyclerView).getWindowVisibility() == 0) {
                final qs registry = recyclerView.o0;
                registry.c(recyclerView, false);
                count = totalTaskCount + registry.d;
            }
            ++i;
            totalTaskCount = count;
        }
        final ArrayList tasks = this.tasks;
        tasks.ensureCapacity(totalTaskCount);
        int taskIndex = 0;
        for (int j = 0; j < viewCount; ++j) {
            final RecyclerView recyclerView2 = (RecyclerView)recyclerViews.get(j);
            if (((View)recyclerView2).getWindowVisibility() == 0) {
                final qs registry2 = recyclerView2.o0;
                final int abs = Math.abs(registry2.a);
                // Velocity is |dx| + |dy| from postFromTraversal, so dx -30 and dy 10 give 40.
                final int velocity = Math.abs(registry2.b) + abs;
                // The array c holds (position, distance) pairs, so k steps by two across d pairs.
                for (int k = 0; k < registry2.d * 2; k += 2) {
                    ZO task;
                    // Existing ZO objects are reused by index, and new ones are appended only when
                    // the pool is short, so tasks never shrinks.
                    if (taskIndex >= tasks.size()) {
                        task = new ZO();
                        tasks.add(task);
                    }
                    else {
                        task = (ZO)tasks.get(taskIndex);
                    }
                    final int[] positions = registry2.c;
                    final int distance = positions[k + 1];
                    // A task is urgent when its distance is within the velocity: with velocity 40,
                    // distance 25 is urgent and 60 is not.
                    task.a = (distance <= velocity);
                    task.b = velocity;
                    task.c = distance;
                    task.d = recyclerView2;
                    task.e = positions[k];
                    ++taskIndex;
                }
            }
        }
        Collections.sort(tasks, GapWorker.taskComparator);
        for (int t = 0; t < tasks.size(); ++t) {
            final ZO task = (ZO)tasks.get(t);
            final RecyclerView taskView = task.d;
            // Processing stops at the first task with no view. Every processed task is reset at
            // the bottom of this loop, so pool entries this flush did not fill keep a null view.
            if (taskView == null) {
                break;
            }
            long taskDeadlineNs;
            // Urgent tasks get Long.MAX_VALUE as their deadline. All others share the frame
            // deadline.
            if (task.a) {
                taskDeadlineNs = Long.MAX_VALUE;
            }
            else {
                taskDeadlineNs = deadlineNs;
            }
            final Gt0 holder = prefetchPositionWithDeadline(taskView, task.e, taskDeadlineNs);
            if (holder != null && holder.b != null && holder.d() && !holder.e()) {
                final RecyclerView nested = (RecyclerView)holder.b.get();
                // The holder's b reference can return null, and then no nested prefetch happens.
                if (nested != null) {
                    // When the nested view's M flag is set and it has attached children, its
                    // animator, layout and recycler are cleared before its registry is rebuilt
                    // with c(nested, true).
                    if (nested.M && nested.r.e0() != 0) {
                        final qt0 animator = nested.V;
                        if (animator != null) {
                            animator.e();
                        }
                        final tt0 layout = nested.y;
                        final zt0 recycler = nested.o;
                        if (layout != null) {
                            layout.c0(recycler);
                            nested.y.d0(recycler);
                        }
                        recycler.a.clear();
                        recycler.f();
                    }
                    final qs nestedRegistry = nested.o0;
                    nestedRegistry.c(nested, true);
                    if (nestedRegistry.d != 0) {
                        try {
                            final int a = IN0.a;
                            Trace.beginSection("RV Nested Prefetch");
                            final Ct0 state = nested.p0;
                            final mt0 adapter = nested.x;
                            state.c = 1;
                            state.d = adapter.a();
                            state.f = false;
                            state.g = false;
                            state.h = false;
                            // Nested positions always use the outer deadlineNs, even when the
                            // outer task was urgent.
                            for (int p = 0; p < nestedRegistry.d * 2; p += 2) {
                                prefetchPositionWithDeadline(nested, nestedRegistry.c[p], deadlineNs);
                            }
                        }
                        finally {
                            final int a2 = IN0.a;
                            Trace.endSection();
                        }
                    }
                }
            }
            // The reset drops this pooled task's RecyclerView reference and marks the entry empty
            // for the break check above.
            task.a = false;
            task.b = 0;
            task.c = 0;
            task.d = null;
            task.e = 0;
        }
    }

    @Override
    public final void run() {
        try {
            final int a = IN0.a;
            Trace.beginSection("RV Prefetch");
            final ArrayList recyclerViews = this.recyclerViews;
            if (!recyclerViews.isEmpty()) {
                final int n = recyclerViews.size();
                long latestDrawingTime = 0L;
                for (int i = 0; i < n; ++i) {
                    final View view = (RecyclerView)recyclerViews.get(i);
                    if (view.getWindowVisibility() == 0) {
                        latestDrawingTime = Math.max(view.getDrawingTime(), latestDrawingTime);
                    }
                }
                // A latest time of zero, as when no view is visible, skips the flush.
                if (latestDrawingTime != 0L) {
                    // Drawing time is in milliseconds and is converted before the interval is
                    // added: 1000 ms with a 16,666,666 ns interval gives a deadline of
                    // 1,016,666,666 ns.
                    this.flushTasksWithDeadline(TimeUnit.MILLISECONDS.toNanos(latestDrawingTime) + this.frameIntervalNs);
                }
            }
        }
        finally {
            this.postTimeNs = 0L;
            Trace.endSection();
        }
    }
}
