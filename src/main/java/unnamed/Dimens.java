package unnamed;

public abstract class Dimens {
    public static final float DEFAULT_SIZE = 30;
}
