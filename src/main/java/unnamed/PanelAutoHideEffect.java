package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Hides the info panel, the track menu and the aspect picker once the panels timeout
 * ("panels_timeout") passes without an interaction (every interaction relaunches it). Nothing hides
 * while a prompt or the guide is open, or when the timeout is 0.
 */
public final class PanelAutoHideEffect extends TimedEffect {
    public final boolean promptVisible;
    public final long autoHideMillis;
    public final MutableState infoVisible;
    public final MutableState trackMenuOpen;
    public final MutableState guideOpen;
    public final MutableState aspectPickerOpen;

    public PanelAutoHideEffect(boolean promptVisible, long autoHideMillis, MutableState infoVisible, MutableState trackMenuOpen,
            MutableState guideOpen, MutableState aspectPickerOpen, Continuation continuation) {
        this.promptVisible = promptVisible;
        this.autoHideMillis = autoHideMillis;
        this.infoVisible = infoVisible;
        this.trackMenuOpen = trackMenuOpen;
        this.guideOpen = guideOpen;
        this.aspectPickerOpen = aspectPickerOpen;
    }

    @Override
    protected long step(int index) {
        boolean anyOpen = (Boolean) infoVisible.peek() || (Boolean) trackMenuOpen.peek() || (Boolean) aspectPickerOpen.peek();
        if (promptVisible || autoHideMillis <= 0L || (Boolean) guideOpen.peek() || !anyOpen) {
            return -1L;
        }
        if (index == 0) {
            return autoHideMillis;
        }
        infoVisible.setValue(Boolean.FALSE);
        trackMenuOpen.setValue(Boolean.FALSE);
        aspectPickerOpen.setValue(Boolean.FALSE);
        return -1L;
    }
}
