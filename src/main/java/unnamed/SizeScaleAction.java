/*
 * Holds one of two Function1 bodies chosen by kind. Kind 0 configures LayerProps with the stored
 * elevation and Shape, turns clipping on and sets compositing strategy 1. Any other kind scales an
 * incoming size by amount and stores the result in a MutableState.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SizeScaleAction extends Lambda implements Function1 {
    public final int kind;
    public final float amount;
    public final Object target;

    public SizeScaleAction(float f, Object obj, int i) {
        super(1);
        this.kind = i;
        this.amount = f;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                LayerProps cv = (LayerProps) obj;
                cv.setElevation(this.amount);
                cv.setShape((Shape) this.target);
                cv.setClip(true);
                // The changed-field bit is set only when the strategy actually changes, so
                // repeated calls leave the flags untouched.
                if (cv.compositingStrategy != 1) {
                    cv.changedFields |= 0x8000;
                    cv.compositingStrategy = 1;
                }
                return Unit.INSTANCE;
            }
            default: {
                long j = ((PackedSize) obj).packedValue;
                float d = Size.width(j);
                float f2 = this.amount;
                float width = d * f2;
                float height = Size.height(j) * f2;
                MutableState mutableState = (MutableState) this.target;
                // The state is written only when either scaled dimension differs. For example,
                // size 100 by 50 with amount 2 stores 200 by 100 once, and later identical sizes
                // cause no write.
                if (Size.width(((PackedSize) mutableState.getValue()).packedValue) != width || Size.height(((PackedSize) mutableState.getValue()).packedValue) != height) {
                    long b = Size.pack(width, height);
                    mutableState.setValue(new PackedSize(b));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
