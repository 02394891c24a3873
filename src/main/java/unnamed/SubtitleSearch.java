/*
 * Coroutine body that searches a subtitle provider's HTTP API and returns a SearchResult. It
 * builds a key-sorted query string from the search parameters and performs a blocking GET through
 * the provider's client. It parses the JSON data array into SubtitleEntry objects, drops
 * machine-translated entries and entries without a positive file id, and sorts the rest with
 * SubtitleComparator using each language's position in the requested list. A missing key returns
 * an Error before any request is made. Any throwable from the call, reading, parsing or closing
 * becomes an Error carrying its message, or its class name if there is no message.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.Unit;
import kotlin.collections.IndexedValue;
import kotlinx.coroutines.CoroutineScope;
import okhttp3.Request;
import okhttp3.Response;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import okhttp3.ResponseBody;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.Pair;
import kotlin.io.CloseableKt;

public final class SubtitleSearch extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Filled in by create with the coroutine scope argument.
     */
    public Object scope;
    public final SubtitleProvider provider;
    public final SearchParams searchParams;

    public SubtitleSearch(SubtitleProvider provider, SearchParams searchParams, Continuation continuation) {
        super(2, continuation);
        this.provider = provider;
        this.searchParams = searchParams;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        CoroutineScope scopeValue = (CoroutineScope) value;
        // Each invoke builds a fresh instance through create and runs it at once, so separate
        // calls share no scope state.
        return ((SubtitleSearch) create(scopeValue, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        SubtitleSearch search = new SubtitleSearch(provider, searchParams, completion);
        search.scope = scope;
        return search;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows the failure if the coroutine was resumed with one.
        ResultKt.throwOnFailure(result);
        CoroutineScope scopeValue = (CoroutineScope) this.scope;
        SubtitleProvider provider = this.provider;
        // Without a key, no request is built or sent.
        if (!provider.hasKey) {
            return new SearchResult.Error("sin clave");
        }
        Pair[] pairs = new Pair[0];
        // A TreeMap keeps keys sorted, so the query string has a fixed order regardless of
        // insertion order. For example, a movie search with a tmdb id gives languages, then
        // tmdb_id, then type.
        TreeMap params = new TreeMap<>();
        Lists.putPairs(params, pairs);
        SearchParams searchParams = this.searchParams;
        List languages = searchParams.languages;
        Collection collection = Lists.J0(Lists.v0(languages));
        // The languages parameter, joined with commas, is added only when the processed list is
        // non-empty.
        if (!collection.isEmpty()) {
            params.put("languages", Lists.joinToString(collection, ",", null, null, null, 62));
        }
        Integer episodeNumber = searchParams.episodeNumber;
        Integer seasonNumber = searchParams.seasonNumber;
        boolean isEpisode = searchParams.isTvShow;
        Integer parentTmdbId;
        // Three cases. An episode with series id, season and episode set searches by parent id. A
        // movie with a tmdb id searches by that id. Anything else falls back to a text query.
        if (isEpisode && (parentTmdbId = searchParams.seriesTmdbId) != null && seasonNumber != null && episodeNumber != null) {
            params.put("parent_tmdb_id", parentTmdbId.toString());
            params.put("season_number", seasonNumber.toString());
            params.put("episode_number", episodeNumber.toString());
        } else {
            Integer tmdbId;
            if (!isEpisode && (tmdbId = searchParams.tmdbId) != null) {
                params.put("tmdb_id", tmdbId.toString());
            } else {
                Locale locale = Locale.ROOT;
                Checks.checkNotNullExpressionValue(locale, "ROOT");
                // Lowercasing with Locale.ROOT keeps the default locale's special case rules out
                // of the query, and the result is then trimmed.
                String lowerQuery = searchParams.query.toLowerCase(locale);
                Checks.checkNotNullExpressionValue(lowerQuery, "toLowerCase(...)");
                params.put("query", StringUtil.trim(lowerQuery).toString());
                // In the text fallback, episodes add only the season and episode numbers that are
                // present, and movies add the year if it is set.
                if (isEpisode) {
                    if (seasonNumber != null) {
                        params.put("season_number", String.valueOf(seasonNumber.intValue()));
                    }
                    if (episodeNumber != null) {
                        params.put("episode_number", String.valueOf(episodeNumber.intValue()));
                    }
                } else {
                    Number year = searchParams.year;
                    if (year != null) {
                        params.put("year", String.valueOf(year.intValue()));
                    }
                }
            }
        }
        // type is sent in every case, whichever branch above was taken.
        params.put("type", isEpisode ? "episode" : "movie");
        Set entries = params.entrySet();
        Checks.checkNotNullExpressionValue(entries, "<get-entries>(...)");
        // Entries are joined with & in key order, each rendered by SettingsLambda(27).
        String queryString = Lists.joinToString((Iterable) entries, "&", null, null, new SettingsLambda(27), 30);
        Request.Builder request = provider.request(provider.baseUrl() + "/subtitles?" + queryString);
        String bodyText = null;
        request.method("GET", null);
        Request httpRequest = request.build();
        Object outcome;
        done: {
            Throwable caught;
            failed: {
                Response response;
                try {
                    // execute blocks the calling thread. If it throws, there is no response to
                    // close, and the throwable goes straight to the failure outcome.
                    response = provider.client.newCall(httpRequest).execute();
                } catch (Throwable error) {
                    caught = error;
                    break failed;
                }
                try {
                    ResponseBody responseBody = response.body();
                    if (responseBody != null) {
                        bodyText = responseBody.string();
                    }
                    // A missing body is read as the empty string, so the error message and the
                    // parser still get a string.
                    if (bodyText == null) {
                        bodyText = "";
                    }
                    // A non-success status becomes an Error built from the status code and the
                    // body text.
                    if (!response.isSuccessful()) {
                        outcome = new SearchResult.Error(SubtitleProvider.errorMessage(response.code(), bodyText));
                    } else {
                        // A body without a data array is an empty success. A body that is not a
                        // JSON object throws here and is handled by the catch below.
                        JSONArray array = new JSONObject(bodyText).optJSONArray("data");
                        if (array == null) {
                            outcome = new SearchResult.Success(EmptyList.INSTANCE);
                        } else {
                            ArrayList list = new ArrayList<>();
                            int length = array.length();
                            for (int i = 0; i < length; i++) {
                                JSONObject object = array.optJSONObject(i);
                                if (object != null) {
                                    JSONObject attributes = object.optJSONObject("attributes");
                                    // Machine-translated entries are skipped, and only the first
                                    // file of each entry is used.
                                    if (attributes != null && !attributes.optBoolean("machine_translated")) {
                                        JSONArray files = attributes.optJSONArray("files");
                                        if (files != null) {
                                            JSONObject file = files.optJSONObject(0);
                                            if (file != null) {
                                                // optLong yields 0 when file_id is missing, and such
                                                // entries are dropped by the positive-id filter
                                                // below.
                                                long fileId = file.optLong("file_id");
                                                String language = attributes.optString("language");
                                                Checks.checkNotNullExpressionValue(language, "optString(...)");
                                                Locale locale = Locale.ROOT;
                                                Checks.checkNotNullExpressionValue(locale, "ROOT");
                                                String languageCode = language.toLowerCase(locale);
                                                Checks.checkNotNullExpressionValue(languageCode, "toLowerCase(...)");
                                                String releaseName = attributes.optString("release");
                                                // A blank release name falls back to the file's
                                                // name.
                                                if (StringUtil.isBlank(releaseName)) {
                                                    releaseName = file.optString("file_name");
                                                }
                                                Checks.checkNotNullExpressionValue(releaseName, "ifBlank(...)");
                                                int downloads = attributes.optInt("download_count");
                                                boolean hearingImpaired = attributes.optBoolean("hearing_impaired");
                                                boolean aiTranslated = attributes.optBoolean("ai_translated");
                                                boolean fromTrusted = attributes.optBoolean("from_trusted");
                                                list.add(new SubtitleEntry(fileId, languageCode, releaseName, downloads, hearingImpaired, aiTranslated,
                                                        fromTrusted));
                                            }
                                        }
                                    }
                                }
                            }
                            // Maps each requested language to its position in the list. For
                            // example, en, es gives en=0 and es=1. A duplicated language keeps its
                            // last position, because put overwrites.
                            Iterable indexed = CollectionsKt.withIndex(languages);
                            int capacity = Lists.mapCapacity(Lists.collectionSizeOrDefault(indexed, 10));
                            // The map's initial capacity is never below 16.
                            int initialCapacity = capacity < 16 ? 16 : capacity;
                            Map indexMap = new LinkedHashMap<>(initialCapacity);
                            Iterator iterator = indexed.iterator();
                            while (iterator.hasNext()) {
                                IndexedValue indexedValue = (IndexedValue) iterator.next();
                                int position = indexedValue.getIndex();
                                indexMap.put((String) indexedValue.getValue(), new Integer(position));
                            }
                            ArrayList filtered = new ArrayList<>();
                            for (Object entry : list) {
                                Object candidate;
                                Object candidateCopy = candidate = entry;
                                // Only entries with a positive file id reach the sorted result.
                                if (((SubtitleEntry) candidate).fileId > 0L) {
                                    filtered.add(candidateCopy);
                                }
                            }
                            // The sort uses a kind 1 SubtitleComparator that wraps a kind 0
                            // comparator built on the language position map.
                            SubtitleComparator byIndex = new SubtitleComparator(indexMap, 0);
                            List sorted = CollectionsKt.sortedWith(filtered, new SubtitleComparator(byIndex, 1));
                            outcome = new SearchResult.Success(sorted);
                        }
                    }
                } catch (Throwable error) {
                    try {
                        throw error;
                    } catch (Throwable inner) {
                        try {
                            // On failure, the response and the error go to closeFinally instead
                            // of the plain close below, and the error becomes the outcome.
                            CloseableKt.closeFinally(response, error);
                            throw inner;
                        } catch (Throwable cleanupError) {
                            // caught becomes the rethrown original error, or whatever closeFinally
                            // itself throws.
                            caught = cleanupError;
                            break failed;
                        }
                    }
                }
                try {
                    // The success path closes the response here. If closing throws, that throwable
                    // replaces the outcome computed above.
                    response.close();
                    break done;
                } catch (Throwable error) {
                    caught = error;
                }
            }
            // Wraps the throwable as a failed Result, so the conversion below turns it into an
            // Error.
            outcome = ResultKt.createFailure(caught);
        }
        // A failed outcome becomes an Error with the throwable's message, or its class name when
        // there is no message. A success is returned unchanged.
        Throwable failure = Result2.exceptionOrNull(outcome);
        String message;
        return failure != null ? new SearchResult.Error((message = failure.getMessage()) == null ? failure.getClass().getSimpleName() : message) : outcome;
    }
}
