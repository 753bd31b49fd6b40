// Stand-in: an unplaced Compose UI platform call of MirrorSuspendLambda's default case.
package o1

object y1_2 {
    @JvmStatic
    fun a(target: x.l_2, state: androidx.lifecycle.a0_2, completion: kotlin.coroutines.Continuation<Any?>): Any? = throw UnsupportedOperationException("stand-in")
}
