// Stand-in: Compose's PointerInputChange as app/sync uses it (a = consume, b = isConsumed, c position, d pressed, h previousPressed).
package h1

class t_2(@JvmField val c: Long, @JvmField val d: Boolean, @JvmField val h: Boolean) {
    fun a() {}

    fun b(): Boolean = false
}
