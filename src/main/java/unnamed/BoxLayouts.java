package unnamed;

/** The holder name some screens give the box measure policies ({@link Boxes}' spellings, inherited). */
public abstract class BoxLayouts extends Boxes {
}
