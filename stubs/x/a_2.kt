// Stand-in: an unplaced foundation holder (f = a frame callback).
package x

object a_2 {
    @JvmField
    val f: Any? = null
}
