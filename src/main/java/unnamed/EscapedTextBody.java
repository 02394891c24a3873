/*
 * Holds a body string and a flag. getContent always returns the raw text. toString returns the raw
 * text too, or, when the flag is set, the text appended in quoted form by StringQuoting. Equality
 * and hashing cover both the flag and the text, so the same text with different flags is unequal.
 */
package unnamed;

public final class EscapedTextBody extends PrimitiveBody {

    public final String bodyText;

    public final boolean escapeHtml;

    public EscapedTextBody(String body, boolean escapeHtml) {
        super();
        Checks.checkNotNullParameter(body, "body");
        this.escapeHtml = escapeHtml;
        this.bodyText = body.toString();
    }

    @Override
    public String getContent() {
        return this.bodyText;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other == null || EscapedTextBody.class != other.getClass()) {
            return false;
        } else if (this.escapeHtml != ((EscapedTextBody) other).escapeHtml) {
            return false;
        } else if (!Checks.areEqual(this.bodyText, ((EscapedTextBody) other).bodyText)) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false. With the flag set, the result
        // is 1231 * 31 plus the text's hash.
        int result = Boolean.hashCode(this.escapeHtml);
        result = result * 31;
        return result + this.bodyText.hashCode();
    }

    @Override
    public String toString() {
        boolean escapeHtml = this.escapeHtml;
        String bodyText = this.bodyText;
        if (!escapeHtml) {
            return bodyText;
        } else {
            StringBuilder builder = new StringBuilder();
            StringQuoting.appendQuoted(builder, bodyText);
            String quoted = builder.toString();
            Checks.checkNotNullExpressionValue(quoted, "toString(...)");
            return quoted;
        }
    }
}
