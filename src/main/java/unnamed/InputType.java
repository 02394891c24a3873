package unnamed;

/**
 * Priority of a scroll: a later scroll of the same or higher priority interrupts a running one.
 */
public enum InputType {
    Default,
    UserInput,
    PreventUserInput
}
