// Stand-in: Compose's AwaitPointerEventScope as app/sync uses it. The real scope restricts suspension to its own
// extension lambdas, which SyncLoop (a class taking the scope as a parameter) is not.
package h1

import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange

interface f0_2 {
    /** awaitPointerEvent(pass) */
    suspend fun a(pass: PointerEventPass): Event

    /** viewConfiguration */
    fun e(): Config

    /** withTimeoutOrNull(timeMillis, block) */
    suspend fun <T> j(timeMillis: Long, block: suspend f0_2.() -> T): T?

    /** extendedTouchPadding */
    fun d(): Long

    class Event(@JvmField val a: List<PointerInputChange>)

    interface Config {
        /** doubleTapTimeoutMillis */
        fun b(): Long
    }
}
