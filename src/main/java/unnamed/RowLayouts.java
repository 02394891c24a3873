package unnamed;

/** The holder name some screens give the row measure policies ({@link Rows}' spellings, inherited). */
public abstract class RowLayouts extends Rows {
}
