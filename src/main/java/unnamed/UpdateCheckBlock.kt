/*
 * invoke makes a fresh block through create and runs its body at once; the body blocks on one HTTP
 * request and maps the feed to NoUpdate, UpdateAvailable or UpdateSuggested.
 */
package unnamed

import android.util.Log
import okhttp3.Request
import org.json.JSONObject

/**
 * The update check's request, run on the IO dispatcher: reads the feed at [UpdateConfig.FEED_URL]
 * ({versionCode, versionName, url, minVersionCode?}) and compares it with this build's version.
 * A failed check counts as no update.
 */
class UpdateCheckBlock(arity: Int, completion: ContinuationHandle?) : SuspendLambda(arity, completion), BinaryFunction {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // p2 is the continuation; p1 is passed as the value, which create ignores.
        return (create(p2 as ContinuationHandle?, p1) as UpdateCheckBlock).invokeSuspend(Unit)
    }

    override fun create(completion: ContinuationHandle?, value: Any?): ContinuationHandle {
        return UpdateCheckBlock(2, completion)
    }

    override fun invokeSuspend(resumed: Result<Any?>): Any? {
        ResultSupport.throwOnFailure(ResultSupport.raw(resumed.getOrNull(), resumed.exceptionOrNull()))
        return try {
            val request = Request.Builder().url(UpdateConfig.FEED_URL).build()
            // use closes the response on every path, the early returns inside it included.
            HttpSupport.defaultClient().newCall(request).execute().use { response ->
                if (!response.isSuccessful) {
                    Log.w(UpdateConfig.tag, "update feed answered ${response.code}")
                    return NoUpdate.INSTANCE
                }
                val feed = JSONObject(response.body!!.string())
                val versionCode = feed.optInt("versionCode")
                // A missing or non-numeric versionCode reads as 0 and so yields NoUpdate.
                if (versionCode <= UpdateConfig.VERSION_CODE) {
                    return NoUpdate.INSTANCE
                }
                val name = feed.optString("versionName", versionCode.toString())
                // A missing url throws JSONException, which the handler below turns into NoUpdate.
                val pkg = UpdatePackage(feed.getString("url"), versionCode, name)
                // A missing minVersionCode reads as 0, so the update is only suggested;
                // minVersionCode 2 against version code 1 makes it required.
                if (feed.optInt("minVersionCode") > UpdateConfig.VERSION_CODE) UpdateAvailable(pkg) else UpdateSuggested(name, pkg)
            }
        } catch (e: java.io.IOException) {
            Log.w(UpdateConfig.tag, "update check failed", e)
            NoUpdate.INSTANCE
        } catch (e: org.json.JSONException) {
            Log.w(UpdateConfig.tag, "update feed unreadable", e)
            NoUpdate.INSTANCE
        }
    }
}
