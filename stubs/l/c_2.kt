// Stand-in: Compose's Animatable as MirrorSuspendLambda case 1 uses it (b = animateTo).
package l

class c_2 {
    companion object {
        @JvmStatic
        fun b(animatable: c_2, target: Float, spec: h_2?, completion: kotlin.coroutines.Continuation<Any?>): Any? = throw UnsupportedOperationException("stand-in")
    }
}
