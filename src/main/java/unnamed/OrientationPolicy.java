package unnamed;

/** Which images have their EXIF orientation applied when decoded. */
public enum OrientationPolicy {
    /** None. */
    IGNORE,
    /** JPEG only, where cameras write it. */
    RESPECT_PERFORMANCE,
    /** Every format that carries it. */
    RESPECT_ALL
}
