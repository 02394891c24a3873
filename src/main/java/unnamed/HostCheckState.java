package unnamed;

/** Result of one server of the carrier check, in the order of the row badges. */
public enum HostCheckState {
    /** Answered in time ("Accesible"). */
    OK,
    /** Answered, but slowly ("Lento"). */
    SLOW,
    /** Its address is on the carrier's block list ("Bloqueado"). */
    BLOCKED,
    /** Not checked yet ("Pendiente"). */
    PENDING,
    /** Did not answer ("Sin respuesta"). */
    SKIPPED
}
