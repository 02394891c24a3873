/*
 * Cache key that wraps a FontSpec. Equality delegates to Checks.areEqual on the font, and the hash
 * is the font's hash times 31.
 */
package unnamed;

public final class FontCacheKey {
  public final FontSpec font;

  public FontCacheKey(FontSpec fontSpec) {
    this.font = fontSpec;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this != obj) {
      if (obj instanceof FontCacheKey) {
        return Checks.areEqual(this.font, ((FontCacheKey) obj).font);
      }
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Calls hashCode on the font directly, so a key built with a null font throws
    // NullPointerException here.
    return this.font.hashCode() * 31;
  }

  @Override
  public final String toString() {
    return "Key(font=" + this.font + ", loaderKey=" + ((Object) null) + ')';
  }
}
