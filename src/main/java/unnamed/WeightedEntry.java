package unnamed;

/** One font of a ListSource: its weight and the resource or file it loads from. */
public final class WeightedEntry implements FontSpec {
    public final FontWeight weight;
    public final Object resource;

    public WeightedEntry(FontWeight weight, Object resource) {
        this.weight = weight;
        this.resource = resource;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof WeightedEntry && ((WeightedEntry) other).weight.equals(weight)
                && Checks.areEqual(((WeightedEntry) other).resource, resource);
    }

    @Override
    public int hashCode() {
        return weight.hashCode() * 31 + (resource == null ? 0 : resource.hashCode());
    }
}
