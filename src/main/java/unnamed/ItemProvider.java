/*
 * Adapts a LazyListBuilder to LazyItemProvider. Count, content type and fallback keys come from
 * content, keys are looked up in indexMap first, and getIndex uses indexMap alone. renderItem
 * passes a per-index lambda and the list state's pinnedItems to LazyLists.pinnableItem. Equality
 * and hash use content only.
 */
package unnamed;

public final class ItemProvider implements LazyItemProvider {
    public final LazyListState settingsScreen;
    public final LazyListBuilder content;
    public final ItemScope keyProvider;
    public final LazyKeyIndexMap indexMap;

    public ItemProvider(LazyListState settingsScreen, LazyListBuilder content, ItemScope keyProvider, LazyKeyIndexMap indexMap) {
        this.settingsScreen = settingsScreen;
        this.content = content;
        this.keyProvider = keyProvider;
        this.indexMap = indexMap;
    }

    @Override
    public final int getItemCount() {
        return this.content.getIntervals().size;
    }

    @Override
    public final void renderItem(int index, Object key, Composer $composer, int $changed) {
        $composer.c0(-462424778);

        // Each argument contributes one of two bits (index 4 or 2, key 32 or 16, this 256 or 128),
        // ORed with $changed. If all three give the low bit and $changed adds nothing, $dirty is
        // 146 and the test below passes false as its second argument.
        int $dirty = ($composer.d(index) ? 4 : 2) | $changed | ($composer.h(key) ? 32 : 16) | ($composer.f(this) ? 256 : 128);

        if ($composer.S($dirty & 1, ($dirty & 0x93) != 146)) {
            RenderItemLambda lambda = new RenderItemLambda(index, 1, this);
            ComposableFunction content = ComposableLambdas.rememberLambda(-824725566, lambda, $composer);
            LazyLists.pinnableItem(key, index, this.settingsScreen.pinnedItems, content, $composer, $dirty >> 3 & 0xe | 0x0c00 | $dirty << 3 & 0x70);
        } else {
            $composer.V();
        }

        RestartScope scope = $composer.t();
        if (scope != null) {
            scope.updateBlock = new RenderUpdate(this, index, key, $changed, 7);
        }
    }

    @Override
    public final Object getKey(int index) {
        LazyKeyIndexMap samplingManager = this.indexMap;
        // Keys are stored from offset onward: with offset 5, index 7 reads slot 2, while index 3
        // gives -2. A negative, out-of-range or null slot falls back to content's key.
        int startServerTime = index - samplingManager.offset;

        Object tag = null;
        if (startServerTime >= 0) {
            Object[] samples = (Object[]) samplingManager.keys;
            tag = startServerTime < samples.length ?
                    samples[startServerTime] : null;
        }

        if (tag == null) {
            return this.content.getKey(index);
        }
        return tag;
    }

    @Override
    public final Object getContentType(int index) {
        return this.content.getContentType(index);
    }

    @Override
    public final int getIndex(Object key) {
        return indexMap.indexOf(key);
    }

    @Override
    public final boolean equals(Object value) {
        boolean b = true;
        if (this == value) {
            return b;
        }

        if (!(value instanceof ItemProvider)) {
            return false;
        }

        LazyListBuilder other = ((ItemProvider) value).content;
        if (!Checks.areEqual(this.content, other)) {
            b = false;
        }

        return b;
    }

    @Override
    public final int hashCode() {
        return this.content.hashCode();
    }
}
