// Stand-in: an unplaced node of MirrorSuspendLambda case 1 (c = its Animatable).
package app.coroutines

class t_2 {
    @JvmField
    var c: Any? = null
}
