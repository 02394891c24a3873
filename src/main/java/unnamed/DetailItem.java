package unnamed;

/**
 * A screen of the app's navigation: what {@link MainViewModel#currentScreen()} returns and the root
 * content switches on (singleton screens, or screens carrying their item such as
 * {@link PlayerState}).
 */
public interface DetailItem {
}
