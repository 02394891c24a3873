package unnamed;

/**
 * The holder name some screens give the row/column measure-policy factories; they are
 * {@link Columns}' spellings, inherited (the alignment's type decides the orientation).
 */
public abstract class RememberLocal extends Columns {
}
