package unnamed;

/** What the premium account dialog is opened for: saving this device's Premium to an account, or asking for a device place. */
public enum PurchaseAction {
    GUARDAR_COMPRA,
    PEDIR_PLAZA
}
