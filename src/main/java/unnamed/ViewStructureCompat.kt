package unnamed

import android.os.Build
import android.view.ViewStructure

object ViewStructureCompat {
    /** Marks the field's input as sensitive (a password): the IS_SENSITIVE flag from API 34, else the text input type. */
    @JvmStatic
    fun markSensitiveInput(structure: ViewStructure) {
        if (Build.VERSION.SDK_INT >= 34) {
            structure.setIsCredential(true)
        }
        structure.setInputType(android.text.InputType.TYPE_CLASS_TEXT or android.text.InputType.TYPE_TEXT_VARIATION_PASSWORD)
    }
}
