package unnamed;

/** R8 bag of text-unit helpers under the setup screens' name: delegates to {@link TextUnits}. */
public final class Units {
    private Units() {
    }

    public static long sp(float value) {
        return TextUnits.sp((double) value);
    }
}
