/*
 * Builds the subtitle and language settings screens and the login page on a Compose-style
 * composer. SubtitleSettingsScreen caches label functions and language option lists, keeps one
 * remembered state naming the open sub-page, and draws either an OptionPicker or SettingsScreen
 * for that page or, otherwise, the main settings list. The "opensubs" page delegates to
 * LoginScreen, which keeps its own dialog stage, user name and status message states and shows a
 * text input dialog for the "user" or "pass" stage. Static lists hold the language codes, color
 * values and preset indices the pickers offer.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;


import java.util.List;
import java.util.Locale;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public abstract class SettingsScreens {
    /**
     * Six language codes that follow the empty entry in both the audio and the subtitle option
     * lists.
     */
    public static final List languageCodes;
    public static final List sizeLabels;
    public static final List durationLabels;
    /**
     * Minute values in the same order as durationLabels, so index 0 pairs 30 with "30 min" and
     * index 2 pairs 120 with "2 h".
     */
    public static final List timeoutMinutes;
    /**
     * Five color ints for the text color picker; the first, -1, is also the default read for
     * subtitle_fg_color.
     */
    public static final List textColors;
    /**
     * Four values for the background picker; entry 0 is the plain int 0, which is also the default
     * read for subtitle_bg_color, and the last two are the same boxed values as the last and first
     * entries of textColors.
     */
    public static final List backgroundColors;
    /**
     * Indices 0 to 3 offered by the edge picker; the stored default 1 matches the second entry.
     */
    public static final List presetIndices;

    /**
     * Reads the open sub-page key from remembered state and, for a known key, draws only that
     * page; otherwise it draws the main list. onBack is used only by the main list, while each
     * sub-page closes through its own remembered action. The int i carries the caller's change
     * flags and is reused unchanged for the restart action.
     */
    public static final void SubtitleSettingsScreen(MainViewModel viewModel, ActionCallback onBack, Composer composer, int i) {
        Checks.checkParameter(onBack, "onBack");
        composer.startRestartGroup(-1412214569);
        // Bit 4 marks viewModel as changed and bit 2 as unchanged; bits 32 and 16 do the same for
        // onBack. Example: with i = 0 and both arguments the same instances as last time, i3 = 2 |
        // 16 = 18 and 18 & 0x13 = 18, so the skip test passes; a new viewModel gives 4 | 16 = 20,
        // whose masked value is 16, so the body runs.
        int i3 = i | (composer.changedInstance(viewModel) ? 4 : 2) | (composer.changedInstance(onBack) ? 32 : 16);
        content: {
            // Even with unchanged arguments, the body is skipped only when the composer also
            // reports that it may skip.
            if ((i3 & 0x13) == 18 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                viewModel.ensureLoaded();
                composer.startReplaceGroup(-1788127291);
                String str2 = StringResources.string(2131755989, composer);
                String str32 = StringResources.string(2131755990, composer);
                String str4 = StringResources.string(2131755991, composer);
                composer.startReplaceGroup(-785940796);
                // The label function is rebuilt only when one of its three strings changes or on
                // first use, when rememberedValue returns the empty marker; otherwise the same
                // instance is handed on, which keeps the later changed check on firstChoiceLabels
                // false.
                boolean firstChanged = composer.changed(str2) | composer.changed(str32) | composer.changed(str4);
                Object object = composer.rememberedValue();
                EmptyKey empty = ComposeConstants.empty;
                if (firstChanged || object == empty) {
                    object = new ChoiceAction(1, str2, str32, str4);
                    composer.updateRememberedValue(object);
                }
                Function1 firstChoiceLabels = (Function1) object;
                // The two ends close the inner remember group and then the outer string group, in
                // reverse of the order they were started; each later label block follows the same
                // pairing.
                composer.end(false);
                composer.end(false);
                composer.startReplaceGroup(-918261828);
                String value = StringResources.string(2131755966, composer);
                String value2 = StringResources.string(2131755967, composer);
                String value3 = StringResources.string(2131755964, composer);
                composer.startReplaceGroup(2089443413);
                boolean secondChanged = composer.changed(value) | composer.changed(value2) | composer.changed(value3);
                Object obj = composer.rememberedValue();
                if (secondChanged || obj == empty) {
                    obj = new ChoiceAction(0, value, value2, value3);
                    composer.updateRememberedValue(obj);
                }
                Function1 secondChoiceLabels = (Function1) obj;
                composer.end(false);
                composer.end(false);
                // The two language label functions differ only in the string resource passed to
                // rememberLabels, which caches each in its own group.
                Function1 audioLanguageLabels = rememberLabels(2131756001, composer);
                Function1 subtitleLanguageLabels = rememberLabels(2131756000, composer);
                composer.startReplaceGroup(-730832570);
                String value10 = StringResources.string(2131755987, composer);
                String value11 = StringResources.string(2131755988, composer);
                String value12 = StringResources.string(2131755983, composer);
                String value13 = StringResources.string(2131755984, composer);
                String value14 = StringResources.string(2131755982, composer);
                String value15 = StringResources.string(2131755986, composer);
                String value16 = StringResources.string(2131755985, composer);
                composer.startReplaceGroup(1987268355);
                // One SettingsScreenContent built from seven strings serves both the text and the
                // background color pickers, and it is rebuilt if any of the seven changes.
                boolean colorChanged = composer.changed(value10) | composer.changed(value11) | composer.changed(value12) | composer.changed(value13) | composer.changed(value14) | composer.changed(value15) | composer.changed(value16);
                Object obj6 = composer.rememberedValue();
                if (colorChanged || obj6 == empty) {
                    SettingsScreenContent labels = new SettingsScreenContent(value10, value11, value12, value13, value14, value15, value16, 0);
                    composer.updateRememberedValue(labels);
                    obj6 = labels;
                }
                Function1 colorLabels = (Function1) obj6;
                composer.end(false);
                composer.end(false);
                composer.startReplaceGroup(756741334);
                String value4 = StringResources.string(2131755996, composer);
                String value5 = StringResources.string(2131755997, composer);
                String value6 = StringResources.string(2131755999, composer);
                String value7 = StringResources.string(2131755998, composer);
                composer.startReplaceGroup(-139924128);
                boolean edgeChanged = composer.changed(value4) | composer.changed(value5) | composer.changed(value6) | composer.changed(value7);
                Object obj2 = composer.rememberedValue();
                if (edgeChanged || obj2 == empty) {
                    DispatchFunction dispatchFunction = new DispatchFunction(value4, value5, value6, value7, 14);
                    composer.updateRememberedValue(dispatchFunction);
                    obj2 = dispatchFunction;
                }
                Function1 edgeLabels = (Function1) obj2;
                composer.end(false);
                composer.end(false);
                SettingsStore settings = viewModel.settings;
                String audioLanguage = settings.getAudioLanguage();
                composer.startReplaceGroup(-2071292201);
                boolean audioChanged = composer.changed(audioLanguage);
                Object obj4 = composer.rememberedValue();
                List codes = SettingsScreens.languageCodes;
                // The audio option list is cached against the stored audio language. It starts
                // with "" and the six codes, and a stored code outside that set is appended: with
                // "jpn" stored the list has eight entries ending in "jpn", with "eng" it stays at
                // seven, and an empty stored value adds nothing because of the length check.
                if (audioChanged || obj4 == empty) {
                    List mutableList = Lists.newBuilder();
                    mutableList.add("");
                    mutableList.addAll(codes);
                    String potentialValue = settings.getAudioLanguage();
                    if (potentialValue.length() > 0 && !mutableList.contains(potentialValue)) {
                        mutableList.add(potentialValue);
                    }
                    obj4 = Lists.build(mutableList);
                    composer.updateRememberedValue(obj4);
                }
                List audioOptions = (List) obj4;
                composer.end(false);
                String subtitleLanguage = settings.getSubtitleLanguage();
                composer.startReplaceGroup(-2071284739);
                boolean subtitleChanged = composer.changed(subtitleLanguage);
                Object obj7 = composer.rememberedValue();
                // Built exactly like the audio list, but keyed on and extended by the stored
                // subtitle language.
                if (subtitleChanged || obj7 == empty) {
                    List mutableList2 = Lists.newBuilder();
                    mutableList2.add("");
                    mutableList2.addAll(codes);
                    String potentialValue2 = settings.getSubtitleLanguage();
                    if (potentialValue2.length() > 0 && !mutableList2.contains(potentialValue2)) {
                        mutableList2.add(potentialValue2);
                    }
                    obj7 = Lists.build(mutableList2);
                    composer.updateRememberedValue(obj7);
                }
                List subtitleOptions = (List) obj7;
                Object obj3 = ComposeHelpers.nextGroupValue(-2071277300, composer, false);
                if (obj3 == empty) {
                    // The page state starts as null, meaning the main list, and is created once
                    // and then kept across recompositions; the dismiss and back actions below are
                    // all built around this same state object.
                    obj3 = ComposerUtils.mutableStateOf(null);
                    composer.updateRememberedValue(obj3);
                }
                MutableState mutableState = (MutableState) obj3;
                composer.end(false);
                // The currently opened sub-page, or null for the main list
                String str = (String) mutableState.getValue();
                // The null check is needed because a Java switch on a null String throws
                // NullPointerException. A key that matches no case reaches default, leaves the
                // switch, and the main list is drawn.
                if (str != null) {
                    SharedPreferences preferences = settings.preferences;
                    switch (str) {
                        // Each picker case opens its own replace group, draws one OptionPicker and
                        // leaves with break content, which skips the main list but still reaches
                        // endRestartGroup after the labeled block.
                        case "audioLang": {
                            composer.startReplaceGroup(-2071265517);
                            String title = StringResources.string(2131755973, composer);
                            String selected = settings.getAudioLanguage();
                            OptionEntry optionEntry = new OptionEntry(2, audioLanguageLabels);
                            composer.startReplaceGroup(-2071258375);
                            // The select action depends only on viewModel, so it is rebuilt only
                            // when a different viewModel instance arrives; the dismiss action
                            // takes no key and is created once, since mutableState is itself
                            // remembered.
                            boolean changed = composer.changedInstance(viewModel);
                            Object select = composer.rememberedValue();
                            if (changed || select == empty) {
                                select = new RetryPolicy(viewModel, 24);
                                composer.updateRememberedValue(select);
                            }
                            Function1 onSelect = (Function1) select;
                            Object dismiss = ComposeHelpers.nextGroupValue(-2071255918, composer, false);
                            if (dismiss == empty) {
                                dismiss = new StateSetterAction(24, mutableState);
                                composer.updateRememberedValue(dismiss);
                            }
                            ActionCallback onDismiss = (ActionCallback) dismiss;
                            composer.end(false);
                            // The options are the cached audioOptions, so a stored code outside
                            // the built-in six is still among them.
                            UiComponents.OptionPicker(title, audioOptions, selected, optionEntry, onSelect, onDismiss, null, null, null, composer, 196608, 448);
                            composer.end(false);
                            break content;
                        }
                        case "subLang": {
                            composer.startReplaceGroup(-2071253992);
                            String title = StringResources.string(2131756015, composer);
                            String selected = settings.getSubtitleLanguage();
                            OptionEntry optionEntry = new OptionEntry(3, subtitleLanguageLabels);
                            composer.startReplaceGroup(-2071246788);
                            boolean changed = composer.changedInstance(viewModel);
                            Object select = composer.rememberedValue();
                            if (changed || select == empty) {
                                select = new RetryPolicy(viewModel, 27);
                                composer.updateRememberedValue(select);
                            }
                            Function1 onSelect = (Function1) select;
                            Object dismiss = ComposeHelpers.nextGroupValue(-2071244238, composer, false);
                            if (dismiss == empty) {
                                dismiss = new StateSetterAction(25, mutableState);
                                composer.updateRememberedValue(dismiss);
                            }
                            ActionCallback onDismiss = (ActionCallback) dismiss;
                            composer.end(false);
                            UiComponents.OptionPicker(title, subtitleOptions, selected, optionEntry, onSelect, onDismiss, null, null, null, composer, 196608, 448);
                            composer.end(false);
                            break content;
                        }
                        case "sub/fg": {
                            composer.startReplaceGroup(-2071242352);
                            String title = StringResources.string(2131756014, composer);
                            // The value is read straight from preferences with default -1, the
                            // first entry of textColors, so an unset preference matches that first
                            // option.
                            Integer selected = preferences.getInt("subtitle_fg_color", -1);
                            OptionEntry optionEntry = new OptionEntry(4, colorLabels);
                            composer.startReplaceGroup(-2071235397);
                            boolean changed = composer.changedInstance(viewModel);
                            Object select = composer.rememberedValue();
                            if (changed || select == empty) {
                                select = new RetryPolicy(viewModel, 28);
                                composer.updateRememberedValue(select);
                            }
                            Function1 onSelect = (Function1) select;
                            Object dismiss = ComposeHelpers.nextGroupValue(-2071232877, composer, false);
                            if (dismiss == empty) {
                                dismiss = new StateSetterAction(17, mutableState);
                                composer.updateRememberedValue(dismiss);
                            }
                            ActionCallback onDismiss = (ActionCallback) dismiss;
                            composer.end(false);
                            UiComponents.OptionPicker(title, textColors, selected, optionEntry, onSelect, onDismiss, null, null, null, composer, 196608, 448);
                            composer.end(false);
                            break content;
                        }
                        case "sub/bg": {
                            composer.startReplaceGroup(-2071230960);
                            String title = StringResources.string(2131756010, composer);
                            // Default 0 equals the first entry of backgroundColors; both color
                            // pickers share colorLabels but offer different value lists.
                            Integer selected = preferences.getInt("subtitle_bg_color", 0);
                            OptionEntry optionEntry = new OptionEntry(0, colorLabels);
                            composer.startReplaceGroup(-2071224005);
                            boolean changed = composer.changedInstance(viewModel);
                            Object select = composer.rememberedValue();
                            if (changed || select == empty) {
                                select = new RetryPolicy(viewModel, 25);
                                composer.updateRememberedValue(select);
                            }
                            Function1 onSelect = (Function1) select;
                            Object dismiss = ComposeHelpers.nextGroupValue(-2071221485, composer, false);
                            if (dismiss == empty) {
                                dismiss = new StateSetterAction(18, mutableState);
                                composer.updateRememberedValue(dismiss);
                            }
                            ActionCallback onDismiss = (ActionCallback) dismiss;
                            composer.end(false);
                            UiComponents.OptionPicker(title, backgroundColors, selected, optionEntry, onSelect, onDismiss, null, null, null, composer, 196608, 448);
                            composer.end(false);
                            break content;
                        }
                        case "sub/edge": {
                            composer.startReplaceGroup(-2071219506);
                            String title = StringResources.string(2131756013, composer);
                            // Default 1 is the second of the preset indices 0 to 3.
                            Integer selected = preferences.getInt("subtitle_edge", 1);
                            OptionEntry optionEntry = new OptionEntry(1, edgeLabels);
                            composer.startReplaceGroup(-2071212520);
                            boolean changed = composer.changedInstance(viewModel);
                            Object select = composer.rememberedValue();
                            if (changed || select == empty) {
                                select = new RetryPolicy(viewModel, 26);
                                composer.updateRememberedValue(select);
                            }
                            Function1 onSelect = (Function1) select;
                            Object dismiss = ComposeHelpers.nextGroupValue(-2071210093, composer, false);
                            if (dismiss == empty) {
                                dismiss = new StateSetterAction(19, mutableState);
                                composer.updateRememberedValue(dismiss);
                            }
                            ActionCallback onDismiss = (ActionCallback) dismiss;
                            composer.end(false);
                            UiComponents.OptionPicker(title, presetIndices, selected, optionEntry, onSelect, onDismiss, null, null, null, composer, 196608, 448);
                            composer.end(false);
                            break content;
                        }
                        // This page is a SettingsScreen list rather than a picker; its back action
                        // is created once, and its key handler receives the page state together
                        // with viewModel, settings and the color and edge label functions.
                        case "sub": {
                            composer.startReplaceGroup(217180668);
                            String value9 = StringResources.string(2131756008, composer);
                            String value8 = StringResources.string(2131756009, composer);
                            composer.startReplaceGroup(-2071199630);
                            Object back = composer.rememberedValue();
                            if (back == empty) {
                                back = new StateSetterAction(23, mutableState);
                                composer.updateRememberedValue(back);
                            }
                            ActionCallback onSubBack = (ActionCallback) back;
                            // The checks are joined with | rather than ||, so every check runs and
                            // records its value on each pass; the handler is rebuilt when
                            // viewModel, settings, colorLabels or edgeLabels changes.
                            boolean changed = ComposeHelpers.nextGroupChanged(-2071197179, viewModel, composer, false) | composer.changedInstance(settings) | composer.changed(colorLabels) | composer.changed(edgeLabels);
                            Object handler = composer.rememberedValue();
                            if (changed || handler == empty) {
                                ComposeBlockFunction2 settingsAction = new ComposeBlockFunction2(viewModel, settings, colorLabels, mutableState, edgeLabels, 5);
                                composer.updateRememberedValue(settingsAction);
                                handler = settingsAction;
                            }
                            Function1 onKey = (Function1) handler;
                            composer.end(false);
                            UiComponents.SettingsScreen(value9, onSubBack, null, value8, null, null, null, null, null, onKey, composer, 48, 0, 1012);
                            composer.end(false);
                            break content;
                        }
                        case "opensubs": {
                            composer.startReplaceGroup(-2071208387);
                            composer.startReplaceGroup(-2071207086);
                            Object back = composer.rememberedValue();
                            if (back == empty) {
                                back = new StateSetterAction(20, mutableState);
                                composer.updateRememberedValue(back);
                            }
                            ActionCallback onLoginBack = (ActionCallback) back;
                            composer.end(false);
                            // i3 & 0xe forwards viewModel's change bit and 0x30 is OR-ed in.
                            // Example: with viewModel unchanged, i3 & 0xe = 2, so LoginScreen gets
                            // 0x32, and its skip mask then yields 0x12 = 18; with viewModel
                            // changed it gets 0x34, which masks to 0x10 = 16, and its body runs.
                            LoginScreen(viewModel, onLoginBack, composer, i3 & 0xe | 0x30);
                            composer.end(false);
                            break content;
                        }
                        default:
                            break;
                    }
                }
                // Reached when no page is open or the key is unknown.
                composer.startReplaceGroup(219356124);
                String str42 = StringResources.string(2131756021, composer);
                String str8 = StringResources.string(2131756007, composer);
                Object[] array = new Object[1];
                // The same title string is uppercased with Locale.ROOT, so the case mapping does
                // not follow the device locale's rules, and the result is formatted into another
                // string resource.
                array[0] = StringResources.string(2131756021, composer).toUpperCase(Locale.ROOT);
                Checks.checkExpression(array[0], "toUpperCase(...)");
                String str7 = StringResources.formatted(2131755945, array, composer);
                String str22 = StringResources.string(2131755943, composer);
                // Three key hints, each a glyph or key label paired with its description; the
                // login page shows two.
                Pair[] hints = new Pair[3];
                String str9 = StringResources.string(2131755951, composer);
                hints[0] = new Pair("\u25b2\u25bc", str9);
                String str10 = StringResources.string(2131755948, composer);
                hints[1] = new Pair("\u25c0\u25b6", str10);
                String str11 = StringResources.string(2131755952, composer);
                hints[2] = new Pair("OK", str11);
                List list2 = Lists.listOf(hints);
                composer.startReplaceGroup(-2071111813);
                // The main key handler is rebuilt when viewModel, settings or any of the four
                // label functions it uses changes; since those functions are cached, they keep
                // their identity unless their strings change. It also receives mutableState.
                boolean mainChanged = composer.changedInstance(viewModel) | composer.changed(firstChoiceLabels) | composer.changedInstance(settings) | composer.changed(audioLanguageLabels) | composer.changed(subtitleLanguageLabels) | composer.changed(secondChoiceLabels);
                Object handler = composer.rememberedValue();
                if (mainChanged || handler == empty) {
                    SettingsScreenContent settingsCallback = new SettingsScreenContent(viewModel, firstChoiceLabels, settings, audioLanguageLabels, mutableState, subtitleLanguageLabels, secondChoiceLabels, 1);
                    composer.updateRememberedValue(settingsCallback);
                    handler = settingsCallback;
                }
                Function1 onKey = (Function1) handler;
                composer.end(false);
                // i3 & 0x70 forwards onBack's change bit, 16 or 32, next to the fixed 0x30000.
                UiComponents.SettingsScreen(str42, onBack, null, str8, str7, "AFR", str22, list2, null, onKey, composer, i3 & 0x70 | 0x30000, 0, 772);
                composer.end(false);
            }
        }
        // Reached on every path, including each break out of the labeled block. If a restart scope
        // is returned, its update block is given a RestartAction with viewModel, onBack and the
        // caller's original i rather than the computed i3.
        RestartScope lastEnd = composer.endRestartGroup();
        if (lastEnd != null) {
            lastEnd.updateBlock = new RestartAction(viewModel, onBack, i, 16);
        }
    }

    /**
     * Resolves one string resource and caches a SettingsUpdater built from it, rebuilding it only
     * when the resolved string changes; the two ends close the inner remember group and then the
     * outer group opened here.
     */
    public static final Function1 rememberLabels(int i, Composer composer) {
        composer.startReplaceGroup(1292149942);
        String str4 = StringResources.string(i, composer);
        composer.startReplaceGroup(1627142097);
        boolean changed = composer.changed(str4);
        Object obj = composer.rememberedValue();
        if (changed || obj == ComposeConstants.empty) {
            obj = new SettingsUpdater(str4, 15);
            composer.updateRememberedValue(obj);
        }
        Function1 labels = (Function1) obj;
        composer.end(false);
        composer.end(false);
        return labels;
    }

    /**
     * Login page opened from the opensubs key. It keeps three remembered states: the open dialog
     * stage, the typed user name starting as "", and a status message starting as null, and passes
     * them to the key handler and dialog actions. Only viewModel's change bit is computed here;
     * the bits for actionCallback come from i4 as the caller set them.
     */
    public static final void LoginScreen(MainViewModel viewModel, ActionCallback actionCallback, Composer composer, int i4) {
        composer.startRestartGroup(-893063127);
        // The test mirrors the settings screen: 2 or 4 for viewModel is OR-ed into i4, and the
        // body is skipped only if the masked result is 18 and the composer may skip.
        if (((i4 | (composer.changedInstance(viewModel) ? 4 : 2)) & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            viewModel.ensureLoaded();
            // Read on every run; its id keys the launched effect and its instance keys the key
            // handler.
            AuthState authState = viewModel.getAuthState();
            composer.startReplaceGroup(-1480943802);
            Object stageValue = composer.rememberedValue();
            EmptyKey empty = ComposeConstants.empty;
            if (stageValue == empty) {
                stageValue = ComposerUtils.mutableStateOf(null);
                composer.updateRememberedValue(stageValue);
            }
            // Which input dialog is open: "user", "pass" or none
            MutableState stage = (MutableState) stageValue;
            Object userValue = ComposeHelpers.nextGroupValue(-1480941029, composer, false);
            if (userValue == empty) {
                userValue = ComposerUtils.mutableStateOf("");
                composer.updateRememberedValue(userValue);
            }
            MutableState userName = (MutableState) userValue;
            Object messageValue = ComposeHelpers.nextGroupValue(-1480939386, composer, false);
            if (messageValue == empty) {
                messageValue = ComposerUtils.mutableStateOf(null);
                composer.updateRememberedValue(messageValue);
            }
            MutableState statusMessage = (MutableState) messageValue;
            composer.end(false);
            Resources resources = ((Context) composer.consume(AndroidCompositionLocals.localContext)).getResources();
            composer.startReplaceGroup(-1480931533);
            Object scopeValue = composer.rememberedValue();
            // On first use the focus requester comes from FocusRequester.remember; later runs take
            // the remembered value.
            FocusRequester scope = (FocusRequester) (scopeValue == empty ? FocusRequester.remember(composer) : scopeValue);
            composer.end(false);
            String currentStage = (String) stage.getValue();
            String authId = authState.getId();
            composer.startReplaceGroup(-1480927561);
            Object effectValue = composer.rememberedValue();
            if (effectValue == empty) {
                // The effect lambda is created once; launchedEffect is keyed on the current stage
                // and the auth id, so a change to either of them, not to the lambda, is what
                // matters to it.
                effectValue = new LoginEffect(null, scope, stage);
                composer.updateRememberedValue(effectValue);
            }
            Function2 effect = (Function2) effectValue;
            composer.end(false);
            Effects.launchedEffect(currentStage, authId, effect, composer);
            String str = StringResources.string(2131755727, composer);
            String subtitle = StringResources.string(2131755726, composer);
            Pair[] hints = new Pair[2];
            String moveHint = StringResources.string(2131755951, composer);
            hints[0] = new Pair("\u25b2\u25bc", moveHint);
            String okHint = StringResources.string(2131755950, composer);
            hints[1] = new Pair("OK", okHint);
            List hintList = Lists.listOf(hints);
            composer.startReplaceGroup(-1480908104);
            boolean changed = composer.changedInstance(viewModel) | composer.changedInstance(authState);
            Object handlerValue = composer.rememberedValue();
            if (changed || handlerValue == empty) {
                ComposeBlockFunction2 settingsAction = new ComposeBlockFunction2(viewModel, authState, statusMessage, scope, stage, 4);
                composer.updateRememberedValue(settingsAction);
                handlerValue = settingsAction;
            }
            Function1 onKey = (Function1) handlerValue;
            composer.end(false);
            UiComponents.SettingsScreen(str, actionCallback, null, subtitle, null, null, null, hintList, null, onKey, composer, 48, 0, 884);
            // The stage is read again after SettingsScreen and selects at most one dialog: "user",
            // "pass", or none for null or any other value.
            String stageName = (String) stage.getValue();
            if (Checks.areEqual(stageName, "user")) {
                composer.startReplaceGroup(-1480858183);
                String str7 = StringResources.string(2131755715, composer);
                String currentName = (String) userName.getValue();
                composer.startReplaceGroup(-1480854143);
                Object changeValue = composer.rememberedValue();
                if (changeValue == empty) {
                    // Created once around the userName and stage states; the user dialog always
                    // shows whatever userName currently holds.
                    changeValue = new StateUpdateAction(userName, stage, 2);
                    composer.updateRememberedValue(changeValue);
                }
                Function1 onChange = (Function1) changeValue;
                Object dismissValue = ComposeHelpers.nextGroupValue(-1480851157, composer, false);
                if (dismissValue == empty) {
                    dismissValue = new StateSetterAction(21, stage);
                    composer.updateRememberedValue(dismissValue);
                }
                ActionCallback onDismiss = (ActionCallback) dismissValue;
                composer.end(false);
                UiComponents.TextInputDialog(str7, currentName, onChange, onDismiss, null, false, false, false, composer, 3456, 240);
                composer.end(false);
            } else if (Checks.areEqual(stageName, "pass")) {
                composer.startReplaceGroup(1338322622);
                String passwordTitle = StringResources.string(2131755714, composer);
                composer.startReplaceGroup(-1480844141);
                boolean submitChanged = composer.changedInstance(viewModel) | composer.changedInstance(resources);
                Object submitValue = composer.rememberedValue();
                if (submitChanged || submitValue == empty) {
                    // The submit action gets the stage, the user name state, resources and the
                    // status message state, and is rebuilt when viewModel or the resources
                    // instance changes.
                    StringChangeListener credentialAction = new StringChangeListener(viewModel, stage, userName, resources, statusMessage, 1);
                    composer.updateRememberedValue(credentialAction);
                    submitValue = credentialAction;
                }
                Function1 onSubmit = (Function1) submitValue;
                Object dismissValue = ComposeHelpers.nextGroupValue(-1480825717, composer, false);
                if (dismissValue == empty) {
                    dismissValue = new StateSetterAction(22, stage);
                    composer.updateRememberedValue(dismissValue);
                }
                ActionCallback onDismiss = (ActionCallback) dismissValue;
                composer.end(false);
                // Unlike the user dialog, this one starts from the literal "" and passes true in
                // the sixth position; no remembered state in this screen holds its text.
                UiComponents.TextInputDialog(passwordTitle, "", onSubmit, onDismiss, null, true, false, false, composer, 199728, 208);
                composer.end(false);
            } else {
                // An empty group is still opened and closed so the composer's group sequence stays
                // in step when no dialog is shown.
                composer.startReplaceGroup(1339074310);
                composer.end(false);
            }
        }
        // Same restart wiring as the settings screen, carrying viewModel, actionCallback and the
        // original i4.
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new RestartAction(viewModel, actionCallback, i4, 15);
        }
    }

    static {
        // textValues holds five color ints and backgroundValues four; the chained assignments keep
        // the boxed first and last text values as white and black, so the background list can
        // reuse them in its last two slots, and zero is reused as the first preset index.
        Integer[] backgroundValues = new Integer[4];
        Integer[] textValues = new Integer[5];
        Integer white = textValues[0] = -1;
        textValues[1] = -5317;
        textValues[2] = -16718337;
        textValues[3] = -16718218;
        Integer black = textValues[4] = -16777216;
        textColors = Lists.listOf(textValues);
        Integer zero = backgroundValues[0] = 0;
        backgroundValues[1] = -1728053248;
        backgroundValues[2] = black;
        backgroundValues[3] = white;
        backgroundColors = Lists.listOf(backgroundValues);
        presetIndices = Lists.listOf(new Integer[]{zero, 1, 2, 3});
        // Five size labels and six three-letter language codes; the codes follow the empty entry
        // in both language pickers.
        sizeLabels = Lists.listOf(new String[]{"XS", "S", "M", "L", "XL"});
        languageCodes = Lists.listOf(new String[]{"spa", "eng", "fra", "deu", "ita", "por"});
        timeoutMinutes = Lists.listOf(new Integer[]{30, 60, 120});
        durationLabels = Lists.listOf(new String[]{"30 min", "1 h", "2 h"});
    }
}
