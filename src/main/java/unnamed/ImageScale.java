package unnamed;

/** FIT decodes so the whole image fits the target size, FILL so it covers it. */
public enum ImageScale {
    FILL, FIT
}
