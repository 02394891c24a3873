package unnamed;

import androidx.media3.datasource.DataSource;

/** Supplies the data sources HLS chunks are loaded through. */
public final class DataSourceFactoryHolder {
    public final DataSource.Factory factory;

    public DataSourceFactoryHolder(DataSource.Factory factory) {
        this.factory = factory;
    }
}
