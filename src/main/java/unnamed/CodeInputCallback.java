/*
 * Text-change callback for a six-digit code. It keeps only the first six ASCII digits of the input
 * and stores them in the shared state, then starts verification when the full code differs from
 * the stored one.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kind 3: the account dialog's code field. Keeps the digits typed (at most six); the sixth digit
 * signs in at once.
 */
public final class CodeInputCallback implements Function1 {
    private static final int CODE_LENGTH = 6;
    public final MainViewModel viewModel;
    public final MutableState code;
    public final int kind;

    public CodeInputCallback(MainViewModel viewModel, MutableState code, int kind) {
        this.viewModel = viewModel;
        this.code = code;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        if (kind != 3) {
            throw new IllegalStateException("CodeInputCallback kind " + kind);
        }
        StringBuilder digits = new StringBuilder();
        String text = (String) value;
        // The loop stops once six digits are gathered, so input "12a3-4567" keeps "123456".
        for (int i = 0; i < text.length() && digits.length() < CODE_LENGTH; i++) {
            char c = text.charAt(i);
            if (c >= '0' && c <= '9') {
                digits.append(c);
            }
        }
        String typed = digits.toString();
        String before = (String) code.getValue();
        code.setValue(typed);
        // Comparing with the previous value stops a repeated call with the same full code from
        // verifying twice.
        if (typed.length() == CODE_LENGTH && !typed.equals(before)) {
            viewModel.verifyEmailCode(typed);
        }
        return Unit.INSTANCE;
    }
}
