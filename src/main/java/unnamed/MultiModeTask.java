/*
 * One Function1 whose fixed mode picks among four bodies. Mode 0 writes one export entry as a JSON
 * object to a shared writer. Mode 1 renders a date panel for an int. Mode 2 fills a LazyRow scope
 * with guide, pin, history and item rows. Any other mode builds the settings list. Each body casts
 * the untyped f$ fields back to the types its constructor took. In mode 0 the seen set, counter,
 * first-entry flag and writer are shared across calls, so entries are written in the order invoke
 * is called.
 */
package unnamed;

import java.io.BufferedWriter;
import java.io.Writer;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MultiModeTask implements Function1 {
    /**
     * Set once by the constructor: 0 means export writing, 1 a date panel, 2 a row list, and any
     * other value the settings list.
     */
    public final int mode;
    /**
     * The f$ fields hold constructor arguments whose type depends on mode; for example, f$0 is the
     * seen set in mode 0 and a list in mode 2 and the settings mode.
     */
    public final Object f$0;
    public final Object f$1;
    public final Object f$2;
    public final Object f$3;
    public final Object f$4;
    public final Object f$5;
    /**
     * Used by every mode, either passed to composables or, in mode 0, read for sourceOverrides.
     */
    public final MainViewModel viewModel;
    public final Object f$6;

    /**
     * Mode-1 constructor; invoke passes these eight values unchanged, in this order, to
     * DatePanels.PanelContent.
     */
    public MultiModeTask(MainViewModel viewModel, StateHolder f0, Provider f1, StateHolder f2, StateHolder f3, StateHolder f4, PanelOptions f5, StateHolder f6) {
        mode = 1;
        this.viewModel = viewModel;
        this.f$0 = f0;
        this.f$1 = f1;
        this.f$2 = f2;
        this.f$3 = f3;
        this.f$4 = f4;
        this.f$5 = f5;
        this.f$6 = f6;
    }

    @Override
    public final Object invoke(Object arg) {
        try {
            switch (this.mode) {
                case 0:
                    {
                        HashSet seen = (HashSet) this.f$0;
                        IntCounter counter = (IntCounter) this.f$1;
                        BooleanFlag firstEntry = (BooleanFlag) this.f$2;
                        Writer writer = (BufferedWriter) this.f$3;
                        StringEncoder encoder = (StringEncoder) this.f$4;
                        byte[] salt = (byte[]) this.f$5;
                        MainViewModel viewModel = this.viewModel;
                        HashMap sources = (HashMap) this.f$6;
                        // Each call writes at most one entry; seen, counter, firstEntry and writer
                        // keep their state between calls for the whole export.
                        ExportEntry entry = (ExportEntry) arg;
                        // An entry is a duplicate when its sourceKey and itemKey pair equals a
                        // pair already seen. A duplicate writes nothing and leaves
                        // the counter unchanged.
                        if (seen.add(Arrays.asList(entry.sourceKey, entry.itemKey))) {
                            // Arrays.asList lists compare by their elements, so a fresh list built
                            // on each call still matches an earlier pair held in the HashSet.
                            counter.count++;
                            // One key drives two things: its salted hash becomes the "k" value,
                            // and the key itself looks up the entry's extra sources in the sources
                            // map.
                            String key = ExportKeys.entryKey(entry.prefix, entry.name);
                            // A comma goes before every object except the first; clearing
                            // firstEntry just after makes each later entry get one.
                            if (!firstEntry.value) {
                                writer.write(",");
                            }
                            // Position within the "src" array below; it decides whether a comma
                            // precedes each source object.
                            int index = 0;
                            firstEntry.value = false;
                            writer.write("{\"k\":");
                            // Every string value goes through this encoder, and its result is
                            // written directly after a key, so it must yield a complete JSON
                            // value.
                            Function1 quote = (Function1) encoder;
                            // "k" stores the hash of the key with the salt, not the key text
                            // itself.
                            writer.write((String) quote.invoke(KeyHasher.hash(key, salt)));
                            writer.write(",\"n\":");
                            writer.write((String) quote.invoke(entry.name));
                            String group = entry.group;
                            // "g", "u" and "l" are written only when non-null, while "k", "n" and
                            // "pl" appear on every entry.
                            if (group != null) {
                                writer.write(",\"g\":");
                                writer.write((String) quote.invoke(group));
                            }
                            Number number = entry.number;
                            if (number != null) {
                                // intValue drops any fraction, so a number such as 3.7 is written
                                // as "u":3.
                                int intValue = number.intValue();
                                writer.write(",\"u\":");
                                writer.write(String.valueOf(intValue));
                            }
                            // a non-blank label from the source override wins over the entry's own
                            SourceOverride override = (SourceOverride) viewModel.sourceOverrides.get(entry.sourceKey);
                            String label;
                            if (override != null) {
                                label = override.label;
                                if (label != null) {
                                    // A blank override label counts as absent: an override label
                                    // of "  " falls back to entry.label, and "Sports" replaces it.
                                    if (StringUtil.isBlank(label)) {
                                        label = null;
                                    }
                                    if (label == null) {
                                        label = entry.label;
                                    }
                                } else {
                                    label = entry.label;
                                }
                            } else {
                                label = entry.label;
                            }
                            if (label != null) {
                                writer.write(",\"l\":");
                                writer.write((String) quote.invoke(label));
                            }
                            writer.write(",\"pl\":");
                            writer.write((String) quote.invoke(entry.playlist));
                            List list = (List) sources.get(key);
                            if (list != null) {
                                // A "src" array appears only for two or more sources; a single
                                // pair or a missing list writes nothing.
                                if (list.size() <= 1) {
                                    list = null;
                                }
                                if (list != null) {
                                    writer.write(",\"src\":[");
                                    for (Object element : list) {
                                        int nextIndex = index + 1;
                                        // index goes negative only after it overflows int, and
                                        // that case is passed to Lists.throwIndexOverflow.
                                        if (index < 0) {
                                            Lists.throwIndexOverflow();
                                            throw null;
                                        }
                                        ValuePair pair = (ValuePair) element;
                                        String playlist = (String) pair.first;
                                        String qualifier = (String) pair.second;
                                        // Commas go between source objects, not before the first
                                        // one.
                                        if (index > 0) {
                                            writer.write(",");
                                        }
                                        writer.write("{\"pl\":");
                                        writer.write((String) quote.invoke(playlist));
                                        writer.write(",\"q\":");
                                        // A null qualifier is written as an empty string, so every
                                        // source object carries both "pl" and "q".
                                        if (qualifier == null) {
                                            qualifier = "";
                                        }
                                        writer.write((String) quote.invoke(qualifier));
                                        writer.write("}");
                                        index = nextIndex;
                                    }
                                    writer.write("]");
                                }
                            }
                            // Closes the object opened with "{\"k\":" above; a duplicate never
                            // opens one.
                            writer.write("}");
                        }
                        return Unit.INSTANCE;
                    }
                case 1:
                    {
                        // The Integer argument is unboxed, so a null argument throws
                        // NullPointerException before any rendering happens.
                        int intValue = (Integer) arg;
                        MainViewModel viewModel = this.viewModel;
                        StateHolder first = (StateHolder) this.f$0;
                        PanelOptions options = (PanelOptions) this.f$5;
                        StateHolder last = (StateHolder) this.f$6;
                        DatePanels.PanelContent(viewModel, first, (Provider) this.f$1, (StateHolder) this.f$2, (StateHolder) this.f$3, (StateHolder) this.f$4, options, last, intValue);
                        return Unit.INSTANCE;
                    }
                case 2:
                    {
                        LazyListScope scope = (LazyListScope) arg;
                        // The LazyRow receiver must be non-null; the string only names the
                        // parameter in the failure.
                        Checks.checkNotNullParameter(scope, "$this$LazyRow");
                        MainViewModel viewModel;
                        GuideContent guide = new GuideContent(viewModel = this.viewModel, 5, (FocusRequester) this.f$1);
                        // The guide and pin items are added on every call, each under a fixed key
                        // string.
                        LazyListScope.itemDefault(scope, "__guide__", new ComposableBlock(-134005363, guide, true), 2);
                        PinContent pin = new PinContent(viewModel, (StateHolder) this.f$2, (StateHolder) this.f$3, 2);
                        LazyListScope.itemDefault(scope, "__pin__", new ComposableBlock(1056088822, pin, true), 2);
                        List items = (List) this.f$0;
                        // An empty list leaves just the guide and pin; otherwise history, a
                        // divider and one item per list element follow.
                        if (!items.isEmpty()) {
                            FocusRequester border;
                            HistoryContent history = new HistoryContent((Provider) this.f$4, (HistoryState) this.f$5, border = (FocusRequester) this.f$6, 2);
                            LazyListScope.itemDefault(scope, "__history__", new ComposableBlock(1159599698, history, true), 2);
                            LazyListScope.itemDefault(scope, "__rail_div__", RailSingletons.divider, 2);
                            KeyFactory keyFactory = new KeyFactory(16);
                            int size = items.size();
                            ItemKeyLambda itemKey = new ItemKeyLambda(keyFactory, 13, items);
                            ItemTypeLambda itemType = new ItemTypeLambda(16, items);
                            ItemContentLambda itemContent = new ItemContentLambda(items, viewModel, items, border, 3);
                            // All list elements are added in one call: the count plus key, type
                            // and content lambdas, each built over the same list.
                            scope.items(size, itemKey, itemType, new ComposableBlock(802480018, itemContent, true));
                        }
                        return Unit.INSTANCE;
                    }
                default:
                    {
                        LazyListScope scope = (LazyListScope) arg;
                        // Builds four headed sections: three come from fixed SettingsSections
                        // lists, and the fourth has one item per name in f$0, keyed by that name.
                        Checks.checkNotNullParameter(scope, "$this$SettingsSubScreen");
                        LazyListScope.itemDefault(scope, null, SettingsSingletons.firstHeader, 3);
                        List firstSection = SettingsSections.firstSection;
                        MainViewModel viewModel = this.viewModel;
                        StateHolder secondaryState = (StateHolder) this.f$3;
                        FocusRequester border = (FocusRequester) this.f$1;
                        StateHolder primaryState = (StateHolder) this.f$2;
                        SettingsSections.addSection(scope, viewModel, border, primaryState, secondaryState, firstSection);
                        LazyListScope.itemDefault(scope, null, SettingsSingletons.secondHeader, 3);
                        SettingsSections.addSection(scope, viewModel, border, primaryState, secondaryState, SettingsSections.secondSection);
                        LazyListScope.itemDefault(scope, null, SettingsSingletons.thirdHeader, 3);
                        SettingsSections.addSection(scope, viewModel, border, primaryState, secondaryState, SettingsSections.thirdSection);
                        LazyListScope.itemDefault(scope, null, SettingsSingletons.fourthHeader, 3);
                        for (String name : (List<String>) this.f$0) {
                            // Every entry gets the same map from f$4 along with the shared border
                            // and two states.
                            SettingEntryLambda entry = new SettingEntryLambda(name, (Map) this.f$4, border, primaryState, secondaryState);
                            LazyListScope.itemDefault(scope, name, new ComposableBlock(1625569035, entry, true), 2);
                        }
                        // Two footers follow the last section, differing only in their state (f$5
                        // or f$6) and their variant flag, 0 or 1.
                        SettingsFooterLambda footer = new SettingsFooterLambda(border, primaryState, (StateHolder) this.f$5, 0);
                        LazyListScope.itemDefault(scope, null, new ComposableBlock(-1659306153, footer, true), 3);
                        SettingsFooterLambda footer2 = new SettingsFooterLambda(border, primaryState, (StateHolder) this.f$6, 1);
                        LazyListScope.itemDefault(scope, null, new ComposableBlock(1366991064, footer2, true), 3);
                        return Unit.INSTANCE;
                    }
            }
        } catch (Throwable thrown) {
            // Any Throwable, including a checked IOException from the writer in mode 0, leaves
            // invoke unchanged and unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Mode-0 constructor; viewModel is stored in its own field, and the collections and writer go
     * to f$0 through f$6.
     */
    public MultiModeTask(HashSet f0, IntCounter f1, BooleanFlag f2, BufferedWriter f3, StringEncoder f4, byte[] f5, MainViewModel viewModel, HashMap f6) {
        mode = 0;
        this.f$0 = f0;
        this.f$1 = f1;
        this.f$2 = f2;
        this.f$3 = f3;
        this.f$4 = f4;
        this.f$5 = f5;
        this.viewModel = viewModel;
        this.f$6 = f6;
    }

    /**
     * Takes mode from the caller; invoke casts f$0 through f$6 for that mode, so mode 2 needs f$4
     * to be a Provider, f$5 a HistoryState and f$6 a FocusRequester.
     */
    public MultiModeTask(List list, MainViewModel viewModel, FocusRequester border, StateHolder state, StateHolder state1, Object o1, Object o2, Object o3, int mode) {
        this.mode = mode;
        f$0 = list;
        this.viewModel = viewModel;
        f$1 = border;
        f$2 = state;
        f$3 = state1;
        f$4 = o1;
        f$5 = o2;
        f$6 = o3;
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original Throwable is thrown as is; the declared return
        // value is never produced and only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
