/*
 * Robolectric test of the PC shelf on the connected screen. Content is put on the PC through its
 * console and the screen is restarted to reload. Tapping an entry then copies text to the phone's
 * clipboard or downloads a file into the directory given to Phone.
 */
package de.vosno.notch

import android.content.ClipboardManager
import android.content.Context
import de.vosno.notch.phone.Phone
import java.io.File
import java.nio.file.Files
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Issue 11: the PC shelf (clipboard text and files) on the connected screen. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = Phone.QUALIFIERS)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ShelfTest {
    @Test fun shelfShowsPcTextAndFilesAndFetchesThem() = Pc().use { pc ->
        val dir = Files.createTempDirectory("notch-shelf").toFile()
        // 5000 bytes of it * 7 keeping the low 8 bits; for example, index 40 gives 280, stored as
        // 24.
        val file = File(dir, "bericht.pdf").apply { writeBytes(ByteArray(5000) { (it * 7).toByte() }) }
        val phone = Phone(File(dir, "dl"))
        val p = pc.pairing(); phone.pair(p.host, p.port, p.fingerprint, p.token, p.pc)
        phone.start()
        assertTrue("Die Ablage am PC ist leer." in phone.texts())

        pc.type("text Vom PC kopiert")
        pc.type("file ${file.path}")
        // Waiting for the PC's log line keeps the restart below from loading the shelf before the
        // file is stored.
        pc.await("file stored: bericht.pdf")
        phone.restart() // the shelf loads when the screen starts
        assertTrue(phone.texts().containsAll(listOf("Vom PC kopiert", "bericht.pdf")))
        assertFalse("Die Ablage am PC ist leer." in phone.texts())

        phone.tap("Vom PC kopiert")
        val clipboard = phone.app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Tapping the text entry put it on the phone's clipboard.
        assertEquals("Vom PC kopiert", clipboard.primaryClip!!.getItemAt(0).text.toString())

        phone.tap("bericht.pdf")
        assertEquals(listOf("bericht.pdf liegt in „Downloads“"), phone.toasts())
        assertArrayEquals(file.readBytes(), File(dir, "dl/bericht.pdf").readBytes())
        phone.stop()
    }
}
