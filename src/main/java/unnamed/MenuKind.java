/*
 * Lists the standard text context menu items. Each has the key identifying its entry, a platform
 * label string and a platform theme attribute for its drawable.
 */
package unnamed;

/** The standard text context menu items: key ({@code icon}), label string and drawable attribute (0: none). */
public enum MenuKind {
    Cut(MenuKeys.cut, android.R.string.cut, android.R.attr.actionModeCutDrawable),
    Copy(MenuKeys.copy, android.R.string.copy, android.R.attr.actionModeCopyDrawable),
    Paste(MenuKeys.paste, android.R.string.paste, android.R.attr.actionModePasteDrawable),
    SelectAll(MenuKeys.selectAll, android.R.string.selectAll, android.R.attr.actionModeSelectAllDrawable),
    /**
     * Autofill passes 0 as its attribute, so it has no drawable.
     */
    Autofill(MenuKeys.autofill, android.R.string.autofill, 0);

    public final Object icon;
    public final int labelRes;
    public final int drawableRes;

    MenuKind(Object icon, int labelRes, int drawableRes) {
        this.icon = icon;
        this.labelRes = labelRes;
        this.drawableRes = drawableRes;
    }
}
