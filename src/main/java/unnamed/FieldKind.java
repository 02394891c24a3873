/*
 * Defines three field kinds with no data or behaviour attached.
 */
package unnamed;

public enum FieldKind { NADA, EMAIL, CODIGO }
