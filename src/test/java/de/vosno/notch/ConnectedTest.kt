/*
 * Robolectric tests that run a simulated phone against a test PC. They check that a stored pairing
 * opens the connected screen and that it follows the PC's battery and reachability, and that a PC
 * which forgets the phone sends it back to pairing and clears the stored host. They also check
 * that lock and unpair go through their dialogs, and that night mode switches the background
 * colour. The clock is advanced with advance so that screen updates can show.
 */
package de.vosno.notch

import android.content.Context
import app.pairing.NotchClient
import de.vosno.notch.phone.Phone
import java.io.File
import javax.imageio.ImageIO
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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
class ConnectedTest {
    /**
     * The returned client uses the same credentials as the phone, so tests can act on the PC as
     * this phone does; note its argument order, port before host.
     */
    private fun Phone.pairWith(pc: Pc): NotchClient {
        val p = pc.pairing()
        pair(p.host, p.port, p.fingerprint, p.token, p.pc)
        start()
        return NotchClient(p.port, p.host, p.fingerprint, p.token)
    }

    /**
     * Reads the host key that SettingsStore writes; null means no pairing is stored.
     */
    private fun Phone.storedHost() = app.getSharedPreferences("notch", Context.MODE_PRIVATE).getString("host", null)

    @Test
    fun storedPairingOpensTheConnectedScreenWhichFollowsThePc(): Unit = Pc().use { pc ->
        pc.type("battery 42")
        // Waiting for the PC to confirm keeps the phone from starting before the battery value is
        // set.
        pc.await("battery 42")
        val phone = Phone()
        phone.pairWith(pc)
        assertTrue(phone.texts().containsAll(listOf("Notch-PC", "Verbunden · Akku 42 %")))
        pc.type("sleep")
        pc.await("asleep")
        // Moves the clock 1000 ms so the screen can pick up the sleeping PC.
        phone.advance(1000)
        assertTrue("Nicht erreichbar – gleiches WLAN?" in phone.texts())
        pc.type("wake")
        pc.await("awake")
        phone.advance(1000)
        assertTrue("Verbunden · Akku 42 %" in phone.texts())
    }

    @Test
    fun pcThatForgetsThePhoneSendsItBackToPairing(): Unit = Pc().use { pc ->
        val phone = Phone()
        val client = phone.pairWith(pc)
        // The unpair is sent from outside the screen, so the phone learns of it only on a later
        // request.
        runBlocking { client.sendCommand("unpair") }
        phone.advance(1000)
        assertTrue("Mit Notch verbinden" in phone.texts())
        assertNull(phone.storedHost())
    }

    /** A lock the PC refuses, as it forgot this phone, shows no success and goes back to pairing. */
    @Test
    fun refusedLockShowsNoSuccess(): Unit = Pc().use { pc ->
        val phone = Phone()
        val client = phone.pairWith(pc)
        runBlocking { client.sendCommand("unpair") }
        // The lock request meets a PC that has forgotten the phone, so it must end in pairing with
        // no toast.
        phone.tap("PC sperren")
        phone.tap("Sperren")
        assertEquals(emptyList<String>(), phone.toasts())
        assertTrue("Mit Notch verbinden" in phone.texts())
    }

    @Test
    fun nightModeDrawsTheDarkPalette() {
        val shot = File("target/night.png")
        // Each pair holds a qualifier and the background RGB expected under it.
        for ((qualifiers, background) in listOf("+notnight" to 0xF2F2F7, "+night" to 0x000000)) {
            RuntimeEnvironment.setQualifiers(qualifiers)
            val phone = Phone()
            phone.start()
            phone.screenshot(shot.path)
            // Masking with 0xFFFFFF drops alpha, so only the colour at pixel (4,4) is compared.
            assertEquals(background, ImageIO.read(shot).getRGB(4, 4) and 0xFFFFFF)
            phone.stop()
        }
    }

    @Test
    fun lockAndUnpairGoThroughTheirDialog(): Unit = Pc().use { pc ->
        val phone = Phone()
        val client = phone.pairWith(pc)
        // Asks the PC directly, so the lock check does not depend on what the phone shows.
        fun locked() = runBlocking { client.getState() }.optBoolean("locked")
        phone.tap("PC sperren")
        assertTrue(phone.texts().containsAll(listOf("PC jetzt sperren?", "Sperren")))
        // Cancelling must close the dialog and leave the PC unlocked.
        phone.tap("Abbrechen")
        assertFalse("PC jetzt sperren?" in phone.texts())
        assertFalse(locked())
        phone.tap("PC sperren")
        phone.tap("Sperren")
        assertEquals(listOf("PC gesperrt"), phone.toasts())
        assertTrue(locked())
        phone.tap("Dieses Handy trennen")
        phone.tap("Trennen")
        assertTrue("Mit Notch verbinden" in phone.texts())
        assertNull(phone.storedHost())
        // Waits for the PC's log line, which shows that the unpair reached it.
        pc.await("unpaired")
    }
}
