package unnamed;

/**
 * The standard alignments: two-dimensional ones for boxes, horizontal ones for column children,
 * vertical ones for row children.
 */
public abstract class Alignments {
    public static final BiasAlignment topStart = new BiasAlignment(-1f, -1f);
    public static final BiasAlignment topCenter = new BiasAlignment(0f, -1f);
    public static final BiasAlignment topEnd = new BiasAlignment(1f, -1f);
    public static final BiasAlignment centerStart = new BiasAlignment(-1f, 0f);
    /** The content of a list item box: at its start, centred vertically. */
    public static final BiasAlignment boxAlignment = centerStart;
    public static final BiasAlignment center = new BiasAlignment(0f, 0f);
    public static final BiasAlignment centerEnd = new BiasAlignment(1f, 0f);
    public static final BiasAlignment bottomStart = new BiasAlignment(-1f, 1f);
    public static final BiasAlignment bottomCenter = new BiasAlignment(0f, 1f);
    /** Where a transient overlay (a toast-like notice) sits: bottom centre. */
    public static final BiasAlignment overlay = bottomCenter;
    public static final BiasAlignment bottomEnd = new BiasAlignment(1f, 1f);
    public static final VerticalAlignment top = new VerticalAlignment(-1f);
    public static final VerticalAlignment centerVertically = new VerticalAlignment(0f);
    /** The cross axis of a list item row: centred. */
    public static final VerticalAlignment rowAlignment = centerVertically;
    public static final VerticalAlignment bottom = new VerticalAlignment(1f);
    public static final HorizontalAlignment start = new HorizontalAlignment(-1f);
    public static final HorizontalAlignment centerHorizontally = new HorizontalAlignment(0f);
    public static final HorizontalAlignment end = new HorizontalAlignment(1f);

    // The same alignments under the spellings of their call sites.
    public static final BiasAlignment topLeft = topStart;
    public static final BiasAlignment boxStart = topStart;
    public static final BiasAlignment TOP_START = topStart;
    public static final BiasAlignment TOP_CENTER = topCenter;
    public static final BiasAlignment CENTER = center;
    public static final BiasAlignment CENTER_START = centerStart;
    public static final BiasAlignment CENTER_END = centerEnd;
    public static final BiasAlignment dialogAlignment = center;
    public static final VerticalAlignment centerBias = centerVertically;
    public static final VerticalAlignment topBias = top;
    public static final VerticalAlignment bottomBias = bottom;
    public static final VerticalAlignment rowTop = top;
    public static final VerticalAlignment defaultBias = top;
    public static final VerticalAlignment TOP = top;
    public static final VerticalAlignment BOTTOM = bottom;
    public static final VerticalAlignment CENTER_VERTICAL = centerVertically;
    public static final VerticalAlignment CENTER_VERTICALLY = centerVertically;
    public static final HorizontalAlignment START = start;
    public static final HorizontalAlignment Start = start;
    public static final HorizontalAlignment CENTER_HORIZONTAL = centerHorizontally;
    public static final HorizontalAlignment CENTER_HORIZONTALLY = centerHorizontally;
    public static final HorizontalAlignment END = end;
    // Compose DSL spellings (Kotlin files read Alignment.Center… with Alignments imported as Alignment).
    public static final BiasAlignment Center = center;
    public static final HorizontalAlignment CenterHorizontally = centerHorizontally;
    public static final VerticalAlignment CenterVertically = centerVertically;
    public static final BiasAlignment CenterStart = centerStart;
    public static final VerticalAlignment Bottom = bottom;
    public static final VerticalAlignment Top = top;

    // Holder spellings of the alignments (PosterRenderer in the screens).
    public static final HorizontalAlignment startBias = start;
    public static final HorizontalAlignment endBias = end;
    public static final HorizontalAlignment centerHorizontalBias = centerHorizontally;
    public static final BiasAlignment centerLeft = centerStart;
    public static final BiasAlignment boxTopStart = topStart;
}
