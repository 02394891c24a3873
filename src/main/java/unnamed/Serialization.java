package unnamed;

/** A serialized key or key parameters (Tink): the identifier its parser is looked up by. */
public interface Serialization {
    LiteralByteSequence getObjectIdentifier();
}
