/*
 * This is the base of the vector path commands, together with the replayer that turns a list of
 * them into android Path calls. toPath walks the list once. It tracks the current point, the start
 * of the current subpath and the last control point, because horizontal and vertical lines,
 * reflective curves, arcs and close need them. The previous segment's isCurve or isQuad flag
 * decides whether a reflective command mirrors that control point. Arcs are turned into cubic
 * Béziers by arc, since Path has no arc given by its end points.
 */
package unnamed;

import android.graphics.Path;

import java.util.List;

/**
 * One command of a vector path (moveTo, lineTo, curves, arcs, close), absolute or relative. The
 * constructor's bits say which flags keep their default (false): bit 1 {@link #isCurve}, bit 2
 * {@link #isQuad}.
 */
public abstract class PathSegment {
    public final boolean isCurve;
    public final boolean isQuad;

    protected PathSegment(int defaults) {
        // A clear bit means true: defaults 0 makes both flags true, 1 clears isCurve, and 3 clears
        // both.
        this.isCurve = (defaults & 1) == 0;
        this.isQuad = (defaults & 2) == 0;
    }

    /** Appends {@code segments} to {@code target} as SVG path data does, and returns it. */
    public static Path toPath(List segments, Path target) {
        float currentX = 0f;
        float currentY = 0f;
        float ctrlX = 0f;
        float ctrlY = 0f;
        float startX = 0f;
        float startY = 0f;
        // Seeds previous so the reflective branches have a segment to test before the first real
        // one.
        PathSegment previous = Close.INSTANCE;
        for (int i = 0; i < segments.size(); i++) {
            PathSegment node = (PathSegment) segments.get(i);
            // Close returns the pen to the subpath's start and puts the control point there too. A
            // reflective command right after it then gets the current point as its first control
            // point.
            if (node instanceof Close) {
                currentX = startX;
                currentY = startY;
                ctrlX = startX;
                ctrlY = startY;
                target.close();
            } else if (node instanceof RelativeMoveTo) {
                RelativeMoveTo n = (RelativeMoveTo) node;
                currentX += n.dx;
                currentY += n.dy;
                target.rMoveTo(n.dx, n.dy);
                // A move starts a new subpath, so its point becomes the target of the next Close.
                startX = currentX;
                startY = currentY;
            } else if (node instanceof MoveTo) {
                MoveTo n = (MoveTo) node;
                currentX = n.x;
                currentY = n.y;
                target.moveTo(n.x, n.y);
                startX = currentX;
                startY = currentY;
            } else if (node instanceof RelativeLineTo) {
                RelativeLineTo n = (RelativeLineTo) node;
                target.rLineTo(n.dx, n.dy);
                currentX += n.dx;
                currentY += n.dy;
            } else if (node instanceof LineTo) {
                LineTo n = (LineTo) node;
                target.lineTo(n.x, n.y);
                currentX = n.x;
                currentY = n.y;
            } else if (node instanceof RelativeHorizontalTo) {
                RelativeHorizontalTo n = (RelativeHorizontalTo) node;
                target.rLineTo(n.dx, 0f);
                currentX += n.dx;
            } else if (node instanceof HorizontalTo) {
                HorizontalTo n = (HorizontalTo) node;
                target.lineTo(n.x, currentY);
                currentX = n.x;
            } else if (node instanceof RelativeVerticalTo) {
                RelativeVerticalTo n = (RelativeVerticalTo) node;
                target.rLineTo(0f, n.dy);
                currentY += n.dy;
            } else if (node instanceof VerticalTo) {
                VerticalTo n = (VerticalTo) node;
                target.lineTo(currentX, n.y);
                currentY = n.y;
            } else if (node instanceof RelativeCurveTo) {
                RelativeCurveTo n = (RelativeCurveTo) node;
                target.rCubicTo(n.dx1, n.dy1, n.dx2, n.dy2, n.dx3, n.dy3);
                // Only the second control point is kept, made absolute, because the reflective
                // commands mirror it. From (10, 10) with dx2 = 2 and dy2 = 3, the stored control
                // is (12, 13).
                ctrlX = currentX + n.dx2;
                ctrlY = currentY + n.dy2;
                currentX += n.dx3;
                currentY += n.dy3;
            } else if (node instanceof CurveTo) {
                CurveTo n = (CurveTo) node;
                target.cubicTo(n.x1, n.y1, n.x2, n.y2, n.x3, n.y3);
                ctrlX = n.x2;
                ctrlY = n.y2;
                currentX = n.x3;
                currentY = n.y3;
            } else if (node instanceof RelativeReflectiveCurveTo) {
                RelativeReflectiveCurveTo n = (RelativeReflectiveCurveTo) node;
                // rCubicTo takes every point relative to the current one, so the mirrored control
                // is current minus control, or zero when the previous segment is no curve. With
                // current (12, 14) and control (12, 13) it is (0, 1).
                float rx = previous.isCurve ? currentX - ctrlX : 0f;
                float ry = previous.isCurve ? currentY - ctrlY : 0f;
                target.rCubicTo(rx, ry, n.dx1, n.dy1, n.dx2, n.dy2);
                ctrlX = currentX + n.dx1;
                ctrlY = currentY + n.dy1;
                currentX += n.dx2;
                currentY += n.dy2;
            } else if (node instanceof ReflectiveCurveTo) {
                ReflectiveCurveTo n = (ReflectiveCurveTo) node;
                // The absolute mirror is 2 × current − control. Without a previous curve, the
                // first control point falls on the current point.
                float rx = previous.isCurve ? 2 * currentX - ctrlX : currentX;
                float ry = previous.isCurve ? 2 * currentY - ctrlY : currentY;
                target.cubicTo(rx, ry, n.x1, n.y1, n.x2, n.y2);
                ctrlX = n.x1;
                ctrlY = n.y1;
                currentX = n.x2;
                currentY = n.y2;
            } else if (node instanceof RelativeQuadTo) {
                RelativeQuadTo n = (RelativeQuadTo) node;
                target.rQuadTo(n.dx1, n.dy1, n.dx2, n.dy2);
                ctrlX = currentX + n.dx1;
                ctrlY = currentY + n.dy1;
                currentX += n.dx2;
                currentY += n.dy2;
            } else if (node instanceof QuadTo) {
                QuadTo n = (QuadTo) node;
                target.quadTo(n.x1, n.y1, n.x2, n.y2);
                ctrlX = n.x1;
                ctrlY = n.y1;
                currentX = n.x2;
                currentY = n.y2;
            } else if (node instanceof RelativeReflectiveQuadTo) {
                RelativeReflectiveQuadTo n = (RelativeReflectiveQuadTo) node;
                float rx = previous.isQuad ? currentX - ctrlX : 0f;
                float ry = previous.isQuad ? currentY - ctrlY : 0f;
                target.rQuadTo(rx, ry, n.dx, n.dy);
                ctrlX = currentX + rx;
                ctrlY = currentY + ry;
                currentX += n.dx;
                currentY += n.dy;
            } else if (node instanceof ReflectiveQuadTo) {
                ReflectiveQuadTo n = (ReflectiveQuadTo) node;
                float rx = previous.isQuad ? 2 * currentX - ctrlX : currentX;
                float ry = previous.isQuad ? 2 * currentY - ctrlY : currentY;
                target.quadTo(rx, ry, n.x, n.y);
                // The reflected point becomes the control point, so a chain of reflective quads
                // keeps mirroring.
                ctrlX = rx;
                ctrlY = ry;
                currentX = n.x;
                currentY = n.y;
            } else if (node instanceof RelativeArcTo) {
                RelativeArcTo n = (RelativeArcTo) node;
                // The relative end is made absolute first, because arc works only in absolute
                // coordinates.
                float endX = currentX + n.arcStartDx;
                float endY = currentY + n.arcStartDy;
                arc(target, currentX, currentY, endX, endY, n.horizontalEllipseRadius, n.verticalEllipseRadius, n.theta, n.isMoreThanHalf, n.isPositiveArc);
                currentX = endX;
                currentY = endY;
                // After an arc the control point sits on the end point, so a following reflective
                // curve gets the current point as its first control point.
                ctrlX = currentX;
                ctrlY = currentY;
            } else if (node instanceof ArcTo) {
                ArcTo n = (ArcTo) node;
                arc(target, currentX, currentY, n.arcStartX, n.arcStartY, n.horizontalEllipseRadius, n.verticalEllipseRadius, n.theta, n.isMoreThanHalf, n.isPositiveArc);
                currentX = n.arcStartX;
                currentY = n.arcStartY;
                ctrlX = currentX;
                ctrlY = currentY;
            }
            // Set last, so each branch above sees the segment before it.
            previous = node;
        }
        return target;
    }

    /** An SVG elliptic arc from (x0, y0) to (x1, y1), converted to its centre form. */
    private static void arc(Path target, float x0, float y0, float x1, float y1, float rx, float ry, float thetaDegrees,
            boolean largeArc, boolean sweep) {
        // A zero-length arc draws nothing, and a zero radius draws a straight line instead.
        if (x0 == x1 && y0 == y1) {
            return;
        }
        if (rx == 0f || ry == 0f) {
            target.lineTo(x1, y1);
            return;
        }
        double theta = Math.toRadians(thetaDegrees);
        double cos = Math.cos(theta);
        double sin = Math.sin(theta);
        // The end points in the ellipse's own (unrotated) frame, relative to their midpoint.
        double dx = (x0 - x1) / 2.0;
        double dy = (y0 - y1) / 2.0;
        // Rotating by −theta aligns the half-chord with the ellipse's axes. With theta 0, going
        // from (0, 0) to (10, 0) gives px = −5 and py = 0.
        double px = cos * dx + sin * dy;
        double py = -sin * dx + cos * dy;
        double a = Math.abs(rx);
        double b = Math.abs(ry);
        double radiiCheck = (px * px) / (a * a) + (py * py) / (b * b);
        // Radii too small to span the end points are both scaled by one factor until the points
        // lie on the ellipse. rx = ry = 2 for that 10-unit chord gives radiiCheck 6.25 and scale
        // 2.5, so the radii become 5.
        if (radiiCheck > 1) {
            double scale = Math.sqrt(radiiCheck);
            a *= scale;
            b *= scale;
        }
        double numerator = a * a * b * b - a * a * py * py - b * b * px * px;
        double denominator = a * a * py * py + b * b * px * px;
        double coefficient = denominator == 0 ? 0 : Math.sqrt(Math.max(0, numerator / denominator));
        // The flag pair picks one of the two possible centres: equal flags take the negative root.
        if (largeArc == sweep) {
            coefficient = -coefficient;
        }
        double cxPrime = coefficient * a * py / b;
        double cyPrime = -coefficient * b * px / a;
        double cx = cos * cxPrime - sin * cyPrime + (x0 + x1) / 2.0;
        double cy = sin * cxPrime + cos * cyPrime + (y0 + y1) / 2.0;
        // Dividing by the radii maps onto the unit circle, so these are eccentric angles, the
        // parameter used by the loop below.
        double startAngle = Math.atan2((py - cyPrime) / b, (px - cxPrime) / a);
        double endAngle = Math.atan2((-py - cyPrime) / b, (-px - cxPrime) / a);
        double sweepAngle = endAngle - startAngle;
        // The sweep flag fixes the sign of the angle by adding or removing one full turn, so −π/2
        // with sweep true becomes 3π/2.
        if (sweep && sweepAngle < 0) {
            sweepAngle += 2 * Math.PI;
        } else if (!sweep && sweepAngle > 0) {
            sweepAngle -= 2 * Math.PI;
        }
        // Cubic pieces of at most a quarter turn each, on the rotated ellipse.
        int pieces = (int) Math.ceil(Math.abs(sweepAngle * 2 / Math.PI));
        double eta1 = startAngle;
        double e1x = x0;
        double e1y = y0;
        // This is the ellipse's derivative at eta1, the tangent that places the first control
        // point.
        double ep1x = -a * cos * Math.sin(eta1) - b * sin * Math.cos(eta1);
        double ep1y = -a * sin * Math.sin(eta1) + b * cos * Math.cos(eta1);
        double step = sweepAngle / pieces;
        for (int i = 0; i < pieces; i++) {
            double eta2 = eta1 + step;
            double e2x = cx + a * cos * Math.cos(eta2) - b * sin * Math.sin(eta2);
            double e2y = cy + a * sin * Math.cos(eta2) + b * cos * Math.sin(eta2);
            double ep2x = -a * cos * Math.sin(eta2) - b * sin * Math.cos(eta2);
            double ep2y = -a * sin * Math.sin(eta2) + b * cos * Math.cos(eta2);
            double tan = Math.tan(step / 2);
            // The control-arm length factor for approximating an elliptic arc of angle step with
            // one cubic.
            double alpha = Math.sin(step) * (Math.sqrt(4 + 3 * tan * tan) - 1) / 3;
            // The last piece ends exactly on the requested end point rather than the computed one,
            // so rounding leaves no gap before the next segment.
            target.cubicTo((float) (e1x + alpha * ep1x), (float) (e1y + alpha * ep1y), (float) (e2x - alpha * ep2x), (float) (e2y - alpha * ep2y),
                    i == pieces - 1 ? x1 : (float) e2x, i == pieces - 1 ? y1 : (float) e2y);
            eta1 = eta2;
            e1x = e2x;
            e1y = e2y;
            ep1x = ep2x;
            ep1y = ep2y;
        }
    }
}
