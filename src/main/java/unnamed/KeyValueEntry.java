/*
 * Entry holding a key function, a value function and a ComposableFunction as metadata; the getters
 * return the first two as stored.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class KeyValueEntry implements Entry {
  public final Function1 key;
  public final Function1 value;
  public final ComposableFunction metadata;

  public KeyValueEntry(Function1 key, Function1 value, ComposableFunction metadata) {
    this.key = key;
    this.value = value;
    this.metadata = metadata;
  }

  @Override
  public final Function1 getValue() {
    return this.value;
  }

  @Override
  public final Function1 getKey() {
    return this.key;
  }
}
