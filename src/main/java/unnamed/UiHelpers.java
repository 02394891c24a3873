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
}
