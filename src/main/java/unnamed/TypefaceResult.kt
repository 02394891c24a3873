package unnamed

import android.graphics.Typeface

/** The outcome of a font request: [result] 0 with the [typeface], or the failure code. */
class TypefaceResult(@JvmField val result: Int, @JvmField val typeface: Typeface?)
