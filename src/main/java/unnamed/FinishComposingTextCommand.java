package unnamed;

/** Ends the input method's composition: the composed text stays as it is. */
public final class FinishComposingTextCommand implements EditCommand {
    public static final FinishComposingTextCommand INSTANCE = new FinishComposingTextCommand();

    private FinishComposingTextCommand() {
    }

    @Override
    public void applyTo(EditBuffer buffer) {
        buffer.compositionStart = -1;
        buffer.compositionEnd = -1;
    }

    @Override
    public String toString() {
        return "FinishComposingTextCommand()";
    }
}
