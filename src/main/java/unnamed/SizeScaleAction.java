package unnamed;

import kotlin.jvm.internal.Lambda;

public final class SizeScaleAction extends Lambda implements Mapper {
    public final int kind;
    public final float amount;
    public final Object target;

    /**
     * kind 0 configures a LayerProps with elevation, shape and clipping. Any other kind scales a
     * PackedSize by amount into the MutableValue target.
     */
    public SizeScaleAction(float f, Object obj, int i) {
        super(1);
        this.kind = i;
        this.amount = f;
        this.target = obj;
    }

    @Override // unnamed.Mapper
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                LayerProps cv = (LayerProps) obj;
                cv.setElevation(this.amount);
                cv.setShape((OutlineShape) this.target);
                cv.setClip(true);
                // Bit 0x8000 of changedFields is raised only when compositingStrategy actually
                // changes to 1.
                if (cv.compositingStrategy != 1) {
                    cv.changedFields |= 0x8000;
                    cv.compositingStrategy = 1;
                }
                return Done.INSTANCE;
            }
            default: {
                long j = ((PackedSize) obj).packedValue;
                float d = PackedSize.getWidth(j);
                float f2 = this.amount;
                float width = d * f2;
                float height = PackedSize.getHeight(j) * f2;
                MutableValue mutableState = (MutableValue) this.target;
                // A 100x50 size with amount 2 gives 200x100. The state is written only when the
                // width or height differs, so equal sizes cause no update.
                if (PackedSize.getWidth(((PackedSize) mutableState.getValue()).packedValue) != width || PackedSize.getHeight(((PackedSize) mutableState.getValue()).packedValue) != height) {
                    long b = PackedFloats.pack(width, height);
                    mutableState.setValue(new PackedSize(b));
                }
                return Done.INSTANCE;
            }
        }
    }
}
