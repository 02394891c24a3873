package unnamed;

/** Receiver of AnimatedVisibility content ({@link UiUtil#animatedVisibility}). */
public interface AnimatedScope {
    AnimatedScope INSTANCE = new AnimatedScope() {
    };
}
