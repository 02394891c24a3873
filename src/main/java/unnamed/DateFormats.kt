package unnamed

import java.text.SimpleDateFormat
import java.util.Locale

/** Sizes and formats of the programme strip (CountdownHeader). */
object DateFormats {
    /** Width of the leading date column, where the time axis starts (dp). */
    @JvmField
    val chipSpacing: Dp = 180.dp

    /** Gap between the strip's cells (dp). */
    @JvmField
    val rowSpacing: Dp = 4.dp

    /** Shape of the "now" label. */
    @JvmField
    val labelShape: Shape = Shapes.rounded(4f)

    /** The day shown in the date column ("jue, 17 dic"), in the device's language. */
    val dateTimeFormat get() = SimpleDateFormat("EEE, d MMM", Locale.getDefault())

    /** The times on the axis and the "now" label. */
    @JvmField
    val timeFormat = BottomNavUi.timeFormat
}
