package unnamed;

/** Where a JSON configuration writes the class discriminator of polymorphic values. */
public enum ClassDiscriminatorMode {
    NONE,
    ALL_JSON_OBJECTS,
    POLYMORPHIC
}
