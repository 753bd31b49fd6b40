// Stand-in: the tap detector's press-scope release/cancel job (R8 lambda group).
package app.sync

import kotlinx.coroutines.CoroutineScope

class PressScopeUpdate(scope: PressScope, completion: Any?, kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope): Unit = throw UnsupportedOperationException("stand-in")
}
