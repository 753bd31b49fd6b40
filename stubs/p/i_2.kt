// Stand-in: Compose foundation's MutableInteractionSourceImpl (a = interactions; a(x) = emit).
package p

class i_2 {
    @JvmField
    var a: o6.r_2? = null

    fun a(interaction: Any?, completion: kotlin.coroutines.Continuation<Any?>): Any? = throw UnsupportedOperationException("stand-in")
}
