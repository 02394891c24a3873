/*
 * A data source that passes reads through to an upstream source, except when an http or https path
 * ending in .m3u8 is opened from position zero. In that case it reads the whole body and, if the
 * body starts with #EXTM3U, rewrites segment lines and URI attributes to absolute URIs and serves
 * the rewritten text from memory. open() resets the per-request state and loads either the bytes
 * it already consumed or the rewritten playlist into playlistBytes. read() drains that buffer
 * first, then either continues from upstream or ends the stream, depending on passthrough.
 */
package unnamed;

import android.net.Uri;

import androidx.media3.common.util.UriUtil;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.TransferListener;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import kotlin.text.Charsets;
import kotlin.text.Regex;

/** HLS / playlist şeffaf proxy (resolve URIs + pass-through). */
public final class PlaylistResolvingDataSource implements DataSource {
    /**
     * Group 1 captures the quoted value of a URI attribute, e.g. URI="key.bin" yields key.bin.
     */
    public static final Regex URI_PATTERN = new Regex("URI=\"([^\"]*)\"");
    /**
     * Bytes served before any upstream read: either the prefix already consumed from a body that
     * is not a playlist, or the rewritten playlist. readOffset is the next index to serve.
     */
    public byte[] playlistBytes;
    public int readOffset;
    public Uri playlistUri;
    public final DataSource upstream;
    /**
     * When true, reads go to upstream once the buffer is drained; when false, the stream ends
     * after the buffer.
     */
    public boolean passthrough = true;

    public PlaylistResolvingDataSource(DataSource upstream) {
        this.upstream = upstream;
    }

    @Override
    public final void close() throws IOException {
        // The buffer is dropped here, but passthrough and playlistUri keep their values until the
        // next open() resets them.
        this.playlistBytes = null;
        this.readOffset = 0;

        this.upstream.close();
    }

    @Override
    public final void addTransferListener(TransferListener transferListener) {
        Checks.checkNotNullParameter(transferListener, "transferListener");
        this.upstream.addTransferListener(transferListener);
    }

    @Override
    public final Uri getUri() {
        // A rewritten playlist reports the requested URI; otherwise the upstream's URI is
        // reported.
        return this.passthrough ? this.upstream.getUri() : this.playlistUri;
    }

    @Override
    public final Map getResponseHeaders() {
        Map responseHeaders = this.upstream.getResponseHeaders();
        Checks.checkNotNullExpressionValue(responseHeaders, "getResponseHeaders(...)");

        return responseHeaders;
    }

    @Override
    public final int read(byte[] bArr, int i, int i2) throws IOException {
        Checks.checkNotNullParameter(bArr, "target");
        // A zero-length request returns 0 without touching the buffer or upstream.
        if (i2 == 0) {
            return 0;
        }
        byte[] playList = this.playlistBytes;
        if (playList != null) {
            int i4 = this.readOffset;
            if (i4 < playList.length ) {
                // For example, a 10-byte buffer at offset 6 with a request for 8 copies 4 bytes
                // and moves the offset to 10; the next call falls through to the line below.
                int len = Math.min(i2, playList.length - i4);
                System.arraycopy(playList, this.readOffset, bArr, i, len);
                this.readOffset += len;
                return len;
            }
        }
        return this.passthrough ? this.upstream.read(bArr, i, i2) : -1;
    }

    @Override
    public final long open(DataSpec dataRequestSpec) throws IOException {

        Checks.checkNotNullParameter(dataRequestSpec, "dataSpec");

        // The state is reset before opening, so a reused instance never serves leftover bytes from
        // an earlier request.
        this.playlistBytes = null;
        this.readOffset = 0;
        this.passthrough = true;
        this.playlistUri = null;

        Uri uri = dataRequestSpec.uri;
        Checks.checkNotNullExpressionValue(uri, "uri");

        String uriScheme = uri.getScheme();

        String schemeLowerCaseValue;
        if (uriScheme != null) {
            // Lowercasing with Locale.ROOT lets HTTP and Https match too.
            schemeLowerCaseValue = uriScheme.toLowerCase(Locale.ROOT);
            Checks.checkNotNullExpressionValue(schemeLowerCaseValue, "toLowerCase(...)");
        } else {
            schemeLowerCaseValue = null;
        }

        boolean areEqual = (Checks.areEqual(schemeLowerCaseValue, "http") || Checks.areEqual(schemeLowerCaseValue, "https"));

        String string = uri.getPath();

        if (string == null) string = "";

        // The suffix test ignores case, and position 0 is required, so a ranged request starting
        // mid-file passes through untouched.
        boolean isToM3U8 = (areEqual && StringUtil.endsWith(string, ".m3u8", true) && dataRequestSpec.position == 0L);

        // Upstream is opened in every case; its length is returned unchanged whenever no rewrite
        // happens.
        long length=this.upstream.open(dataRequestSpec);

        if (!isToM3U8)
            return length;

        int maxSize=16384;

        ByteArrayOutputStream buffer=new ByteArrayOutputStream(maxSize);

        byte[] chunk=new byte[maxSize];

        boolean headerChecked = false;
        boolean isPlaylist = false;

        while(true){
            int readCount=this.upstream.read(chunk,0,maxSize);

            if(readCount==-1)
                break;

            if(readCount>0)
                buffer.write(chunk,0,readCount);

            // The header is checked once, as soon as 7 bytes are buffered. A body starting
            // "#EXTM3U" keeps reading, while an HTML error page stops at the first check.
            if(!headerChecked&&buffer.size()>=7){
                byte[] file = buffer.toByteArray();
                Checks.checkNotNullExpressionValue(file, "toByteArray(...)");
                String data = new String(file, 0, 7, Charsets.US_ASCII);
                isPlaylist = data.equals("#EXTM3U");

                if(!isPlaylist) break;

                headerChecked=true;
            }

            // Bodies over 4194304 bytes are treated as non-playlists and reading stops.
            if(buffer.size()>4194304)
            {
                isPlaylist=false;
                break;
            }
        }

        // Also reached when input ends before 7 bytes arrive. The consumed bytes are replayed
        // first by read(), then reading continues upstream, so the caller still sees the whole
        // body.
        if(!isPlaylist){
            this.playlistBytes=buffer.toByteArray();
            this.passthrough=true;

            buffer.size();
            uri.getLastPathSegment();

            return length;
        }

        // The upstream's current URI, which may reflect redirects, is preferred as the base for
        // resolving; the requested URI is the fallback.
        Uri dsUri=this.upstream.getUri();

        String uriString=(dsUri==null ? uri : dsUri).toString();

        Checks.checkNotNullExpressionValue(uriString, "toString(...)");

        byte[] bytes=buffer.toByteArray();

        Checks.checkNotNullExpressionValue(bytes, "toByteArray(...)");

        String text=new String(bytes, Charsets.UTF_8);

        StringBuilder stringBuilder=new StringBuilder(text.length() + 512);

        for (String line : (List<String>) StringUtil.split(text,new char[]{'\n'},6)) {
            String rawLine=StringUtil.removeSuffix(line,'\r');
            String trimmed=StringUtil.trim(rawLine).toString();

            if(trimmed.length()==0)
                stringBuilder.append(rawLine);
            else if(StringUtil.startsWith(trimmed,"#",false)){
                if(StringUtil.contains(trimmed,"URI=\"",false)){
                    SettingsUpdater updater=new SettingsUpdater(uriString,16);
                    // Each URI_PATTERN match on the raw line is replaced through a SettingsUpdater
                    // built from the base URI string.
                    rawLine=URI_PATTERN.replace(rawLine,updater);
                }

                stringBuilder.append(rawLine);
            }
            else{
                stringBuilder.append(UriUtil.resolve(uriString,trimmed));
            }

            // Every piece gets '\n', so CRLF input leaves as LF, and the empty piece after a final
            // newline adds another '\n'.
            stringBuilder.append('\n');
        }

        String playlist=stringBuilder.toString();
        Checks.checkNotNullExpressionValue(playlist, "toString(...)");

        uri.getLastPathSegment();
        buffer.size();

        StringUtil.substringBefore(StringUtil.substringAfter(uriString,"://",uriString),'/');

        // counts the media entries (non-blank lines that are not tags)
        List lines = StringUtil.lines(playlist);
        if (!lines.isEmpty()) {
            Iterator iterator = lines.iterator();
            int mediaLines = 0;
            while (iterator.hasNext()) {
                String entry = (String) iterator.next();
                if (!StringUtil.isBlank(entry) && !StringUtil.startsWith(entry, "#", false) && ++mediaLines < 0) {
                    Lists.throwIndexOverflow();
                    throw null;
                }
            }
        }

        byte[] playlistData = playlist.getBytes(Charsets.UTF_8);
        Checks.checkNotNullExpressionValue(playlistData, "getBytes(...)");
        // The rewritten byte count is returned instead of upstream's length, since rewriting
        // changes the size. passthrough is false, so the stream ends after these bytes.
        this.playlistBytes = playlistData;
        this.passthrough = false;
        this.playlistUri = uri;
        return playlistData.length;
    }
}
