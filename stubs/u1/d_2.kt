// Stand-in: Compose's Android ComposeScrollCaptureCallback as MirrorSuspendLambda case 19 uses it.
package u1

class d_2(@JvmField val f: Tracker, @JvmField val c: Session) {
    class Tracker {
        @JvmField
        var b = 0f

        fun b(delta: Float, completion: kotlin.coroutines.Continuation<Any?>): Any? = throw UnsupportedOperationException("stand-in")
    }

    class Session {
        @JvmField
        var e: Any? = null
    }
}
