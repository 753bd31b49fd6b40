// Stand-in: the phone's interactive main: runs the phone under Robolectric and reads one command per line from stdin.
package de.vosno.notch.phone

import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import kotlin.system.exitProcess

object PhoneMain {
    const val HELP = "commands: tap <text> | touch <x> <y> | doubletap <x> <y> | drag <x1> <y1> <x2> <y2> | " +
        "pinch <x> <y> <factor> | type <text> | share <text> | sharefiles <path>... | pick <path>... | camera <text> | " +
        "pair <host> <port> <fp> <token> <pc> | night on|off | restart | back | wait <ms> | shot <file.png> | texts | quit"

    @JvmStatic
    fun main(args: Array<String>) {
        val result = JUnitCore.runClasses(PhoneSession::class.java)
        result.failures.forEach { System.err.println(it.trace) }
        exitProcess(if (result.wasSuccessful()) 0 else 1)
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = Phone.QUALIFIERS)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PhoneSession {
    @Test
    fun run() {
        val phone = Phone()
        phone.start()
        println(PhoneMain.HELP)
        show(phone)
        while (true) {
            val line = readlnOrNull()?.trim() ?: break
            if (line.isEmpty()) continue
            val command = line.substringBefore(' ')
            val rest = line.substringAfter(' ', "")
            val words = rest.split(' ').filter { it.isNotEmpty() }
            val n = { i: Int -> words[i].toFloat() }
            try {
                when (command) {
                    "tap" -> phone.tap(rest)
                    "touch" -> phone.touch(n(0), n(1))
                    "doubletap" -> phone.doubleTap(n(0), n(1))
                    "drag" -> phone.drag(n(0), n(1), n(2), n(3))
                    "pinch" -> phone.pinch(n(0), n(1), n(2))
                    "type" -> phone.type(rest)
                    "share" -> phone.share(rest)
                    "sharefiles" -> phone.shareFiles(words)
                    "pick" -> phone.pick(words)
                    "camera" -> phone.camera(rest)
                    "pair" -> {
                        val w = rest.split(' ', limit = 5) // the PC name may hold spaces
                        phone.pair(w[0], w[1].toInt(), w[2], w[3], w[4]); phone.restart()
                    }
                    "night" -> phone.night(when (rest) { "on" -> true; "off" -> false; else -> error("night on|off") })
                    "restart" -> phone.restart()
                    "back" -> phone.back()
                    "wait" -> phone.advance(words[0].toLong())
                    "shot" -> { phone.screenshot(rest); println("shot: $rest") }
                    "texts" -> phone.settle()
                    "quit" -> break
                    else -> println("error: unknown command. " + PhoneMain.HELP)
                }
            } catch (e: Throwable) {
                println("error: $e")
            }
            show(phone)
        }
        phone.stop()
    }

    private fun show(phone: Phone) {
        println("screen: " + phone.texts().joinToString(" | ") { it.replace('\n', ' ') })
        phone.toasts().forEach { println("toast: $it") }
        phone.clipboardChange()?.let { println("clipboard: $it") }
        System.out.flush()
    }
}
