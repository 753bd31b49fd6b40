/*
 * Robolectric tests of pairing. The UI tests start the unpaired app through Phone and read its
 * visible texts after each tap, using a PC process from Pc where a link is needed. What the camera
 * sees comes from the notch.camera system property, which the scanner reads. The last test calls
 * NotchClient.pair directly, then checks the PC's answer and that a wrong code or fingerprint is
 * rejected.
 */
package de.vosno.notch

import app.pairing.NotchClient
import de.vosno.notch.phone.Phone
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = Phone.QUALIFIERS)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PairingTest {
    private val refused = "Das ist kein Kopplungscode der Notch."

    @After
    fun noCamera() {
        // Runs after every test, so a camera view set in one test can't make a later test's scan
        // succeed.
        System.clearProperty("notch.camera")
    }

    @Test
    fun appStartsOnThePairingScreen() {
        val phone = Phone()
        phone.start()
        assertTrue(phone.texts().containsAll(listOf("Mit Notch verbinden", "QR-Code scannen")))
        phone.tap("Link einfügen statt scannen")
        assertTrue("https://…/phone#c=…" in phone.texts())
    }

    @Test
    fun pastedLinkEndsInTheRefusalAndConnectWaitsForText(): Unit = Pc().use { pc ->
        val phone = Phone()
        phone.start()
        phone.tap("Link einfügen statt scannen")
        phone.tap("Verbinden")
        // Whitespace only, like the empty field tapped just before, must not start a connection
        // attempt, so no refusal appears.
        phone.type("   ")
        phone.tap("Verbinden")
        assertFalse(refused in phone.texts())
        phone.type(pc.link)
        phone.tap("Verbinden")
        assertTrue(refused in phone.texts())
    }

    @Test
    fun scanHandsTheCodeOnOrShowsWhyNot(): Unit = Pc().use { pc ->
        val phone = Phone()
        phone.start()
        phone.tap("QR-Code scannen")
        assertTrue(phone.texts().containsAll(listOf("Kein QR-Code erkannt.", "https://…/phone#c=…")))
        phone.camera(pc.link)
        phone.tap("QR-Code scannen")
        assertTrue(refused in phone.texts())
        // With the Play services package removed, the next scan fails with the library's version
        // message instead of scanning.
        shadowOf(phone.app.packageManager).deletePackage("com.google.android.gms")
        phone.tap("QR-Code scannen")
        assertTrue(phone.texts().any { it.contains("not supported on current Google Play Services version") })
    }

    @Test
    fun pairingWithThePcGivesTokenAndNameAndPinsItsCertificate(): Unit = Pc().use { pc ->
        val pairing = pc.pairing()
        assertEquals("Notch-PC", pairing.pc)
        assertEquals(pc.fingerprint, pairing.fingerprint)
        assertTrue(pairing.token.isNotEmpty())
        // Any code but the PC's: 111111 when the PC printed 000000, otherwise 000000.
        val wrongCode = if (pc.code == "000000") "111111" else "000000"
        val strangerPrint = "00".repeat(32)
        // Each pair keeps one part right and one wrong: first the real fingerprint with a wrong
        // code, then a foreign fingerprint with the real code.
        for ((fingerprint, code) in listOf(pc.fingerprint to wrongCode, strangerPrint to pc.code)) {
            try {
                runBlocking { NotchClient(pc.port, "127.0.0.1", fingerprint, "").pair(code, "Testhandy") }
                // fail throws an AssertionError, which the IOException catch lets through, so a
                // pairing that succeeds fails the test.
                fail("paired with $code at $fingerprint")
            } catch (expected: java.io.IOException) {
            }
        }
    }
}
