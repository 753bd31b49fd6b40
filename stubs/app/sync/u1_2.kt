// Stand-in: a draggable state as MirrorSuspendLambda uses it (f = drag).
package app.sync

interface u1_2 {
    fun f(priority: androidx.compose.foundation.MutatePriority, block: Any?, completion: kotlin.coroutines.Continuation<Any?>): Any?
}
