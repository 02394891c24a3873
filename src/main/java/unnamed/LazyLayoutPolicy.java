/*
 * Turns one measure pass of a lazy list or grid into item sizes, a scroll position and placements,
 * and reports the outcome to the LazyListState. update() must run before measure(), since measure
 * reads the provider, the state and the composed window [windowStart, windowEnd) that update()
 * stores. measure() in turn records the main-axis size, paddings and direction that
 * bringChildIntoView() later uses to turn a child's bounds into a scroll delta. layout() grows the
 * composed window one line at a time through the state, forcing a recomposition and a root layout
 * each time, until the focus search returns a result or nothing is left in that direction.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Measures and places the composed window of a lazy list or grid. Items are laid out in lines (a
 * list has one item per line, a grid {@code columns}) from the state's first visible line, moved by
 * any scroll waiting in the state; the lines composed just before and after the visible ones are
 * placed next to them, outside the viewport, so that focus can move onto them. The result goes back
 * to the {@link LazyListState}: the new position, the layout info, and how many lines the next
 * composition should cover.
 */
final class LazyLayoutPolicy implements MeasurePolicy, BringIntoViewResponder, BeyondBoundsLayout {
    /** Lines composed before and after the visible ones. */
    static final int BEYOND_LINES = 2;

    /**
     * Set by update() before each measure; vertical picks which constraint axis is the main one,
     * and a null cells means a list with one item per line.
     */
    private boolean vertical;
    private GridCells cells;
    private PaddingValues padding;
    private Object mainArrangement;
    private Object crossArrangement;
    private Object crossAlignment;
    private LazyListState state;
    private LazyItemProvider provider;
    private LazyListBuilder content;
    /**
     * Item indices the measurables stand for, from windowStart inclusive to windowEnd exclusive;
     * the i-th measurable is item windowStart + i.
     */
    private int windowStart;
    private int windowEnd;

    /** Main-axis size and paddings of the last layout, for bringing items into view. */
    private int lastMainSize;
    private int lastBefore;
    private int lastAfter;
    private LayoutDirection lastDirection = LayoutDirection.Ltr;

    void update(boolean vertical, GridCells cells, PaddingValues padding, Object mainArrangement, Object crossArrangement,
                Object crossAlignment, LazyListState state, LazyItemProvider provider, LazyListBuilder content, int windowStart, int windowEnd) {
        this.vertical = vertical;
        this.cells = cells;
        this.padding = padding;
        this.mainArrangement = mainArrangement;
        this.crossArrangement = crossArrangement;
        this.crossAlignment = crossAlignment;
        this.state = state;
        this.provider = provider;
        this.content = content;
        this.windowStart = windowStart;
        this.windowEnd = windowEnd;
    }

    /**
     * Only the two arrangement types carry a spacing; any other object, or null, gives no gap.
     */
    private static float spacingOf(Object arrangement) {
        if (arrangement instanceof VerticalArrangement) {
            return ((VerticalArrangement) arrangement).getSpacing();
        }
        if (arrangement instanceof HorizontalArrangement) {
            return ((HorizontalArrangement) arrangement).getSpacing();
        }
        return 0f;
    }

    @Override
    public MeasureResult measure(MeasureScope scope, List<Measurable> measurables, long constraints) {
        final LayoutDirection direction = scope.getLayoutDirection();
        final int count = provider.getItemCount();
        final int mainMax = vertical ? Constraints.getMaxHeight(constraints) : Constraints.getMaxWidth(constraints);
        final int mainMin = vertical ? Constraints.getMinHeight(constraints) : Constraints.getMinWidth(constraints);
        final int crossMax = vertical ? Constraints.getMaxWidth(constraints) : Constraints.getMaxHeight(constraints);
        final int crossMin = vertical ? Constraints.getMinWidth(constraints) : Constraints.getMinHeight(constraints);
        final boolean mainBounded = mainMax != Constraints.Infinity;
        PaddingValues p = padding == null ? new PaddingValues(0f) : padding;
        final int before = scope.roundToPx(vertical ? p.calculateTopPadding() : p.calculateStartPadding(direction));
        final int after = scope.roundToPx(vertical ? p.calculateBottomPadding() : p.calculateEndPadding(direction));
        // Across the axis, positions are computed from the start side and mirrored in right-to-left.
        final int crossBefore = scope.roundToPx(vertical ? p.calculateStartPadding(direction) : p.calculateTopPadding());
        final int crossAfter = scope.roundToPx(vertical ? p.calculateEndPadding(direction) : p.calculateBottomPadding());
        final int spacing = scope.roundToPx(spacingOf(mainArrangement));
        final int crossSpacing = scope.roundToPx(spacingOf(crossArrangement));
        // Cross space left for items after the cross paddings; it stays Infinity when the
        // constraint is unbounded, which a list accepts but a grid rejects below.
        final int crossAvailable = crossMax == Constraints.Infinity ? Constraints.Infinity : Math.max(0, crossMax - crossBefore - crossAfter);

        final int columns;
        final int cellSize;
        if (cells == null) {
            columns = 1;
            cellSize = -1;
        } else {
            if (crossAvailable == Constraints.Infinity) {
                throw new IllegalStateException("A lazy grid was measured with an infinite cross-axis size");
            }
            // Example: 1000 px of cross space, 3 columns and 20 px spacing give cells of (1000 - 2
            // * 20) / 3 = 320 px; the integer division drops any remainder.
            columns = Math.max(1, cells.columns(scope, crossAvailable, crossSpacing));
            cellSize = Math.max(0, (crossAvailable - (columns - 1) * crossSpacing) / columns);
        }
        // A list item may take any cross size up to the available space, a grid item gets exactly
        // the cell size; the main axis is unbounded so each item reports its natural length.
        long childConstraints = vertical
                ? Constraints.create(cellSize < 0 ? 0 : cellSize, cellSize < 0 ? crossAvailable : cellSize, 0, Constraints.Infinity)
                : Constraints.create(0, Constraints.Infinity, cellSize < 0 ? 0 : cellSize, cellSize < 0 ? crossAvailable : cellSize);

        // Measure the composed window.
        int composed = Math.min(measurables.size(), Math.max(0, Math.min(windowEnd, count) - windowStart));
        // The window is clipped to the item count and to the measurables actually supplied, so a
        // window reaching past the end measures nothing extra.
        final Placeable[] placeables = new Placeable[composed];
        int crossContent = 0;
        for (int i = 0; i < composed; i++) {
            placeables[i] = measurables.get(i).measure(childConstraints);
            crossContent = Math.max(crossContent, crossOf(placeables[i]));
        }

        final int totalLines = (count + columns - 1) / columns;
        final int[] lineSizes = new int[totalLines];
        final boolean[] lineKnown = new boolean[totalLines];
        long knownSum = 0;
        int knownLines = 0;
        // A line's size counts as known only when every item of it was measured: lines cut by the
        // window edge are skipped, and the loop stops at the first line lying wholly past the
        // composed items.
        for (int line = windowStart / columns; line < totalLines; line++) {
            int first = line * columns;
            int last = Math.min(first + columns, count);
            if (first < windowStart || last > windowStart + composed) {
                if (first >= windowStart + composed) {
                    break;
                }
                continue;
            }
            int size = 0;
            for (int index = first; index < last; index++) {
                size = Math.max(size, mainOf(placeables[index - windowStart]));
            }
            lineSizes[line] = size;
            lineKnown[line] = true;
            knownSum += size;
            knownLines++;
        }
        int estimate = knownLines == 0 ? 0 : (int) (knownSum / knownLines);
        for (int line = 0; line < totalLines; line++) {
            if (!lineKnown[line]) {
                lineSizes[line] = estimate;
            }
        }

        // The scroll position, moved by the scroll waiting in the state.
        int firstLine = count == 0 ? 0 : Math.min(state.peekIndex(), count - 1) / columns;
        // The waiting scroll is consumed here, so it moves the position exactly once; the index
        // above is clamped to the last item so a shrunk list does not start past its end.
        int offset = state.peekOffset() + Math.round(state.consumeScroll());
        // normalize() brings the offset back within the first line.
        int[] position = normalize(firstLine, offset, lineSizes, spacing, totalLines);
        firstLine = position[0];
        offset = position[1];

        // Lay out from the first visible line; when the end of the content comes short of the
        // viewport's end, scroll back so that it ends there.
        final int viewportEnd = mainBounded ? mainMax : Integer.MAX_VALUE;
        int lastLine = firstLine;
        int contentEnd = 0;
        // At most two passes: the second runs only when the first reached the last line with the
        // content ending before mainMax while scrolled, and shifts the position back by the gap.
        // Example: mainMax 500 and contentEnd 440 pull the offset back 60 px, possibly into
        // earlier lines.
        for (int attempt = 0; attempt < 2; attempt++) {
            int pos = before - offset;
            lastLine = firstLine;
            while (lastLine < totalLines) {
                pos += lineSizes[lastLine];
                // lastLine ends as the line that crosses the viewport end, or as the last line.
                if (pos >= viewportEnd || lastLine == totalLines - 1) {
                    break;
                }
                pos += spacing;
                lastLine++;
            }
            contentEnd = pos + after;
            boolean reachedEnd = totalLines == 0 || lastLine == totalLines - 1;
            if (attempt == 0 && mainBounded && reachedEnd && contentEnd < mainMax && (firstLine > 0 || offset > 0)) {
                position = normalize(firstLine, offset - (mainMax - contentEnd), lineSizes, spacing, totalLines);
                firstLine = position[0];
                offset = position[1];
            } else {
                break;
            }
        }
        boolean reachedEnd = totalLines == 0 || lastLine == totalLines - 1;
        // A list that ends inside the viewport shrinks to its content, otherwise it fills the
        // viewport; an unbounded list with no lines is just its paddings.
        int mainSize = reachedEnd ? Math.min(contentEnd, viewportEnd) : viewportEnd;
        mainSize = Math.max(mainSize, mainMin);
        if (!mainBounded && totalLines == 0) {
            mainSize = Math.max(mainMin, before + after);
        }
        // A grid fills all cross space; a list wraps its widest item plus the cross paddings, kept
        // within the cross constraints.
        final int crossSize = cells != null
                ? Math.max(crossMax, crossMin)
                : Math.max(crossMin, Math.min(crossMax, crossContent + crossBefore + crossAfter));

        // Main-axis positions of the composed lines.
        final int[] linePositions = new int[totalLines];
        int pos = before - offset;
        // Composed lines from the first visible one onward get positions growing from the leading
        // padding.
        for (int line = firstLine; line < totalLines && line * columns < windowStart + composed; line++) {
            linePositions[line] = pos;
            pos += lineSizes[line] + spacing;
        }
        pos = before - offset;
        // Composed lines before the first visible one get negative positions stacked backward,
        // which places them ahead of the viewport.
        for (int line = firstLine - 1; line >= 0 && (line + 1) * columns > windowStart; line--) {
            pos -= lineSizes[line] + spacing;
            linePositions[line] = pos;
        }
        boolean arranged = false;
        // The main arrangement is applied only when the whole content is composed, unscrolled and
        // shorter than the viewport; otherwise lines are packed by the spacing alone. Horizontal
        // arranging is asked in Ltr because right-to-left mirroring happens at placement.
        if (reachedEnd && firstLine == 0 && offset == 0 && mainArrangement != null && contentEnd < mainSize && totalLines > 0
                && windowStart == 0 && composed == count) {
            int[] outPositions = new int[totalLines];
            int inner = Math.max(0, mainSize - before - after);
            if (vertical && mainArrangement instanceof VerticalArrangement) {
                ((VerticalArrangement) mainArrangement).arrange(scope, inner, lineSizes, outPositions);
                arranged = true;
            } else if (!vertical && mainArrangement instanceof HorizontalArrangement) {
                ((HorizontalArrangement) mainArrangement).arrange(scope, inner, lineSizes, LayoutDirection.Ltr, outPositions);
                arranged = true;
            }
            if (arranged) {
                for (int line = 0; line < totalLines; line++) {
                    linePositions[line] = before + outPositions[line];
                }
            }
        }

        // What is visible goes back to the state, with the window the next composition needs.
        ArrayList<LazyListItemInfo> visible = new ArrayList<>();
        for (int i = 0; i < composed; i++) {
            int index = windowStart + i;
            int line = index / columns;
            int start = linePositions[line];
            int size = mainOf(placeables[i]);
            // An item is reported as visible when any part of it overlaps [0, mainSize); its
            // offset is stored relative to the leading padding.
            if (start < mainSize && start + size > 0) {
                visible.add(new LazyListItemInfo(index, provider.getKey(index), provider.getContentType(index), start - before, size, line, index % columns));
            }
        }
        // A list that did not reach its end needs one line past lastLine as well.
        int neededLines = reachedEnd ? lastLine - firstLine + 1 : lastLine - firstLine + 2;
        int window = state.composedLines();
        // The state's window is kept while it lies between neededLines and neededLines + 2 *
        // BEYOND_LINES + 2; e.g. with 5 needed lines, 5 to 11 are kept and anything else resets to
        // 5.
        if (window < neededLines || window > neededLines + 2 * BEYOND_LINES + 2) {
            window = neededLines;
        }
        // Forward scrolling stays possible while lines remain or the content still overruns the
        // viewport; backward while scrolled past the very start.
        boolean canForward = !reachedEnd || contentEnd > mainSize;
        state.applyLayout(firstLine * columns, offset,
                new LazyListLayoutInfo(visible, -before, mainSize - before, count, before, after, spacing, crossSize, vertical),
                firstLine > 0 || offset > 0, canForward, window, columns);
        // Kept for bringChildIntoView, which runs outside measuring.
        lastMainSize = mainSize;
        lastBefore = before;
        lastAfter = after;
        lastDirection = direction;

        final int layoutWidth = vertical ? crossSize : mainSize;
        final int layoutHeight = vertical ? mainSize : crossSize;
        final int composedCount = composed;
        final int crossInner = crossSize - crossBefore - crossAfter;
        return scope.layout(layoutWidth, layoutHeight, placementScope -> {
            Placeable.PlacementScope placement = (Placeable.PlacementScope) placementScope;
            for (int i = 0; i < composedCount; i++) {
                int index = windowStart + i;
                Placeable placeable = placeables[i];
                int main = linePositions[index / columns];
                // Cross positions are taken from the start side: a grid cell by its column times
                // cell size plus spacing, a list item by the cross alignment within the space
                // between the cross paddings.
                int cross = crossBefore + (cells != null
                        ? (index % columns) * (cellSize + crossSpacing)
                        : alignCross(crossOf(placeable), crossInner));
                if (vertical) {
                    // In right-to-left x is mirrored as width - position - item width; for a
                    // horizontal list this mirrors the main axis, so the first item sits at the
                    // right.
                    int x = direction == LayoutDirection.Rtl ? layoutWidth - cross - placeable.getWidth() : cross;
                    placement.place(placeable, x, main);
                } else {
                    int x = direction == LayoutDirection.Rtl ? layoutWidth - main - placeable.getWidth() : main;
                    placement.place(placeable, x, cross);
                }
            }
            return kotlin.Unit.INSTANCE;
        });
    }

    /** Moves (line, offset) so that the offset lies within the first line, clamped at the start. */
    private static int[] normalize(int line, int offset, int[] lineSizes, int spacing, int totalLines) {
        while (offset > 0 && line < totalLines - 1 && offset >= lineSizes[line] + spacing) {
            offset -= lineSizes[line] + spacing;
            line++;
        }
        while (offset < 0 && line > 0) {
            line--;
            offset += lineSizes[line] + spacing;
        }
        if (offset < 0 || totalLines == 0) {
            offset = 0;
        }
        return new int[]{line, offset};
    }

    private int mainOf(Placeable placeable) {
        return vertical ? placeable.getHeight() : placeable.getWidth();
    }

    private int crossOf(Placeable placeable) {
        return vertical ? placeable.getWidth() : placeable.getHeight();
    }

    /** Position of an item across the main axis, from the cross alignment (start/top by default). */
    private int alignCross(int size, int space) {
        // Horizontal alignment is asked in Ltr, as placement mirrors for right-to-left.
        if (crossAlignment instanceof HorizontalAlignment) {
            return ((HorizontalAlignment) crossAlignment).align(size, space, LayoutDirection.Ltr);
        }
        if (crossAlignment instanceof VerticalAlignment) {
            return ((VerticalAlignment) crossAlignment).align(size, space);
        }
        return 0;
    }

    @Override
    public boolean bringChildIntoView(LayoutNode container, LayoutNode child, int left, int top, int right, int bottom) {
        int start;
        int end;
        // The child's bounds are reduced to a start and end along the main axis; in a
        // right-to-left horizontal list they are measured from the right edge of the last layout.
        if (vertical) {
            start = top;
            end = bottom;
        } else if (lastDirection == LayoutDirection.Rtl) {
            start = lastMainSize - right;
            end = lastMainSize - left;
        } else {
            start = left;
            end = right;
        }
        int visibleStart = lastBefore;
        int visibleEnd = lastMainSize - lastAfter;
        // The target range lies inside the paddings, unless the child is longer than that range,
        // in which case the whole viewport is used.
        if (end - start > visibleEnd - visibleStart) {
            visibleStart = 0;
            visibleEnd = lastMainSize;
        }
        int delta = 0;
        if (start < visibleStart) {
            delta = start - visibleStart;
        } else if (end > visibleEnd) {
            // When the child overruns the end, the scroll is capped so its start does not pass the
            // visible start; e.g. a visible range 0 to 500 and a child at 450 to 600 scroll by
            // min(100, 450) = 100.
            delta = Math.min(end - visibleEnd, start - visibleStart);
        }
        // Reports success only when a scroll was needed and the state consumed some of it.
        return delta != 0 && state.dispatchRawDelta(delta) != 0f;
    }

    /**
     * While focus finds nothing more in a direction along the axis, composes and places one more
     * line past that end of the window at once and lets {@code block} search again.
     */
    @Override
    public Object layout(int direction, Function1 block) {
        final boolean forward;
        boolean ltr = lastDirection != LayoutDirection.Rtl;
        // Direction codes map to forward or backward depending on orientation, and for a
        // horizontal list the two horizontal codes swap in right-to-left; any other code makes the
        // search run once with a scope that reports no more content.
        if (direction == 1 || (vertical ? direction == 6 : direction == (ltr ? 4 : 3))) {
            forward = true;
        } else if (direction == 2 || (vertical ? direction == 5 : direction == (ltr ? 3 : 4))) {
            forward = false;
        } else {
            return block.invoke((BoundsSearchScope) () -> false);
        }
        // The scope reads the window fields on each call, so once update() stores a grown window
        // it reports from that.
        BoundsSearchScope scope = () -> forward ? windowEnd < provider.getItemCount() : windowStart > 0;
        LayoutNode node = state.layoutNode;
        ComposeHostView host = node == null ? null : node.getOwner();
        while (true) {
            if (host == null || !scope.hasMoreContent()) {
                return block.invoke(scope);
            }
            int before = forward ? windowEnd : windowStart;
            // One step: the state extends the window, then the host recomposes and lays out its
            // whole tree at its own size at once, so the new line is measured and placed before
            // block searches again.
            state.extendWindow(forward);
            host.recomposeNow();
            host.getRoot().measureAndPlaceRoot(Constraints.fixed(host.getWidth(), host.getHeight()));
            // When the window edge did not move, nothing more can be composed, and the search runs
            // one last time with no more content reported.
            if ((forward ? windowEnd : windowStart) == before) {
                return block.invoke((BoundsSearchScope) () -> false);
            }
            Object result = block.invoke(scope);
            // A null result means block found nothing yet, so the loop extends by another line.
            if (result != null) {
                return result;
            }
        }
    }
}
