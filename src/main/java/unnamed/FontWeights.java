package unnamed;

/**
 * The standard font weights.
 */
public abstract class FontWeights {
    public static final FontWeight thin = new FontWeight(100);
    public static final FontWeight extraLight = new FontWeight(200);
    public static final FontWeight light = new FontWeight(300);
    public static final FontWeight normal = new FontWeight(400);
    public static final FontWeight medium = new FontWeight(500);
    public static final FontWeight semiBold = new FontWeight(600);
    public static final FontWeight bold = new FontWeight(700);
    public static final FontWeight extraBold = new FontWeight(800);
    public static final FontWeight black = new FontWeight(900);

    // The same weights under the spellings of their call sites.
    public static final FontWeight BOLD = bold;
    public static final FontWeight SEMI_BOLD = semiBold;
    /** Weight of action labels (buttons). */
    public static final FontWeight ACTION = semiBold;
    public static final FontWeight regular = normal;
    public static final FontWeight NORMAL = normal;
    public static final FontWeight REGULAR = normal;
    public static final FontWeight MEDIUM = medium;

    // The bottom navigation's weights: a chosen tab's label, the others', the bar title, the clock.
    public static final FontWeight selected = semiBold;
    public static final FontWeight unselected = medium;
    public static final FontWeight headerText = semiBold;
    public static final FontWeight dateText = bold;
}
