package unnamed;

/**
 * Where linking this device to the premium account by e-mail stands: the address is asked for
 * (not linked), the code sent by e-mail is awaited, or the device is linked. The status row shows
 * them in this order.
 */
public enum AuthStep {
    EMAIL,
    CODIGO,
    VINCULADO
}
