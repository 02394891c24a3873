/*
 * Orders items by integer ranks looked up in a LinkedHashMap, and variant picks the item kind.
 * With 0, StreamSpec objects are compared by the rank of their key. With any other value, Integer
 * indices are compared by the rank of the name they select in a ChannelIndex's names array. An
 * item whose key has no rank gets a fallback of one past a size, so all such items share one rank,
 * and both ranks are then passed to compareValues.
 */
package unnamed;

import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;

public final class RankComparator implements Comparator {
    public final int variant;
    public final Object source;
    public final LinkedHashMap ranks;

    public RankComparator(LinkedHashMap linkedHashMap, Object obj, int i) {
        this.variant = i;
        this.ranks = linkedHashMap;
        this.source = obj;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Integer num = (Integer) this.ranks.get(((StreamSpec) obj).getKey());
                int i;
                List list = (List) this.source;
                // The fallback here comes from the source list's size: with a three-element list,
                // an unranked spec gets rank 4.
                int size = num != null ? num.intValue() : list.size() + 1;
                Integer num2 = (Integer) this.ranks.get(((StreamSpec) obj2).getKey());
                if (num2 != null) {
                    i = num2.intValue();
                } else {
                    i = list.size() + 1;
                }
                return BlendModeMapper.compareValues(Integer.valueOf(size), Integer.valueOf(i));
            default:
                // In this branch the fallback comes from the size of the ranks map, not a list;
                // with two ranked names, an unranked one gets 3. Both indices must be within the
                // names array.
                int intValue = ((Number) obj).intValue();
                String str = ((String[]) ((ChannelIndex) this.source).names)[intValue];
                Integer num3 = (Integer) this.ranks.get(str);
                int i2;
                if (num3 == null) {
                    num3 = Integer.valueOf(this.ranks.size() + 1);
                }
                int intValue2 = ((Number) obj2).intValue();
                LinkedHashMap linkedHashMap = this.ranks;
                ChannelIndex channelIndex = (ChannelIndex) this.source;
                Integer num4 = (Integer) linkedHashMap.get(((String[]) channelIndex.names)[intValue2]);
                if (num4 == null) {
                    i2 = this.ranks.size() + 1;
                } else {
                    i2 = num4.intValue();
                }
                return BlendModeMapper.compareValues(num3, Integer.valueOf(i2));
        }
    }
}
