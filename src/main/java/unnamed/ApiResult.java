package unnamed;

/** Outcome of a premium or licence request: {@link ApiSuccess} or {@link RetryInfo}. */
public interface ApiResult<T> {
}
