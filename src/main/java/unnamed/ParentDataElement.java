package unnamed;

/**
 * A modifier element that gives the parent's layout data about this child (weight, alignment …).
 */
public interface ParentDataElement extends Modifier.Element {
    Object modifyParentData(Density density, Object parentData);
}
