// Stand-in: a channel as MirrorSuspendLambda case 11 uses it (a = receive).
package n6

open class b_2 : p_2 {
    override fun a(completion: kotlin.coroutines.Continuation<Any?>): Any? = throw UnsupportedOperationException("stand-in")
}
