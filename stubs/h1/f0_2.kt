// Stand-in: Compose's AwaitPointerEventScope as app/sync uses it.
package h1

interface f0_2 {
    /** awaitPointerEvent(pass) */
    suspend fun a(pass: m_2): Event

    /** viewConfiguration */
    fun e(): Config

    /** withTimeoutOrNull(timeMillis, block) */
    suspend fun <T> j(timeMillis: Long, block: suspend f0_2.() -> T): T?

    /** extendedTouchPadding */
    fun d(): Long

    class Event(@JvmField val a: List<t_2>)

    interface Config {
        /** doubleTapTimeoutMillis */
        fun b(): Long
    }
}
