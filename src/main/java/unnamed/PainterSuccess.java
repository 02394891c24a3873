/*
 * Represents the success case of an image loading state, pairing the painter to draw with the
 * image result it came from. Equality compares both fields through Checks.equal. The hash is the
 * result's hash plus 31 times the painter's hash, and toString prints both inside Success(...).
 */
package unnamed;

public final class PainterSuccess extends AsyncImageState {
    public final Painter painter;
    public final ImageResult result;

    public PainterSuccess(Painter painter, ImageResult imageResult) {
        this.painter = painter;
        this.result = imageResult;
    }

    @Override // unnamed.AsyncImageState
    public final Painter getPainter() {
        return this.painter;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PainterSuccess)) {
            return false;
        }
        PainterSuccess painterSuccess = (PainterSuccess) obj;
        return Checks.equal(this.painter, painterSuccess.painter) && Checks.equal(this.result, painterSuccess.result);
    }

    public final int hashCode() {
        return this.result.hashCode() + (this.painter.hashCode() * 31);
    }

    public final String toString() {
        return "Success(painter=" + this.painter + ", result=" + this.result + ')';
    }
}
