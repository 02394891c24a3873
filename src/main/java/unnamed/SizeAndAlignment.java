/*
 * Mutable holder for a float weight and a TypefaceSpec, both set directly.
 */
package unnamed;

public final class SizeAndAlignment {
  public float weight;
  public TypefaceSpec typeface;
}
