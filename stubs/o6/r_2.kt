// Stand-in: kotlinx.coroutines.flow.SharedFlowImpl as MirrorSuspendLambda uses it (k = collect).
package o6

open class r_2 {
    companion object {
        @JvmStatic
        fun k(flow: r_2?, collector: Any?, completion: kotlin.coroutines.Continuation<Any?>): Any? =
            throw UnsupportedOperationException("stand-in")
    }
}
