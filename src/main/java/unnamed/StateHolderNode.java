/*
 * A node that keeps the latest SizeInfo in an observable MutableState2, which starts as null and
 * is replaced on each updateValue call, and delegates to a LayoutInput built with an ActionLambda
 * on this node.
 */
package unnamed;

public final class StateHolderNode extends BaseNode implements ContentCallback, Drawable2 {

    public final MutableState2 valueHolder;

    public ScreenState state;

    public StateHolderNode(ScreenState screenState) {
        this.state = screenState;
        this.valueHolder = new MutableState2(null, PosterRenderer.DEFAULT_POLICY);
        ActionLambda actionLambda = new ActionLambda(this, 5);
        InputEvent emptyEvent = InputDefaults.EMPTY;
        delegate(new LayoutInput(null, null, actionLambda));
    }

    @Override
    public final void updateValue(SizeInfo sizeInfo) {
        this.valueHolder.setValue(sizeInfo);
    }
}
