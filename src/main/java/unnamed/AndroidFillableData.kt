package unnamed

import android.view.autofill.AutofillValue

/** The value an autofill service sees in a field. */
class AndroidFillableData(@JvmField val autofillValue: AutofillValue)
