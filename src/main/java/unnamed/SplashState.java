package unnamed;

/**
 * What the splash shown while the app starts is told: whether the pulsing glow is drawn behind
 * the logo.
 */
public final class SplashState {
    public final boolean showGlow;

    public SplashState(boolean showGlow) {
        this.showGlow = showGlow;
    }
}
