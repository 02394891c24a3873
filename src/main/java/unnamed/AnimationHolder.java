package unnamed;

/** The scroll a bring-into-view animation runs in: the scrolling logic it moves through. */
public final class AnimationHolder {
    public final InputRepository animation;

    public AnimationHolder(InputRepository animation) {
        this.animation = animation;
    }
}
