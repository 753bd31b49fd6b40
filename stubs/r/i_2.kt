// Adapter: R8's lambda group of the spacedBy alignment lambdas; only read by r.f_2 (f = no alignment,
// (2, 1) = CenterHorizontally).
package r

class i_2(@JvmField val kind: Int, @JvmField val arg: Int) {
    companion object {
        @JvmField
        val f = i_2(0, 0)
    }
}
