// Stand-in: kotlinx.coroutines.flow.FlowCollector as MirrorSuspendLambda case 17 uses it (a = emit).
package o6

interface e_2 {
    fun a(value: Any?, completion: kotlin.coroutines.Continuation<Any?>): Any?
}
