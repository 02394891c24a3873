package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * drawBehind / drawWithContent: runs a draw block with the {@link CanvasDrawScope} of the bounds.
 * Behind, the content is drawn after the block; with content, the block calls
 * {@link CanvasDrawScope#drawContent()} itself where the content goes.
 */
public final class DrawBehindElement implements DrawElement {
    public final Function1 block;
    public final boolean drawsContent;

    public DrawBehindElement(Function1 block, boolean drawsContent) {
        this.block = block;
        this.drawsContent = drawsContent;
    }

    @Override
    public void draw(CanvasDrawScope scope) {
        int save = scope.canvas.save();
        block.invoke(scope);
        scope.canvas.restoreToCount(save);
        if (!drawsContent) {
            scope.drawContent();
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DrawBehindElement && ((DrawBehindElement) other).block.equals(block)
                && ((DrawBehindElement) other).drawsContent == drawsContent;
    }

    @Override
    public int hashCode() {
        return block.hashCode() * 31 + (drawsContent ? 1 : 0);
    }

    @Override
    public String toString() {
        return (drawsContent ? "drawWithContent(" : "drawBehind(") + block + ")";
    }
}
