// Stand-in: a channel implementation (cast only).
package n6

open class f_2 : p_2 {
    override fun a(completion: kotlin.coroutines.Continuation<Any?>): Any? = throw UnsupportedOperationException("stand-in")
}
