package unnamed;

/** The holder name some screens give the padding modifiers ({@link Paddings}' spellings, inherited). */
public abstract class PaddingModifiers extends Paddings {
}
