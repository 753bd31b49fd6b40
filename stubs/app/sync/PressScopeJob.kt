// Stand-in: the tap detector's press-scope reset job (R8 lambda group).
package app.sync

class PressScopeJob(scope: PressScope, completion: Any?, kind: Int) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): Unit = throw UnsupportedOperationException("stand-in")
}
