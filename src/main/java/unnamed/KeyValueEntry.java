package unnamed;

/**
 * Key and value are functions rather than plain data. metadata is stored but has no getter here.
 */
public final class KeyValueEntry implements Entry {
  public final SingleArgFunction key;
  public final SingleArgFunction value;
  public final ComposableFunction metadata;

  public KeyValueEntry(SingleArgFunction key, SingleArgFunction value, ComposableFunction metadata) {
    this.key = key;
    this.value = value;
    this.metadata = metadata;
  }

  @Override
  public final SingleArgFunction getValue() {
    return this.value;
  }

  @Override
  public final SingleArgFunction getKey() {
    return this.key;
  }
}
