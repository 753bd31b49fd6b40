// Stand-in: an R8 suspend-lambda group of Compose's pointer package.
package h1

class g0_2(arity: Int, completion: Any?) : b6.e_2 {
    override fun h(p1: Any?, p2: Any?): Any? = throw UnsupportedOperationException("stand-in")
}
