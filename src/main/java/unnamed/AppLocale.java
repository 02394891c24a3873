package unnamed;

import android.content.res.Resources;
import android.os.LocaleList;

/**
 * The app's language choice as BCP 47 language tags ("es", "en-GB,es"); {@link #DEFAULT} (no tags)
 * follows the system language.
 */
public final class AppLocale {
    public static final AppLocale DEFAULT = new AppLocale("");

    public final String tags;

    private AppLocale(String tags) {
        this.tags = tags;
    }

    public static AppLocale of(String tags) {
        String trimmed = tags == null ? "" : tags.trim();
        return trimmed.isEmpty() ? DEFAULT : new AppLocale(LocaleList.forLanguageTags(trimmed).toLanguageTags());
    }

    public final boolean isDefault() {
        return tags.isEmpty();
    }

    /** The locales to apply: the chosen ones, or the system's for the default. */
    public final LocaleList toLocaleList() {
        return isDefault() ? Resources.getSystem().getConfiguration().getLocales() : LocaleList.forLanguageTags(tags);
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof AppLocale && tags.equals(((AppLocale) obj).tags));
    }

    @Override
    public final int hashCode() {
        return tags.hashCode();
    }

    @Override
    public final String toString() {
        return isDefault() ? "AppLocale(system)" : "AppLocale(" + tags + ')';
    }
}
