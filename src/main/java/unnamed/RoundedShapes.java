package unnamed;

/** The holder name some screens give the shape factories ({@link Shapes}' spellings, inherited). */
public abstract class RoundedShapes extends Shapes {
}
