package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * An enter transition of AnimatedVisibility: a fade from {@code initialAlpha} and/or a slide from
 * the offset {@code slideOffset} gives for the content's size (packed int size → packed int
 * offset), both run by {@code spec}. {@link #plus} combines two.
 */
public final class EnterAnim {
    public final AnimationSpec spec;
    public final boolean fade;
    public final float initialAlpha;
    public final Function1 slideOffset;

    public EnterAnim(AnimationSpec spec, boolean fade, float initialAlpha, Function1 slideOffset) {
        this.spec = spec;
        this.fade = fade;
        this.initialAlpha = initialAlpha;
        this.slideOffset = slideOffset;
    }

    public EnterAnim plus(EnterAnim other) {
        return new EnterAnim(spec != null ? spec : other.spec, fade || other.fade,
                fade ? initialAlpha : other.initialAlpha, slideOffset != null ? slideOffset : other.slideOffset);
    }

    /** Sets the layer for progress 0 (hidden) … 1 (shown). */
    public void apply(LayerProps props, float progress) {
        if (fade) {
            props.setAlpha(initialAlpha + (1.0F - initialAlpha) * progress);
        }
        if (slideOffset != null && props.size != Size.Unspecified) {
            long packedSize = (long) Math.round(Size.width(props.size)) << 32 | Math.round(Size.height(props.size)) & 0xffffffffL;
            long offset = (Long) slideOffset.invoke(packedSize);
            props.setTranslationX((int) (offset >> 32) * (1.0F - progress));
            props.setTranslationY((int) offset * (1.0F - progress));
        }
    }
}
