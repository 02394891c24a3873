package unnamed;

/** A boolean a lambda can change for its caller (a key command's "consumed" result). */
public final class BooleanHolder {
    public boolean value;
}
