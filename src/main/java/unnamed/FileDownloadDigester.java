/*
 * Coroutine body that downloads every action URL built from a UrlBuilder into numbered files in a
 * cache directory, then returns a SHA-256 hex string over all bytes read. One MessageDigest is
 * shared by every stream, so the hash covers the downloads in list order. A ProgressCallback
 * collects entries into a list, which is stored on the StreamApiClient at the end. A failed
 * download at index 0, 1 or 4 aborts the whole run; other failures leave an empty file.
 */
package unnamed;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.security.DigestInputStream;
import java.security.MessageDigest;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.Result.Failure;
import kotlin.io.CloseableKt;
import kotlin.io.ByteStreamsKt;
import kotlin.io.FilesKt;

public final class FileDownloadDigester extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final String sourceId;
    public final File cacheDir;
    public final StreamApiClient provider;
    public final UrlBuilder urls;

    public FileDownloadDigester(String sourceId, File cacheDir, StreamApiClient provider, UrlBuilder urls, Continuation continuation) {
        super(2, continuation);
        this.sourceId = sourceId;
        this.cacheDir = cacheDir;
        this.provider = provider;
        this.urls = urls;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each call builds a fresh instance through create and runs it at once with Unit as the
        // resume value.
        return ((FileDownloadDigester) this.create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        StreamApiClient api = this.provider;
        UrlBuilder list = this.urls;
        FileDownloadDigester task = new FileDownloadDigester(this.sourceId, this.cacheDir, api, list, continuation);
        task.scope = object;
        return task;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            ResultKt.throwOnFailure(result);
            String sourceId = this.sourceId;
            // A null or blank source id is passed to openStream as null.
            String src = sourceId != null && !StringUtil.isBlank(sourceId) ? sourceId : null;
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            ArrayList res = new ArrayList(6);
            this.cacheDir.mkdirs();
            Iterable list = StreamApiClient.buildActionUrls(this.urls);
            StreamApiClient api = this.provider;
            File dir = this.cacheDir;
            int i = 0;
            for (Object elem : list) {
                // idx is taken before the increment, so files are numbered from 0; a negative
                // value means the int counter wrapped.
                int idx = i++;
                if (idx < 0) {
                    Lists.throwIndexOverflow();
                    throw null;
                }
                String url = (String) elem;

                File file = new File(dir, PreferenceWriter.format("xt_", idx, ".json"));
                // either the copied byte count or a failure marker
                Object outcome;
                try {
                    // Bytes flow from openStream through the digest and then the progress wrapper,
                    // so bytes read before a failure have already reached the shared digest.
                    CallbackInputStream input = new CallbackInputStream(new DigestInputStream(api.openStream(url, src), digest), new ProgressCallback(3, res));
                    long copied;
                    try {
                        BufferedOutputStream output = new BufferedOutputStream(new FileOutputStream(file), 262144);
                        try {
                            copied = ByteStreamsKt.copyTo(input, output, 65536);
                        } catch (Throwable error) {
                            CloseableKt.closeFinally(output, error);
                            throw error;
                        }
                        // On success the output is closed before the input; on error each stream
                        // is closed with the error attached, and the error is rethrown into the
                        // outer catch, which turns it into a Failure.
                        output.close();
                    } catch (Throwable error) {
                        CloseableKt.closeFinally(input, error);
                        throw error;
                    }
                    input.close();
                    outcome = Long.valueOf(copied);
                } catch (Throwable error) {
                    outcome = ResultKt.createFailure(error);
                }

                boolean failed = outcome instanceof Failure;
                // Example: a failure at index 2 leaves that file empty and the loop goes on, while
                // a failure at index 1 throws and cache is never assigned.
                if (failed && Lists.asList(new Integer[]{0, 1, 4}).contains(idx)) {
                    throw new IllegalStateException("Xtream: no se pudo descargar ".concat(StringUtil.buildErrorDetail(url, "action=", url)).toString());
                }

                if (failed) {
                    FilesKt.writeBytes(file, new byte[0]);
                }
            }

            this.provider.cache = res;
            byte[] hash = digest.digest();
            return StringUtil.toHexString(hash);
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    /**
     * Rethrows any Throwable unchanged, checked ones included; the cast to T is erased at run
     * time, so nothing is wrapped or converted.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
