// Stand-in: foundation's launchAwaitingReset body (an R8 suspend-lambda group) that app/sync builds.
package a0

import kotlinx.coroutines.CoroutineScope

class g_2(job: Any?, task: Any?, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope): Unit = throw UnsupportedOperationException("stand-in")
}
