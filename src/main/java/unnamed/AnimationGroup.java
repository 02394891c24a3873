/*
 * Holds the play state for a set of animated values and, when composed, runs an effect only while
 * the group is active or paused. Content remembers one MutableState that starts as null and hands
 * it, with this instance, to a RetryLoop that UiHelpers.rememberEffect runs. The RetryLoop is
 * rebuilt when this instance changes. isActive starts true, so the effect branch runs on first
 * composition.
 */
package unnamed;

public final class AnimationGroup {
    public final MutableState isActive = ComposerUtils.mutableStateOf(Boolean.TRUE);
    public final MutableState isPaused = ComposerUtils.mutableStateOf(Boolean.FALSE);
    public final PrimitiveList items = new PrimitiveList(new AnimatedValue[16]);
    public long startTime = Long.MIN_VALUE;

    public final void Content(int i, Composer composer) {
        composer.startRestartGroup(-318043801);
        // An unchanged instance adds 2 and a changed one adds 4. With i = 0 and an unchanged
        // instance the bits are 2, and (2 & 3) == 2 lets shouldExecute skip. A changed instance
        // gives (4 & 3) = 0, which forces the body to run.
        int changedBits = (composer.changedInstance(this) ? 4 : 2) | i;
        if (composer.shouldExecute(changedBits & 1, (changedBits & 3) != 2)) {
            Object rememberedValue = composer.rememberedValue();
            Object empty = ComposeConstants.value;
            if (rememberedValue == empty) {
                rememberedValue = ComposerUtils.mutableStateOf(null);
                composer.updateRememberedValue(rememberedValue);
            }
            final MutableState snapshotState = (MutableState) rememberedValue;
            // The two branches use distinct group keys so the slot table never mixes the empty
            // group with the effect group. Both branches are closed by the single endGroup below.
            if (!(Boolean) this.isActive.getValue() && !(Boolean) this.isPaused.getValue()) {
                composer.startReplaceableGroup(-151918981);
            } else {
                composer.startReplaceableGroup(-144841960);
                boolean changed = composer.changedInstance(this);
                Object rememberedValue2 = composer.rememberedValue();
                if (changed || rememberedValue2 == empty) {
                    rememberedValue2 = new RetryLoop(snapshotState, this, null);
                    composer.updateRememberedValue(rememberedValue2);
                }
                UiHelpers.rememberEffect(composer, (EffectBlock) rememberedValue2, this);
            }
            composer.endGroup(false);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new DeviceStatsUpdate(i, 7, this);
        }
    }
}
