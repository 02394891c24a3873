package unnamed

import android.view.View

/** The content types autofill knows fields by. */
object ContentTypes {
    @JvmField val password = ContentTypeValue(setOf(View.AUTOFILL_HINT_PASSWORD))
    @JvmField val username = ContentTypeValue(setOf(View.AUTOFILL_HINT_USERNAME))
    @JvmField val emailAddress = ContentTypeValue(setOf(View.AUTOFILL_HINT_EMAIL_ADDRESS))
}
