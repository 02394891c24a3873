package unnamed;

/** Marks [start, end) of the text as the composing region (the ends in either order, clamped to the text). */
public final class SetComposingRegionCommand implements EditCommand {
    public final int start;
    public final int end;

    public SetComposingRegionCommand(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public void applyTo(EditBuffer buffer) {
        int from = Math.max(0, Math.min(buffer.getLength(), Math.min(start, end)));
        int to = Math.max(0, Math.min(buffer.getLength(), Math.max(start, end)));
        if (from == to) {
            buffer.compositionStart = -1;
            buffer.compositionEnd = -1;
        } else {
            buffer.compositionStart = from;
            buffer.compositionEnd = to;
        }
    }

    @Override
    public String toString() {
        return "SetComposingRegionCommand(start=" + start + ", end=" + end + ")";
    }
}
