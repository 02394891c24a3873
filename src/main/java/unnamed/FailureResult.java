/*
 * A failure worker result whose equality, hash and text depend only on its output data, which
 * starts as the shared empty output.
 */
package unnamed;

public final class FailureResult extends WorkerResult {
    public final OutputData outputData = OutputData.EMPTY;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // An exact class match is required, so an instance of any other class is never equal, even
        // with equal output data.
        if (obj == null || FailureResult.class != obj.getClass()) {
            return false;
        }
        FailureResult failureResult = (FailureResult) obj;
        return this.outputData.equals(failureResult.outputData);
    }

    @Override
    public final int hashCode() {
        // The class name hash is mixed in, so the value depends on the result type as well as the
        // output data.
        return this.outputData.hashCode() + (FailureResult.class.getName().hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Failure {mOutputData=" + this.outputData + "}";
    }
}
