package unnamed;

/**
 * Marker subtype of the serial descriptor (NodeCollection2) that declares no members of its own.
 */
public interface CompositeDescriptor extends NodeCollection2 {}
