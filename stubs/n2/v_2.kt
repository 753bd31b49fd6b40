// Stand-in: Compose's Android PopupLayout as MirrorSuspendLambda case 8 uses it.
package n2

class v_2(@JvmField val o: android.view.View) {
    @JvmField
    val D = IntArray(2)

    fun k() {}
}
