// Stand-in: kotlinx.coroutines.flow.FlowKt as MirrorSuspendLambda case 15 uses it (e = first(predicate)).
package o6

object s_2 {
    @JvmStatic
    fun e(flow: Any?, predicate: Any?, completion: kotlin.coroutines.Continuation<Any?>): Any? =
        throw UnsupportedOperationException("stand-in")
}
