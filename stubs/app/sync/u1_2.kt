// Stand-in: a draggable state as MirrorSuspendLambda uses it (f = drag).
package app.sync

interface u1_2 {
    fun f(priority: m.n0_2, block: Any?, completion: kotlin.coroutines.Continuation<Any?>): Any?
}
