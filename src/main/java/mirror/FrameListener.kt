package mirror

import android.graphics.Bitmap

/** Receives each decoded frame of the screen stream. */
fun interface FrameListener {
    fun onFrame(bitmap: Bitmap)
}
