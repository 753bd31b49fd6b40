// Stand-in: Compose's WindowRecomposer (b = the view's composition context).
package o1

object q2 {
    @JvmStatic
    fun b(view: android.view.View): Any? = throw UnsupportedOperationException("stand-in")
}
