package unnamed;

/** The key a registration is stored under in MultiFunction's kind-11 registry map. */
public interface RegistrationKey {
}
