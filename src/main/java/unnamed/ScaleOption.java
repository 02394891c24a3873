package unnamed;

/**
 * How closely a decoded image has to match its target size: EXACT scales to it, INEXACT may keep a
 * larger sample, AUTOMATIC is EXACT when a size was given and INEXACT otherwise.
 */
public enum ScaleOption {
    EXACT, INEXACT, AUTOMATIC
}
