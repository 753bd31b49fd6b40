// Stand-in: a holder of two Dp constants.
package o

object q0_2 {
    @JvmField
    val a = 0f

    @JvmField
    val b = 0f
}
