package unnamed

import android.graphics.Canvas

object AndroidCanvases {
    /**
     * A single instance shared by every caller.
     */
    val sharedCanvas = Canvas()

    fun toAndroidCanvas(canvas: DrawCanvas?) : Canvas {
        // Throws when no canvas is given.
        return (canvas as DrawCanvas).nativeCanvas
    }
}
