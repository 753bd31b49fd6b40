// Stand-in: an unplaced suspend call of MirrorSuspendLambda case 18.
package p4

object y8 {
    @JvmStatic
    fun a(target: t.f_2, content: e0.p_2, completion: kotlin.coroutines.Continuation<Any?>): Any? =
        throw UnsupportedOperationException("stand-in")
}
