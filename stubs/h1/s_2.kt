// Stand-in: Compose's PointerEventKt as app/sync uses it.
package h1

object s_2 {
    @JvmStatic
    fun a(change: t_2): Boolean = throw UnsupportedOperationException("stand-in")

    @JvmStatic
    fun b(change: t_2): Boolean = throw UnsupportedOperationException("stand-in")

    @JvmStatic
    fun e(change: t_2, size: Any?, extendedTouchPadding: Long): Boolean = throw UnsupportedOperationException("stand-in")
}
