/*
 * HttpDataSourceException that keeps the HTTP response code in code. Its message comes from
 * PreferenceWriter.concat, and the headers argument is not kept.
 */
package unnamed;

import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.HttpDataSource;
import java.util.Map;

public final class ResponseCodeException extends HttpDataSource.HttpDataSourceException {
  public final int code;

  public ResponseCodeException(int responseCode, DataSpec request, Map headers) {
    super(PreferenceWriter.concat(responseCode, "Response code: "), request, 2004);
    this.code = responseCode;
  }
}
