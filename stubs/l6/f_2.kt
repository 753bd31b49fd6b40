// Stand-in: kotlinx.coroutines.CancellableContinuationImpl as MirrorSuspendLambda case 14 uses it.
package l6

class f_2(mode: Int, delegate: kotlin.coroutines.Continuation<*>) {
    fun r() {}

    fun v(handler: Any?) {}

    fun q(): Any? = throw UnsupportedOperationException("stand-in")
}
