/*
 * Copies a StatsInput into a new StatsOutput message. The count is set first, then an EntryOutput
 * is built for each input entry, holding its name, kind, flags and value, and appended in the same
 * order. Each setter is preceded by ensureMutable on the builder that owns the instance it writes.
 */
package unnamed;

import java.nio.charset.Charset;

public abstract class ProtoMapper {
    public static final int DEFAULT_VALUE = 0;

    static {
        // This looks up the UTF-8 charset once at class load and discards the result.
        Charset.forName("UTF-8");
    }

    public static StatsOutput toProto(StatsInput input) {
        MessageBuilder builder = StatsOutput.newBuilder();
        int count = input.getCountValue();
        builder.ensureMutable();
        StatsOutput.setCount((StatsOutput) builder.instance, count);
        // An empty entries list gives an output that holds only the count.
        for (StatsEntry entry : (Iterable<StatsEntry>) input.getEntriesList()) {
            MessageBuilder entryBuilder = EntryOutput.newBuilder();
            String name = entry.getKeyObject().getName();
            entryBuilder.ensureMutable();
            EntryOutput.setName((EntryOutput) entryBuilder.instance, name);
            EntryKind kind = entry.getKind();
            entryBuilder.ensureMutable();
            EntryOutput.setKind((EntryOutput) entryBuilder.instance, kind);
            EntryFlags flags = entry.getFlags();
            entryBuilder.ensureMutable();
            EntryOutput.setFlags((EntryOutput) entryBuilder.instance, flags);
            int value = entry.getValue();
            entryBuilder.ensureMutable();
            EntryOutput.setValue((EntryOutput) entryBuilder.instance, value);
            EntryOutput builtEntry = (EntryOutput) entryBuilder.build();
            builder.ensureMutable();
            StatsOutput.addEntries((StatsOutput) builder.instance, builtEntry);
        }
        return (StatsOutput) builder.build();
    }
}
