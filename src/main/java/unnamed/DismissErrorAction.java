package unnamed;

import kotlin.Unit;

/**
 * The error panel's other choice (kind 0 with several sources, 1 with one): the panel closes and
 * the guide opens, to pick another channel.
 */
public final class DismissErrorAction implements ActionCallback {
    public final MutableState playbackFailed;
    public final MutableState infoVisible;
    public final MutableState guideOpen;
    public final int kind;

    public DismissErrorAction(MutableState playbackFailed, MutableState infoVisible, MutableState guideOpen, int kind) {
        this.playbackFailed = playbackFailed;
        this.infoVisible = infoVisible;
        this.guideOpen = guideOpen;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        playbackFailed.setValue(Boolean.FALSE);
        infoVisible.setValue(Boolean.FALSE);
        guideOpen.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
