/*
 * Forwarding helpers: each border method passes its arguments unchanged to BorderModifiers, and
 * loginIcon looks up a Material icon by its dotted name.
 */
package unnamed;

/** R8 helper bag of the setup screens: brush borders and the login icon. */
public final class Borders {
    private Borders() {
    }

    public static Modifier border(Modifier modifier, float width, Brush brush, Shape shape) {
        return BorderModifiers.border(modifier, width, brush, shape);
    }

    public static Modifier brushBorder(Modifier modifier, float width, Brush brush, Shape shape) {
        return BorderModifiers.border(modifier, width, brush, shape);
    }

    public static Modifier border(Modifier modifier, float width, long color, Shape shape) {
        return BorderModifiers.border(modifier, width, color, shape);
    }

    public static Modifier colorBorder(Modifier modifier, float width, long color, Shape shape) {
        return BorderModifiers.border(modifier, width, color, shape);
    }

    /** AutoMirrored.Filled.Login: the account (Xtream) option. */
    public static ImageVector loginIcon() {
        // The icon is fetched from MaterialIcons on every call, and this method keeps no copy of
        // its own.
        return MaterialIcons.get("AutoMirrored.Filled.Login");
    }
}
