package unnamed;

import java.util.Map;

public final class ResponseCodeException extends NetworkException {
  public final int code;

  /**
   * Only the code is kept. The headers argument is neither stored nor passed on.
   */
  public ResponseCodeException(int responseCode, RequestSpec request, Map headers) {
    super(PreferenceWriter.concat(responseCode, "Response code: "), request, 2004);
    this.code = responseCode;
  }
}
