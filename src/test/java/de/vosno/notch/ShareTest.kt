/*
 * Robolectric tests of content shared into a connected app. Each share opens a preview dialog;
 * sending puts the content in the PC's clipboard or on its shelf, and cancelling sends nothing. An
 * empty dialog() list means the dialog has closed.
 */
package de.vosno.notch

import de.vosno.notch.phone.Phone
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Issue 12: text or files shared from another app, previewed in a dialog and sent to the PC. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = Phone.QUALIFIERS)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ShareTest {
    private fun connected(pc: Pc) = Phone().apply {
        val p = pc.pairing(); pair(p.host, p.port, p.fingerprint, p.token, p.pc); start()
    }

    /** The dialog's texts: they follow the screen's, whose last is the unpair row. */
    private fun Phone.dialog() = texts().dropWhile { it != "Dieses Handy trennen" }.drop(1)

    @Test fun sharedTextIsPreviewedAndSentOrDropped() = Pc().use { pc ->
        val phone = connected(pc)
        val client = pc.client()
        // 256 characters, so the preview below cuts it to its first 200 while the PC gets it
        // whole.
        val text = "Notiz " + "x".repeat(250)
        phone.share(text)
        assertEquals(listOf("Notch-PC", "„${text.take(200)}“\n\nLandet in der Zwischenablage des PCs.",
            "Senden", "Abbrechen"), phone.dialog())
        // Abbrechen closes the dialog without contacting the PC.
        phone.tap("Abbrechen")
        assertEquals(listOf<String>(), phone.dialog())
        assertNull(runBlocking { client.getText() })

        phone.share(text)
        phone.tap("Senden")
        assertEquals(listOf("Liegt in der Zwischenablage des PCs"), phone.toasts())
        assertEquals(text, runBlocking { client.getText() })
        assertEquals(listOf<String>(), phone.dialog())
        phone.stop()
    }

    @Test fun sevenSharedFilesShowFiveNamesAndAllReachShelf() = Pc().use { pc ->
        val dir = Files.createTempDirectory("notch-share").toFile()
        val names = (1..7).map { "foto$it.jpg" }
        names.forEach { File(dir, it).writeText(it) }
        val phone = connected(pc)
        phone.shareFiles(names.map { File(dir, it).path })
        // Seven files give the first five names, then a count of the other 7 − 5 = 2.
        assertEquals(names.take(5).joinToString("\n") + "\n… und 2 weitere", phone.dialog()[1])
        phone.tap("Senden")
        assertEquals(listOf("7 Dateien in der Ablage des PCs"), phone.toasts())
        // The shelf holds all seven, in the order they were shared.
        assertEquals(names, runBlocking { pc.client().listFiles() }.map { it.name })
        assertFalse("Abbrechen" in phone.texts())
        assertTrue("foto7.jpg" in phone.texts()) // the shelf refreshed
        phone.stop()
    }
}
