package unnamed;

/** A view's autofill id held as an Object so it can be passed around below API 26 (AutofillIdCompat). */
public final class AutofillHolder {
    public final Object autofillId;

    public AutofillHolder(Object autofillId) {
        this.autofillId = autofillId;
    }
}
