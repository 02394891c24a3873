/*
 * Draws one settings row as a Compose item, choosing among 23 row bodies by the id fixed at
 * construction: ids 0 to 21 each have a branch and any other id falls to the default. Every body
 * runs the same skip check, then calls prepare on the view model before it reads values from the
 * settings store or its SharedPreferences and resolves its strings. It then takes a cached icon or
 * builds and caches one on first use, and remembers a click or selection callback keyed on the
 * objects that callback captures. Last it hands everything to one row type in UiComponents. Icon
 * caches are static fields on other classes, so every instance and id shares them.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/* Composable settings list items; the id picks which item is drawn. */
public final class SettingsItems implements ComposeLambda {

    /**
     * Selects the row body in invoke: 0 to 12 and 14, 15 run inline, 13 and 16 to 21 go to private
     * helpers, and any other value, negatives included, draws the default row. Fixed at
     * construction, so one instance always draws the same row.
     */
    public final int id;

    /**
     * Passed to prepare on every pass that is not skipped, read for isEnabled in ids 0 to 2, and
     * captured by every remembered callback except the one in id 10. Its identity is one of the
     * remember keys, so a new instance makes those callbacks rebuild.
     */
    public final MainViewModel viewModel;

    /**
     * Read for every displayed value, either through getters such as getAspectMode or straight
     * from its preferences with a per-key default. Rows 8, 9, 13 and 21 also pass it into their
     * callbacks and use it as a remember key.
     */
    public final SettingsStore settingsStore;

    /**
     * Stores the id and both dependencies. The id is not range-checked: an id outside 0 to 21 is
     * legal and draws the default row.
     */
    public SettingsItems(MainViewModel viewModel, SettingsStore settingsStore, int i) {
        this.id = i;
        this.viewModel = viewModel;
        this.settingsStore = settingsStore;
    }

    /**
     * Called by the Compose runtime with the column scope, the composer and the changed bitmask,
     * all as Object. A wrong runtime type throws ClassCastException when a branch casts it. Always
     * returns Unit, whether the body was drawn or skipped.
     */
    @Override
    public final Object invoke(Object scopeObj, Object composerObj, Object changedObj) {
        // These four locals are read once here and reused by whichever inline branch runs. The
        // emptyKey sentinel is what rememberedValue yields for a slot that has never been written.
        Unit unit = Unit.INSTANCE;
        EmptyKey emptyKey = ComposeConstants.EMPTY;
        SettingsStore settingsStore = this.settingsStore;
        MainViewModel viewModel = this.viewModel;
        // Ids 13 and 16 to 21 go to private methods that repeat the same skip, prepare, remember
        // and draw steps, so their behaviour matches the inline branches.
        switch (this.id) {
            case 0: {
                // The cast of changedObj goes through Number, so any boxed integer type works. A
                // null changedObj would fail at intValue.
                ColumnScope scope = (ColumnScope) scopeObj;
                Composer composer = (Composer) composerObj;
                int changed = ((Number) changedObj).intValue();
                Checks.checkNotNullParameter(scope, "$this$item");
                // Skips only when bit 16 is set and bit 1 is clear and the composer reports it may
                // skip. For example, changed = 16 gives 16 & 17 = 16, so the row can skip. Changed
                // = 17 gives 17 and changed = 0 gives 0, so both redraw. Skipping must call
                // skipToGroupEnd so the composer moves past this item's slots.
                if ((changed & 17) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // prepare runs before any state is read, here and in every other branch, so
                    // the isEnabled read on the next line and the setting reads after it see
                    // whatever prepare sets up.
                    viewModel.prepare();
                    // The row is editable only while isEnabled is false. For example, if isEnabled
                    // returns true, editable is false and the row is drawn with that flag off.
                    boolean editable = !viewModel.isEnabled();
                    String title = MiscHelpers.stringResource(2131756019, composer);
                    String summary = MiscHelpers.stringResource(2131756020, composer);
                    // The displayed value is the string resource named by labelRes on the current
                    // timeshift buffer. A change of buffer changes only this label; the remembered
                    // callback below does not depend on it.
                    String value = MiscHelpers.stringResource(settingsStore.getTimeshiftBuffer().labelRes, composer);
                    ImageVector icon = SystemIcons.getButtonIcon();
                    // Each remembered callback sits in its own replaceable group with a distinct
                    // constant key. That lets the composer match the slot to this call site across
                    // passes. Every startReplaceableGroup here is closed by endGroup before the
                    // row is drawn.
                    composer.startReplaceableGroup(-81349767);
                    // The non-short-circuit | makes both changed calls run on every pass, so each
                    // key is checked and recorded even when the first already reports a change.
                    // PremiumToggle captures editable, so a flip of isEnabled must produce a new
                    // toggle; without that key the old callback would keep the stale flag.
                    boolean invalid = composer.changed(editable) | composer.changed(viewModel);
                    Object remembered = composer.rememberedValue();
                    // A new callback is built only when a key changed or the slot is still empty
                    // on first composition. Otherwise the same instance is reused, and the row
                    // sees a stable lambda.
                    if (invalid || remembered == emptyKey) {
                        remembered = new PremiumToggle(editable, viewModel, 2);
                        composer.updateRememberedValue(remembered);
                    }
                    ActionCallback onClick = (ActionCallback) remembered;
                    composer.endGroup(false);
                    // ValueRow receives editable as well, so the row's own state and the captured
                    // callback state stay in step.
                    UiComponents.ValueRow(title, value, onClick, null, summary, icon, editable, composer, 0, 8);
                }
                return unit;
            }
            case 1: {
                ColumnScope scope = (ColumnScope) scopeObj;
                Composer composer = (Composer) composerObj;
                int changed = ((Number) changedObj).intValue();
                Checks.checkNotNullParameter(scope, "$this$item");
                if ((changed & 17) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    viewModel.prepare();
                    boolean editable = !viewModel.isEnabled();
                    String title = MiscHelpers.stringResource(2131755992, composer);
                    String summary = MiscHelpers.stringResource(2131755993, composer);
                    // Read straight from preferences with false as the default, so the switch
                    // shows off until the key is first written. Id 2 reads the same key to decide
                    // whether it draws at all.
                    boolean dvrToDisk = settingsStore.preferences.getBoolean("dvr_to_disk", false);
                    // Lazily builds and caches the DVR icon.
                    ImageVector icon = RecordingIcons.fiberDvrIcon;
                    // The static field starts null. The first pass to reach here builds the vector
                    // and stores it, and later passes, in any instance, reuse that one object.
                    if (icon == null) {
                        // The first argument is the vector's name. The four 24.0f values give the
                        // default size and the viewport, so all coordinates below lie on a 24 by
                        // 24 grid.
                        VectorBuilder imageVectorBuilder = new VectorBuilder("Filled.FiberDvr", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int defaultTint = ColorTokens.defaultTint;
                        SolidColor solidColor = new SolidColor(IconColors.black);
                        PathBuilder pathBuilder = new PathBuilder(1);
                        // Closed rectangle from x 17.5 to 19.5 and y 10.5 to 11.5. It traces right
                        // 2, down 1, left 2, then back up to 10.5.
                        pathBuilder.moveTo(17.5f, 10.5f);
                        pathBuilder.horizontalLineToRelative(2.0f);
                        pathBuilder.verticalLineToRelative(1.0f);
                        pathBuilder.horizontalLineToRelative(-2.0f);
                        pathBuilder.verticalLineTo(10.5f);
                        pathBuilder.close();
                        // Closed rectangle from x 4.5 to 6.5 and y 10.5 to 13.5. It has the same
                        // shape as the previous one but is 3 units tall.
                        pathBuilder.moveTo(4.5f, 10.5f);
                        pathBuilder.horizontalLineToRelative(2.0f);
                        pathBuilder.verticalLineToRelative(3.0f);
                        pathBuilder.horizontalLineToRelative(-2.0f);
                        pathBuilder.verticalLineTo(10.5f);
                        pathBuilder.close();
                        // Outer frame from x 1 to 23 and y 3 to 21 with rounded corners. For
                        // example, the first curveTo runs from (3,3) to (1,5), which rounds the
                        // top-left corner over 2 units. The relative curves do the same at the
                        // other corners.
                        pathBuilder.moveTo(21.0f, 3.0f);
                        pathBuilder.horizontalLineTo(3.0f);
                        pathBuilder.curveTo(1.89f, 3.0f, 1.0f, 3.89f, 1.0f, 5.0f);
                        pathBuilder.verticalLineToRelative(14.0f);
                        pathBuilder.curveToRelative(0.0f, 1.1f, 0.89f, 2.0f, 2.0f, 2.0f);
                        pathBuilder.horizontalLineToRelative(18.0f);
                        pathBuilder.curveToRelative(1.11f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        pathBuilder.verticalLineTo(5.0f);
                        pathBuilder.curveTo(23.0f, 3.89f, 22.11f, 3.0f, 21.0f, 3.0f);
                        pathBuilder.close();
                        // Closed shape from x 3 to 8 and y 9 to 15. Its left side is straight, and
                        // its right side runs from (8,10.5) to (8,13.5) with curved corners to
                        // (6.5,9) and (6.5,15). It encloses the 4.5 to 6.5 rectangle drawn
                        // earlier.
                        pathBuilder.moveTo(8.0f, 13.5f);
                        pathBuilder.curveTo(8.0f, 14.35f, 7.35f, 15.0f, 6.5f, 15.0f);
                        pathBuilder.horizontalLineTo(3.0f);
                        pathBuilder.verticalLineTo(9.0f);
                        pathBuilder.horizontalLineToRelative(3.5f);
                        pathBuilder.curveTo(7.35f, 9.0f, 8.0f, 9.65f, 8.0f, 10.5f);
                        pathBuilder.verticalLineTo(13.5f);
                        pathBuilder.close();
                        // Traced points: (12.62,15), then h -1.5 to (11.12,15), line to (9.37,9),
                        // h 1.5 to (10.87,9), relative (1,3.43) to (11.87,12.43), relative
                        // (1,-3.43) to (12.87,9), h 1.5 to (14.37,9), and back to (12.62,15).
                        pathBuilder.moveTo(12.62f, 15.0f);
                        pathBuilder.horizontalLineToRelative(-1.5f);
                        pathBuilder.lineTo(9.37f, 9.0f);
                        pathBuilder.horizontalLineToRelative(1.5f);
                        pathBuilder.lineToRelative(1.0f, 3.43f);
                        pathBuilder.lineToRelative(1.0f, -3.43f);
                        pathBuilder.horizontalLineToRelative(1.5f);
                        pathBuilder.lineTo(12.62f, 15.0f);
                        pathBuilder.close();
                        // Closed shape from x 16 to 21 and y 9 to 15. The upper part, from x 17.5
                        // to 19.5 and y 10.5 to 11.5, matches the first rectangle, and a diagonal
                        // leg runs from about (20.1,12.9) down to (21,15).
                        pathBuilder.moveTo(21.0f, 11.5f);
                        pathBuilder.curveToRelative(0.0f, 0.6f, -0.4f, 1.15f, -0.9f, 1.4f);
                        pathBuilder.lineTo(21.0f, 15.0f);
                        pathBuilder.horizontalLineToRelative(-1.5f);
                        pathBuilder.lineToRelative(-0.85f, -2.0f);
                        pathBuilder.horizontalLineTo(17.5f);
                        pathBuilder.verticalLineToRelative(2.0f);
                        pathBuilder.horizontalLineTo(16.0f);
                        pathBuilder.verticalLineTo(9.0f);
                        pathBuilder.horizontalLineToRelative(3.5f);
                        pathBuilder.curveToRelative(0.85f, 0.0f, 1.5f, 0.65f, 1.5f, 1.5f);
                        pathBuilder.verticalLineTo(11.5f);
                        pathBuilder.close();
                        // All subpaths go into one path with a single solid colour, and build
                        // produces the immutable vector that is then cached. The cache is written
                        // only after build returns, so a failing build leaves the field null and
                        // the next pass tries again.
                        VectorBuilder.addPath(imageVectorBuilder, pathBuilder.nodes, 0, solidColor);
                        icon = imageVectorBuilder.build();
                        RecordingIcons.fiberDvrIcon = icon;
                    }
                    // Key for this item's callback group; it differs from case 0's so the two rows
                    // keep separate slots.
                    composer.startReplaceableGroup(-81316252);
                    // These are the same two keys as in case 0, for the same reason:
                    // PremiumToggle captures editable.
                    boolean invalid = composer.changed(editable) | composer.changed(viewModel);
                    Object remembered = composer.rememberedValue();
                    if (invalid || remembered == emptyKey) {
                        remembered = new PremiumToggle(editable, viewModel, 3);
                        composer.updateRememberedValue(remembered);
                    }
                    ActionCallback onClick = (ActionCallback) remembered;
                    composer.endGroup(false);
                    // Unlike the other toggle rows here, which pass false in this position, this
                    // one passes editable. The switch therefore follows the same isEnabled rule as
                    // id 0.
                    UiComponents.ToggleRow(title, dvrToDisk, onClick, null, summary, icon, editable, false, composer, 0, 136);
                }
                return unit;
            }
            case 2: {
                ColumnScope scope = (ColumnScope) scopeObj;
                Composer composer = (Composer) composerObj;
                int changed = ((Number) changedObj).intValue();
                Checks.checkNotNullParameter(scope, "$this$item");
                if ((changed & 17) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    viewModel.prepare();
                    // The row is drawn only when both the preference and isEnabled are true.
                    // Otherwise the branch emits nothing but still returns Unit. Note that ids 0
                    // and 1 are editable in the opposite isEnabled state.
                    if (settingsStore.preferences.getBoolean("dvr_to_disk", false) && viewModel.isEnabled()) {
                        // Finds the stored window in timeoutMinutes. If the value is not in the
                        // list, indexOf returns -1 and index 1 is preselected. For example, a
                        // stored value missing from the list shows the second label as selected,
                        // without changing the stored setting.
                        int indexOf = SettingsScreens.timeoutMinutes.indexOf(settingsStore.getDvrWindowMin());
                        int selected = indexOf >= 0 ? indexOf : 1;
                        String title = MiscHelpers.stringResource(2131755994, composer);
                        String summary = MiscHelpers.stringResource(2131755995, composer);
                        // The selected index is computed against timeoutMinutes but applied to
                        // durationLabels, so the two static lists must stay the same length and in
                        // the same order.
                        List labels = SettingsScreens.durationLabels;
                        ImageVector icon = DisplayIcons.getSourceIcon();
                        composer.startReplaceableGroup(-81281043);
                        // SelectionCallback captures only the view model, so that is its sole
                        // remember key. The chosen index is delivered to it as the Function1
                        // argument.
                        boolean invalid = composer.changed(viewModel);
                        Object remembered = composer.rememberedValue();
                        if (invalid || remembered == emptyKey) {
                            remembered = new SelectionCallback(viewModel, 1);
                            composer.updateRememberedValue(remembered);
                        }
                        Function1 onSelect = (Function1) remembered;
                        composer.endGroup(false);
                        // The labels list is passed as the static list itself. The dialog gets the
                        // resolved index, never -1.
                        UiComponents.ChoiceDialog(title, labels, selected, onSelect, null, summary, icon, composer, 0, 16);
                    }
                }
                return unit;
            }
            case 3: {
                ColumnScope scope = (ColumnScope) scopeObj;
                Composer composer = (Composer) composerObj;
                int changed = ((Number) changedObj).intValue();
                Checks.checkNotNullParameter(scope, "$this$item");
                if ((changed & 17) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    viewModel.prepare();
                    String title = MiscHelpers.stringResource(2131755969, composer);
                    // Label resolution gets its own replaceable group because it calls
                    // stringResource once per enum entry. Keeping that loop inside a keyed group
                    // keeps the slots that follow aligned if the number of calls ever changes.
                    composer.startReplaceableGroup(-81265758);
                    Iterable modes = AspectMode.entries;
                    // The list is pre-sized to the number of entries when entries is a Collection,
                    // or to 10 otherwise. It only grows as the loop adds one label per entry.
                    ArrayList labels = new ArrayList(Lists.collectionSizeOrDefault(modes, 10));
                    Iterator iterator = modes.iterator();
                    while (iterator.hasNext()) {
                        // Labels are added in the iteration order of AspectMode.entries, so label
                        // i belongs to the entry with ordinal i.
                        labels.add(MiscHelpers.stringResource(((AspectMode) iterator.next()).labelRes, composer));
                    }
                    composer.endGroup(false);
                    // The ordinal indexes straight into labels, which holds because the list was
                    // filled in entries order. Reordering either side would preselect the wrong
                    // label.
                    int selected = settingsStore.getAspectMode().ordinal();
                    composer.startReplaceableGroup(-81261572);
                    boolean invalid = composer.changed(viewModel);
                    Object remembered = composer.rememberedValue();
                    if (invalid || remembered == emptyKey) {
                        remembered = new SelectionCallback(viewModel, 2);
                        composer.updateRememberedValue(remembered);
                    }
                    Function1 onSelect = (Function1) remembered;
                    composer.endGroup(false);
                    // Lazily builds and caches the aspect ratio icon.
                    ImageVector icon = DisplayIcons.aspectRatioIcon;
                    // Built on the first pass and cached in a static field. Here the icon is
                    // resolved after the callback group closes, whereas the other branches resolve
                    // it before.
                    if (icon == null) {
                        VectorBuilder imageVectorBuilder = new VectorBuilder("Filled.AspectRatio", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int defaultTint = ColorTokens.defaultTint;
                        SolidColor solidColor = new SolidColor(IconColors.black);
                        PathBuilder pathBuilder = new PathBuilder(1);
                        // Lower-right corner bracket with points (19,12), (17,12), (17,15),
                        // (14,15), (14,17), (19,17), closed back to (19,12).
                        pathBuilder.moveTo(19.0f, 12.0f);
                        pathBuilder.horizontalLineToRelative(-2.0f);
                        pathBuilder.verticalLineToRelative(3.0f);
                        pathBuilder.horizontalLineToRelative(-3.0f);
                        pathBuilder.verticalLineToRelative(2.0f);
                        pathBuilder.horizontalLineToRelative(5.0f);
                        pathBuilder.verticalLineToRelative(-5.0f);
                        pathBuilder.close();
                        // Upper-left corner bracket that mirrors the lower-right one, with points
                        // (7,9), (10,9), (10,7), (5,7), (5,12), (7,12).
                        pathBuilder.moveTo(7.0f, 9.0f);
                        pathBuilder.horizontalLineToRelative(3.0f);
                        pathBuilder.lineTo(10.0f, 7.0f);
                        pathBuilder.lineTo(5.0f, 7.0f);
                        pathBuilder.verticalLineToRelative(5.0f);
                        pathBuilder.horizontalLineToRelative(2.0f);
                        pathBuilder.lineTo(7.0f, 9.0f);
                        pathBuilder.close();
                        // Outer rounded frame from x 1 to 23 and y 3 to 21, with corner radius 2
                        // made by the relative curves. For example, the first curve goes from
                        // (3,3) to (1,5).
                        pathBuilder.moveTo(21.0f, 3.0f);
                        pathBuilder.lineTo(3.0f, 3.0f);
                        pathBuilder.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        pathBuilder.verticalLineToRelative(14.0f);
                        pathBuilder.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        pathBuilder.horizontalLineToRelative(18.0f);
                        pathBuilder.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        pathBuilder.lineTo(23.0f, 5.0f);
                        pathBuilder.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                        pathBuilder.close();
                        // Inner rectangle from x 3 to 21 and y 4.99 to 19.01. The relative rise of
                        // 14.02 takes y from 4.99 back to 19.01. It sits inside the outer frame,
                        // leaving about 2 units of border at the sides.
                        pathBuilder.moveTo(21.0f, 19.01f);
                        pathBuilder.lineTo(3.0f, 19.01f);
                        pathBuilder.lineTo(3.0f, 4.99f);
                        pathBuilder.horizontalLineToRelative(18.0f);
                        pathBuilder.verticalLineToRelative(14.02f);
                        pathBuilder.close();
                        VectorBuilder.addPath(imageVectorBuilder, pathBuilder.nodes, 0, solidColor);
                        icon = imageVectorBuilder.build();
                        DisplayIcons.aspectRatioIcon = icon;
                    }
                    // The summary slot gets null, unlike the dialog in id 2, so this dialog shows
                    // only a title, the labels and the selected entry.
                    UiComponents.ChoiceDialog(title, labels, selected, onSelect, null, null, icon, composer, 0, 48);
                }
                return unit;
            }
            case 4: {
                ColumnScope scope = (ColumnScope) scopeObj;
                Composer composer = (Composer) composerObj;
                int changed = ((Number) changedObj).intValue();
                Checks.checkNotNullParameter(scope, "$this$item");
                if ((changed & 17) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    viewModel.prepare();
                    String title = MiscHelpers.stringResource(2131755979, composer);
                    String summary = MiscHelpers.stringResource(2131755980, composer);
                    // Defaults to true when the key is absent, so a fresh install shows the switch
                    // on.
                    boolean checked = settingsStore.preferences.getBoolean("auto_play_next", true);
                    // Lazily builds and caches the skip-next icon.
                    ImageVector icon = PlaybackIcons.skipNextIcon;
                    if (icon == null) {
                        VectorBuilder imageVectorBuilder = new VectorBuilder("Filled.SkipNext", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int defaultTint = ColorTokens.defaultTint;
                        SolidColor solidColor = new SolidColor(IconColors.black);
                        PathBuilder pathBuilder = new PathBuilder(1);
                        pathBuilder.moveTo(6.0f, 18.0f);
                        pathBuilder.lineToRelative(8.5f, -6.0f);
                        PreferenceWriter.lineToAndClose(pathBuilder, 6.0f, 6.0f, 12.0f);
                        // Vertical bar from x 16 to 18 and y 6 to 18, to the right of the triangle
                        // that starts at (6,18) and reaches (14.5,12).
                        pathBuilder.moveTo(16.0f, 6.0f);
                        pathBuilder.verticalLineToRelative(12.0f);
                        pathBuilder.horizontalLineToRelative(2.0f);
                        pathBuilder.verticalLineTo(6.0f);
                        pathBuilder.horizontalLineToRelative(-2.0f);
                        pathBuilder.close();
                        VectorBuilder.addPath(imageVectorBuilder, pathBuilder.nodes, 0, solidColor);
                        icon = imageVectorBuilder.build();
                        PlaybackIcons.skipNextIcon = icon;
                    }
                    composer.startReplaceableGroup(-81235012);
                    boolean invalid = composer.changed(viewModel);
                    Object remembered = composer.rememberedValue();
                    if (invalid || remembered == emptyKey) {
                        // ActionTask captures only the view model, so it is rebuilt only when the
                        // view model instance changes. The checked state is read fresh each pass,
                        // and the callback does not hold it.
                        remembered = new ActionTask(viewModel, 27);
                        composer.updateRememberedValue(remembered);
                    }
                    ActionCallback onClick = (ActionCallback) remembered;
                    composer.endGroup(false);
                    // The switch shows the stored preference. Flipping it redraws only after the
                    // callback's change reaches the preference and triggers a new pass.
                    UiComponents.ToggleRow(title, checked, onClick, null, summary, icon, false, false, composer, 0, 200);
                }
                return unit;
            }
            case 5: {
                ColumnScope scope = (ColumnScope) scopeObj;
                Composer composer = (Composer) composerObj;
                int changed = ((Number) changedObj).intValue();
                Checks.checkNotNullParameter(scope, "$this$item");
                if ((changed & 17) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    viewModel.prepare();
                    String title = MiscHelpers.stringResource(2131756017, composer);
                    String summary = MiscHelpers.stringResource(2131756018, composer);
                    // Defaults to true when absent. The icon comes from a getter rather than an
                    // inline builder.
                    boolean checked = settingsStore.preferences.getBoolean("sw_decoder_fallback", true);
                    ImageVector icon = DecoderIcons.getDecoderIcon();
                    composer.startReplaceableGroup(-81619066);
                    boolean invalid = composer.changed(viewModel);
                    Object remembered = composer.rememberedValue();
                    if (invalid || remembered == emptyKey) {
                        remembered = new ActionTask(viewModel, 26);
                        composer.updateRememberedValue(remembered);
                    }
                    ActionCallback onClick = (ActionCallback) remembered;
                    composer.endGroup(false);
                    UiComponents.ToggleRow(title, checked, onClick, null, summary, icon, false, false, composer, 0, 200);
                }
                return unit;
            }
            case 6: {
                ColumnScope scope = (ColumnScope) scopeObj;
                Composer composer = (Composer) composerObj;
                int changed = ((Number) changedObj).intValue();
                Checks.checkNotNullParameter(scope, "$this$item");
                if ((changed & 17) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    viewModel.prepare();
                    String title = MiscHelpers.stringResource(2131755975, composer);
                    String summary = MiscHelpers.stringResource(2131755976, composer);
                    // Defaults to true when the key has never been written.
                    boolean checked = settingsStore.preferences.getBoolean("audio_passthrough", true);
                    // Lazily builds and caches the surround sound icon.
                    ImageVector icon = AudioIcons.surroundSoundIcon;
                    if (icon == null) {
                        VectorBuilder imageVectorBuilder = new VectorBuilder("Filled.SurroundSound", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int defaultTint = ColorTokens.defaultTint;
                        SolidColor solidColor = new SolidColor(IconColors.black);
                        PathBuilder pathBuilder = new PathBuilder(1);
                        // Outer rounded frame from x 2 to 22 and y 4 to 20, with corners of radius
                        // 2 made by the relative curves.
                        pathBuilder.moveTo(20.0f, 4.0f);
                        pathBuilder.lineTo(4.0f, 4.0f);
                        pathBuilder.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        pathBuilder.verticalLineToRelative(12.0f);
                        pathBuilder.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        pathBuilder.horizontalLineToRelative(16.0f);
                        pathBuilder.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        pathBuilder.lineTo(22.0f, 6.0f);
                        pathBuilder.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                        pathBuilder.close();
                        // Left arc: from (7.76,16.24) it steps out to (6.35,17.65), sweeps round
                        // through (4,12) to (6.34,6.34), and returns on a smaller arc through
                        // (6,12).
                        pathBuilder.moveTo(7.76f, 16.24f);
                        pathBuilder.lineToRelative(-1.41f, 1.41f);
                        pathBuilder.curveTo(4.78f, 16.1f, 4.0f, 14.05f, 4.0f, 12.0f);
                        pathBuilder.curveToRelative(0.0f, -2.05f, 0.78f, -4.1f, 2.34f, -5.66f);
                        pathBuilder.lineToRelative(1.41f, 1.41f);
                        pathBuilder.curveTo(6.59f, 8.93f, 6.0f, 10.46f, 6.0f, 12.0f);
                        pathBuilder.reflectiveCurveToRelative(0.59f, 3.07f, 1.76f, 4.24f);
                        pathBuilder.close();
                        // Circle of radius 4 about (12,12). It is made of one explicit curve to
                        // (8,12) and three reflective curves through (12,8), (16,12) and back to
                        // (12,16).
                        pathBuilder.moveTo(12.0f, 16.0f);
                        pathBuilder.curveToRelative(-2.21f, 0.0f, -4.0f, -1.79f, -4.0f, -4.0f);
                        pathBuilder.reflectiveCurveToRelative(1.79f, -4.0f, 4.0f, -4.0f);
                        pathBuilder.reflectiveCurveToRelative(4.0f, 1.79f, 4.0f, 4.0f);
                        pathBuilder.reflectiveCurveToRelative(-1.79f, 4.0f, -4.0f, 4.0f);
                        pathBuilder.close();
                        // Right arc that mirrors the left one about x = 12, swept through (18,12)
                        // and (20,12).
                        pathBuilder.moveTo(17.66f, 17.66f);
                        pathBuilder.lineToRelative(-1.41f, -1.41f);
                        pathBuilder.curveTo(17.41f, 15.07f, 18.0f, 13.54f, 18.0f, 12.0f);
                        pathBuilder.reflectiveCurveToRelative(-0.59f, -3.07f, -1.76f, -4.24f);
                        pathBuilder.lineToRelative(1.41f, -1.41f);
                        pathBuilder.curveTo(19.22f, 7.9f, 20.0f, 9.95f, 20.0f, 12.0f);
                        pathBuilder.curveToRelative(0.0f, 2.05f, -0.78f, 4.1f, -2.34f, 5.66f);
                        pathBuilder.close();
                        // Circle of radius 2 about (12,12), drawn the same way as the radius-4
                        // circle.
                        pathBuilder.moveTo(12.0f, 10.0f);
                        pathBuilder.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        pathBuilder.reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f);
                        pathBuilder.reflectiveCurveToRelative(2.0f, -0.9f, 2.0f, -2.0f);
                        pathBuilder.reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f);
                        pathBuilder.close();
                        VectorBuilder.addPath(imageVectorBuilder, pathBuilder.nodes, 0, solidColor);
                        icon = imageVectorBuilder.build();
                        AudioIcons.surroundSoundIcon = icon;
                    }
                    composer.startReplaceableGroup(-81579836);
                    boolean invalid = composer.changed(viewModel);
                    Object remembered = composer.rememberedValue();
                    if (invalid || remembered == emptyKey) {
                        remembered = new ActionTask(viewModel, 28);
                        composer.updateRememberedValue(remembered);
                    }
                    ActionCallback onClick = (ActionCallback) remembered;
                    composer.endGroup(false);
                    UiComponents.ToggleRow(title, checked, onClick, null, summary, icon, false, false, composer, 0, 200);
                }
                return unit;
            }
            case 7: {
                ColumnScope scope = (ColumnScope) scopeObj;
                Composer composer = (Composer) composerObj;
                int changed = ((Number) changedObj).intValue();
                Checks.checkNotNullParameter(scope, "$this$item");
                if ((changed & 17) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    viewModel.prepare();
                    String title = MiscHelpers.stringResource(2131755977, composer);
                    String summary = MiscHelpers.stringResource(2131755978, composer);
                    // Unlike most toggles, this one reads through a store method rather than a raw
                    // preference key, so its default and any derivation sit in that method.
                    boolean checked = settingsStore.isAudioTunneling();
                    ImageVector icon = TunnelingIcons.getTunnelingIcon();
                    composer.startReplaceableGroup(-81561984);
                    boolean invalid = composer.changed(viewModel);
                    Object remembered = composer.rememberedValue();
                    if (invalid || remembered == emptyKey) {
                        remembered = new ActionTask(viewModel, 29);
                        composer.updateRememberedValue(remembered);
                    }
                    ActionCallback onClick = (ActionCallback) remembered;
                    composer.endGroup(false);
                    UiComponents.ToggleRow(title, checked, onClick, null, summary, icon, false, false, composer, 0, 200);
                }
                return unit;
            }
            case 8: {
                ColumnScope scope = (ColumnScope) scopeObj;
                Composer composer = (Composer) composerObj;
                int changed = ((Number) changedObj).intValue();
                Checks.checkNotNullParameter(scope, "$this$item");
                if ((changed & 17) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    viewModel.prepare();
                    String title = MiscHelpers.stringResource(2131755971, composer);
                    String summary = MiscHelpers.stringResource(2131755972, composer);
                    // The stored delay in milliseconds is turned into the displayed text by
                    // formatTimeOffset on every pass that is not skipped.
                    String value = MediaPlayerUtils.formatTimeOffset(settingsStore.getAudioDelayMs());
                    ImageVector icon = SettingsIcons.getDelayIcon();
                    composer.startReplaceableGroup(-81528335);
                    // DelayStepAction captures both the view model and the store, so either one
                    // changing must rebuild it. The | keeps both changed calls running.
                    boolean invalid = composer.changed(viewModel) | composer.changed(settingsStore);
                    Object remembered = composer.rememberedValue();
                    if (invalid || remembered == emptyKey) {
                        remembered = new DelayStepAction(viewModel, settingsStore, 0);
                        composer.updateRememberedValue(remembered);
                    }
                    Function1 onChange = (Function1) remembered;
                    // The reset callback is a second remembered value in the same pass. Its
                    // rebuild decision comes from changedWithKey on the view model, and it falls
                    // back to building when its slot is empty.
                    boolean resetInvalid = ComposeHelpers.changedWithKey(-81524732, viewModel, composer, false);
                    Object resetRemembered = composer.rememberedValue();
                    if (resetInvalid || resetRemembered == emptyKey) {
                        resetRemembered = new ViewModelCallback(viewModel, 0);
                        composer.updateRememberedValue(resetRemembered);
                    }
                    ActionCallback onReset = (ActionCallback) resetRemembered;
                    composer.endGroup(false);
                    // CounterRow receives both callbacks: onChange, a Function1 that takes the
                    // step, and onReset. Id 9 below is wired the same way with selector 1 instead
                    // of 0.
                    UiComponents.CounterRow(title, value, onChange, onReset, null, summary, icon, composer, 0);
                }
                return unit;
            }
            case 9: {
                ColumnScope scope = (ColumnScope) scopeObj;
                Composer composer = (Composer) composerObj;
                int changed = ((Number) changedObj).intValue();
                Checks.checkNotNullParameter(scope, "$this$item");
                if ((changed & 17) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    viewModel.prepare();
                    String title = MiscHelpers.stringResource(2131756011, composer);
                    String summary = MiscHelpers.stringResource(2131756012, composer);
                    String value = MediaPlayerUtils.formatTimeOffset(settingsStore.getSubtitleDelayMs());
                    ImageVector icon = SettingsIcons.getDelayIcon();
                    composer.startReplaceableGroup(-81490214);
                    boolean invalid = composer.changed(viewModel) | composer.changed(settingsStore);
                    Object remembered = composer.rememberedValue();
                    if (invalid || remembered == emptyKey) {
                        remembered = new DelayStepAction(viewModel, settingsStore, 1);
                        composer.updateRememberedValue(remembered);
                    }
                    Function1 onChange = (Function1) remembered;
                    boolean resetInvalid = ComposeHelpers.changedWithKey(-81486329, viewModel, composer, false);
                    Object resetRemembered = composer.rememberedValue();
                    if (resetInvalid || resetRemembered == emptyKey) {
                        resetRemembered = new ViewModelCallback(viewModel, 1);
                        composer.updateRememberedValue(resetRemembered);
                    }
                    ActionCallback onReset = (ActionCallback) resetRemembered;
                    composer.endGroup(false);
                    UiComponents.CounterRow(title, value, onChange, onReset, null, summary, icon, composer, 0);
                }
                return unit;
            }
            case 10: {
                ColumnScope scope = (ColumnScope) scopeObj;
                Composer composer = (Composer) composerObj;
                int changed = ((Number) changedObj).intValue();
                Checks.checkNotNullParameter(scope, "$this$item");
                if ((changed & 17) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    viewModel.prepare();
                    String title = MiscHelpers.stringResource(2131756110, composer);
                    String summary = MiscHelpers.stringResource(2131756112, composer);
                    composer.startReplaceableGroup(-2111861983);
                    // The folder string is resolved inside its own group because it adds a
                    // stringResource call only when the folder is blank.
                    SharedPreferences preferences = settingsStore.preferences;
                    String folder = "";
                    String string = preferences.getString("rec_folder", "");
                    // getString may return null; in that case folder stays the empty string and is
                    // treated as blank below.
                    if (string != null) {
                        folder = string;
                    }
                    // For a blank or empty folder, for example "" or "  ", a fixed resource string
                    // is shown instead of the raw value. Otherwise the stored path is shown as is.
                    String value = StringUtil.isEmptyOrBlank(folder) ? MiscHelpers.stringResource(2131756111, composer) : folder;
                    composer.endGroup(false);
                    ImageVector icon = PackedFloats.getFolderIcon();
                    composer.startReplaceableGroup(-2111854688);
                    Object remembered = composer.rememberedValue();
                    // DefaultCallback captures nothing from this row, so it is created once when
                    // the slot is empty and reused on every later pass, with no change keys.
                    if (remembered == emptyKey) {
                        remembered = new DefaultCallback(29);
                        composer.updateRememberedValue(remembered);
                    }
                    ActionCallback onClick = (ActionCallback) remembered;
                    composer.endGroup(false);
                    // This is the only row here drawn with ToggleOption. It receives the folder
                    // text or its fallback as its value argument.
                    UiComponents.ToggleOption(title, onClick, null, summary, value, icon, false, false, false, 0, composer, 48, 964);
                }
                return unit;
            }
            case 11: {
                ColumnScope scope = (ColumnScope) scopeObj;
                Composer composer = (Composer) composerObj;
                int changed = ((Number) changedObj).intValue();
                Checks.checkNotNullParameter(scope, "$this$item");
                if ((changed & 17) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    viewModel.prepare();
                    String title = MiscHelpers.stringResource(2131756121, composer);
                    String summary = MiscHelpers.stringResource(2131756122, composer);
                    // The pre-padding preference defaults to 2 when absent, and the int is
                    // formatted for display by formatGigabytes with the composer.
                    String value = RecordingSettings.formatGigabytes(settingsStore.preferences.getInt("rec_pad_pre_min", 2), composer);
                    ImageVector icon = PackedFloats.getTimerPadIcon();
                    composer.startReplaceableGroup(-2111836374);
                    boolean invalid = composer.changed(viewModel);
                    Object remembered = composer.rememberedValue();
                    if (invalid || remembered == emptyKey) {
                        // Selector 6 of ViewModelCallback. It captures only the view model, and
                        // the displayed value is not part of its keys.
                        remembered = new ViewModelCallback(viewModel, 6);
                        composer.updateRememberedValue(remembered);
                    }
                    ActionCallback onClick = (ActionCallback) remembered;
                    composer.endGroup(false);
                    UiComponents.ValueRow(title, value, onClick, null, summary, icon, false, composer, 0, 72);
                }
                return unit;
            }
            case 12: {
                ColumnScope scope = (ColumnScope) scopeObj;
                Composer composer = (Composer) composerObj;
                int changed = ((Number) changedObj).intValue();
                Checks.checkNotNullParameter(scope, "$this$item");
                if ((changed & 17) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    viewModel.prepare();
                    String title = MiscHelpers.stringResource(2131756119, composer);
                    String summary = MiscHelpers.stringResource(2131756120, composer);
                    // Same pattern as id 11, but the key rec_pad_post_min defaults to 5 and the
                    // callback uses selector 7.
                    String value = RecordingSettings.formatGigabytes(settingsStore.preferences.getInt("rec_pad_post_min", 5), composer);
                    ImageVector icon = TimerIcons.getTimerIcon();
                    composer.startReplaceableGroup(-2111817427);
                    boolean invalid = composer.changed(viewModel);
                    Object remembered = composer.rememberedValue();
                    if (invalid || remembered == emptyKey) {
                        remembered = new ViewModelCallback(viewModel, 7);
                        composer.updateRememberedValue(remembered);
                    }
                    ActionCallback onClick = (ActionCallback) remembered;
                    composer.endGroup(false);
                    UiComponents.ValueRow(title, value, onClick, null, summary, icon, false, composer, 0, 72);
                }
                return unit;
            }
            case 13:
                // Delegates to a private method that follows the same flow as the inline branches.
                return bugReportItem(scopeObj, composerObj, changedObj);
            case 14: {
                ColumnScope scope = (ColumnScope) scopeObj;
                Composer composer = (Composer) composerObj;
                int changed = ((Number) changedObj).intValue();
                Checks.checkNotNullParameter(scope, "$this$item");
                if ((changed & 17) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    viewModel.prepare();
                    String title = MiscHelpers.stringResource(2131756359, composer);
                    String summary = MiscHelpers.stringResource(2131756358, composer);
                    // Defaults to false, so the switch shows off until the key is written. Id 15
                    // below reads wake_autostart with the same default.
                    boolean checked = settingsStore.preferences.getBoolean("boot_autostart", false);
                    ImageVector icon = SystemIcons.getPowerIcon();
                    composer.startReplaceableGroup(112827538);
                    boolean invalid = composer.changed(viewModel);
                    Object remembered = composer.rememberedValue();
                    if (invalid || remembered == emptyKey) {
                        remembered = new ViewModelCallback(viewModel, 12);
                        composer.updateRememberedValue(remembered);
                    }
                    ActionCallback onClick = (ActionCallback) remembered;
                    composer.endGroup(false);
                    UiComponents.ToggleRow(title, checked, onClick, null, summary, icon, false, false, composer, 0, 200);
                }
                return unit;
            }
            case 15: {
                ColumnScope scope = (ColumnScope) scopeObj;
                Composer composer = (Composer) composerObj;
                int changed = ((Number) changedObj).intValue();
                Checks.checkNotNullParameter(scope, "$this$item");
                if ((changed & 17) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    viewModel.prepare();
                    String title = MiscHelpers.stringResource(2131756381, composer);
                    String summary = MiscHelpers.stringResource(2131756380, composer);
                    boolean checked = settingsStore.preferences.getBoolean("wake_autostart", false);
                    ImageVector icon = UiHelpers.getBoltIcon();
                    composer.startReplaceableGroup(112842546);
                    boolean invalid = composer.changed(viewModel);
                    Object remembered = composer.rememberedValue();
                    if (invalid || remembered == emptyKey) {
                        remembered = new ViewModelCallback(viewModel, 13);
                        composer.updateRememberedValue(remembered);
                    }
                    ActionCallback onClick = (ActionCallback) remembered;
                    composer.endGroup(false);
                    UiComponents.ToggleRow(title, checked, onClick, null, summary, icon, false, false, composer, 0, 200);
                }
                return unit;
            }
            case 16:
                return lastChannelItem(scopeObj, composerObj, changedObj);
            case 17:
                return pipOnHomeItem(scopeObj, composerObj, changedObj);
            case 18:
                return exitConfirmItem(scopeObj, composerObj, changedObj);
            case 19:
                return stillWatchingItem(scopeObj, composerObj, changedObj);
            case 20:
                return stillWatchingHoursItem(scopeObj, composerObj, changedObj);
            case 21:
                return watchCountItem(scopeObj, composerObj, changedObj);
            // Reached for any id outside 0 to 21. It draws the telemetry toggle, whose preference
            // defaults to true.
            default: {
                ColumnScope scope = (ColumnScope) scopeObj;
                Composer composer = (Composer) composerObj;
                int changed = ((Number) changedObj).intValue();
                Checks.checkNotNullParameter(scope, "$this$item");
                if ((changed & 17) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    viewModel.prepare();
                    String title = MiscHelpers.stringResource(2131756390, composer);
                    String summary = MiscHelpers.stringResource(2131756391, composer);
                    boolean checked = settingsStore.preferences.getBoolean("telemetry_enabled", true);
                    ImageVector icon = SettingsIcons.getTelemetryIcon();
                    composer.startReplaceableGroup(861838386);
                    boolean invalid = composer.changed(viewModel);
                    Object remembered = composer.rememberedValue();
                    if (invalid || remembered == emptyKey) {
                        remembered = new ViewModelCallback(viewModel, 19);
                        composer.updateRememberedValue(remembered);
                    }
                    ActionCallback onClick = (ActionCallback) remembered;
                    composer.endGroup(false);
                    UiComponents.ToggleRow(title, checked, onClick, null, summary, icon, false, false, composer, 0, 200);
                }
                return unit;
            }
        }
    }

    /**
     * Draws the crash-report toggle for id 13. The checked state comes from isCrashReportsEnabled
     * on the store, and the click goes to a SystemSettingsAction that holds both the view model
     * and the store.
     */
    private final Object bugReportItem(Object scopeObj, Object composerObj, Object changedObj) {
        ColumnScope scope = (ColumnScope) scopeObj;
        Composer composer = (Composer) composerObj;
        int changed = ((Number) changedObj).intValue();
        Checks.checkNotNullParameter(scope, "$this$item");
        if ((changed & 17) == 16 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            MainViewModel viewModel = this.viewModel;
            viewModel.prepare();
            String title = MiscHelpers.stringResource(2131756364, composer);
            String summary = MiscHelpers.stringResource(2131756363, composer);
            SettingsStore settingsStore = this.settingsStore;
            // Read once per pass before the icon work, and passed as the switch state.
            boolean crashReportsEnabled = settingsStore.isCrashReportsEnabled();
            // Lazily builds and caches the bug report icon.
            ImageVector icon = Checks.icon;
            // Uses the static field on Checks as this icon's cache: built once while it is null,
            // then shared.
            if (icon == null) {
                VectorBuilder imageVectorBuilder = new VectorBuilder("Filled.BugReport", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                int defaultTint = ColorTokens.defaultTint;
                SolidColor solidColor = new SolidColor(IconColors.black);
                PathBuilder pathBuilder = new PathBuilder(1);
                // Outline on the 24 grid spanning about x 4 to 20 and y 3 to 21. Horizontal stubs
                // reach to x 4 and x 20 at y 8 to 10, 12 to 14 and 16 to 18. The lower curve runs
                // from (6.81,18) through (12,21) to (17.19,18).
                pathBuilder.moveTo(20.0f, 8.0f);
                pathBuilder.horizontalLineToRelative(-2.81f);
                pathBuilder.curveToRelative(-0.45f, -0.78f, -1.07f, -1.45f, -1.82f, -1.96f);
                pathBuilder.lineTo(17.0f, 4.41f);
                pathBuilder.lineTo(15.59f, 3.0f);
                pathBuilder.lineToRelative(-2.17f, 2.17f);
                pathBuilder.curveTo(12.96f, 5.06f, 12.49f, 5.0f, 12.0f, 5.0f);
                pathBuilder.curveToRelative(-0.49f, 0.0f, -0.96f, 0.06f, -1.41f, 0.17f);
                pathBuilder.lineTo(8.41f, 3.0f);
                pathBuilder.lineTo(7.0f, 4.41f);
                pathBuilder.lineToRelative(1.62f, 1.63f);
                pathBuilder.curveTo(7.88f, 6.55f, 7.26f, 7.22f, 6.81f, 8.0f);
                pathBuilder.lineTo(4.0f, 8.0f);
                pathBuilder.verticalLineToRelative(2.0f);
                pathBuilder.horizontalLineToRelative(2.09f);
                pathBuilder.curveToRelative(-0.05f, 0.33f, -0.09f, 0.66f, -0.09f, 1.0f);
                pathBuilder.verticalLineToRelative(1.0f);
                pathBuilder.lineTo(4.0f, 12.0f);
                pathBuilder.verticalLineToRelative(2.0f);
                pathBuilder.horizontalLineToRelative(2.0f);
                pathBuilder.verticalLineToRelative(1.0f);
                pathBuilder.curveToRelative(0.0f, 0.34f, 0.04f, 0.67f, 0.09f, 1.0f);
                pathBuilder.lineTo(4.0f, 16.0f);
                pathBuilder.verticalLineToRelative(2.0f);
                pathBuilder.horizontalLineToRelative(2.81f);
                pathBuilder.curveToRelative(1.04f, 1.79f, 2.97f, 3.0f, 5.19f, 3.0f);
                pathBuilder.reflectiveCurveToRelative(4.15f, -1.21f, 5.19f, -3.0f);
                pathBuilder.lineTo(20.0f, 18.0f);
                pathBuilder.verticalLineToRelative(-2.0f);
                pathBuilder.horizontalLineToRelative(-2.09f);
                pathBuilder.curveToRelative(0.05f, -0.33f, 0.09f, -0.66f, 0.09f, -1.0f);
                pathBuilder.verticalLineToRelative(-1.0f);
                pathBuilder.horizontalLineToRelative(2.0f);
                pathBuilder.verticalLineToRelative(-2.0f);
                pathBuilder.horizontalLineToRelative(-2.0f);
                pathBuilder.verticalLineToRelative(-1.0f);
                pathBuilder.curveToRelative(0.0f, -0.34f, -0.04f, -0.67f, -0.09f, -1.0f);
                KeyUtils.arcTo(pathBuilder, 20.0f, 10.0f, 20.0f, 8.0f);
                PreferenceWriter.arcRelative(pathBuilder, 14.0f, 16.0f, -4.0f, -2.0f);
                pathBuilder.horizontalLineToRelative(4.0f);
                pathBuilder.verticalLineToRelative(2.0f);
                pathBuilder.close();
                // Closed rectangle from x 10 to 14 and y 10 to 12. Together with the preceding
                // subpath it forms the icon's inner marks.
                pathBuilder.moveTo(14.0f, 12.0f);
                pathBuilder.horizontalLineToRelative(-4.0f);
                pathBuilder.verticalLineToRelative(-2.0f);
                pathBuilder.horizontalLineToRelative(4.0f);
                pathBuilder.verticalLineToRelative(2.0f);
                pathBuilder.close();
                VectorBuilder.addPath(imageVectorBuilder, pathBuilder.nodes, 0, solidColor);
                icon = imageVectorBuilder.build();
                Checks.icon = icon;
            }
            composer.startReplaceableGroup(112801368);
            // The callback captures both objects, so a new view model or a new store rebuilds it.
            // The | evaluates both changed calls.
            boolean invalid = composer.changed(viewModel) | composer.changed(settingsStore);
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == ComposeConstants.EMPTY) {
                remembered = new SystemSettingsAction(viewModel, settingsStore, 1);
                composer.updateRememberedValue(remembered);
            }
            ActionCallback onClick = (ActionCallback) remembered;
            composer.endGroup(false);
            UiComponents.ToggleRow(title, crashReportsEnabled, onClick, null, summary, icon, false, false, composer, 0, 200);
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws the last-channel toggle for id 16. The preference defaults to true, and the callback
     * is ViewModelCallback selector 14, keyed only on the view model.
     */
    private final Object lastChannelItem(Object scopeObj, Object composerObj, Object changedObj) {
        ColumnScope scope = (ColumnScope) scopeObj;
        Composer composer = (Composer) composerObj;
        int changed = ((Number) changedObj).intValue();
        Checks.checkNotNullParameter(scope, "$this$item");
        if ((changed & 17) == 16 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            MainViewModel viewModel = this.viewModel;
            viewModel.prepare();
            String title = MiscHelpers.stringResource(2131756366, composer);
            String summary = MiscHelpers.stringResource(2131756365, composer);
            boolean checked = this.settingsStore.preferences.getBoolean("last_channel", true);
            ImageVector buttonIcon = SystemIcons.getButtonIcon();
            composer.startReplaceableGroup(112858300);
            boolean invalid = composer.changed(viewModel);
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == ComposeConstants.EMPTY) {
                remembered = new ViewModelCallback(viewModel, 14);
                composer.updateRememberedValue(remembered);
            }
            ActionCallback onClick = (ActionCallback) remembered;
            composer.endGroup(false);
            UiComponents.ToggleRow(title, checked, onClick, null, summary, buttonIcon, false, false, composer, 0, 200);
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws the pip-on-home toggle for id 17. It defaults to true, and the callback is
     * ViewModelCallback selector 15.
     */
    private final Object pipOnHomeItem(Object scopeObj, Object composerObj, Object changedObj) {
        ColumnScope scope = (ColumnScope) scopeObj;
        Composer composer = (Composer) composerObj;
        int changed = ((Number) changedObj).intValue();
        Checks.checkNotNullParameter(scope, "$this$item");
        if ((changed & 17) == 16 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            MainViewModel viewModel = this.viewModel;
            viewModel.prepare();
            String title = MiscHelpers.stringResource(2131756368, composer);
            String summary = MiscHelpers.stringResource(2131756367, composer);
            boolean checked = this.settingsStore.preferences.getBoolean("pip_on_home", true);
            ImageVector pipIcon = AnimatableKt.getPipIcon();
            composer.startReplaceableGroup(112874218);
            boolean invalid = composer.changed(viewModel);
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == ComposeConstants.EMPTY) {
                remembered = new ViewModelCallback(viewModel, 15);
                composer.updateRememberedValue(remembered);
            }
            ActionCallback onClick = (ActionCallback) remembered;
            composer.endGroup(false);
            UiComponents.ToggleRow(title, checked, onClick, null, summary, pipIcon, false, false, composer, 0, 200);
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws the exit-confirm toggle for id 18. It defaults to true, uses a lazily built icon
     * cached on UiHelpers, and its callback is ViewModelCallback selector 16.
     */
    private final Object exitConfirmItem(Object scopeObj, Object composerObj, Object changedObj) {
        ColumnScope scope = (ColumnScope) scopeObj;
        Composer composer = (Composer) composerObj;
        int changed = ((Number) changedObj).intValue();
        Checks.checkNotNullParameter(scope, "$this$item");
        if ((changed & 17) == 16 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            MainViewModel viewModel = this.viewModel;
            viewModel.prepare();
            String title = MiscHelpers.stringResource(2131756361, composer);
            String summary = MiscHelpers.stringResource(2131756360, composer);
            boolean checked = this.settingsStore.preferences.getBoolean("exit_confirm", true);
            // Lazily builds and caches the exit icon.
            ImageVector icon = UiHelpers.cachedIconL;
            if (icon == null) {
                // Unlike the other builders in this class, this one passes true for its boolean
                // argument, matching the AutoMirrored prefix in its name.
                VectorBuilder imageVectorBuilder = new VectorBuilder("AutoMirrored.Filled.ExitToApp", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
                int defaultTint = ColorTokens.defaultTint;
                SolidColor solidColor = new SolidColor(IconColors.black);
                PathBuilder pathBuilder = new PathBuilder(1);
                // Arrow traced as (10.09,15.59), (11.5,17), tip at (16.5,12), (11.5,7),
                // (10.09,8.41), (12.67,11), then the shaft to x 3 between y 11 and 13, and back to
                // (10.09,15.59).
                pathBuilder.moveTo(10.09f, 15.59f);
                pathBuilder.lineTo(11.5f, 17.0f);
                pathBuilder.lineToRelative(5.0f, -5.0f);
                pathBuilder.lineToRelative(-5.0f, -5.0f);
                pathBuilder.lineToRelative(-1.41f, 1.41f);
                pathBuilder.lineTo(12.67f, 11.0f);
                pathBuilder.horizontalLineTo(3.0f);
                pathBuilder.verticalLineToRelative(2.0f);
                pathBuilder.horizontalLineToRelative(9.67f);
                pathBuilder.lineToRelative(-2.58f, 2.59f);
                pathBuilder.close();
                // Frame from x 3 to 21 and y 3 to 21 whose left edge is open between y 9 and 15.
                // It runs down to (3,9), in to (5,9), round the inside, out again at (5,15) to
                // (3,15), and on down, so the arrow shaft passes through the gap.
                pathBuilder.moveTo(19.0f, 3.0f);
                pathBuilder.horizontalLineTo(5.0f);
                pathBuilder.curveToRelative(-1.11f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                pathBuilder.verticalLineToRelative(4.0f);
                pathBuilder.horizontalLineToRelative(2.0f);
                pathBuilder.verticalLineTo(5.0f);
                pathBuilder.horizontalLineToRelative(14.0f);
                pathBuilder.verticalLineToRelative(14.0f);
                pathBuilder.horizontalLineTo(5.0f);
                pathBuilder.verticalLineToRelative(-4.0f);
                pathBuilder.horizontalLineTo(3.0f);
                pathBuilder.verticalLineToRelative(4.0f);
                pathBuilder.curveToRelative(0.0f, 1.1f, 0.89f, 2.0f, 2.0f, 2.0f);
                pathBuilder.horizontalLineToRelative(14.0f);
                pathBuilder.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                pathBuilder.verticalLineTo(5.0f);
                pathBuilder.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                pathBuilder.close();
                VectorBuilder.addPath(imageVectorBuilder, pathBuilder.nodes, 0, solidColor);
                icon = imageVectorBuilder.build();
                UiHelpers.cachedIconL = icon;
            }
            composer.startReplaceableGroup(112889966);
            boolean invalid = composer.changed(viewModel);
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == ComposeConstants.EMPTY) {
                remembered = new ViewModelCallback(viewModel, 16);
                composer.updateRememberedValue(remembered);
            }
            ActionCallback onClick = (ActionCallback) remembered;
            composer.endGroup(false);
            UiComponents.ToggleRow(title, checked, onClick, null, summary, icon, false, false, composer, 0, 200);
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws the still-watching toggle for id 19. It defaults to false, and the callback is
     * ViewModelCallback selector 17.
     */
    private final Object stillWatchingItem(Object scopeObj, Object composerObj, Object changedObj) {
        ColumnScope scope = (ColumnScope) scopeObj;
        Composer composer = (Composer) composerObj;
        int changed = ((Number) changedObj).intValue();
        Checks.checkNotNullParameter(scope, "$this$item");
        if ((changed & 17) == 16 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            MainViewModel viewModel = this.viewModel;
            viewModel.prepare();
            String title = MiscHelpers.stringResource(2131756377, composer);
            String summary = MiscHelpers.stringResource(2131756376, composer);
            boolean checked = this.settingsStore.preferences.getBoolean("still_watching_enabled", false);
            ImageVector visibilityIcon = VisibilityIcons.getVisibilityIcon();
            composer.startReplaceableGroup(112909920);
            boolean invalid = composer.changed(viewModel);
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == ComposeConstants.EMPTY) {
                remembered = new ViewModelCallback(viewModel, 17);
                composer.updateRememberedValue(remembered);
            }
            ActionCallback onClick = (ActionCallback) remembered;
            composer.endGroup(false);
            UiComponents.ToggleRow(title, checked, onClick, null, summary, visibilityIcon, false, false, composer, 0, 200);
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws the still-watching hours value row for id 20. The stored hours are formatted into a
     * string resource, and the click goes to ViewModelCallback selector 18.
     */
    private final Object stillWatchingHoursItem(Object scopeObj, Object composerObj, Object changedObj) {
        ColumnScope scope = (ColumnScope) scopeObj;
        Composer composer = (Composer) composerObj;
        int changed = ((Number) changedObj).intValue();
        Checks.checkNotNullParameter(scope, "$this$item");
        if ((changed & 17) == 16 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            MainViewModel viewModel = this.viewModel;
            viewModel.prepare();
            String title = MiscHelpers.stringResource(2131756375, composer);
            String summary = MiscHelpers.stringResource(2131756374, composer);
            // The hour count is the single format argument. With no stored value it is 4, so the
            // resource is formatted with 4.
            String value = MiscHelpers.stringResourceWithArgs(2131756378, new Object[]{this.settingsStore.preferences.getInt("still_watching_hours", 4)}, composer);
            ImageVector icon = TimerIcons.getTimerIcon();
            composer.startReplaceableGroup(112927567);
            boolean invalid = composer.changed(viewModel);
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == ComposeConstants.EMPTY) {
                remembered = new ViewModelCallback(viewModel, 18);
                composer.updateRememberedValue(remembered);
            }
            ActionCallback onClick = (ActionCallback) remembered;
            composer.endGroup(false);
            UiComponents.ValueRow(title, value, onClick, null, summary, icon, false, composer, 0, 72);
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws the timer row for id 21. Its value text depends on getSleepTimerMin, and its click
     * goes to SystemSettingsAction selector 2, which holds both the view model and the store.
     */
    private final Object watchCountItem(Object scopeObj, Object composerObj, Object changedObj) {
        ColumnScope scope = (ColumnScope) scopeObj;
        Composer composer = (Composer) composerObj;
        int changed = ((Number) changedObj).intValue();
        Checks.checkNotNullParameter(scope, "$this$item");
        if ((changed & 17) == 16 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            MainViewModel viewModel = this.viewModel;
            viewModel.prepare();
            String title = MiscHelpers.stringResource(2131756373, composer);
            String summary = MiscHelpers.stringResource(2131756372, composer);
            SettingsStore settingsStore = this.settingsStore;
            String value;
            // Zero or a negative minute count shows a fixed string, and any positive count is
            // formatted into a second string. For example, 0 gives the fixed label and 30 gives
            // the formatted string with 30.
            if (settingsStore.getSleepTimerMin() <= 0) {
                value = ComposeHelpers.groupedStringResource(composer, -793745051, 2131756447, composer, false);
            } else {
                // Each branch runs under its own group key, so moving between zero and a positive
                // count replaces this group rather than reusing the other branch's slots.
                composer.startReplaceableGroup(-793664916);
                value = MiscHelpers.stringResourceWithArgs(2131756379, new Object[]{settingsStore.getSleepTimerMin()}, composer);
                composer.endGroup(false);
            }
            ImageVector icon = RecordingIcons.getWatchCountIcon();
            composer.startReplaceableGroup(112950961);
            // Keyed on both captured objects, with | so both changed calls always run.
            boolean invalid = composer.changed(viewModel) | composer.changed(settingsStore);
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == ComposeConstants.EMPTY) {
                remembered = new SystemSettingsAction(viewModel, settingsStore, 2);
                composer.updateRememberedValue(remembered);
            }
            ActionCallback onClick = (ActionCallback) remembered;
            composer.endGroup(false);
            UiComponents.ValueRow(title, value, onClick, null, summary, icon, false, composer, 0, 72);
        }
        return Unit.INSTANCE;
    }
}
