/*
 * Tests for the music player. One drives it through the phone's buttons against a test PC and
 * reads the track, play state and mute back from the screen and the PC. The other calls the volume
 * slider's change and release handlers directly to check the throttle, the final level and how
 * errors are handled.
 */
package de.vosno.notch

import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import app.pairing.CodeScannerInitializer
import app.pairing.ImportHandler
import app.pairing.NotchClient
import de.vosno.notch.phone.Phone
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = Phone.QUALIFIERS)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MusicTest {
    /**
     * On failure, the message lists both the wanted texts and those shown.
     */
    private fun Phone.shows(vararg texts: String) = assertTrue("${texts.toList()} in ${texts()}", texts().containsAll(texts.toList()))

    @Test
    fun buttonsSendCommandsAndShowThePcState() = Pc().use { pc ->
        val phone = Phone()
        val p = pc.pairing()
        phone.pair(p.host, p.port, p.fingerprint, p.token, p.pc)
        phone.start()
        phone.shows("Nachtzug", "Die Stand-ins", "Abspielen", "Stumm schalten")

        phone.tap("Weiter"); phone.advance(400) // the state is asked for 350 ms after a media command
        phone.shows("Leiser Hafen", "Mira Platzhalter", "Pause")
        phone.tap("Zurück"); phone.advance(400)
        phone.shows("Nachtzug", "Die Stand-ins", "Pause")
        phone.tap("Pause"); phone.advance(400)
        phone.shows("Abspielen")
        // The mute label flips without advancing the clock.
        phone.tap("Stumm schalten")
        phone.shows("Ton an")
        // The mute is checked on the PC itself, not only on the phone's label.
        assertTrue(runBlocking { NotchClient(p.port, p.host, p.fingerprint, p.token).getState() }.getBoolean("muted"))
        phone.tap("Ton an")
        phone.shows("Stumm schalten")

        // The PC's play command unloads the media, so the card must say nothing is playing.
        pc.type("play"); pc.await("media unloaded"); phone.advance(1000)
        phone.shows("Gerade läuft nichts")
        phone.stop()
    }

    /** The slider's change handler sends at most one level each 80 ms; the release handler sends the last one. */
    @Test
    fun volumeDragIsThrottledAndReleaseSendsTheFinalLevel() = Pc().use { pc ->
        val phone = Phone()
        val client = pc.client()
        val dragging = mutableStateOf(false)
        val level = mutableFloatStateOf(0.4f)
        val lastSent = mutableStateOf(0L)
        var unpaired = 0
        fun drag(c: NotchClient, vararg levels: Float) = runBlocking {
            // ImportHandler acts as the slider's change handler; lastSent lives outside, so the
            // throttle carries over between drag calls.
            val change = ImportHandler(dragging, level, lastSent, c, this, { unpaired++ }, phone.app)
            levels.forEach { change.invoke(it) }
        }
        // Keeps the part of the PC's log line after its two-space separator.
        fun sent() = pc.await("volume").substringAfter("  ")

        // Three quick changes: only 0.1 is sent, as 10 %; 0.2 and 0.3 fall within 80 ms and are
        // dropped.
        drag(client, 0.1f, 0.2f, 0.3f)
        assertEquals("volume 10 %", sent())
        // 100 ms is longer than 80 ms, so 0.5 is sent as 50 %, while 0.6 is dropped but still held
        // in level.
        Thread.sleep(100)
        drag(client, 0.5f, 0.6f)
        assertEquals("volume 50 %", sent())
        assertTrue(dragging.value)
        assertEquals(0.6f, level.floatValue)
        // CodeScannerInitializer acts as the release handler: it sends the held 60 % and clears
        // dragging.
        runBlocking { CodeScannerInitializer(dragging, level, client, this, { unpaired++ }, phone.app).invoke() }
        assertEquals("volume 60 %", sent())
        assertFalse(dragging.value)

        // A 401 unpairs, another failure toasts.
        Thread.sleep(100)
        // The wrong token draws a 401, which calls the unpair callback exactly once.
        drag(NotchClient(client.port, client.host, client.fingerprint, "wrong"), 0.7f)
        assertEquals(1, unpaired)
        // With the PC closed, the send fails in another way, which shows one toast instead of
        // unpairing.
        pc.close()
        Thread.sleep(100)
        drag(client, 0.8f)
        assertEquals(1, phone.toasts().size)
    }
}
