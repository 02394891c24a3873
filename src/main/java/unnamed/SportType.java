package unnamed;

/**
 * The sport of a guide event, in the order the timeline's category chips list them (Kotlin files
 * also call it SportCategory and CategoryOption). {@link #label} is the chip's text.
 */
public enum SportType {
    FOOTBALL("Fútbol"),
    BASKETBALL("Baloncesto"),
    TENNIS("Tenis"),
    MOTOR("Motor"),
    COMBAT("Combate"),
    OTHER("Otros");

    public final String label;

    SportType(String label) {
        this.label = label;
    }
}
