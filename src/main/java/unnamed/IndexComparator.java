/*
 * Orders Channel objects by the Integer that indexMap holds for each channel's key, which
 * MainViewModel.keyOf derives using the owning view model. A channel whose key is absent counts as
 * Integer.MAX_VALUE, so it sorts after every mapped channel. Both kind branches run the same code.
 */
package unnamed;

import java.util.Comparator;
import java.util.Map;

public final class IndexComparator implements Comparator {
    public final int kind;
    public final Map indexMap;
    public final MainViewModel owner;

    public IndexComparator(Map map, MainViewModel viewModel, int kind) {
        this.kind = kind;
        this.indexMap = map;
        this.owner = viewModel;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                Channel channel = (Channel) obj;
                MainViewModel viewModel = this.owner;
                Integer num = (Integer) indexMap.get(MainViewModel.keyOf(viewModel, channel));
                Integer num2 = (Integer) indexMap.get(MainViewModel.keyOf(viewModel, (Channel) obj2));
                // Example: with a mapped to 0 and b to 3, the order is a, b, then any unmapped
                // channels, which compare equal to each other.
                return Checks.compareInts(num != null ? num.intValue() : Integer.MAX_VALUE, num2 != null ? num2.intValue() : Integer.MAX_VALUE);
            default:
                channel = (Channel) obj;
                viewModel = this.owner;
                num = (Integer) indexMap.get(MainViewModel.keyOf(viewModel, channel));
                num2 = (Integer) indexMap.get(MainViewModel.keyOf(viewModel, (Channel) obj2));
                return Checks.compareInts(num != null ? num.intValue() : Integer.MAX_VALUE, num2 != null ? num2.intValue() : Integer.MAX_VALUE);
        }
    }
}
