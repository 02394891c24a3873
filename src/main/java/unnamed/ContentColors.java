package unnamed;

/** Content colours: the colour set in scope (local) and the content colour for a container colour. */
public final class ContentColors {
    public static final StaticLocal local = new StaticLocal("LocalColorSet", new kotlin.jvm.functions.Function0() {
        @Override
        public Object invoke() {
            return new ColorSet(ColorPalette.surface);
        }
    });

    private ContentColors() {
    }

    /** onPrimary on the primary (accent) colour, else the text colour on surfaces. */
    public static long contentColorFor(long containerColor, Composer composer) {
        return containerColor == ColorPalette.primary ? ColorPalette.onPrimary : ColorPalette.onSurface;
    }
}
