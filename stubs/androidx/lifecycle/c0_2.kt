// Stand-in: the coroutineScope body of the tap detector (R8 lambda group, kind 7) that app/sync builds.
package androidx.lifecycle

class c0_2(scope: Any?, onPress: Any?, layer: Any?, onTap: Any?, completion: Any?, kind: Int) : b6.e_2 {
    override fun h(p1: Any?, p2: Any?): Any? = throw UnsupportedOperationException("stand-in")
}
