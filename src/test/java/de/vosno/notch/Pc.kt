package de.vosno.notch

import app.pairing.NotchClient
import app.pairing.Pairing
import java.io.File
import java.net.ServerSocket
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread
import kotlinx.coroutines.runBlocking

/** The PC stand-in (stubs/.../NotchPc.java) in its own process, on a free port of this machine. */
class Pc(vararg options: String) : AutoCloseable {
    val port = ServerSocket(0).use { it.localPort }
    private val process = ProcessBuilder(
        File(System.getProperty("java.home"), "bin/java").path, "stubs/de/vosno/notch/pc/NotchPc.java", "$port", *options
    ).redirectErrorStream(true).start()
    private val lines = LinkedBlockingQueue<String>()
    val code: String
    val fingerprint: String
    val link: String

    init {
        thread(isDaemon = true) { process.inputStream.bufferedReader().forEachLine { lines.add(it) } }
        code = await("Pairing code:").substringAfter(':').trim()
        fingerprint = await("Fingerprint:").substringAfter(':').trim()
        link = await("Pairing link:").substringAfter("link:").trim()
    }

    /** The next line the PC prints that contains [text]. */
    fun await(text: String): String {
        while (true) {
            val line = lines.poll(20, TimeUnit.SECONDS) ?: throw AssertionError("PC never printed \"$text\"")
            if (line.contains(text)) return line
        }
    }

    /** A console command of the PC stand-in. */
    fun type(command: String) = process.outputStream.run { write("$command\n".toByteArray()); flush() }

    /** A pairing made with the PC's code through the app's own client. */
    fun pairing(): Pairing = runBlocking { NotchClient(port, "127.0.0.1", fingerprint, "").pair(code, "Testhandy") }

    /** The app's own client with a fresh pairing. */
    fun client(): NotchClient = pairing().let { NotchClient(it.port, it.host, it.fingerprint, it.token) }

    override fun close() {
        process.destroy()
        process.waitFor(5, TimeUnit.SECONDS)
    }
}
