// Stand-in: the tap detector's press-scope release/cancel job (R8 lambda group).
package app.sync

class PressScopeUpdate(scope: PressScope, completion: Any?, kind: Int) : suspend (l6.u_2) -> Unit {
    override suspend fun invoke(scope: l6.u_2): Unit = throw UnsupportedOperationException("stand-in")
}
