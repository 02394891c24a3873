/*
 * Turns JSON describing channels, categories and series episodes into Channel and CategoryItem
 * objects, and rewrites live stream URLs between .ts and .m3u8. Every parser starts with
 * parseJsonOrNull, which gives null for blank or unparseable text, and reads fields through
 * getInfoString, which treats missing, non-primitive, blank or literal "null" values as absent.
 * Unexpected JSON shapes therefore give back the unchanged channel or an empty list. The two fill
 * methods only fill Channel fields that are still null, from the "info" object, trying fallback
 * keys in a fixed order. Parsing itself uses Json.Default.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import kotlin.collections.EmptyList;
import kotlin.Result.Failure;
import kotlin.ResultKt;
import kotlinx.serialization.json.ClassDiscriminatorMode;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonBuilder;
import kotlinx.serialization.json.JsonConfiguration;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;
import kotlinx.serialization.modules.SerializersModule;

public abstract class XtreamParser {
    public static final int DEFAULT_MODE;

    static {
        DEFAULT_MODE = 0;
        Json from = Json.Default;
        Checks.checkNotNullParameter(from, "from");
        // The builder starts as a copy of every Json.Default setting, and afterwards
        // ignoreUnknownKeys is switched on.
        JsonBuilder builder = new JsonBuilder(from);
        JsonConfiguration defaults = from.getConfiguration();
        builder.setEncodeDefaults(defaults.getEncodeDefaults());
        builder.setIgnoreUnknownKeys(defaults.getIgnoreUnknownKeys());
        String indent = defaults.getPrettyPrintIndent();
        builder.setPrettyPrintIndent(indent);
        builder.setClassDiscriminator(defaults.getClassDiscriminator());
        builder.setClassDiscriminatorMode(defaults.getClassDiscriminatorMode());
        builder.setLenient(defaults.isLenient());
        builder.setSerializersModule(from.getSerializersModule());
        builder.setIgnoreUnknownKeys(true);
        // This passes only while Json.Default's indent is the four-space string. Any other indent
        // makes class initialization throw, and then no static method of this class can be used.
        if (!Checks.areEqual(indent, "    ")) {
            throw new IllegalArgumentException("Indent should not be specified when default printing mode is used");
        }
        boolean ignoreUnknownKeys = builder.getIgnoreUnknownKeys();
        ClassDiscriminatorMode discriminatorMode = builder.getClassDiscriminatorMode();
        boolean encodeDefaults = builder.getEncodeDefaults();
        String prettyPrintIndent = builder.getPrettyPrintIndent();
        String classDiscriminator = builder.getClassDiscriminator();
        boolean lenient = builder.isLenient();
        // The arguments are positional. Only encodeDefaults, ignoreUnknownKeys, lenient, the
        // indent, the class discriminator and the discriminator mode come from the builder; the
        // rest are fixed literals.
        JsonConfiguration settings = new JsonConfiguration(encodeDefaults, ignoreUnknownKeys, lenient, false, false, true, prettyPrintIndent, false, false, classDiscriminator, false, true, null, false, false, false, discriminatorMode);
        SerializersModule module = builder.getSerializersModule();
        Checks.checkNotNullParameter(module, "module");
        // Derives a Json from Json.Default with ignoreUnknownKeys copied from settings, which is
        // true at this point.
        JsonKt.Json(from, jsonBuilder -> { jsonBuilder.setIgnoreUnknownKeys(settings.getIgnoreUnknownKeys()); return kotlin.Unit.INSTANCE; });
    }

    /**
     * Only null fields are filled. plot falls back to plot, then description; genre to genre;
     * rating to rating, then rating_5based; year to year, then releaseDate, then releasedate;
     * backdrop to getBackdropUrl; cast to cast, then actors; director and country to their own
     * keys; age rating to age, then mpaa_rating; trailer to youtube_trailer.
     */
    public static Channel fillMissingInfo(Channel channel, String json) {
        JsonElement root = parseJsonOrNull(json);
        JsonObject rootObject = root instanceof JsonObject ? (JsonObject) root : null;
        // The root must be an object and its "info" member must be an object; anything else
        // returns the channel as it was.
        JsonElement info = rootObject != null ? (JsonElement) rootObject.get("info") : null;
        JsonObject asJsonObjectOrNull = info instanceof JsonObject ? (JsonObject) info : null;
        if (asJsonObjectOrNull == null) {
            return channel;
        }
        String str = channel.plot;
        // The assignment inside the condition makes an existing plot win first, then info.plot,
        // then info.description.
        if (str == null && (str = getInfoString(asJsonObjectOrNull, "plot")) == null) {
            str = getInfoString(asJsonObjectOrNull, "description");
        }
        String str2 = channel.genre;
        if (str2 == null) {
            str2 = getInfoString(asJsonObjectOrNull, "genre");
        }
        String str3 = channel.rating;
        if (str3 == null) {
            String infoString = getInfoString(asJsonObjectOrNull, "rating");
            // A rating of exactly "0" counts as missing, so rating_5based is tried next. For
            // example, rating "0" with rating_5based "3.5" gives "3.5". A value such as "0.0" is
            // kept.
            if (infoString != null && infoString.equals("0")) {
                infoString = null;
            }
            if (infoString != null) {
                str3 = infoString;
            } else {
                String infoString2 = getInfoString(asJsonObjectOrNull, "rating_5based");
                str3 = (infoString2 == null || infoString2.equals("0")) ? null : infoString2;
            }
        }
        String str4 = channel.year;
        if (str4 == null) {
            str4 = getInfoString(asJsonObjectOrNull, "year");
            if (str4 == null) {
                String infoString3 = getInfoString(asJsonObjectOrNull, "releaseDate");
                if (infoString3 == null) {
                    infoString3 = getInfoString(asJsonObjectOrNull, "releasedate");
                }
                // Only the first four characters of a release date are kept, so "2019-05-10"
                // becomes "2019".
                str4 = infoString3 != null ? StringUtil.take(4, infoString3) : null;
            }
        }
        String str5 = channel.backdropUrl;
        if (str5 == null) {
            str5 = getBackdropUrl(asJsonObjectOrNull);
        }
        String str6 = channel.cast;
        if (str6 == null && (str6 = getInfoString(asJsonObjectOrNull, "cast")) == null) {
            str6 = getInfoString(asJsonObjectOrNull, "actors");
        }
        String str7 = channel.director;
        if (str7 == null) {
            str7 = getInfoString(asJsonObjectOrNull, "director");
        }
        String str8 = channel.country;
        if (str8 == null) {
            str8 = getInfoString(asJsonObjectOrNull, "country");
        }
        String str9 = channel.ageRating;
        if (str9 == null && (str9 = getInfoString(asJsonObjectOrNull, "age")) == null) {
            str9 = getInfoString(asJsonObjectOrNull, "mpaa_rating");
        }
        String str10 = channel.trailer;
        // The values are passed by position: six nulls, then plot, rating, year and genre, a null
        // in the duration slot, then backdrop, cast, director, country, age rating and trailer, a
        // null, and the constant 251797503, given as is.
        return Channel.copy(channel, null, null, null, null, null, null, str, str3, str4, str2, null, str5, str6, str7, str8, str9, str10 == null ? getInfoString(asJsonObjectOrNull, "youtube_trailer") : str10, null, 251797503);
    }

    /**
     * Like fillMissingInfo, but it also fills durationSecs and has narrower fallbacks. rating has
     * no rating_5based fallback, and year falls back only to the lower-case releasedate key.
     */
    public static Channel fillMissingInfoWithDuration(Channel channel, String json) {
        JsonElement root = parseJsonOrNull(json);
        JsonObject rootObject = root instanceof JsonObject ? (JsonObject) root : null;
        JsonElement info = rootObject != null ? (JsonElement) rootObject.get("info") : null;
        JsonObject asJsonObjectOrNull = info instanceof JsonObject ? (JsonObject) info : null;
        if (asJsonObjectOrNull == null) {
            return channel;
        }
        String str = channel.plot;
        if (str == null && (str = getInfoString(asJsonObjectOrNull, "plot")) == null) {
            str = getInfoString(asJsonObjectOrNull, "description");
        }
        String str2 = channel.genre;
        if (str2 == null) {
            str2 = getInfoString(asJsonObjectOrNull, "genre");
        }
        String str3 = channel.rating;
        if (str3 == null) {
            String infoString = getInfoString(asJsonObjectOrNull, "rating");
            // A rating that is missing or exactly "0" stays null here; no second key is tried.
            if (infoString == null || infoString.equals("0")) {
                infoString = null;
            }
            str3 = infoString;
        }
        String str4 = channel.year;
        if (str4 == null) {
            String infoString2 = getInfoString(asJsonObjectOrNull, "year");
            if (infoString2 != null) {
                str4 = infoString2;
            } else {
                // Only the lower-case releasedate key is tried. An info object that has only
                // releaseDate leaves year null.
                String infoString3 = getInfoString(asJsonObjectOrNull, "releasedate");
                str4 = infoString3 != null ? StringUtil.take(4, infoString3) : null;
            }
        }
        Integer num = channel.durationSecs;
        if (num == null) {
            String infoString4 = getInfoString(asJsonObjectOrNull, "duration_secs");
            // duration_secs is read as text and parsed with StringUtil.toIntOrNull. When that
            // yields null, the duration stays null.
            num = infoString4 != null ? StringUtil.toIntOrNull(infoString4) : null;
        }
        String str5 = channel.backdropUrl;
        if (str5 == null) {
            str5 = getBackdropUrl(asJsonObjectOrNull);
        }
        String str6 = channel.cast;
        if (str6 == null && (str6 = getInfoString(asJsonObjectOrNull, "cast")) == null) {
            str6 = getInfoString(asJsonObjectOrNull, "actors");
        }
        String str7 = channel.director;
        if (str7 == null) {
            str7 = getInfoString(asJsonObjectOrNull, "director");
        }
        String str8 = channel.country;
        if (str8 == null) {
            str8 = getInfoString(asJsonObjectOrNull, "country");
        }
        String str9 = channel.ageRating;
        if (str9 == null && (str9 = getInfoString(asJsonObjectOrNull, "age")) == null) {
            str9 = getInfoString(asJsonObjectOrNull, "mpaa_rating");
        }
        String str10 = channel.trailer;
        // The duration goes into the slot that fillMissingInfo leaves null, and the trailing
        // constant here is 251666431.
        return Channel.copy(channel, null, null, null, null, null, null, str, str3, str4, str2, num, str5, str6, str7, str8, str9, str10 == null ? getInfoString(asJsonObjectOrNull, "youtube_trailer") : str10, null, 251666431);
    }

    /**
     * backdrop_path may be an array or a single value. For an array, the first primitive with
     * non-blank content wins, so ["", "a.jpg"] gives "a.jpg". Non-primitive or blank elements are
     * skipped, and an array with no usable element gives null. For a single primitive, blank
     * content and the text "null" give null. Any other shape gives null.
     */
    public static String getBackdropUrl(JsonObject jsonObject) {
        JsonElement jsonElement = (JsonElement) jsonObject.get("backdrop_path");
        if (jsonElement instanceof JsonArray) {
            for (JsonElement jsonElement2 : (Iterable<JsonElement>) (Iterable) jsonElement) {
                JsonPrimitive primitive = jsonElement2 instanceof JsonPrimitive ? (JsonPrimitive) jsonElement2 : null;
                String asString;
                if (primitive == null || (asString = JsonElementKt.getContentOrNull(primitive)) == null || StringUtil.isBlank(asString)) {
                    asString = null;
                }
                if (asString != null) {
                    return asString;
                }
            }
            return null;
        }
        if (!(jsonElement instanceof JsonPrimitive)) {
            return null;
        }
        String asString2 = JsonElementKt.getContentOrNull((JsonPrimitive) jsonElement);
        if (asString2 == null || StringUtil.isBlank(asString2) || asString2.equals("null")) {
            return null;
        }
        return asString2;
    }

    /**
     * Drops any scheme, keeps the text before '/', then after the last '@', then before ':', and
     * lower-cases it with Locale.ROOT so the result does not depend on the device language.
     */
    public static String normalizeHost(String url) {
        Checks.checkNotNullParameter(url, "url");
        int schemeEnd = url.indexOf("://");
        String authority = StringUtil.substringBefore(schemeEnd >= 0 ? url.substring(schemeEnd + 3) : url, '/');
        authority = authority.substring(authority.lastIndexOf('@') + 1);
        String lowerCase = StringUtil.substringBefore(authority, ':').toLowerCase(Locale.ROOT);
        Checks.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        return lowerCase;
    }

    /**
     * The same live stream in its other container: a full URL whose path starts with "/live/" and
     * ends in ".ts" or ".m3u8" gets the other extension (see convertLiveUrl); null otherwise.
     */
    public static String alternateStreamUrl(String url) {
        if (url == null) {
            return null;
        }
        int scheme = url.indexOf("://");
        int pathStart = scheme >= 0 ? url.indexOf('/', scheme + 3) : -1;
        if (pathStart < 0) {
            return null;
        }
        String converted = convertLiveUrl(url.substring(pathStart));
        return converted != null ? url.substring(0, pathStart) + converted : null;
    }

    /**
     * Splits off the query at the first '?'. A path that starts with "/live/" and ends in ".ts" or
     * ".m3u8" gets the other extension, with the query appended back; any other path gives null.
     * For example, "/live/a/b/7.m3u8?token=x" gives "/live/a/b/7.ts?token=x".
     */
    public static String convertLiveUrl(String url) {
        Checks.checkNotNullParameter(url, "url");
        int indexOf = StringUtil.indexOf(url, '?', 0, 6);
        String substring = indexOf >= 0 ? url.substring(0, indexOf) : url;
        // With no '?', the whole input is the path and the query part is empty, so nothing is
        // appended.
        String substring2 = indexOf >= 0 ? url.substring(indexOf) : "";
        // Swap the .ts and .m3u8 extensions of live stream URLs, keeping the query
        if (StringUtil.startsWith(substring, "/live/", false)) {
            if (StringUtil.endsWith(substring, ".ts", true)) {
                // dropLast(3) removes exactly the ".ts" just matched; the 5 below is the length of
                // ".m3u8".
                return KeyUtils.join(StringUtil.dropLast(3, substring), ".m3u8", substring2);
            }
            if (StringUtil.endsWith(substring, ".m3u8", true)) {
                return KeyUtils.join(StringUtil.dropLast(5, substring), ".ts", substring2);
            }
        }
        return null;
    }

    /**
     * Reads a top-level array or, for an object root, the first of its values that is an array.
     * Any other root, or an object with no array value, yields an empty list. Each element must be
     * an object with a usable category_id; other elements are skipped. category_name defaults to
     * "Sin categoría", so {"data":[{"category_id":"5"}]} gives one item with id "5" and that name.
     */
    public static ArrayList parseCategories(String json) {
        JsonArray asJsonArrayOrNull;
        JsonElement root = parseJsonOrNull(json);
        if (root instanceof JsonArray) {
            asJsonArrayOrNull = (JsonArray) root;
        } else if (root instanceof JsonObject) {
            // Use the first array value found in the object
            Iterator it = ((Iterable) ((JsonObject) root).values()).iterator();
            while (true) {
                // The variable is reset to null before each test, so it ends null when no value in
                // the object is an array.
                asJsonArrayOrNull = null;
                if (!it.hasNext()) {
                    break;
                }
                JsonElement jsonElement = (JsonElement) it.next();
                asJsonArrayOrNull = jsonElement instanceof JsonArray ? (JsonArray) jsonElement : null;
                if (asJsonArrayOrNull != null) {
                    break;
                }
            }
            EmptyList emptyList = EmptyList.INSTANCE;
            if (asJsonArrayOrNull == null) {
                asJsonArrayOrNull = new JsonArray(emptyList);
            }
        } else {
            asJsonArrayOrNull = new JsonArray(EmptyList.INSTANCE);
        }
        ArrayList arrayList = new ArrayList();
        Iterator it2 = asJsonArrayOrNull.iterator();
        while (it2.hasNext()) {
            JsonElement jsonElement2 = (JsonElement) it2.next();
            CategoryItem categoryItem = null;
            JsonObject asJsonObjectOrNull2 = jsonElement2 instanceof JsonObject ? (JsonObject) jsonElement2 : null;
            if (asJsonObjectOrNull2 != null) {
                String infoString = getInfoString(asJsonObjectOrNull2, "category_id");
                if (infoString != null) {
                    String infoString2 = getInfoString(asJsonObjectOrNull2, "category_name");
                    if (infoString2 == null) {
                        infoString2 = "Sin categoría";
                    }
                    categoryItem = new CategoryItem(infoString, infoString2);
                }
            }
            if (categoryItem != null) {
                arrayList.add(categoryItem);
            }
        }
        return arrayList;
    }

    /**
     * Reads root.episodes, an object whose values are arrays of episode objects grouped by key,
     * and builds EPISODE channels in the map's iteration order. If episodes is missing or is not
     * an object, the result is the empty list. An episode without a usable id is skipped. seriesId
     * and seriesName must be non-null.
     */
    public static List parseEpisodes(String json, String seriesId, String seriesName, String category, UrlBuilder urlBuilder) {
        Checks.checkNotNullParameter(seriesId, "seriesId");
        Checks.checkNotNullParameter(seriesName, "seriesName");
        JsonObject jsonObject = null;
        JsonElement root = parseJsonOrNull(json);
        JsonObject asJsonObject = root instanceof JsonObject ? (JsonObject) root : null;
        if (asJsonObject != null) {
            Object obj = asJsonObject.get("episodes");
            if (obj instanceof JsonObject) {
                jsonObject = (JsonObject) obj;
            }
            if (jsonObject != null) {
                ArrayList arrayList = new ArrayList();
                // Episodes are grouped by season key
                for (Map.Entry entry : (Set<Map.Entry>) (Set) jsonObject.entrySet()) {
                    String str = (String) entry.getKey();
                    JsonElement jsonElement = (JsonElement) entry.getValue();
                    JsonArray jsonArray = jsonElement instanceof JsonArray ? (JsonArray) jsonElement : null;
                    if (jsonArray != null) {
                        for (JsonElement jsonElement2 : (List<JsonElement>) (List) jsonArray) {
                            JsonObject jsonObject2 = jsonElement2 instanceof JsonObject ? (JsonObject) jsonElement2 : null;
                            if (jsonObject2 != null) {
                                String infoString = getInfoString(jsonObject2, "id");
                                if (infoString != null) {
                                    String infoString2 = getInfoString(jsonObject2, "episode_num");
                                    Integer intOrNull = infoString2 != null ? StringUtil.toIntOrNull(infoString2) : null;
                                    // A missing or non-numeric episode_num becomes 0.
                                    int intValue = intOrNull != null ? intOrNull.intValue() : 0;
                                    String infoString3 = getInfoString(jsonObject2, "season");
                                    Integer intOrNull2 = infoString3 != null ? StringUtil.toIntOrNull(infoString3) : null;
                                    if (intOrNull2 == null) {
                                        // Without a parseable season field, the group key is used
                                        // as the season, and failing that 0. An episode under key
                                        // "2" with no season field is therefore season 2.
                                        intOrNull2 = StringUtil.toIntOrNull(str);
                                    }
                                    int intValue3 = intOrNull2 != null ? intOrNull2.intValue() : 0;
                                    String infoString4 = getInfoString(jsonObject2, "title");
                                    if (infoString4 == null) {
                                        infoString4 = "";
                                    }
                                    String infoString5 = getInfoString(jsonObject2, "container_extension");
                                    if (infoString5 == null) {
                                        infoString5 = "mp4";
                                    }
                                    Object obj2 = jsonObject2.get("info");
                                    JsonObject jsonObject3 = obj2 instanceof JsonObject ? (JsonObject) obj2 : null;
                                    // Episode id 42 gives the channel id "xt-ep-42".
                                    String concat = "xt-ep-".concat(infoString);
                                    // Numbers below 10 go through PreferenceWriter.padStart with
                                    // "0"; 10 and above are used as plain text.
                                    String num = intValue3 < 10 ? PreferenceWriter.padStart(intValue3, "0") : String.valueOf(intValue3);
                                    String num2 = intValue < 10 ? PreferenceWriter.padStart(intValue, "0") : String.valueOf(intValue);
                                    String str2 = " · ".concat(infoString4);
                                    // A blank title drops the " · " separator. Series "Show",
                                    // season 12, episode 10 with an empty title gives "Show
                                    // S12E10"; with title "Pilot" it gives "Show S12E10 · Pilot".
                                    if (StringUtil.isBlank(infoString4)) {
                                        str2 = "";
                                    }
                                    String str3 = seriesName + " S" + num + "E" + num2 + str2;
                                    char[] chars = {'/'};
                                    String durationString;
                                    Integer duration;
                                    // The duration is read only from the episode's info object,
                                    // never from the episode itself.
                                    if (jsonObject3 != null && (durationString = getInfoString(jsonObject3, "duration_secs")) != null) {
                                        duration = StringUtil.toIntOrNull(durationString);
                                    } else {
                                        duration = null;
                                    }
                                    arrayList.add(new Channel(concat, str3, StringUtil.trimEnd(urlBuilder.host, chars) + "/series/" + urlBuilder.username + "/" + urlBuilder.password + "/" + infoString + "." + infoString5, jsonObject3 != null ? getInfoString(jsonObject3, "movie_image") : null, category, null, null, Integer.valueOf(intValue), null, null, null, ContentType.EPISODE, jsonObject3 != null ? getInfoString(jsonObject3, "movie_image") : null, jsonObject3 != null ? getInfoString(jsonObject3, "plot") : null, null, null, null, duration, seriesId, Integer.valueOf(intValue3), Integer.valueOf(intValue), 33408864));
                                }
                            }
                        }
                    }
                }
                return arrayList;
            }
        }
        // EmptyList.INSTANCE is Kotlin's shared immutable empty list, so callers cannot add to
        // what they get back in this case.
        return EmptyList.INSTANCE;
    }

    /**
     * Blank input returns null without parsing. Any Throwable from parseToJsonElement is caught
     * and wrapped as a Result failure, which maps to null, so callers never see a parse exception.
     */
    public static JsonElement parseJsonOrNull(String json) {
        if (StringUtil.isBlank(json)) {
            return null;
        }
        Object result;
        try {
            result = Json.Default.parseToJsonElement(json);
        } catch (Throwable e) {
            result = ResultKt.createFailure(e);
        }
        return (JsonElement) (!(result instanceof Failure) ? result : null);
    }

    /**
     * Returns text only when the key holds a JsonPrimitive whose content is non-null, non-blank
     * and not the text "null". JsonNull, arrays, objects and blank strings all give null. Numbers
     * come back as their text, so {"id": 42} gives "42".
     */
    public static String getInfoString(JsonObject jsonObject, String str) {
        JsonPrimitive jsonPrimitive;
        Object obj = jsonObject.get(str);
        if (obj instanceof JsonPrimitive) {
            jsonPrimitive = (JsonPrimitive) obj;
        } else {
            jsonPrimitive = null;
        }
        if (jsonPrimitive != null) {
            String asString = JsonElementKt.getContentOrNull(jsonPrimitive);
            if (asString != null && !StringUtil.isBlank(asString) && !asString.equals("null")) {
                return asString;
            }
        }
        return null;
    }
}
