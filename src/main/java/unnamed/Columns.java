/*
 * Static factories that return a measure policy for a row or a column layout under many call-site
 * spellings. Each method forwards either to columnPolicy, which builds the policy through
 * RowColumnMeasurePolicy.of with false as its last argument, or to Rows.rowPolicy. The composer
 * and changed flags are only passed along, and nothing here stores a result in the composer, so
 * the names starting with remember keep nothing between calls. Which of the two targets a method
 * reaches is fixed by its body alone, so check the body, not the name, before changing a call
 * site.
 */
package unnamed;

/**
 * Column measure policies (see {@link Rows} for how the orientation is decided).
 */
public abstract class Columns {
    /**
     * The one column builder every column spelling reaches; arrangement and alignment pass through
     * untyped as Object, and composer and changed are accepted only to match the call shape.
     */
    public static MeasurePolicy columnPolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return RowColumnMeasurePolicy.of(arrangement, alignment, false);
    }

    /**
     * Forwards unchanged, so it returns exactly what columnPolicy returns for the same arguments.
     */
    public static MeasurePolicy columnMeasurePolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return columnPolicy(arrangement, alignment, composer, changed);
    }

    // The same factory under the other spellings of its call sites (the name decides only the default orientation).
    public static MeasurePolicy create(Object arrangement, Object alignment, Composer composer, int changed) {
        return Columns.columnPolicy(arrangement, alignment, composer, changed);
    }

    /**
     * Row spellings go to Rows.rowPolicy, which alone decides the row policy; this class adds
     * nothing to it.
     */
    public static MeasurePolicy row(Object arrangement, Object alignment, Composer composer, int changed) {
        return Rows.rowPolicy(arrangement, alignment, composer, changed);
    }

    public static MeasurePolicy rowLayout(Object arrangement, Object alignment, Composer composer, int changed) {
        return Rows.rowPolicy(arrangement, alignment, composer, changed);
    }

    public static MeasurePolicy rowMeasure(Object arrangement, Object alignment, Composer composer, int changed) {
        return Rows.rowPolicy(arrangement, alignment, composer, changed);
    }

    public static MeasurePolicy measureRow(Object arrangement, Object alignment, Composer composer, int changed) {
        return Rows.rowPolicy(arrangement, alignment, composer, changed);
    }

    /**
     * Despite its name this builds a column policy, the same one columnPolicy gives.
     */
    public static MeasurePolicy rememberBox(Object arrangement, Object alignment, Composer composer, int changed) {
        return Columns.columnPolicy(arrangement, alignment, composer, changed);
    }

    public static MeasurePolicy rememberMeasurePolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return Columns.columnPolicy(arrangement, alignment, composer, changed);
    }

    /**
     * Although named remember, it calls the builder again on every call rather than keeping a
     * value in the composer.
     */
    public static MeasurePolicy remember(Object arrangement, Object alignment, Composer composer, int changed) {
        return Columns.columnPolicy(arrangement, alignment, composer, changed);
    }

    public static MeasurePolicy measure(Object arrangement, Object alignment, Composer composer, int changed) {
        return Columns.columnPolicy(arrangement, alignment, composer, changed);
    }

    /**
     * Like rememberBox, a box spelling that still yields the column policy.
     */
    public static MeasurePolicy boxMeasurePolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return Columns.columnPolicy(arrangement, alignment, composer, changed);
    }

    /**
     * Same name as the Rows method it calls, kept here so call sites can reach rows through this
     * class too.
     */
    public static MeasurePolicy rowPolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return Rows.rowPolicy(arrangement, alignment, composer, changed);
    }

    public static MeasurePolicy rowMeasurePolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return Rows.rowPolicy(arrangement, alignment, composer, changed);
    }

    public static MeasurePolicy measurePolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return Columns.columnPolicy(arrangement, alignment, composer, changed);
    }

    public static MeasurePolicy rememberColumnPolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return Columns.columnPolicy(arrangement, alignment, composer, changed);
    }

    public static MeasurePolicy rememberColumn(Object arrangement, Object alignment, Composer composer, int changed) {
        return Columns.columnPolicy(arrangement, alignment, composer, changed);
    }

    public static MeasurePolicy ColumnMeasurePolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return Columns.columnPolicy(arrangement, alignment, composer, changed);
    }

    /**
     * The last row spelling; like the other row methods it only forwards to Rows.rowPolicy.
     */
    public static MeasurePolicy rememberRowPolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return Rows.rowPolicy(arrangement, alignment, composer, changed);
    }
}
