/*
 * Wraps an array of font file entries as one font family resource entry and keeps the array
 * reference it is given.
 */
package unnamed;

import androidx.core.content.res.FontResourcesParserCompat;

public final class SlotArrayHolder implements FontResourcesParserCompat.FamilyResourceEntry {
    public final FontResourcesParserCompat.FontFileResourceEntry[] slots;

    public SlotArrayHolder(FontResourcesParserCompat.FontFileResourceEntry[] slots) {
        this.slots = slots;
    }
}
