package unnamed

import android.graphics.Typeface
import android.os.Build

/** Turns a font family and weight into the platform typeface to draw with. */
class FontResolver {
    fun resolve(family: FontFamily?, weight: FontWeight?): Typeface {
        val base = family?.typeface ?: Typeface.DEFAULT
        val value = weight?.weight ?: 400
        return if (Build.VERSION.SDK_INT >= 28) Typeface.create(base, value, false)
        else Typeface.create(base, if (value >= 600) Typeface.BOLD else Typeface.NORMAL)
    }
}
