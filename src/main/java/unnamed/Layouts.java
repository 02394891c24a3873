package unnamed;

/**
 * Another holder name of the row/column measure-policy factories ({@link Columns}' spellings,
 * inherited; the alignment's type decides the orientation).
 */
public abstract class Layouts extends Columns {
    /** Cache of the stats screen's cloud icon (built inline there). */
    public static ImageVector cloudIcon;

    public static Modifier padding(Modifier modifier, float horizontal, float vertical) {
        return Paddings.padding(modifier, horizontal, vertical);
    }

    /** The row measure policy (horizontal arrangement, vertical alignment). */
    public static MeasurePolicy rowPolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return Rows.rowPolicy(arrangement, alignment, composer, changed);
    }
}
