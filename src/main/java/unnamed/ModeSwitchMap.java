package unnamed;

/**
 * Only ordinal 2 maps to case 1; every other ordinal stays 0.
 */
public abstract class ModeSwitchMap {
    // Maps Mode ordinals to switch case labels.
    public static final int[] modeMap;

    static {
        int[] map = new int[Mode.values().length];
        try {
            map[2] = 1;
        } catch (NoSuchFieldError e) {
        }
        modeMap = map;
    }
}
