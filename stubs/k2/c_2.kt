// Stand-in: Compose's Density as MirrorSuspendLambda case 11 uses it (t = Dp.toPx).
package k2

interface c_2 {
    fun t(dp: Float): Float
}
