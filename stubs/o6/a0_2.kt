// Stand-in: a StateFlow implementation (cast only).
package o6

open class a0_2 : d_2 {
    override fun i(collector: Any?, completion: kotlin.coroutines.Continuation<Any?>): Any? =
        throw UnsupportedOperationException("stand-in")
}
