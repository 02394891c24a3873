package unnamed;

import androidx.media3.datasource.DataSourceException;

/**
 * Adds no behaviour. It passes the exception and the int code to DataSourceException.
 */
public final class WrappedErrorException extends DataSourceException {
    public WrappedErrorException(Exception exception, int i) {
        super(exception, i);
    }
}
