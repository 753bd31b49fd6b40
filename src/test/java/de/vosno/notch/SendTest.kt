/*
 * Robolectric tests of sending from the connected screen: typed text lands in the PC's clipboard
 * and picked files on its shelf. Each test pairs with a fresh PC process and checks the phone's
 * toasts and screen texts. It reads the PC's side back through a second NotchClient from
 * pc.client().
 */
package de.vosno.notch

import de.vosno.notch.phone.Phone
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Issue 10: text to the PC clipboard, picked files to the PC shelf. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = Phone.QUALIFIERS)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SendTest {
    private fun connected(pc: Pc, phone: Phone = Phone()) = phone.apply {
        // The pairing is handed to the phone before start, so the app opens already connected to
        // this PC.
        val p = pc.pairing(); pair(p.host, p.port, p.fingerprint, p.token, p.pc); start()
    }

    @Test fun textGoesToPcClipboardAndFieldEmpties() = Pc().use { pc ->
        val phone = connected(pc)
        val client = pc.client()
        phone.tap("Senden") // disabled while the field is empty
        assertEquals(listOf<String>(), phone.toasts())
        // The PC's clipboard is still empty, so the tap above sent nothing.
        assertNull(runBlocking { client.getText() })

        phone.type("Hallo PC")
        phone.tap("Senden")
        assertEquals(listOf("Liegt in der Zwischenablage des PCs"), phone.toasts())
        assertEquals("Hallo PC", runBlocking { client.getText() })
        assertFalse("Hallo PC" in phone.texts())
        assertTrue("Text an den PC" in phone.texts()) // the empty field's hint
        phone.stop()
    }

    @Test fun pickedFilesReachPcShelf() = Pc().use { pc ->
        val dir = Files.createTempDirectory("notch-send").toFile()
        val files = listOf(File(dir, "a.txt").apply { writeText("Erste") },
            File(dir, "b.bin").apply { writeBytes(ByteArray(70_000) { it.toByte() }) })
        // Files this phone fetches land under dir/dl, where the byte comparison below reads them.
        val phone = connected(pc, Phone(File(dir, "dl")))
        phone.tap("Fotos oder Dateien senden")
        phone.pick(files.map { it.path })
        assertEquals(listOf("2 Dateien in der Ablage des PCs"), phone.toasts())
        val client = pc.client()
        val shelf = runBlocking { client.listFiles() }
        assertEquals(listOf("a.txt", "b.bin"), shelf.map { it.name })
        shelf.forEach { client.transferFile(it, phone.app) }
        files.forEach { assertArrayEquals(it.readBytes(), File(dir, "dl/${it.name}").readBytes()) }
        assertTrue(phone.texts().containsAll(listOf("a.txt", "b.bin"))) // the shelf refreshed
        assertTrue("Fotos oder Dateien senden" in phone.texts()) // the row shows its label again
        phone.stop()
    }

    @Test fun summaryCountsOneFileAndFailures() = Pc().use { pc ->
        val file = Files.createTempFile("notch", ".txt").toFile().apply { writeText("x") }
        val phone = connected(pc)
        phone.tap("Fotos oder Dateien senden")
        phone.pick(listOf(file.path))
        assertEquals(listOf("Liegt in der Ablage des PCs"), phone.toasts())

        phone.tap("Fotos oder Dateien senden")
        // The second path doesn't exist, so one of the two sends fails.
        phone.pick(listOf(file.path, file.path + ".fehlt"))
        // "1 von 2 gingen nicht" with its middle emptied.
        assertEquals(listOf("12 gingen nicht"), phone.toasts())
        // Two entries: the first pick's copy and the second pick's one success. Sending the same
        // file again adds an entry rather than replacing the old one.
        assertEquals(2, runBlocking { pc.client().listFiles() }.size)
        phone.stop()
    }
}
