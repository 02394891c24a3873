package unnamed;

/**
 * Why a premium or licence request failed, in the order the account screen lists its messages:
 * invalid e-mail, wait before retrying, wrong code, expired code, too many attempts, session
 * expired, premium bound to another e-mail, purchase not verified, device limit reached, no
 * premium, network error.
 */
public enum ErrorType {
    EMAIL,
    ESPERA,
    INCORRECTO,
    CADUCADO,
    INTENTOS,
    SESION,
    OTRO_EMAIL,
    COMPRA,
    LLENO,
    SIN_PREMIUM,
    RED
}
