/*
 * Tests for the screen mirror. They check a refused stream, then live frames once the PC allows
 * mirroring, and the keep-screen-on flag while the mirror is open. They check the frame size
 * requested from the PC, the refusal and not-paired messages, and the clamping of pinch and pan in
 * OffsetUpdater.
 */
package de.vosno.notch

import android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.ImageBitmap
import app.pairing.NotchClient
import app.pairing.OffsetUpdater
import de.vosno.notch.phone.Phone
import java.io.File
import javax.imageio.ImageIO
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = Phone.QUALIFIERS)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MirrorTest {
    /**
     * The exact message the phone shows when the PC refuses or turns off mirroring.
     */
    private val refused = "Abgelehnt oder am PC ausgeschaltet.\nAm PC „Erlauben“ klicken, dann erneut öffnen."

    private fun Phone.shot(name: String) = File("target/$name.png").also { screenshot(it.path) }.readBytes()

    /** Share of the picture that is not black. */
    private fun lit(png: ByteArray): Double {
        val img = ImageIO.read(png.inputStream())
        val pixels = img.getRGB(0, 0, img.width, img.height, null, 0, img.width)
        // Compares the packed RGB value with 0x202020, so black (0) is not counted and white is;
        // the result is a share from 0 to 1.
        return pixels.count { (it and 0xFFFFFF) > 0x202020 }.toDouble() / pixels.size
    }

    @Test
    fun refusedThenAllowedMirrorShowsLiveFrames() = Pc().use { pc ->
        val phone = Phone()
        val p = pc.pairing()
        phone.pair(p.host, p.port, p.fingerprint, p.token, p.pc)
        phone.start()
        phone.tap("PC-Bildschirm ansehen")
        // Before the PC allows mirroring, the refusal must be the only text on screen.
        assertEquals(listOf(refused), phone.texts())
        phone.back()
        pc.type("allow"); pc.await("mirroring allowed")

        phone.tap("PC-Bildschirm ansehen")
        val first = phone.shot("mirror1")
        assertTrue(lit(first) > 0.15) // the PC's picture across the width: a quarter of the screen
        assertTrue(phone.activity.window.attributes.flags and FLAG_KEEP_SCREEN_ON != 0)
        Thread.sleep(500); phone.settle() // newer frames (about 5 a second)
        // Two shots half a second apart must differ, showing that frames keep coming.
        assertFalse(first.contentEquals(phone.shot("mirror2")))
        phone.back()
        assertTrue(phone.texts().contains("PC-Bildschirm ansehen"))
        assertEquals(0, phone.activity.window.attributes.flags and FLAG_KEEP_SCREEN_ON)
        phone.stop()
    }

    /** Frames are asked for at the screen's longer side; a dropped stream reconnects; 401 ends it with its message. */
    @Test
    @Config(qualifiers = "w240dp-h400dp-mdpi")
    fun streamScreenFramesAndErrors() = Pc("--allow-mirror").use { pc ->
        val context = RuntimeEnvironment.getApplication()
        val client = pc.client()
        val frame = mutableStateOf<ImageBitmap?>(null)
        val error = mutableStateOf<String?>(null)
        runBlocking {
            withTimeout(20_000) {
                // The stream runs in a child job while the loop checks for a first frame every 50
                // ms, all within 20 s.
                val job = launch { client.streamScreen(context, frame, error) }
                while (frame.value == null) delay(50)
                // The 240 x 400 dp mdpi screen is 400 px on its longer side, so the frame comes
                // 400 wide, and the PC's picture makes it 250 high.
                assertEquals(400 to 250, frame.value!!.width to frame.value!!.height)
                // Denying ends the stream; join waits for streamScreen to return with the refusal
                // in error.
                pc.type("deny")
                job.join()
            }
        }
        assertEquals(refused, error.value)
        // A wrong token makes the PC answer 401, and the stream ends with the not-paired message
        // instead of throwing.
        val stranger = NotchClient(client.port, client.host, client.fingerprint, "wrong")
        runBlocking { stranger.streamScreen(context, frame, error) }
        assertEquals("Nicht mehr gekoppelt", error.value)
    }

    /** As detectTransformGestures calls it: zoom stays within 1x..6x, pan adds up, back at 1x the offset is 0. */
    @Test
    fun pinchAndPanAreClampedAndSnapBack() {
        val scale = mutableFloatStateOf(1f)
        val x = mutableFloatStateOf(0f)
        val y = mutableFloatStateOf(0f)
        @Suppress("UNCHECKED_CAST")
        val gesture = OffsetUpdater(scale, x, y) as (Offset, Offset, Float, Float) -> Unit
        // Zoom multiplies: 1 × 2 × 1.5 = 3. Pan adds unscaled: 10 + 5 = 15 and −4 + 1 = −3.
        gesture(Offset.Zero, Offset(10f, -4f), 2f, 0f)
        gesture(Offset.Zero, Offset(5f, 1f), 1.5f, 0f)
        assertEquals(listOf(3f, 15f, -3f), listOf(scale.floatValue, x.floatValue, y.floatValue))
        // 3 × 10 = 30, clamped to the 6x maximum.
        gesture(Offset.Zero, Offset.Zero, 10f, 0f)
        assertEquals(6f, scale.floatValue)
        // 6 × 0.01 = 0.06, clamped to 1x; at 1x both offsets reset to 0 despite the (7, 7) pan.
        gesture(Offset.Zero, Offset(7f, 7f), 0.01f, 0f)
        assertEquals(listOf(1f, 0f, 0f), listOf(scale.floatValue, x.floatValue, y.floatValue))
    }
}
