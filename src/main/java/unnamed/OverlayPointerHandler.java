package unnamed;

/**
 * Taps on the video under the overlay's panels. A tap closes the guide, the quick menu and the
 * info panel when one is open; otherwise the first form (touch) shows the programme panel and the
 * seek bar, and the second (with the view model) shows the programme panel, or the quick menu when
 * the programme panel already shows. Each tap counts as an interaction.
 */
public final class OverlayPointerHandler implements PointerInputEventHandler {
    public final MainViewModel viewModel;
    public final MutableState programInfoVisible;
    public final MutableState quickMenuOpen;
    public final MutableState infoVisible;
    public final MutableState interactionCounter;
    public final MutableState guideOpen;
    /** Null for the view-model form. */
    public final MutableState seekBarVisible;

    public OverlayPointerHandler(MutableState programInfoVisible, MutableState quickMenuOpen, MutableState infoVisible, MutableState interactionCounter,
            MutableState guideOpen, MutableState seekBarVisible) {
        this.viewModel = null;
        this.programInfoVisible = programInfoVisible;
        this.quickMenuOpen = quickMenuOpen;
        this.infoVisible = infoVisible;
        this.interactionCounter = interactionCounter;
        this.guideOpen = guideOpen;
        this.seekBarVisible = seekBarVisible;
    }

    public OverlayPointerHandler(MainViewModel viewModel, MutableState infoVisible, MutableState guideOpen, MutableState quickMenuOpen,
            MutableState programInfoVisible, MutableState interactionCounter) {
        this.viewModel = viewModel;
        this.programInfoVisible = programInfoVisible;
        this.quickMenuOpen = quickMenuOpen;
        this.infoVisible = infoVisible;
        this.interactionCounter = interactionCounter;
        this.guideOpen = guideOpen;
        this.seekBarVisible = null;
    }

    @Override
    public boolean onTap() {
        interactionCounter.setIntValue(interactionCounter.getIntValue() + 1);
        if (viewModel != null) {
            viewModel.noteInteraction();
        }
        if ((Boolean) guideOpen.peek() || (Boolean) quickMenuOpen.peek() || (Boolean) infoVisible.peek()) {
            guideOpen.setValue(Boolean.FALSE);
            quickMenuOpen.setValue(Boolean.FALSE);
            infoVisible.setValue(Boolean.FALSE);
            return true;
        }
        if (viewModel == null) {
            programInfoVisible.setValue(Boolean.TRUE);
            seekBarVisible.setValue(Boolean.TRUE);
        } else if ((Boolean) programInfoVisible.peek()) {
            programInfoVisible.setValue(Boolean.FALSE);
            quickMenuOpen.setValue(Boolean.TRUE);
            viewModel.onScaleEnabled();
        } else {
            programInfoVisible.setValue(Boolean.TRUE);
        }
        return true;
    }
}
