package unnamed;

import android.database.Cursor;

import java.util.Arrays;

public final class UiHelpers {

    private UiHelpers() {
    }

    /**
     * Index of the named column; a column selected as `name` is found too. Throws when the cursor
     * has no such column.
     */
    public static int getColumnIndexOrThrow(Cursor cursor, String name) {
        int index = cursor.getColumnIndex(name);
        if (index < 0) {
            index = cursor.getColumnIndex("`" + name + "`");
        }
        if (index < 0) {
            throw new IllegalArgumentException("column '" + name + "' does not exist. Available columns: "
                    + Arrays.toString(cursor.getColumnNames()));
        }
        return index;
    }

    /** Vector-path outline: a new path builder that starts with moveTo(x, y). */
    public static PathBuilder pathFrom(float x, float y) {
        return PathBuilder.startAt(x, y);
    }

    /** Vector-path outline: two lines, then close. */
    public static void twoLinesAndClose(PathBuilder path, float x1, float y1, float x2, float y2) {
        PathBuilder.twoLinesAndClose(path, x1, y1, x2, y2);
    }

    public static void backHandler(boolean enabled, kotlin.jvm.functions.Function0 onBack, Composer composer, int changed, int defaults) {
        Effects.backHandler(enabled, onBack, composer, changed, defaults);
    }

    public static Modifier onKeyEvent(Modifier modifier, kotlin.jvm.functions.Function1 onKeyEvent) {
        return KeyModifiers.onKeyEvent(modifier, onKeyEvent);
    }

    public static Modifier onPreviewKey(Modifier modifier, kotlin.jvm.functions.Function1 onPreviewKeyEvent) {
        return KeyModifiers.onPreviewKeyEvent(modifier, onPreviewKeyEvent);
    }

    public static FocusRequester newFocusTarget(Composer composer) {
        return FocusRequester.remember(composer);
    }

    // Compose members of this bag (core): materialize, the rectangle shape, effects, coroutine scope.
    public static final Shape rectangle = RectangleShape.INSTANCE;

    public static Modifier materialize(Composer composer, Modifier modifier) {
        return AppUi.materialize(composer, modifier);
    }

    public static void rememberEffect(Composer composer, kotlin.jvm.functions.Function2 block, Object key) {
        Effects.launchedEffect(composer, block, key);
    }

    public static void launchedEffect(Composer composer, kotlin.jvm.functions.Function2 block, Object key) {
        Effects.launchedEffect(composer, block, key);
    }

    public static void runEffect(Object key1, Object key2, kotlin.jvm.functions.Function2 block, Composer composer) {
        Effects.launched2(key1, key2, block, composer);
    }

    public static void rememberEffectWithKeys(Object key1, Object key2, kotlin.jvm.functions.Function2 block, Composer composer) {
        Effects.launched2(key1, key2, block, composer);
    }

    public static void launchedEffectWithKeys(Object key1, Object key2, Object key3, kotlin.jvm.functions.Function2 block, Composer composer) {
        Effects.launched3(key1, key2, key3, block, composer);
    }

    public static void disposableEffect(Object key, kotlin.jvm.functions.Function1 effect, Composer composer) {
        Effects.disposable(key, effect, composer);
    }

    public static kotlinx.coroutines.CoroutineScope coroutineScopeOf(Composer composer) {
        return Effects.rememberScope(composer);
    }
}
