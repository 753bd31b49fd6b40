// Stand-in: Compose's Recomposer as MirrorSuspendLambda case 15 uses it (t = its state flow).
package e0

class x1_2 {
    @JvmField
    var t: Any? = null
}
