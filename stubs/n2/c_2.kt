// Stand-in: Compose's popup lambda holder (g = an empty frame callback).
package n2

object c_2 {
    @JvmField
    val g: (Long) -> Unit = {}
}
