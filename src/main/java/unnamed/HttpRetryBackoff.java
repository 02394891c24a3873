/*
 * Media load-error policy that shortens retry delays for HTTP failures. HTTP data-source errors,
 * and response codes 401, 403, 404, 429, 458, 509, 512 or any 5xx, wait 300 ms per error for the
 * first six errors. Other failures, and later errors, get the default delay.
 */
package unnamed;

import androidx.media3.datasource.HttpDataSource.HttpDataSourceException;
import androidx.media3.datasource.HttpDataSource.InvalidResponseCodeException;
import androidx.media3.exoplayer.upstream.DefaultLoadErrorHandlingPolicy;
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy.LoadErrorInfo;

import java.io.IOException;

public final class HttpRetryBackoff extends DefaultLoadErrorHandlingPolicy {
    public HttpRetryBackoff(int minimumRetryCount) {
        super(minimumRetryCount);
    }

    @Override
    public final int getMinimumLoadableRetryCount(int type) {
        // Returns 6 regardless of the data type and of the count passed to the constructor.
        return 6;
    }

    @Override
    public final long getRetryDelayMsFor(LoadErrorInfo failure) {
        IOException exception = (IOException)failure.exception;
        Checks.checkValueNotNull(exception, "exception");
        if(exception instanceof InvalidResponseCodeException) {
            int code = ((InvalidResponseCodeException)exception).responseCode;
            // 0x1F4 is 500, so the range test covers 500 to 599; any code outside the listed set
            // takes the default delay.
            if(code != 401 && code != 403 && code != 404 && code != 429 && (0x1F4 > code || code >= 600) && code != 458 && code != 509 && code != 512) {
                return super.getRetryDelayMsFor(failure);
            }
        }
        else if(!(exception instanceof HttpDataSourceException)) {
            return super.getRetryDelayMsFor(failure);
        }
        int errorCount = failure.errorCount;
        if(errorCount <= 6) {
            // For example, the third error waits 900 ms and the sixth 1800 ms.
            return Math.min(300L * (long)errorCount, 2000L);
        }
        return super.getRetryDelayMsFor(failure);
    }
}
