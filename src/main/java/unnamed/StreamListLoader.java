/*
 * Coroutine body that downloads live, VOD and series listings and hands them to batchConsumer in
 * batches of batchSize, returning the total count. For each kind, the category list is fetched
 * first to build an id-to-name map. The stream list is then parsed through a mapper using that map
 * into a BatchCollector. All three collectors share one buffer and counter. A failure while
 * parsing a stream list is caught and loading continues, but a failure while fetching categories
 * is not caught and ends the load. The thread priority is restored in every case.
 */
package unnamed;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.jvm.internal.Ref;

public final class StreamListLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object result;
    public final int batchSize;
    public final StreamApiClient client;
    public final Function1 fetcher;
    public final UrlBuilder urlBuilder;
    public final Function1 batchConsumer;

    public StreamListLoader(int batchSize, StreamApiClient client, Function1 fetcher, UrlBuilder urlBuilder, Function1 batchConsumer, Continuation continuation) {
        super(2, continuation);
        this.batchSize = batchSize;
        this.client = client;
        this.fetcher = fetcher;
        this.urlBuilder = urlBuilder;
        this.batchConsumer = batchConsumer;
    }

    // Adds an item and hands the buffer to the sink once it is full
    public static final void addToBatch(ArrayList buffer, int batchSize, Ref.IntRef counter, Function1 batchSink, Channel item) {
        buffer.add(item);
        // Example with batchSize 3: the third item adds 3 to counter, passes the list to
        // batchSink, then clears it. The sink gets the same list object, emptied right after it
        // returns, so it must copy anything it keeps. A batchSize of 0 or less flushes on every
        // item.
        if (buffer.size() >= batchSize) {
            counter.element += buffer.size();
            batchSink.invoke(buffer);
            buffer.clear();
        }
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        // Each invoke builds a fresh loader through create and runs it with Unit.
        return ((StreamListLoader) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        StreamListLoader loader = new StreamListLoader(this.batchSize, this.client, this.fetcher, this.urlBuilder, this.batchConsumer, continuation);
        // The scope argument is kept in result.
        loader.result = value;
        return loader;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        Function1 batchConsumer = this.batchConsumer;
        int batchSize = this.batchSize;
        UrlBuilder urlBuilder = this.urlBuilder;
        Function1 fetcher = this.fetcher;
        StreamApiClient client = this.client;
        // Resuming with a failure rethrows it before any work starts.
        ResultKt.throwOnFailure(outcome);
        // The lists are loaded at the lowest thread priority; the old one is restored afterwards
        int priority = Thread.currentThread().getPriority();
        Thread.currentThread().setPriority(1);
        int total;
        try {
            Ref.IntRef count = new Ref.IntRef();
            ArrayList buf = new ArrayList<>(batchSize);
            ArrayList liveList = XtreamParser.parseCategories(StreamApiClient.readStreamToString(client, (InputStream) fetcher.invoke(urlBuilder.buildUrl("get_live_categories", ""))));
            int liveSize = Lists.mapCapacity(Lists.collectionSizeOrDefault(liveList, 10));
            int liveCapacity = liveSize < 16 ? 16 : liveSize;
            // Capacity is derived from the category count but is never below 16.
            LinkedHashMap catMapLive = new LinkedHashMap<>(liveCapacity);
            for (CategoryItem category : (ArrayList<CategoryItem>) liveList) {
                // A duplicate category id keeps the name that appears last.
                catMapLive.put(category.id, category.name);
            }
            ArrayList vodList = XtreamParser.parseCategories(StreamApiClient.readStreamToString(client, (InputStream) fetcher.invoke(urlBuilder.buildUrl("get_vod_categories", ""))));
            int vodSize = Lists.mapCapacity(Lists.collectionSizeOrDefault(vodList, 10));
            int vodCapacity = vodSize < 16 ? 16 : vodSize;
            LinkedHashMap catMapVod = new LinkedHashMap<>(vodCapacity);
            for (CategoryItem category : (ArrayList<CategoryItem>) vodList) {
                catMapVod.put(category.id, category.name);
            }
            try {
                StreamApiClient.parseJsonStream(client, (InputStream) fetcher.invoke(urlBuilder.buildUrl("get_live_streams", "")), new StreamItemMapper(client, urlBuilder, catMapLive, 0),
                        new BatchCollector(buf, batchSize, count, batchConsumer, 0));
            } catch (Throwable e) {
                // The failure is discarded. Items already delivered stay counted, and items still
                // in buf carry over into the next list's batches.
                ResultKt.createFailure(e);
            }
            try {
                StreamApiClient.parseJsonStream(client, (InputStream) fetcher.invoke(urlBuilder.buildUrl("get_vod_streams", "")), new StreamItemMapper(client, urlBuilder, catMapVod, 1),
                        new BatchCollector(buf, batchSize, count, batchConsumer, 1));
            } catch (Throwable e) {
                ResultKt.createFailure(e);
            }
            ArrayList seriesList = XtreamParser.parseCategories(StreamApiClient.readStreamToString(client, (InputStream) fetcher.invoke(urlBuilder.buildUrl("get_series_categories", ""))));
            int seriesSize = Lists.mapCapacity(Lists.collectionSizeOrDefault(seriesList, 10));
            int seriesCapacity = seriesSize < 16 ? 16 : seriesSize;
            Map seriesCatMap = new LinkedHashMap<>(seriesCapacity);
            for (CategoryItem category : (ArrayList<CategoryItem>) seriesList) {
                seriesCatMap.put(category.id, category.name);
            }
            try {
                // Series entries go through a MultiFunction built with 13 and seriesCatMap instead
                // of StreamItemMapper.
                StreamApiClient.parseJsonStream(client, (InputStream) fetcher.invoke(urlBuilder.buildUrl("get_series", "")), new MultiFunction(client, 13, seriesCatMap),
                        new BatchCollector(buf, batchSize, count, batchConsumer, 2));
            } catch (Throwable e) {
                ResultKt.createFailure(e);
            }
            // Delivers and counts whatever is left in buf that did not fill a whole batch.
            if (!buf.isEmpty()) {
                count.element += buf.size();
                batchConsumer.invoke(buf);
                buf.clear();
            }
            total = count.element;
        } finally {
            // Runs even when a category fetch throws, so the caller's thread always gets its old
            // priority back.
            Thread.currentThread().setPriority(priority);
        }
        return new Integer(total);
    }
}
