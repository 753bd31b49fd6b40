/*
 * Robolectric tests of the timer on the connected screen. A chip starts a timer on the PC, whose
 * state is read through NotchClient.getState, and the screen's countdown, ring time and buttons
 * follow it. The second test cuts the PC off and checks that the countdown keeps running.
 */
package de.vosno.notch

import de.vosno.notch.phone.Phone
import kotlinx.coroutines.runBlocking
import java.text.SimpleDateFormat
import java.util.Date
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
class TimerTest {
    /**
     * Reads the first m:ss text as seconds, e.g. "4:58" gives 4 * 60 + 58 = 298; the minutes may
     * have several digits.
     */
    private fun Phone.countdown(): Int =
        texts().first { it.matches(Regex("\\d+:\\d\\d")) }.split(':').let { it[0].toInt() * 60 + it[1].toInt() }

    @Test
    fun chipStartsThePcTimerWhichPausesResumesAndCancels() = Pc().use { pc ->
        val phone = Phone()
        val p = pc.pairing()
        phone.pair(p.host, p.port, p.fingerprint, p.token, p.pc)
        phone.start()
        val client = pc.client()

        phone.tap("Timer 5 Minuten")
        assertEquals(listOf("Timer 5 Minuten läuft"), phone.toasts())
        val left = runBlocking { client.getState() }.getJSONObject("timer").getDouble("left")
        assertTrue("$left", left > 290 && left <= 300)
        assertTrue(phone.countdown() in 295..300)
        // Ring times for 5 s on either side of the PC's remaining time, formatted HH:mm. The check
        // thus passes when the shown time falls on a neighbouring minute.
        val ring = listOf(-5, 5).map {
            "Klingelt um " + SimpleDateFormat("HH:mm").format(Date(System.currentTimeMillis() + (left + it).toLong() * 1000))
        }
        assertTrue("$ring in ${phone.texts()}", phone.texts().any { it in ring })

        phone.tap("Pause") // the media one reads "Abspielen": nothing plays on the PC
        assertTrue(phone.texts().containsAll(listOf("Pausiert", "Fortsetzen")))
        assertTrue(runBlocking { client.getState() }.getJSONObject("timer").getBoolean("paused"))
        phone.tap("Fortsetzen")
        assertTrue(phone.texts().any { it.startsWith("Klingelt um") })
        phone.tap("Abbrechen")
        // The chip row returns once no timer runs.
        assertTrue(phone.texts().contains("Timer 1 Minuten"))
        assertFalse(runBlocking { client.getState() }.has("timer"))
        phone.stop()
    }

    /** Without new state (the PC out of reach) the 500 ms tick still redraws the countdown as time passes. */
    @Test
    fun countdownRunsDownBetweenStateUpdates() = Pc().use { pc ->
        val phone = Phone()
        val p = pc.pairing()
        phone.pair(p.host, p.port, p.fingerprint, p.token, p.pc)
        phone.start()
        phone.tap("Timer 10 Minuten")
        pc.close()
        // 1500 ms of simulated time let the failed poll show the unreachable status.
        phone.advance(1500)
        assertTrue(phone.texts().contains("Nicht erreichbar – gleiches WLAN?"))
        val before = phone.countdown()
        Thread.sleep(2000) // the countdown follows the wall clock
        phone.advance(600)
        // 2 s of real time plus the advance must lower the countdown by at least 2 and at most 15
        // seconds.
        assertTrue("$before -> ${phone.countdown()}", phone.countdown() in before - 15..before - 2)
        phone.stop()
    }
}
