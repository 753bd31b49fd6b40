// Stand-in: a MutableState implementation as MirrorSuspendLambda case 19 uses it.
package e0

class i1_2 {
    fun setValue(value: Any?) {}
}
