/*
 * Declares one PropertyKey per semantics property, each built once from a fixed name string when
 * the object is first used. Because of @JvmField, every key is a plain static field, so Java code
 * reads SemanticsProps.text directly instead of calling a getter on the object instance.
 */
package unnamed

/** Keys of a node's semantics properties read by autofill (their actions are in SemanticActions). */
object SemanticsProps {
    @JvmField val contentDescription = PropertyKey("ContentDescription")
    @JvmField val contentDataType = PropertyKey("ContentDataType")
    @JvmField val contentType = PropertyKey("ContentType")
    @JvmField val fillableData = PropertyKey("FillableData")
    @JvmField val editableText = PropertyKey("EditableText")
    @JvmField val focused = PropertyKey("Focused")
    @JvmField val maxTextLength = PropertyKey("MaxTextLength")
    @JvmField val password = PropertyKey("Password")
    @JvmField val isSensitiveData = PropertyKey("IsSensitiveData")
    @JvmField val role = PropertyKey("Role")
    @JvmField val selected = PropertyKey("Selected")
    @JvmField val toggleableState = PropertyKey("ToggleableState")
    @JvmField val disabled = PropertyKey("Disabled")
    @JvmField val text = PropertyKey("Text")
}
