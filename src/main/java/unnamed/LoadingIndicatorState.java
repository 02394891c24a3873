package unnamed;

/** Whether an image shows its loading or its error look. */
public final class LoadingIndicatorState {
    public final MutableState showLoading = new MutableState(Boolean.FALSE);
    public final MutableState showError = new MutableState(Boolean.FALSE);
}
