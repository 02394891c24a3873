package unnamed;

import java.util.List;

/**
 * One group message: its number and title, name/value pairs (kotlin.Pair of String and Long), two
 * repeated string fields, and its entries and records.
 */
public final class ParsedGroup {
    public final int number;
    public final String title;
    public final List namedValues;
    public final List firstStrings;
    public final List secondStrings;
    public final List entries;
    public final List records;

    public ParsedGroup(int number, String title, List namedValues, List firstStrings, List secondStrings, List entries, List records) {
        this.number = number;
        this.title = title;
        this.namedValues = namedValues;
        this.firstStrings = firstStrings;
        this.secondStrings = secondStrings;
        this.entries = entries;
        this.records = records;
    }

    @Override
    public String toString() {
        return "ParsedGroup(number=" + number + ", title=" + title + ", entries=" + entries.size() + ")";
    }
}
