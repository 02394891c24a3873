/*
 * Coroutine body that downloads a gzip-compressed JSON map for $mapId with the OkHttp client from
 * $clientHolder and turns it into a list of Triple rows. A non-success status, a missing body or
 * malformed JSON ends in an exception that propagates unchanged through rethrow. The reader and
 * the response are closed on both the success and the error path.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.zip.GZIPInputStream;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.text.Charsets;
import kotlinx.coroutines.CoroutineScope;
import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.io.CloseableKt;
import okhttp3.Request;
import okhttp3.Response;

public final class GeniusMapLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int $mapId;
    public final GuideProviderMatcher $clientHolder;

    public GeniusMapLoader(int $mapId, GuideProviderMatcher $clientHolder, Continuation $completion) {
        super(2, $completion);
        this.$mapId = $mapId;
        this.$clientHolder = $clientHolder;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        try {
            ResultKt.throwOnFailure($result);
            Request.Builder b = new Request.Builder();
            b.url("https://dl.mapdata.example/genius/map-" + this.$mapId + ".json.gz");
            Request request = b.build();
            // execute blocks the calling thread until the response arrives.
            Response resp = this.$clientHolder.getClient().newCall(request).execute();
            ArrayList list;
            try {
                if (!resp.isSuccessful()) {
                    // Any status outside 200-299 throws with the code (404 gives "HTTP 404", for
                    // example), and the catch below closes the response first.
                    throw new IllegalStateException(("HTTP " + resp.code()).toString());
                }

                ResponseBody body = resp.body();
                Checks.checkNotNull(body);
                InputStream stream = body.byteStream();
                Charset charset = Charsets.UTF_8;
                // The body is un-gzipped and decoded as UTF-8 through an 8192-char buffer; closing
                // the reader closes the stream chain beneath it.
                BufferedReader reader = new BufferedReader(new InputStreamReader(new GZIPInputStream(stream), charset), 8192);
                String raw;
                try {
                    raw = ComposerUtils.readText(reader);
                } catch (Throwable error) {
                    CloseableKt.closeFinally(reader, error);
                    throw error;
                }
                reader.close();

                // Expects an object whose "e" field is an array of arrays; getJSONArray throws
                // JSONException when that field is absent or not an array.
                JSONArray arr = new JSONObject(raw).getJSONArray("e");
                int count = arr.length();
                list = new ArrayList<>(count);
                for (int i = 0; i < count; ++i) {
                    JSONArray a = arr.getJSONArray(i);
                    // Columns 0 and 1 are required and throw JSONException when missing. Column 2
                    // is optional, and optString yields an empty string for it, so rows [a, b] and
                    // [a, b, ""] both give Triple(a, b, null).
                    String first = a.getString(0);
                    String second = a.getString(1);
                    String third = a.optString(2);
                    // blank third column means no value
                    if (StringUtil.isBlank(third)) {
                        third = null;
                    }

                    list.add(new Triple(first, second, third));
                }
            } catch (Throwable error) {
                CloseableKt.closeFinally(resp, error);
                throw error;
            }

            resp.close();
            return list;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        Continuation completion = new GeniusMapLoader(this.$mapId, this.$clientHolder, $completion);
        return completion;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        CoroutineScope scope = (CoroutineScope) p1;
        return ((GeniusMapLoader) this.create(scope, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
