// Stand-in: the tap detector's wait for a second down (R8 lambda group).
package app.sync

class SecondDownAwait(first: h1.t_2, completion: Any?) : suspend (h1.f0_2) -> h1.t_2 {
    override suspend fun invoke(scope: h1.f0_2): h1.t_2 = throw UnsupportedOperationException("stand-in")
}
