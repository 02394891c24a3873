package unnamed;

/** Composition locals of the text input: the software keyboard controller ({@link Debouncer}; the host view provides a {@link CallbackImpl}). */
public final class Keys {
    public static final LocalKey CALLBACK_KEY = new LocalKey("LocalSoftwareKeyboardController", () -> null);

    private Keys() {
    }
}
