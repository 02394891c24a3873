/*
 * Applies body to the classifier when one is set; otherwise yields null.
 */
package unnamed

suspend inline fun ClassifierCall.invoke(): Any? =
        classifier?.let { body(it) }
