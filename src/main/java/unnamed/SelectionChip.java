package unnamed;

/** The icon of a text-selection toolbar item: its drawable resource, 24 dp, tinted with the item colour. */
public final class SelectionChip {
    private SelectionChip() {
    }

    public static void Chip(int iconRes, long color, Composer composer, int changed) {
        Painter painter = PainterResources.painterResource(iconRes, composer);
        IconPainter.icon(painter, null, SizeModifiers.size(EmptyModifier.INSTANCE, 24), color, composer, 48);
    }
}
