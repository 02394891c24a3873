package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * rememberSaveable for the own runtime. There is no saved-instance-state registry behind the
 * composition, so a value lives as long as its place in the composition: it is created by init on
 * the first pass, kept while the keys stay equal and created again when one of them changes.
 */
public final class SaveableStates {
    /** A lazy list's position (first visible item index and its scroll offset). */
    public static final StateSaver LAZY_LIST = new StateSaver() {
        @Override
        public Object save(Object value) {
            LazyListState state = (LazyListState) value;
            return new int[]{state.getFirstVisibleItemIndex(), state.getFirstVisibleItemScrollOffset()};
        }

        @Override
        public Object restore(Object saved) {
            int[] position = (int[]) saved;
            return new LazyListState(position[0], position[1]);
        }
    };

    private SaveableStates() {
    }

    public static Object rememberSaveable(Object[] keys, StateSaver saver, Function0 init, Composer composer, int changed) {
        composer.startReplaceableGroup(441892779);
        boolean keysChanged = false;
        for (Object key : keys) {
            keysChanged |= composer.changed(key);
        }
        Object value = composer.rememberedValue();
        if (keysChanged || value == ComposeConstants.EMPTY) {
            value = init.invoke();
            composer.updateRememberedValue(value);
        }
        composer.endReplaceableGroup(false);
        return value;
    }
}
