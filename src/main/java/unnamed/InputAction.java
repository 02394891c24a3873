package unnamed;

/** A text-input command queued for the next frame. */
public enum InputAction {
    StartInput, StopInput, ShowKeyboard, HideKeyboard
}
