package unnamed;

import android.content.SharedPreferences;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;

/**
 * Groups the user created for channels ("local_custom_groups" of "dalrimex_local_overrides", a
 * JSON array of names; the backup restores the same key).
 */
public final class CustomGroups {
    public static final String PREFS = "dalrimex_local_overrides";
    public static final String KEY = "local_custom_groups";
    private final MainViewModel viewModel;

    public CustomGroups(MainViewModel viewModel) {
        this.viewModel = viewModel;
    }

    private SharedPreferences prefs() {
        return viewModel.app.getSharedPreferences(PREFS, 0);
    }

    /** The names, in the order they were created. */
    public List names() {
        viewModel.groupOrder.getIntValue();
        ArrayList names = new ArrayList();
        try {
            JSONArray array = new JSONArray(prefs().getString(KEY, "[]"));
            for (int i = 0; i < array.length(); i++) {
                names.add(array.getString(i));
            }
        } catch (org.json.JSONException e) {
            ErrorLog.logError(e);
        }
        return names;
    }

    /** Adds {@code name} unless it is blank or there already. */
    public void add(String name) {
        String trimmed = name.trim();
        List names = names();
        if (trimmed.isEmpty() || names.contains(trimmed)) {
            return;
        }
        names.add(trimmed);
        prefs().edit().putString(KEY, new JSONArray(names).toString()).apply();
        viewModel.groupOrder.setIntValue(viewModel.groupOrder.getIntValue() + 1);
    }
}
