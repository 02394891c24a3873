package unnamed;

/**
 * Marker subtype of Descriptor that declares no members of its own.
 */
public interface CompositeDescriptor extends Descriptor {}
