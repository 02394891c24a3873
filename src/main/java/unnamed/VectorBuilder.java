/*
 * Collects paths into a tree of groups and turns it into one ImageVector. addPath appends to the
 * group KeyUtils.peekLast returns from the stack. build folds every group above the root into its
 * parent and wraps the root with the size, viewport, tint and mirror settings. built is set after
 * the first build, so any later addPath or build reaches Errors.fail.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

// Single-use builder for a vector image; the stack holds open groups with the root at index 0.
public final class VectorBuilder {
    public final String name;
    public final float defaultWidth;
    public final float defaultHeight;
    public final float viewportWidth;
    public final float viewportHeight;
    public final long tintColor;
    public final int tintBlendMode;
    public final boolean autoMirror;
    public final ArrayList stack;
    public final GroupBuilder root;
    public boolean built;

    // Bits in flags select defaults for the name (1), tint color (32) and blend mode (64).
    public VectorBuilder(String nameOrNull, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight, long tintColor, int tintBlend, boolean autoMirror, int flags) {
        // A set bit discards the matching argument. For example, flags 96 replaces tintColor with
        // ColorValue.unspecified and tintBlend with 5, but keeps the given name.
        tintColor = ((flags & 32) != 0 ? ColorValue.unspecified : tintColor);
        nameOrNull = ((flags & 1) != 0 ? "" : nameOrNull);
        tintBlend = ((flags & 64) != 0 ? 5 : tintBlend);
        this.name = nameOrNull;
        this.defaultWidth = defaultWidth;
        this.defaultHeight = defaultHeight;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
        this.tintColor = tintColor;
        this.tintBlendMode = tintBlend;
        this.autoMirror = autoMirror;
        this.stack = new ArrayList<>();
        // The root is both this field and the stack's first entry; build never pops it, so the
        // folded tree always ends in the root.
        this.root = new GroupBuilder(null, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, null, 1023);
        this.stack.add(this.root);
    }

    /**
     * Adds a path to the current group of this builder.
     */
    public static void addPath(final VectorBuilder builder, final List pathData, int fillType, final SolidColor brush) {
        if (builder.built) {
            Errors.fail("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
        }
        final GroupBuilder current = (GroupBuilder)KeyUtils.peekLast(1, builder.stack);
        // Only pathData, fillType and brush vary; every other VectorPath argument is fixed.
        current.paths.add(new VectorPath("", pathData, fillType, brush, 1.0f, null, 1.0f, 1.0f, 0, 2, 1.0f, 0.0f, 1.0f, 0.0f));
    }

    /**
     * Closes all open groups and builds the vector image.
     */
    public final ImageVector build() {
        if (this.built) {
            Errors.fail("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
        }
        // Pops from the top down, so a nested group is added to its parent before the parent
        // itself is popped. Each closed group goes into the parent's paths list, not its children.
        while (this.stack.size() > 1) {
            if (this.built) {
                Errors.fail("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
            }
            final GroupBuilder group = (GroupBuilder)this.stack.remove(this.stack.size() - 1);
            ((GroupBuilder)KeyUtils.peekLast(1, this.stack)).paths.add(new VectorGroup(group.name, group.pivotX, group.pivotY, group.scaleX, group.scaleY, group.rotation, group.translationX, group.translationY, group.children, group.paths));
        }
        int defaultFlags = ImageVector.DEFAULT_FLAGS;
        final GroupBuilder root = this.root;
        // Snapshot of the root after every open group has been folded into it.
        final VectorGroup tree = new VectorGroup(root.name, root.pivotX, root.pivotY, root.scaleX, root.scaleY, root.rotation, root.translationX, root.translationY, root.children, root.paths);
        final int blendMode = this.tintBlendMode;
        final boolean autoMirror = this.autoMirror;
        final String name = this.name;
        final float defaultWidth = this.defaultWidth;
        final float defaultHeight = this.defaultHeight;
        final float viewportWidth = this.viewportWidth;
        final float viewportHeight = this.viewportHeight;
        final long tintColor = this.tintColor;
        final ImageVector image = new ImageVector(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tree, tintColor, blendMode, autoMirror);
        // Set only after the image is constructed, so a build that fails earlier leaves the
        // builder usable.
        this.built = true;
        return image;
    }
}
