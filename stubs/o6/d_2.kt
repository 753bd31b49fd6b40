// Stand-in: a SharedFlow/StateFlow as MirrorSuspendLambda case 16 uses it (i = collect).
package o6

interface d_2 {
    fun i(collector: Any?, completion: kotlin.coroutines.Continuation<Any?>): Any?
}
