/*
 * Builds six filled vector icons from path lambdas. Each icon is exposed as an extension property
 * on Icons.Filled and backed by a lazily built ImageVector, so its paths run once, on first read.
 * The icon helper turns every lambda into one path of the builder, and circle and rect add closed
 * subpaths inside those lambdas. Rings and frames pair an outer and an inner subpath in one
 * lambda. Parts that must stay solid where they overlap go in separate lambdas.
 */
package unnamed

// The sports icons of the timeline (24 × 24 viewport, drawn with the vector path builder).

object Icons {
    object Filled
}

private fun icon(name: String, vararg paths: PathBuilder.() -> Unit): ImageVector {
    val builder = VectorBuilder("Filled.$name", 24f, 24f, 24f, 24f, 0L, 0, false, ImageVector.DEFAULT_FLAGS)
    for (path in paths) {
        val pathBuilder = PathBuilder()
        // path() runs the caller's lambda on the fresh builder, so its nodes are complete before
        // addPath reads them.
        pathBuilder.path()
        // Even-odd filling leaves the inner shapes of a path as holes.
        VectorBuilder.addPath(builder, pathBuilder.nodes, 1, SolidColor(ColorConverter.color(0xFF000000L)))
    }
    return builder.build()
}

/** A circle of [radius] around (cx, cy) as two half arcs. */
private fun PathBuilder.circle(cx: Float, cy: Float, radius: Float) {
    moveTo(cx - radius, cy)
    arcTo(radius, radius, 0f, false, true, cx + radius, cy)
    arcTo(radius, radius, 0f, false, true, cx - radius, cy)
    close()
}

private fun PathBuilder.rect(left: Float, top: Float, right: Float, bottom: Float) {
    moveTo(left, top)
    horizontalLineTo(right)
    verticalLineTo(bottom)
    horizontalLineTo(left)
    close()
}

/** Football: a ball with a pentagon in the middle. */
private val soccer: ImageVector by lazy {
    icon("SportsSoccer", {
        // Radii 10 and 8.5 in one path leave a ring 1.5 units wide.
        circle(12f, 12f, 10f)
        circle(12f, 12f, 8.5f)
    }, {
        moveTo(12f, 8f)
        lineTo(15.8f, 10.8f)
        lineTo(14.35f, 15.2f)
        lineTo(9.65f, 15.2f)
        lineTo(8.2f, 10.8f)
        close()
    })
}

/** Basketball: a ball with its cross seams. */
private val basketball: ImageVector by lazy {
    icon("SportsBasketball", {
        circle(12f, 12f, 10f)
        circle(12f, 12f, 8.5f)
    }, {
        // Each seam is its own path, because in one path their 1.5 × 1.5 crossing would be cut
        // out.
        rect(11.25f, 2.5f, 12.75f, 21.5f)
    }, {
        rect(2.5f, 11.25f, 21.5f, 12.75f)
    })
}

/** Tennis: a ball with its curved seam. */
private val tennis: ImageVector by lazy {
    icon("SportsTennis", {
        circle(12f, 12f, 10f)
        circle(12f, 12f, 8.5f)
    }, {
        moveTo(5.5f, 4.9f)
        curveTo(9.2f, 8.2f, 9.2f, 15.8f, 5.5f, 19.1f)
        lineTo(6.5f, 20f)
        curveTo(10.7f, 16.2f, 10.7f, 7.8f, 6.5f, 4f)
        close()
    }, {
        // This seam mirrors the left one about x = 12: 5.5 becomes 18.5 and 9.2 becomes 14.8.
        moveTo(18.5f, 4.9f)
        curveTo(14.8f, 8.2f, 14.8f, 15.8f, 18.5f, 19.1f)
        lineTo(17.5f, 20f)
        curveTo(13.3f, 16.2f, 13.3f, 7.8f, 17.5f, 4f)
        close()
    })
}

/** Motor sports: a chequered flag on its pole. */
private val motorsports: ImageVector by lazy {
    icon("SportsMotorsports", {
        rect(4f, 3f, 5.5f, 22f)
    }, {
        // The three 5 × 4.5 squares fill alternate cells of the 5.5..20.5 × 3..12 flag. They don't
        // overlap, so one path keeps all of them solid.
        rect(5.5f, 3f, 10.5f, 7.5f)
        rect(15.5f, 3f, 20.5f, 7.5f)
        rect(10.5f, 7.5f, 15.5f, 12f)
    }, {
        // The 1-unit border is kept in a separate path from the squares, because their corners
        // overlap it and would otherwise become holes.
        moveTo(5.5f, 3f)
        horizontalLineTo(20.5f)
        verticalLineTo(12f)
        horizontalLineTo(5.5f)
        close()
        moveTo(6.5f, 4f)
        horizontalLineTo(19.5f)
        verticalLineTo(11f)
        horizontalLineTo(6.5f)
        close()
    })
}

/** Combat sports: a boxing glove. */
private val mma: ImageVector by lazy {
    icon("SportsMma", {
        moveTo(7f, 3f)
        horizontalLineTo(15f)
        curveTo(17.8f, 3f, 19f, 5f, 19f, 8f)
        verticalLineTo(12f)
        curveTo(19f, 14f, 17.5f, 15f, 16f, 15f)
        horizontalLineTo(7f)
        curveTo(5.5f, 15f, 5f, 14f, 5f, 12.5f)
        verticalLineTo(5f)
        curveTo(5f, 3.8f, 5.8f, 3f, 7f, 3f)
        close()
    }, {
        rect(7f, 16f, 16f, 21f)
    })
}

/** Other events: a trophy. */
private val trophy: ImageVector by lazy {
    icon("EmojiEvents", {
        moveTo(7f, 3f)
        horizontalLineTo(17f)
        verticalLineTo(9f)
        curveTo(17f, 12f, 14.8f, 14f, 12f, 14f)
        curveTo(9.2f, 14f, 7f, 12f, 7f, 9f)
        close()
    }, {
        moveTo(3f, 4f)
        horizontalLineTo(7f)
        verticalLineTo(5.5f)
        horizontalLineTo(4.5f)
        verticalLineTo(6.5f)
        curveTo(4.5f, 8f, 5.5f, 9f, 7f, 9.2f)
        verticalLineTo(10.7f)
        curveTo(4.7f, 10.5f, 3f, 8.8f, 3f, 6.5f)
        close()
        // The right handle mirrors the left one about x = 12. The two subpaths don't overlap, so
        // neither cuts a hole in the other.
        moveTo(21f, 4f)
        horizontalLineTo(17f)
        verticalLineTo(5.5f)
        horizontalLineTo(19.5f)
        verticalLineTo(6.5f)
        curveTo(19.5f, 8f, 18.5f, 9f, 17f, 9.2f)
        verticalLineTo(10.7f)
        curveTo(19.3f, 10.5f, 21f, 8.8f, 21f, 6.5f)
        close()
    }, {
        rect(11f, 14f, 13f, 18f)
        rect(8f, 18f, 16f, 20f)
    })
}

val Icons.Filled.SportsSoccer: ImageVector get() = soccer

val Icons.Filled.SportsBasketball: ImageVector get() = basketball

val Icons.Filled.SportsTennis: ImageVector get() = tennis

val Icons.Filled.SportsMotorsports: ImageVector get() = motorsports

val Icons.Filled.SportsMma: ImageVector get() = mma

val Icons.Filled.EmojiEvents: ImageVector get() = trophy

/** The icon of the first category (football). */
fun defaultCategoryIcon(): ImageVector = Icons.Filled.SportsSoccer
