package unnamed;

/** The controller a {@link MediaCallback} reports. */
public interface ControllerInfo {
}
