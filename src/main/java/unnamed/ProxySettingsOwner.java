package unnamed;

import androidx.media3.datasource.DataSource;

/**
 * The player's data source factory: every source reads through UdpProxyDataSource (udp:// and
 * rtp:// sent to the configured UDP proxy, read from the view model's settings) and
 * PlaylistResolvingDataSource (an HLS playlist's entries resolved against the address it came
 * from) over {@code upstream}.
 */
public final class ProxySettingsOwner implements DataSource.Factory {
    public final Object viewModel;
    public final DataSource.Factory upstream;

    public ProxySettingsOwner(MainViewModel viewModel, DataSource.Factory upstream) {
        this.viewModel = viewModel;
        this.upstream = upstream;
    }

    @Override
    public final DataSource createDataSource() {
        return new UdpProxyDataSource(new PlaylistResolvingDataSource(this.upstream.createDataSource()), this);
    }
}
