// Stand-in: an unplaced drag controller of MirrorSuspendLambda case 11.
package g3

class a_2 {
    @JvmField
    var b: Any? = null

    @JvmField
    var e: Any? = null

    @JvmField
    var f: Any? = null

    @JvmField
    var g: Any? = null

    companion object {
        @JvmStatic
        fun b(controller: a_2, state: app.sync.u1_2, event: app.sync.r0_2?, first: Float, second: Float, completion: kotlin.coroutines.Continuation<Any?>): Any? =
            throw UnsupportedOperationException("stand-in")
    }
}
