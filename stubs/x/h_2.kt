// Stand-in: foundation's CursorAnimationState as MirrorSuspendLambda case 22 uses it.
package x

class h_2(@JvmField val c: e0.f1_2) {
    @JvmField
    var a = false
}
