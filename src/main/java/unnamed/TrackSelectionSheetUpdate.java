/*
 * Re-runs MediaPlayerUtils.TrackSelectionSheet from fourteen untyped captured values and the
 * composer that invoke receives; the slots get their types only from the casts in invoke.
 */
package unnamed;

import kotlin.Unit;
import androidx.media3.exoplayer.ExoPlayer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart block (composer, changed) that calls MediaPlayerUtils.TrackSelectionSheet again with the captured arguments.
 */
public final class TrackSelectionSheetUpdate implements Function2 {
    public final Object f0;
    public final Object f1;
    public final Object f2;
    public final Object f3;
    public final Object f4;
    public final Object f5;
    public final Object f6;
    public final Object f7;
    public final Object f8;
    public final Object f9;
    public final Object f10;
    public final Object f11;
    public final Object f12;
    public final Object f13;

    public TrackSelectionSheetUpdate(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, Object a9, Object a10, Object a11, Object a12, Object a13) {
        this.f0 = a0;
        this.f1 = a1;
        this.f2 = a2;
        this.f3 = a3;
        this.f4 = a4;
        this.f5 = a5;
        this.f6 = a6;
        this.f7 = a7;
        this.f8 = a8;
        this.f9 = a9;
        this.f10 = a10;
        this.f11 = a11;
        this.f12 = a12;
        this.f13 = a13;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Slot types by cast: f0 the ExoPlayer; f1, f6, f11 and f12 actions; f2, f4, f7 and f9
        // ints from any Number; f3 and f8 booleans; f5 and f10 one-argument functions; f13 the
        // changed flags, given bit 0 before updateChangedFlags. A value of the wrong type throws
        // ClassCastException when the block runs, not when it is built, so the constructor order
        // must match these casts.
        MediaPlayerUtils.TrackSelectionSheet((ExoPlayer) this.f0, (ActionCallback) this.f1, ((Number) this.f2).intValue(), ((Boolean) this.f3).booleanValue(), ((Number) this.f4).intValue(), (Function1) this.f5, (ActionCallback) this.f6, ((Number) this.f7).intValue(), ((Boolean) this.f8).booleanValue(), ((Number) this.f9).intValue(), (Function1) this.f10, (ActionCallback) this.f11, (ActionCallback) this.f12, (Composer) composer, ComposerUtils.updateChangedFlags(((Number) this.f13).intValue() | 1));
        return Unit.INSTANCE;
    }
}
