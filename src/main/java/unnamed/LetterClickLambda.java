package unnamed;

import kotlin.jvm.functions.Function1;

/** A letter of the index strip clicked: hands the letter to {@code onLetterClick}. */
public final class LetterClickLambda implements ActionCallback {
    private final Function1 onLetterClick;
    private final char letter;
    private final int kind;

    public LetterClickLambda(Function1 onLetterClick, char letter, int kind) {
        this.onLetterClick = onLetterClick;
        this.letter = letter;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return this.onLetterClick.invoke(Character.valueOf(this.letter));
    }
}
