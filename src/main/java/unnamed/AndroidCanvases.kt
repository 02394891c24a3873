package unnamed

import android.graphics.Canvas

object AndroidCanvases {
    /**
     * A single instance shared by every caller.
     */
    val sharedCanvas = Canvas()

    fun toAndroidCanvas(canvas: yn) : Canvas {
        // Throws ClassCastException unless the canvas is a CanvasSlot.
        return (canvas as CanvasSlot).androidCanvas
    }
}
