/*
 * Records vector path commands as segment objects in call order, for PathSegment.toPath to replay
 * later into an android Path. Every command method appends one segment and returns the same
 * builder, so calls chain. The alias methods forward to the named commands, and the static helpers
 * chain several commands onto a given builder. Nothing is converted or checked while building, so
 * a relative command keeps its offsets until the path is drawn.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Collects the segments of one vector path ({@link #nodes}), in the order of the calls, as the
 * material icon definitions write them.
 */
public final class PathBuilder {
    /**
     * Read in insertion order by whoever turns it into a path; the order of the calls is the order
     * of drawing.
     */
    public final ArrayList nodes;

    public PathBuilder() {
        this.nodes = new ArrayList();
    }

    /** R8 form of the constructor: bit 1 of {@code defaults} starts an empty list. */
    public PathBuilder(int defaults) {
        this();
    }

    /**
     * This is the single place where segments are added, and returning this is what lets commands
     * chain.
     */
    private PathBuilder add(PathSegment segment) {
        nodes.add(segment);
        return this;
    }

    public PathBuilder close() {
        // Ends the current subpath by adding the one shared Close instance each time.
        return add(Close.INSTANCE);
    }

    public PathBuilder moveTo(float x, float y) {
        return add(new MoveTo(x, y));
    }

    public PathBuilder moveToRelative(float dx, float dy) {
        // Relative commands store offsets from the current point, which toPath resolves while
        // replaying.
        return add(new RelativeMoveTo(dx, dy));
    }

    public PathBuilder lineTo(float x, float y) {
        return add(new LineTo(x, y));
    }

    public PathBuilder lineToRelative(float dx, float dy) {
        return add(new RelativeLineTo(dx, dy));
    }

    public PathBuilder horizontalLineTo(float x) {
        // Only x is stored, and toPath keeps the current y, so horizontalLineTo(5) from (2, 3)
        // draws to (5, 3).
        return add(new HorizontalTo(x));
    }

    public PathBuilder horizontalLineToRelative(float dx) {
        return add(new RelativeHorizontalTo(dx));
    }

    public PathBuilder verticalLineTo(float y) {
        return add(new VerticalTo(y));
    }

    public PathBuilder verticalLineToRelative(float dy) {
        return add(new RelativeVerticalTo(dy));
    }

    public PathBuilder curveTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        return add(new CurveTo(x1, y1, x2, y2, x3, y3));
    }

    public PathBuilder curveToRelative(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        return add(new RelativeCurveTo(dx1, dy1, dx2, dy2, dx3, dy3));
    }

    public PathBuilder reflectiveCurveTo(float x1, float y1, float x2, float y2) {
        // The first control point is omitted. toPath reflects the previous curve's second control
        // point through the current point, so control (1, 1) at current point (2, 2) gives (3, 3).
        return add(new ReflectiveCurveTo(x1, y1, x2, y2));
    }

    public PathBuilder reflectiveCurveToRelative(float dx1, float dy1, float dx2, float dy2) {
        return add(new RelativeReflectiveCurveTo(dx1, dy1, dx2, dy2));
    }

    public PathBuilder quadTo(float x1, float y1, float x2, float y2) {
        return add(new QuadTo(x1, y1, x2, y2));
    }

    public PathBuilder quadToRelative(float dx1, float dy1, float dx2, float dy2) {
        return add(new RelativeQuadTo(dx1, dy1, dx2, dy2));
    }

    public PathBuilder reflectiveQuadTo(float x, float y) {
        return add(new ReflectiveQuadTo(x, y));
    }

    public PathBuilder reflectiveQuadToRelative(float dx, float dy) {
        return add(new RelativeReflectiveQuadTo(dx, dy));
    }

    public PathBuilder arcTo(float horizontalEllipseRadius, float verticalEllipseRadius, float theta, boolean isMoreThanHalf,
            boolean isPositiveArc, float x, float y) {
        // Stored as given: the two radii, the x-axis rotation in degrees, the large-arc and sweep
        // flags, then the end point.
        return add(new ArcTo(horizontalEllipseRadius, verticalEllipseRadius, theta, isMoreThanHalf, isPositiveArc, x, y));
    }

    public PathBuilder arcToRelative(float horizontalEllipseRadius, float verticalEllipseRadius, float theta, boolean isMoreThanHalf,
            boolean isPositiveArc, float dx, float dy) {
        return add(new RelativeArcTo(horizontalEllipseRadius, verticalEllipseRadius, theta, isMoreThanHalf, isPositiveArc, dx, dy));
    }

    // Spellings the icon definitions use.

    public PathBuilder horizontalLineRelative(float dx) {
        return horizontalLineToRelative(dx);
    }

    public PathBuilder verticalLineRelative(float dy) {
        return verticalLineToRelative(dy);
    }

    public PathBuilder lineRelative(float dx, float dy) {
        return lineToRelative(dx, dy);
    }

    public PathBuilder hLineTo(float x) {
        return horizontalLineTo(x);
    }

    public PathBuilder hLineBy(float dx) {
        return horizontalLineToRelative(dx);
    }

    public PathBuilder vLineTo(float y) {
        return verticalLineTo(y);
    }

    public PathBuilder vLineBy(float dy) {
        return verticalLineToRelative(dy);
    }

    public PathBuilder lineBy(float dx, float dy) {
        return lineToRelative(dx, dy);
    }

    /**
     * These one-letter aliases map as follows: j closes, r moves, p draws a line, and o and w draw
     * relative horizontal and vertical lines.
     */
    public PathBuilder j() {
        return close();
    }

    public PathBuilder r(float x, float y) {
        return moveTo(x, y);
    }

    public PathBuilder p(float x, float y) {
        return lineTo(x, y);
    }

    public PathBuilder o(float dx) {
        return horizontalLineToRelative(dx);
    }

    public PathBuilder w(float dy) {
        return verticalLineToRelative(dy);
    }

    // R8 outlines of frequent call sequences.

    /** A new builder that starts with moveTo(x, y). */
    public static PathBuilder startAt(float x, float y) {
        // Starts a fresh builder, so the result never shares nodes with another path.
        return new PathBuilder().moveTo(x, y);
    }

    /** moveTo(x, y), then a relative horizontal and a relative vertical line. */
    public static void moveHorizontalVertical(PathBuilder path, float x, float y, float dx, float dy) {
        // Works on the given builder in place. For example, (0, 0, 4, 2) adds a move to the
        // origin, then lines to (4, 0) and (4, 2).
        path.moveTo(x, y).horizontalLineToRelative(dx).verticalLineToRelative(dy);
    }

    /** lineTo(x, y), a relative vertical line, then close. */
    public static void lineAndClose(PathBuilder path, float x, float y, float dy) {
        path.lineTo(x, y).verticalLineToRelative(dy).close();
    }

    /** Two lines, then close. */
    public static void twoLinesAndClose(PathBuilder path, float x1, float y1, float x2, float y2) {
        path.lineTo(x1, y1).lineTo(x2, y2).close();
    }
}
