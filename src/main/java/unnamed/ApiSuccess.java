package unnamed;

import java.util.Objects;

/** A premium or licence request that succeeded, with the value its parser read from the answer. */
public final class ApiSuccess<T> implements ApiResult<T> {
    public final T valor;

    public ApiSuccess(T valor) {
        this.valor = valor;
    }

    public T getValor() {
        return valor;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ApiSuccess && Objects.equals(valor, ((ApiSuccess<?>) other).valor);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(valor);
    }

    @Override
    public String toString() {
        return "Bien(valor=" + valor + ")";
    }
}
