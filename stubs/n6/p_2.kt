// Stand-in: kotlinx.coroutines.channels.ReceiveChannel as MirrorSuspendLambda uses it (a = receive).
package n6

interface p_2 {
    fun a(completion: kotlin.coroutines.Continuation<Any?>): Any?
}
